/*
 * Drives the backup storage video item. The constructor maps the inflated tree into a slot array,
 * hands the slots to the parent fields and marks everything dirty, so the first pass fills the
 * views. setData and invalidateAll record what changed in mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings later takes and clears those flags and writes the item's title
 * into tvStorageTitle. The title text is the only view value driven by data; the other views are
 * exposed to callers but never written here.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ListItemNewStorageVideoBackupBindingImpl extends ListItemNewStorageVideoBackupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 (the root) and slot 1
        // (the title) have no entry, because they are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_storage_title_write, 2);
        sViewsWithIds.put(R.id.iv_storage, 3);
        sViewsWithIds.put(R.id.iv_storage_default, 4);
        sViewsWithIds.put(R.id.tv_storage_time, 5);
        sViewsWithIds.put(R.id.tv_storage_size, 6);
        sViewsWithIds.put(R.id.ib_storage_movie, 7);
        sViewsWithIds.put(R.id.ib_storage_delete, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemNewStorageVideoBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, covering indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemNewStorageVideoBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order, so each field takes the slot its id was
        // mapped to. For example, ibStorageDelete gets bindings[8] because ib_storage_delete maps
        // to 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags once mapBindings has used them. setRootTag then links the root
        // view to this binding, and the first pass is requested only after every field is set.
        this.mboundView0.setTag(null);
        this.tvStorageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests 0x3, so this bit alone
                // makes the next pass rewrite the title; any pending 0x1 is overwritten, with the
                // same result.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, or from any setData, until executeBindings clears the
        // flags.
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
        // Variable id 1 (data) is the only one accepted. An argument that is not a StorageVideo
        // fails the cast, and any other id returns false and changes nothing.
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
            // Bit 0x1 marks data as changed. It is raised before the notification and the rebind
            // request, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind; only setData and
        // invalidateAll can.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting the flags under the lock means a setData call made while the
            // views are written sets fresh bits for a later pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.calronix.round_ai.model.StorageVideo data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the title stays null, so the TextView receives null text rather
                // than keeping the previous item's title.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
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
