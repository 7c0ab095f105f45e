/*
 * Concrete binding for the storage snapshot row: it maps the eight views of the layout, keeps a
 * StorageSnapshot with dirty bits, and on rebind writes the snapshot's size and title into two
 * text views. Only those two views are driven by data; the buttons, image and time text are
 * exposed through the base class and left as inflated. Bit 0x1 marks a new snapshot and 0x2 a full
 * refresh.
 */
package com.calronix.round_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.StorageSnapshot;

public class ListItemStorageSnapshotBindingImpl extends ListItemStorageSnapshotBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id into slots 3 to 7; slots 1 and 2 are the title and size texts
        // and slot 0 the root linear layout.
        sViewsWithIds.put(R.id.ib_storage_title_write, 3);
        sViewsWithIds.put(R.id.iv_storage, 4);
        sViewsWithIds.put(R.id.tv_storage_time, 5);
        sViewsWithIds.put(R.id.ib_storage_gallery, 6);
        sViewsWithIds.put(R.id.ib_storage_delete, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemStorageSnapshotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count; it must cover the highest slot index used above, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemStorageSnapshotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the views mapped by tag: the root and the two bound texts.
        this.mboundView0.setTag(null);
        this.tvStorageSize.setTag(null);
        this.tvStorageTitle.setTag(null);
        setRootTag(root);
        // A pending full refresh means the first rebind sets both texts, to null when no snapshot
        // is given.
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
        // Variable id 1 is the snapshot; any other id returns false.
        if (1 == variableId) {
            setData((StorageSnapshot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable StorageSnapshot Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock, so a setData during the rebind queues another pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StorageSnapshot mData = this.mData;
        java.lang.String dataSize = null;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null snapshot both strings stay null and both texts are cleared.
                if (mData != null) {
                    // read data.size
                    dataSize = mData.getSize();
                    // read data.title
                    dataTitle = mData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageSize, dataSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageTitle, dataTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
