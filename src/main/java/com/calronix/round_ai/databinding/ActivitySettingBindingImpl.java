/*
 * Binds the activity_setting layout. The constructor has the base class scan the inflated tree
 * into a twenty-one-slot array, the root in slot 0 and the twenty ids in slots 1 to 20, then
 * passes the views to the parent in its alphabetical parameter order. With no variables or
 * observed fields, the rebind state is a single dirty bit: invalidateAll sets it and requests a
 * pass, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * No included layouts, so nothing extra is resolved while mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each view id its slot; rows are laid out as container, label, switch, for example 8,
     * 9, 10 for the push alarm.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take slots 1 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_app_setting, 2);
        sViewsWithIds.put(R.id.ll_play_camera_in_lte, 3);
        sViewsWithIds.put(R.id.tv_play_camera_in_lte, 4);
        sViewsWithIds.put(R.id.sw_play_camera_in_lte, 5);
        sViewsWithIds.put(R.id.ll_language_setting, 6);
        sViewsWithIds.put(R.id.tv_language_setting, 7);
        sViewsWithIds.put(R.id.ll_push_alarm, 8);
        sViewsWithIds.put(R.id.tv_push_alarm, 9);
        sViewsWithIds.put(R.id.sw_push_alarm, 10);
        sViewsWithIds.put(R.id.ll_motion_push_alarm, 11);
        sViewsWithIds.put(R.id.tv_motion_push_alarm, 12);
        sViewsWithIds.put(R.id.sw_motion_push_alarm, 13);
        sViewsWithIds.put(R.id.ll_camera_off_alarm, 14);
        sViewsWithIds.put(R.id.tv_camera_off_alarm, 15);
        sViewsWithIds.put(R.id.sw_camera_off_alarm, 16);
        sViewsWithIds.put(R.id.tv_app_version_title, 17);
        sViewsWithIds.put(R.id.tv_app_version, 18);
        sViewsWithIds.put(R.id.tv_camera_setting, 19);
        sViewsWithIds.put(R.id.rv_camera, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots are the root plus twenty ids, so 20, the index read for rvCamera below,
        // is the last valid one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. The casts follow the parent's alphabetical
        // order, not slot order: llCameraOffAlarm reads slot 14, swCameraOffAlarm slot 16 and
        // tvCameraOffAlarm slot 15.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left on the root view now that the views are mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind on that view returns this instance.
        setRootTag(root);
        // Sets the one dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from being lost between executeBindings' read and clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the bit is set, so the pass finds work pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or an invalidateAll until the next executeBindings clears the
        // bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, but nothing is kept, since activity_setting declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can occur, so false is returned and nothing is
        // rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags in one locked step; no switch or text is written, because no
        // expressions are bound.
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
