/*
 * Finds the root LinearLayout and fourteen views by id in an inflated activity_wifi_scan layout
 * and gives them to ActivityWifiScanBinding in that constructor's parameter order. One dirty bit,
 * guarded by this object's lock, marks a pending rebind: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ActivityWifiScanBindingImpl extends ActivityWifiScanBinding {

    /**
     * Null because the layout has no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_wifi_setting_title1, 2);
        sViewsWithIds.put(R.id.tv_wifi_setting_title2, 3);
        sViewsWithIds.put(R.id.bt_networks_name, 4);
        sViewsWithIds.put(R.id.et_security_number, 5);
        sViewsWithIds.put(R.id.sp_continent, 6);
        sViewsWithIds.put(R.id.sp_city, 7);
        sViewsWithIds.put(R.id.tv_wifi_camera_record_time_setting_title, 8);
        sViewsWithIds.put(R.id.tv_wifi_camera_record_time_setting_content, 9);
        sViewsWithIds.put(R.id.tv_camera_output_message_language_setting_title, 10);
        sViewsWithIds.put(R.id.tv_camera_output_message_language_setting_content, 11);
        sViewsWithIds.put(R.id.tv_camera_message_output_language, 12);
        sViewsWithIds.put(R.id.sp_lang, 13);
        sViewsWithIds.put(R.id.btn_ok, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWifiScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must equal one more than the largest slot in sViewsWithIds, here 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWifiScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come as slot 4 then 14 because btNetworksName sorts before btnOk; the three
        // spinners come as city 7, continent 6, language 13.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero right after construction, so a fresh binding reports pending work until
                // executeBindings first runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId; the layout declares no variables, so nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this reset hasPendingBindings returns false until invalidateAll runs again.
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
