/*
 * Fills a motion log row from one MotionDetectedLog: a camera name text, a time text joining time
 * and camera with " | ", a date text, a check box, and a heading loaded from a string resource.
 * setData stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the bits, reads the item's fields when either bit is set, and reads check
 * and use for the check box only when benefit_check equals 1. The heading is written only on a 0x2
 * pass.
 */
package com.calronix.round_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ListItemMotionDetectedLogBindingImpl extends ListItemMotionDetectedLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id alone; every slot is filled through a bound view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListItemMotionDetectedLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 the root layout, 1 camera name, 2 check box, 3 time text, 4 tvDetectedMotion,
        // 5 date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemMotionDetectedLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDetectedMotion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers both the data pass under mask 0x3 and the heading pass
                // under mask 0x2.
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
            setData((com.calronix.round_ai.model.MotionDetectedLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.calronix.round_ai.model.MotionDetectedLog Data) {
        // Sets bit 0x1 and schedules a rebind; the views change only when executeBindings runs
        // later.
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
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String dataAtime = null;
        boolean dataCheck = false;
        int dataBenefit_check = 0;
        boolean dataBenefit_checkEqualsIntegerOne = false;
        java.lang.String dataCamera_name = null;
        com.calronix.round_ai.model.MotionDetectedLog Data = mData;
        boolean dataUse = false;
        java.lang.String dataDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null, so the joined time text reads "null |
                // null", and benefit_check stays 0, so the check box ends up hidden, disabled and
                // unchecked.
                if (Data != null) {
                    // read data.atime
                    dataAtime = Data.getAtime();
                    // read data.benefit_check
                    dataBenefit_check = Data.getBenefit_check();
                    // read data.camera_name
                    dataCamera_name = Data.getCamera_name();
                    // read data.date
                    dataDate = Data.getDate();
                }


                // read data.atime + " | " + data.camera_name
                dataAtime = dataAtime + " | " + dataCamera_name;
                // read (data.benefit_check) == (1)
                dataBenefit_checkEqualsIntegerOne = (dataBenefit_check) == (1);
            // Three bits are set per branch; 0x20 and 0x80 then gate reading use and check, so
            // those getters run only when benefit_check is 1.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBenefit_checkEqualsIntegerOne) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: benefit_check 1 sets 0x80 and check is read; benefit_check 0 sets 0x40 instead
        // and dataCheck stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (Data != null) {
                    // read data.check
                    dataCheck = Data.isCheck();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (Data != null) {
                    // read data.use
                    dataUse = Data.isUse();
                }
        }
        boolean mboundView2Checked = false;
        boolean mboundView2Shown = false;
        int mboundView2Visibility = 0;

        // Visibility follows use and the checked state follows check, both forced false unless
        // benefit_check is 1. Example: benefit_check 1, use true, check false gives a visible,
        // enabled, unchecked box; benefit_check 2 gives a hidden, disabled, unchecked box whatever
        // use and check hold.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (data.benefit_check) == (1) ? data.check : false
                mboundView2Checked = dataBenefit_checkEqualsIntegerOne ? dataCheck : false;
                // read (data.benefit_check) == (1) ? data.use : false
                mboundView2Shown = dataBenefit_checkEqualsIntegerOne ? dataUse : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(mboundView2Shown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mboundView2Checked) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // GONE rather than INVISIBLE, so a hidden box takes no space in the row.
                mboundView2Visibility = (mboundView2Shown) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCamera_name);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, mboundView2Checked);
            // Enabled depends on benefit_check alone, not on use, so a shown box is also enabled.
            this.mboundView2.setEnabled(dataBenefit_checkEqualsIntegerOne);
            this.mboundView2.setVisibility(mboundView2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDate);
        }
        // Only invalidateAll sets bit 0x2, so the heading is written at construction and after
        // later invalidateAll calls, not after setData.
        if ((dirtyFlags & 0x2L) != 0) {

            // Resolved through the view's own Resources, so the text matches the view's current
            // configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetectedMotion, this.tvDetectedMotion.getResources().getString(R.string.detected_motion));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flags 2, 4, 6 (0x4L, 0x10L, 0x40L): data.benefit_check != 1
        flags 3, 5, 7 (0x8L, 0x20L, 0x80L): data.benefit_check == 1
        flag 8 (0x100L): check box hidden
        flag 9 (0x200L): check box shown
        flag 10 (0x400L): check box unchecked
        flag 11 (0x800L): check box checked
    flag mapping end*/
}
