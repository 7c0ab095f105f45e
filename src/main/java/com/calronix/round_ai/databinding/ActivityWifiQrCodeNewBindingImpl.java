/*
 * Locates the root LinearLayout and sixteen views by id in an inflated activity_wifi_qr_code_new
 * layout and passes them to ActivityWifiQrCodeNewBinding. Slots follow sViewsWithIds, while the
 * parent constructor takes views alphabetically by field name, so the super call reorders them. A
 * single dirty bit under this object's lock tracks a pending rebind, which executeBindings clears
 * without updating any view.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ActivityWifiQrCodeNewBindingImpl extends ActivityWifiQrCodeNewBinding {

    /**
     * Null: the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_qr_code_scan, 2);
        sViewsWithIds.put(R.id.tv_wifi_qr_code_title, 3);
        sViewsWithIds.put(R.id.iv_qr_code, 4);
        sViewsWithIds.put(R.id.ll_qr_code_scan_success, 5);
        sViewsWithIds.put(R.id.tv_qr_code_scan_success_title, 6);
        sViewsWithIds.put(R.id.btn_qr_code_scan_success_ok, 7);
        sViewsWithIds.put(R.id.ll_qr_code_scan_fail, 8);
        sViewsWithIds.put(R.id.tv_qr_code_scan_fail_title, 9);
        sViewsWithIds.put(R.id.btn_qr_code_scan_fail_ok, 10);
        sViewsWithIds.put(R.id.ll_qr_code_add_user, 11);
        sViewsWithIds.put(R.id.tv_qr_code_add_user_title, 12);
        sViewsWithIds.put(R.id.tv_qr_code_add_user_left_time, 13);
        sViewsWithIds.put(R.id.btn_qr_code_add_user_request, 14);
        sViewsWithIds.put(R.id.btn_qr_code_add_user_cancel, 15);
        sViewsWithIds.put(R.id.btn_qr_code_add_user_ok, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWifiQrCodeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for the root plus the 16 ids above; a smaller count would leave no room
        // for slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWifiQrCodeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example the first argument, the cancel button, comes from slot 15 because
        // R.id.btn_qr_code_add_user_cancel maps to 15; the last, the title text, comes from slot
        // 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves this binding recorded on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing here is what makes hasPendingBindings turn false after the pass.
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
