/*
 * Shows one Language as a list row: a card with a text view holding the name and a radio button
 * checked when use is true. Changes are deferred: setData and invalidateAll only mark dirty bits
 * 0x1 and 0x2 and request a rebind. executeBindings, run later, takes the bits under the lock,
 * reads the item if either is set, and writes name and checked state together. With no item the
 * name text is set to null and the button unchecked.
 */
package com.calronix.round_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ListItemLanguageBindingImpl extends ListItemLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3 of the bindings array holds the divider, located by id because it has no
        // expression.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are 0 card, 1 name text, 2 radio button, 3 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.radioBtn.setTag(null);
        setRootTag(root);
        // Forces the first refresh so the views reflect mData, still null here, without waiting
        // for setData.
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
        // Only id 1 names the data variable; any other id returns false and changes nothing.
        if (1 == variableId) {
            setData((com.calronix.round_ai.model.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.calronix.round_ai.model.Language Data) {
        this.mData = Data;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from invalidateAll instead of overwriting it.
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
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String dataName = null;
        com.calronix.round_ai.model.Language Data = mData;
        boolean dataUse = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // No item leaves name null and use false.
                if (Data != null) {
                    // read data.name
                    dataName = Data.getName();
                    // read data.use
                    dataUse = Data.isUse();
                }
            // Bits 0x8 and 0x4 note which use branch was taken; they live only in the local copy,
            // so hasPendingBindings is unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtn, dataUse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.use is false
        flag 3 (0x8L): data.use is true
    flag mapping end*/
}
