/*
 * Binds one InstallLocation to a list row: a card whose text view shows the item's name and whose
 * radio button is checked when the item's use flag is true. setData stores the item and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2; both request a rebind. executeBindings later takes and
 * clears the bits under the object lock, reads name and use if either bit is set, and writes both
 * to the views. A null item leaves the text null and the button unchecked.
 */
package com.calronix.round_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ListItemInstallLocationBindingImpl extends ListItemInstallLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider has an id but no expression, so it lands in slot 3 of the bindings array and
        // reaches the base class only as a plain view.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemInstallLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots from the view tree: 0 the card, 1 the name text, 2 the radio
        // button, 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemInstallLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Resetting the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.radioBtn.setTag(null);
        setRootTag(root);
        // Schedules a first refresh so the row shows the current data, still null here, even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests the mask 0x3, so this alone makes
                // name and use be re-read and written.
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
            // A value that is not an InstallLocation makes this cast throw ClassCastException;
            // null passes through.
            setData((com.calronix.round_ai.model.InstallLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.calronix.round_ai.model.InstallLocation Data) {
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
            // Copying and zeroing inside one lock means a setData arriving after this point sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String dataName = null;
        com.calronix.round_ai.model.InstallLocation Data = mData;
        boolean dataUse = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read data.name
                    dataName = Data.getName();
                    // read data.use
                    dataUse = Data.isUse();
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
