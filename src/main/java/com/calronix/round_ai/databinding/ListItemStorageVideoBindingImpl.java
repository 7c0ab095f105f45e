/*
 * Binds the storage video row. mapBindings finds eight views, the parent receives seven of them as
 * fields, and only tvStorageTitle is written by the binding pass. setData stores the StorageVideo
 * and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind. executeBindings
 * then clears the bits under the lock and, when any bit in 0x3 is set, writes the title or null
 * into tvStorageTitle.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Only tvStorageTitle is filled from data (as ListItemNewStorageVideoBackupBindingImpl does); the
 * adapter sets up the other views.
 */
public class ListItemStorageVideoBindingImpl extends ListItemStorageVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_storage_title_write, 2);
        sViewsWithIds.put(R.id.iv_storage, 3);
        sViewsWithIds.put(R.id.iv_storage_default, 4);
        sViewsWithIds.put(R.id.tv_storage_time, 5);
        sViewsWithIds.put(R.id.tv_storage_size, 6);
        // Slots 2 to 7 come from these ids. Slot 0 is the root and slot 1 is the title text found
        // by its binding tag, so the array holds 8.
        sViewsWithIds.put(R.id.ib_storage_delete, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemStorageVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemStorageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes a slot's view type: slot 3 must be a VrPanoramaView and slot 4 an
        // ImageView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.vr.sdk.widgets.pano.VrPanoramaView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title was found by its binding tag rather than by an id, so that tag is cleared
        // here, like the root's.
        this.tvStorageTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 over the all-ones start value so the first pass writes the title even
        // before setData.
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
            setData((com.calronix.round_ai.model.StorageVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calronix.round_ai.model.StorageVideo Data) {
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
            // Reading and clearing in one locked step keeps a setData that arrives mid-pass from
            // being lost, because it sets the bit again for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.calronix.round_ai.model.StorageVideo data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null StorageVideo leaves dataTitle null, and null goes to the text view.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter skips setText when the title is unchanged, so rebinding the
            // same StorageVideo leaves the view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
