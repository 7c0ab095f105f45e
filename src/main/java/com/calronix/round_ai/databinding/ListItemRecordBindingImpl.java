/*
 * Concrete binding for a record row. It writes the Record's reg_date, with every hyphen replaced
 * by a dot, and a "start ~ end" time range into two TextViews. Two more views, a VrPanoramaView
 * and an ImageView, are only located by id and passed to the base class; nothing here binds them.
 * setData sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears the bits under the
 * lock and recomputes both strings when either bit was set.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Binds a Record: the registration date with dashes turned into dots, and the start-to-end time
 * range (as ListItemNewRecordBindingImpl does).
 */
public class ListItemRecordBindingImpl extends ListItemRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_record, 3);
        // Id-only views take slots 3 and 4, after the root and the two bound TextViews.
        sViewsWithIds.put(R.id.iv_record_default, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, date text 1, time text 2, panorama 3, image 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to the VR SDK's VrPanoramaView, so the view with id iv_record must be of
        // that type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.vr.sdk.widgets.pano.VrPanoramaView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two bound TextViews have their binding tags cleared; the id-only
        // views keep theirs.
        this.tvRecordRegDate.setTag(null);
        this.tvRecordTime.setTag(null);
        setRootTag(root);
        // Queues the first pass so the texts are written even before any Record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, which the 0x3 test in executeBindings still
                // treats as dirty.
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
            // Null is accepted; a non-Record object under id 1 throws ClassCastException here.
            setData((com.calronix.round_ai.model.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calronix.round_ai.model.Record Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear in one locked step, so a setData racing this pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataRegDate = null;
        java.lang.String dataFormatStartTimeJavaLangString = null;
        java.lang.String dataFormatStartTimeJavaLangStringDataFormatEndTime = null;
        com.calronix.round_ai.model.Record data = mData;
        java.lang.String dataFormatEndTime = null;
        java.lang.String dataFormatStartTime = null;

        // replaceAll takes a regex, but a lone hyphen matches literally and a dot is literal in
        // the replacement, so "yyyy-MM-dd" becomes "yyyy.MM.dd"; every hyphen is replaced, not
        // only the first.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Record or null fields, the date stays null because the replace is
                // guarded, but the range is built by string concatenation and reads "null ~ null".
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
                dataFormatStartTimeJavaLangString = (dataFormatStartTime) + (" ~ ");
                // read data.format_start_time + " ~ " + data.format_end_time
                dataFormatStartTimeJavaLangStringDataFormatEndTime = (dataFormatStartTimeJavaLangString) + (dataFormatEndTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter's setText leaves a TextView alone when its text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordRegDate, dataRegDate);
            // A start time S and end time E display as "S ~ E", with a space on each side of the
            // tilde.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTime, dataFormatStartTimeJavaLangStringDataFormatEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
