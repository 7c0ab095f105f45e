/*
 * Concrete binding for the expouse-control list row that copies an ExpouseControl item into the
 * row's views. setData or setVariable stores the item and raises a dirty bit, and requestRebind
 * schedules a pass. executeBindings then reads the item's name and use flag and writes them to the
 * text view and the radio button. mDirtyFlags is the state shared by these calls, and it is read
 * or changed only inside synchronized(this).
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ListItemExpouseControlBindingImpl extends ListItemExpouseControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no bound attribute, so it is found by id and placed at index 3. Indices
        // 0 to 2 are the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemExpouseControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot for each index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemExpouseControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.radioBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the 0x2 bit rather than ORing it in. That bit still passes the 0x3 mask
                // in executeBindings, so every view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set and is zeroed only by executeBindings, so this
            // returns true from construction until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false and changes nothing. A value
        // of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setData((com.calronix.round_ai.model.ExpouseControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calronix.round_ai.model.ExpouseControl Data) {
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
        // The flags are copied and reset under the lock. A setData that arrives during this pass
        // therefore raises new bits for the next pass instead of being cleared before it is seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxData1Name = null;
        boolean dataUse = false;
        com.calronix.round_ai.model.ExpouseControl data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the name stays null and use stays false, so the text is cleared
                // and the radio button is unchecked.
                if (data != null) {
                    // read data.name
                    androidxDatabindingViewDataBindingSafeUnboxData1Name = data.getName();
                    // read data.use
                    dataUse = data.isUse();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxData1Name);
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
