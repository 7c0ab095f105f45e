/*
 * Binds the activity_service_selection_new layout. Its constructor lets the base class scan the
 * inflated tree into a sixteen-slot array, root in slot 0 and each id in its mapped slot, then
 * passes the fifteen views to the parent in the parent's parameter order. With no variables or
 * observed fields, rebinding is tracked by one dirty bit that invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads, each under the instance lock.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ActivityServiceSelectionNewBindingImpl extends ActivityServiceSelectionNewBinding {

    /**
     * Null: the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which array slot each view id goes into.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_purchase_type_title, 2);
        sViewsWithIds.put(R.id.ib_service_info, 3);
        sViewsWithIds.put(R.id.tv_select_service_type, 4);
        sViewsWithIds.put(R.id.tv_select_service_type_guide, 5);
        sViewsWithIds.put(R.id.btn_select_service_type, 6);
        sViewsWithIds.put(R.id.tv_service_fee, 7);
        sViewsWithIds.put(R.id.tv_service_fee_num, 8);
        sViewsWithIds.put(R.id.tv_total_amount_due, 9);
        sViewsWithIds.put(R.id.tv_total_amount_due_num, 10);
        sViewsWithIds.put(R.id.tv_payment_card_registration, 11);
        sViewsWithIds.put(R.id.tv_acceptable_card, 12);
        sViewsWithIds.put(R.id.et_wstore_id, 13);
        sViewsWithIds.put(R.id.cb_agree_payment, 14);
        sViewsWithIds.put(R.id.btn_make_payment, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityServiceSelectionNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are one for the root plus fifteen for ids, so index 15, read for
        // btnMakePayment below, is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityServiceSelectionNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order rather than slot order; for example
        // etWstoreId reads slot 13 and tvAcceptableCard slot 12. The leading 0 means no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root view now that mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so binding the same root again gives back this object.
        setRootTag(root);
        // Leaves one pending bit, so a first binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronised so that this write cannot be lost between executeBindings' read and clear
        // on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later; the bit set above is what marks that
        // pass as needed.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings has consumed the bit set in the constructor or by
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id but keeps nothing, because no variables exist in this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no change to react to, so false is returned and no
        // rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags atomically; no view is written, since no expressions are
        // bound.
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
