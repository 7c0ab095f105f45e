/*
 * Binding for the camera-settings layout. A static table maps 56 view ids to the slots 1 through
 * 56. The public constructor has mapBindings walk the root view and fill a 57-slot array, where
 * slot 0 is the root LinearLayout. The private constructor then casts each slot and passes it up
 * to the abstract parent in the parent's parameter order. The binding declares no variables and no
 * observables. setVariable stores nothing, onFieldChange reports no change, and executeBindings
 * only clears the dirty flags. As a result a rebind changes no view. invalidateAll and
 * hasPendingBindings both work on the shared dirty flag word under the object's lock.
 */
package com.calronix.round_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ActivityCameraSettingBackupBindingImpl extends ActivityCameraSettingBackupBinding  {

    /**
     * Null because no included layouts are declared for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are contiguous from 1 to 56, one per id. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.toolbar maps to 1, so bindings[1] is later cast to Toolbar and stored
        // in the toolbar field. A new id must get a fresh slot and a higher array size.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.tv_product_information_input, 3);
        sViewsWithIds.put(R.id.tv_total_used_capacity, 4);
        sViewsWithIds.put(R.id.ll_always_recording, 5);
        sViewsWithIds.put(R.id.tv_always_recording, 6);
        sViewsWithIds.put(R.id.sw_always_recording, 7);
        sViewsWithIds.put(R.id.tv_always_recording_info, 8);
        sViewsWithIds.put(R.id.ll_selective_recording, 9);
        sViewsWithIds.put(R.id.tv_selective_recording, 10);
        sViewsWithIds.put(R.id.sw_selective_recording, 11);
        sViewsWithIds.put(R.id.tv_selective_recording_info, 12);
        sViewsWithIds.put(R.id.tv_camera_setting, 13);
        sViewsWithIds.put(R.id.tv_camera_info, 14);
        sViewsWithIds.put(R.id.tv_camera_info_input, 15);
        sViewsWithIds.put(R.id.ll_camera_time_zone, 16);
        sViewsWithIds.put(R.id.tv_camera_time_zone, 17);
        sViewsWithIds.put(R.id.tv_camera_time_zone_input, 18);
        sViewsWithIds.put(R.id.ll_camera_network_setting, 19);
        sViewsWithIds.put(R.id.tv_camera_network_setting, 20);
        sViewsWithIds.put(R.id.ll_camera_brightness, 21);
        sViewsWithIds.put(R.id.tv_camera_brightness, 22);
        sViewsWithIds.put(R.id.ll_video_quality, 23);
        sViewsWithIds.put(R.id.tv_video_quality, 24);
        sViewsWithIds.put(R.id.ll_mute, 25);
        sViewsWithIds.put(R.id.tv_mute, 26);
        sViewsWithIds.put(R.id.sw_mute, 27);
        sViewsWithIds.put(R.id.ll_sub_user_content, 28);
        sViewsWithIds.put(R.id.ll_sub_user, 29);
        sViewsWithIds.put(R.id.tv_sub_user, 30);
        sViewsWithIds.put(R.id.ll_motion_push_alarm, 31);
        sViewsWithIds.put(R.id.tv_motion_push_alarm, 32);
        sViewsWithIds.put(R.id.sw_motion_push_alarm, 33);
        sViewsWithIds.put(R.id.ll_delete_registered_camera, 34);
        sViewsWithIds.put(R.id.tv_delete_registered_camera, 35);
        sViewsWithIds.put(R.id.tv_delete_registered_camera_btn, 36);
        sViewsWithIds.put(R.id.ll_install_location, 37);
        sViewsWithIds.put(R.id.tv_install_location, 38);
        sViewsWithIds.put(R.id.ll_blackbox, 39);
        sViewsWithIds.put(R.id.tv_blackbox, 40);
        sViewsWithIds.put(R.id.ll_factory_reset, 41);
        sViewsWithIds.put(R.id.tv_factory_reset, 42);
        sViewsWithIds.put(R.id.tv_factory_reset_btn, 43);
        sViewsWithIds.put(R.id.ll_camera_reboot, 44);
        sViewsWithIds.put(R.id.tv_camera_reboot, 45);
        sViewsWithIds.put(R.id.tv_camera_reboot_btn, 46);
        sViewsWithIds.put(R.id.ll_sd_card_save, 47);
        sViewsWithIds.put(R.id.tv_sd_card_save, 48);
        sViewsWithIds.put(R.id.ll_sd_card_save_on, 49);
        sViewsWithIds.put(R.id.iv_sd_card_save_on, 50);
        sViewsWithIds.put(R.id.tv_sd_card_save_on, 51);
        sViewsWithIds.put(R.id.ll_sd_card_save_off, 52);
        sViewsWithIds.put(R.id.iv_sd_card_save_off, 53);
        sViewsWithIds.put(R.id.tv_sd_card_save_off, 54);
        sViewsWithIds.put(R.id.btn_confirm, 55);
        sViewsWithIds.put(R.id.tv_setting_guide, 56);
    }
    /**
     * The root LinearLayout from slot 0. It is private here and is not among the parent's public
     * fields.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCameraSettingBackupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the array size: the 56 id slots plus slot 0 for the root. It must exceed the
        // largest slot number, 56.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityCameraSettingBackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, matching onFieldChange, which never reacts. Each slot
        // matches its id in the table, for example btnConfirm gets bindings[55], which is
        // R.id.btn_confirm's slot, and tvVideoQuality gets bindings[24].
        super(bindingComponent, root, 0
            , (Button) bindings[55]
            , (ImageView) bindings[53]
            , (ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            );
        // Takes the root container from the reserved slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag to null once mapBindings has located it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups on that view can find the same
        // binding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which other threads may read through hasPendingBindings or
        // executeBindings.
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately. It
                // replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so scheduling the rebind does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId, because the binding declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observable field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a second pass finds nothing pending. No
        // view is written afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
