/*
 * Binds a ConstraintLayout-rooted layout to FragmentRecordBinding by locating twelve id-bearing
 * views and passing them, cast to their concrete types, to the superclass. sViewsWithIds gives
 * each id a slot from 1 to 12. mapBindings writes the found views into a thirteen-slot array whose
 * slot 0 is the root, and the constructor reads the slots back in the superclass's alphabetical
 * parameter order. Nothing in the layout is bound to data, so the dirty flag only records whether
 * a pending rebind has yet been executed.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The order of puts does not matter, but each slot number must agree with the constructor:
        // tm_pager is slot 6, and bindings[6] is cast to TapeMeasureRecycleView for tmPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.player_view_bottom, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_rec, 4);
        sViewsWithIds.put(R.id.btn_record, 5);
        sViewsWithIds.put(R.id.tm_pager, 6);
        sViewsWithIds.put(R.id.btn_ten_minute, 7);
        sViewsWithIds.put(R.id.btn_one_hour, 8);
        sViewsWithIds.put(R.id.btn_six_hour, 9);
        sViewsWithIds.put(R.id.btn_one_day, 10);
        sViewsWithIds.put(R.id.btn_calendar, 11);
        sViewsWithIds.put(R.id.rv_record, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in field order rather than slot order, which is why btnCalendar takes slot
        // 11 first and btnOneDay slot 10 next.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (com.calronix.round_ai.view.custom.MyPlayerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.calronix.round_ai.view.custom.TapeMeasureRecycleView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single invalidate bit and schedules a rebind, so hasPendingBindings is true
        // until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
