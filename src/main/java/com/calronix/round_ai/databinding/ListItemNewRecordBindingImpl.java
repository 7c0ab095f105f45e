/*
 * Binds one Record to the list_item_new_record row by filling its registration-date and time-range
 * text views. setData or invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and, for bit 0x1 or 0x2,
 * formats the record's reg_date and its start and end times and writes both texts. The camera
 * image and player views are only located here and never written.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ListItemNewRecordBindingImpl extends ListItemNewRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // pv_camera and iv_camera take slots 3 and 4. The root and the two text views come from
        // tags and fill slots 0 to 2, which makes five slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pv_camera, 3);
        sViewsWithIds.put(R.id.iv_camera, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first pass. 0x1 marks a
     * new record, and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ListItemNewRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemNewRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.calronix.round_ai.view.custom.MyPlayerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared after lookup, setRootTag links the root to this binding, and
        // invalidateAll schedules the first pass.
        this.tvRecordRegDate.setTag(null);
        this.tvRecordTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since 0x2 alone forces both texts to be recomputed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Another id returns false, and a non-Record value fails the cast.
        if (1 == variableId) {
            setData((com.calronix.round_ai.model.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calronix.round_ai.model.Record Data) {
        // A null record is allowed. The next pass then sets a null date text and shows "null ~
        // null" for the time range.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setData during the pass sets a new bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRegDate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxData6FormatStartTimeJavaLangStringDataFormatEndTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxData6FormatStartTimeJavaLangString = null;
        com.calronix.round_ai.model.Record data = mData;
        java.lang.String dataFormatEndTime = null;
        java.lang.String dataFormatStartTime = null;


        // Texts are derived only for bit 0x1 or 0x2. replaceAll takes a regex, but a lone hyphen
        // matches itself, so a reg_date of 12-34 becomes 12.34. A null reg_date stays null rather
        // than throwing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.reg_date
                    dataRegDate = data.getReg_date();
                    // read data.format_start_time
                    dataFormatStartTime = data.getFormat_start_time();
                    // read data.format_end_time
                    dataFormatEndTime = data.getFormat_end_time();
                }


                // read data.reg_date.replaceAll("-", ".")
                dataRegDate = (dataRegDate != null) ? (dataRegDate.replaceAll("-", ".")) : (null);
                // read data.format_start_time + " ~ "
                androidxDatabindingViewDataBindingSafeUnboxData6FormatStartTimeJavaLangString = (dataFormatStartTime) + (" ~ ");
                // read data.format_start_time + " ~ " + data.format_end_time
                androidxDatabindingViewDataBindingSafeUnboxData6FormatStartTimeJavaLangStringDataFormatEndTime = (androidxDatabindingViewDataBindingSafeUnboxData6FormatStartTimeJavaLangString) + (dataFormatEndTime);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordRegDate, dataRegDate);
            // Start and end are joined as start ~ end, so 10:00 and 11:30 give "10:00 ~ 11:30". A
            // null part shows as the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTime, androidxDatabindingViewDataBindingSafeUnboxData6FormatStartTimeJavaLangStringDataFormatEndTime);
        }
    }
}
