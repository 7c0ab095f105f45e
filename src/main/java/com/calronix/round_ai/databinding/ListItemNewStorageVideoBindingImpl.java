/*
 * Drives the storage video item that holds the player view. The constructor gathers ten slots from
 * the inflated tree, hands them to the parent fields and marks the binding dirty. setData sets a
 * change bit under the lock and schedules a rebind. executeBindings takes and clears the bits,
 * then writes the StorageVideo title into tvStorageTitle. No data reaches the player view, the
 * block view, the buttons or the other text views; they stay under the control of whoever holds
 * the binding.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ListItemNewStorageVideoBindingImpl extends ListItemNewStorageVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the mapBindings array. Slots 0 (root) and 1
        // (title) are absent because those views are located by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_storage_title_write, 2);
        sViewsWithIds.put(R.id.pv_storage, 3);
        sViewsWithIds.put(R.id.v_block, 4);
        sViewsWithIds.put(R.id.iv_storage_default, 5);
        sViewsWithIds.put(R.id.tv_storage_time, 6);
        sViewsWithIds.put(R.id.tv_storage_size, 7);
        sViewsWithIds.put(R.id.ib_storage_movie, 8);
        sViewsWithIds.put(R.id.ib_storage_delete, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemNewStorageVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 through 9, one for each view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemNewStorageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parent parameter order, not slot order. For example, pvStorage comes
        // from bindings[3] because pv_storage maps to 3, and vBlock comes from bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.calronix.round_ai.view.custom.MyPlayerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the root and title view are cleared after lookup. The root is then tagged
        // with this binding, and the first full pass is scheduled.
        this.tvStorageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment keeps only bit 0x2, dropping a pending 0x1. The next pass still
                // tests 0x3, so the title is rewritten either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or setData until executeBindings resets the flags to 0.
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
        // Only id 1 maps to data. Other ids return false with no effect, and a non-StorageVideo
        // argument raises a ClassCastException at the cast.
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
            // Bit 0x1 is raised before listeners hear of property 1 and before the rebind is
            // requested, so the pass sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist, so field changes are never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed in one locked step; a change made during the write-out
            // sets new bits and triggers its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.calronix.round_ai.model.StorageVideo data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves dataTitle null, which clears the title text instead of leaving
                // an older value on a recycled item.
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
