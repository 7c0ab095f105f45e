package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Connects the activity_camera_setting view tree to the abstract binding's fields. A static table
 * maps each view id to a slot number. The public constructor calls mapBindings, which walks the
 * root and fills a 51-slot array. The private constructor then passes those slots in parameter
 * order to the parent and keeps slot 0 as the root. Because there are no variables or observed
 * fields, a bind pass writes nothing to the views. The dirty flags only record that a pass is
 * pending, and executeBindings clears them.
 */
public class ActivityCameraSettingBindingImpl extends ActivityCameraSettingBinding {

    /**
     * This is null because the layout has no included sub-layouts whose bindings would need
     * mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the array that mapBindings fills. Slot
        // 0 is not listed because it holds the root view, which mapBindings locates by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.toolbar maps to slot 1. The private constructor therefore casts
        // bindings[1] to Toolbar and passes it as the toolbar argument.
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
        sViewsWithIds.put(R.id.ll_exopouse_control, 23);
        sViewsWithIds.put(R.id.tv_exopouse_control, 24);
        sViewsWithIds.put(R.id.ll_mute, 25);
        sViewsWithIds.put(R.id.tv_mute, 26);
        sViewsWithIds.put(R.id.sw_mute, 27);
        sViewsWithIds.put(R.id.ll_sub_user_content, 28);
        sViewsWithIds.put(R.id.ll_sub_user, 29);
        sViewsWithIds.put(R.id.tv_sub_user, 30);
        sViewsWithIds.put(R.id.ll_motion_detect, 31);
        sViewsWithIds.put(R.id.tv_motion_detect, 32);
        sViewsWithIds.put(R.id.sw_motion_detect, 33);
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
        sViewsWithIds.put(R.id.ll_sd_card, 47);
        sViewsWithIds.put(R.id.tv_sd_card, 48);
        sViewsWithIds.put(R.id.btn_confirm, 49);
        sViewsWithIds.put(R.id.tv_setting_guide, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCameraSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 51 because the highest slot in sViewsWithIds is 50 and slot 0 is
        // also needed. Adding a view with a new slot 51 requires raising this count, or the array
        // will be too short to hold it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityCameraSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the local field count. The casts follow the parent's parameter
        // order, so bindings[49], which R.id.btn_confirm maps to, comes first as btnConfirm. A
        // view whose type changes in the layout makes its cast throw ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[49]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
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
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the layout's root element, which this cast expects to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, leaving the view's
        // plain tag free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can
        // retrieve it later.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind. The field initializer had already
        // set all bits, but invalidateAll narrows the flags to the one bit that is defined.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because invalidateAll, hasPendingBindings and
        // executeBindings can run at different times and on different threads. All three use the
        // same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to schedule executePendingBindings instead of running
        // the bindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This returns true for any variableId and stores nothing, because this binding's class
        // declares no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, because the constructor passes a count of 0. No
        // change notification therefore ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending flags are read and cleared under the lock, so a call to hasPendingBindings
        // afterwards returns false. Once the flags are cleared, the method does no further work.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
