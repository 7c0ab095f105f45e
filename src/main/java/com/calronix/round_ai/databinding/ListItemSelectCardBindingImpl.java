/*
 * Fills the select-card row from a Card. setData stores the Card and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each one requests a rebind. On the later pass, executeBindings
 * takes and clears the bits under the lock. When any bit in 0x3 is set, it reads the number and
 * MM/YY strings and writes them into the two text views.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Binds a Card: its number and its expiry (MM/YY).
 */
public class ListItemSelectCardBindingImpl extends ListItemSelectCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by id into slot 3 of the array mapBindings fills. Slot 0 is the
        // root and slots 1 and 2 are the two bound text views, hence the array size of 4.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemSelectCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSelectCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These three views were found by their binding tags, which are cleared once read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x2, so the first pass writes both texts even
        // if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (1 == variableId) {
            // A value that is not a Card throws ClassCastException here, and any other id returns
            // false.
            setData((com.calronix.round_ai.model.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calronix.round_ai.model.Card Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setData that lands mid-pass
            // sets them again and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataNumber = null;
        java.lang.String dataMmyy = null;
        com.calronix.round_ai.model.Card data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Card both strings stay null, and the texts are set from null.
                if (data != null) {
                    // read data.number
                    dataNumber = data.getNumber();
                    // read data.mmyy
                    dataMmyy = data.getMmyy();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter skips the view update when the text is unchanged, so a repeat
            // pass with the same Card does not call setText again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataMmyy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
