/*
 * Binds a MotionDetectedLog to a list row that adds a select-all check box, cbAllSelect, and a
 * date group, rlDate, to the views of the plainer row. setData or invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears them and, for bit 0x1 or
 * 0x2, recomputes every text, checked state, enabled state and visibility from the current log. A
 * benefit_check of exactly 1 decides whether isCheck and isAll_check are read at all, whether
 * either box can appear checked, and whether cbLog is enabled.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ListItemMotionDetectedLogNewListBindingImpl extends ListItemMotionDetectedLogNewListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views are located by ID into slots 10 to 12. Slots 0 to 9 come from tagged views,
        // which gives the 13 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 10);
        sViewsWithIds.put(R.id.iv_camera, 11);
        sViewsWithIds.put(R.id.iv_click, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Starts with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll. 0x1 means the log changed, and 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ListItemMotionDetectedLogNewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemMotionDetectedLogNewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is cbAllSelect and bindings[1] is rlDate. Their tags are cleared below like
        // those of the other tagged views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.calronix.round_ai.view.custom.MyPlayerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Tags are cleared once lookup is done, and setRootTag then ties the root view to this
        // binding.
        this.cbAllSelect.setTag(null);
        this.cbLog.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlDate.setTag(null);
        setRootTag(root);
        // Runs a first full pass, so a row shows defaults even before any log is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, because 0x2 alone is enough for a full
                // recomputation.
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
        // Accepts only id 1, the id setData reports. Any other id returns false, and a value of
        // another type fails the cast.
        if (1 == variableId) {
            setData((com.calronix.round_ai.model.MotionDetectedLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calronix.round_ai.model.MotionDetectedLog Data) {
        // Null is allowed and yields defaults on the next pass. Bit 0x1, set under the lock, is
        // what makes executeBindings reread mData.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the local field count is 0 and no observable field is
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a concurrent setData is not lost: its bit
        // lands after the clear and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsUse = false;
        boolean dataIsTitle = false;
        java.lang.String dataTime = null;
        java.lang.String dataCameraName = null;
        com.calronix.round_ai.model.MotionDetectedLog data = mData;
        java.lang.String dataDate = null;
        boolean dataIsCheck = false;
        boolean dataAllCheck = false;
        int dataBenefitCheck = 0;
        boolean dataBenefitCheckInt1 = false;
        int dataIsTitleInt0Int8 = 0;
        int dataIsTitleInt8Int0 = 0;
        int dataIsUseInt8Int0 = 0;
        int dataIsUseInt0Int8 = 0;
        int allSelectVisibility = 0;
        java.lang.String cameraNameDetectedMotion = null;
        java.lang.String dataDateDataTime = null;

        // All values are derived only for bit 0x1 or 0x2. A null log skips the reads and leaves 0,
        // false and null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.benefit_check
                    dataBenefitCheck = data.getBenefit_check();
                    // read data.isTitle()
                    dataIsTitle = data.isTitle();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.camera_name
                    dataCameraName = data.getCamera_name();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.isUse()
                    dataIsUse = data.isUse();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsTitle) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsUse) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                }
            }

            // read (data.benefit_check) == (1)
            dataBenefitCheckInt1 = (dataBenefitCheck) == (1);
            // read data.isTitle() ? 0 : 8
            dataIsTitleInt0Int8 = ((dataIsTitle) ? (0) : (8));
            // read data.isTitle() ? 8 : 0
            dataIsTitleInt8Int0 = ((dataIsTitle) ? (8) : (0));
            // read data.isUse() ? 8 : 0
            dataIsUseInt8Int0 = ((dataIsUse) ? (8) : (0));
            // read data.isUse() ? 0 : 8
            dataIsUseInt0Int8 = ((dataIsUse) ? (0) : (8));
            // When benefit_check is 1, this sets 0x80, which lets isAll_check be read, and 0x800,
            // which lets isCheck be read. Otherwise both flags stay false.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBenefitCheckInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            // read data.camera_name + " | " + @string/detected_motion
            cameraNameDetectedMotion = ((dataCameraName) + (" | ")) + (mboundView6.getResources().getString(R.string.detected_motion));
            // read data.date + " | " + data.time
            dataDateDataTime = ((dataDate) + (" | ")) + (dataTime);
        }
        else {
            // These values never reach the views, because every view update below sits behind the
            // same 0x3 test. The same holds for the else branches of the select-all and check
            // steps.
            dataIsTitle = false;
            dataIsUse = false;
        }

        if ((dirtyFlags & 0x800L) != 0) {

                if (data != null) {
                    // read data.isCheck()
                    dataIsCheck = data.isCheck();
                }
        }

        if ((dirtyFlags & 0x80L) != 0) {

                if (data != null) {
                    // read data.isAll_check()
                    dataAllCheck = data.isAll_check();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // the select-all box only shows on title rows that are in use
            boolean dataIsTitleDataIsUse = dataIsTitle && dataIsUse;
            // A title row that is in use shows cbAllSelect (0). A title row not in use, or any
            // non-title row, hides it (8).
            if(dataIsTitleDataIsUse) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            allSelectVisibility = ((dataIsTitleDataIsUse) ? (0) : (8));
        }
        else {
            allSelectVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // both check states only count when benefit_check is 1
            if(!dataBenefitCheckInt1) {
                dataAllCheck = false;
                dataIsCheck = false;
            }
            // With benefit_check 0, for example, both boxes come out unchecked even if the log has
            // isCheck and isAll_check true, since neither was read.
            if(dataAllCheck) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            if(dataIsCheck) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        else {
            dataAllCheck = false;
            dataIsCheck = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // cbAllSelect only has its visibility and checked state set here. Its enabled state is
            // not touched.
            this.cbAllSelect.setVisibility(allSelectVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAllSelect, dataAllCheck);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLog, dataIsCheck);
            // cbLog is disabled whenever benefit_check is not 1. Its visibility follows isUse and
            // is opposite to mboundView9's.
            this.cbLog.setEnabled(dataBenefitCheckInt1);
            this.cbLog.setVisibility(dataIsUseInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDate);
            // Title rows show the date text and rlDate and hide mboundView4 and mboundView5, and
            // non-title rows do the reverse. 0 is View.VISIBLE and 8 is View.GONE.
            this.mboundView2.setVisibility(dataIsTitleInt0Int8);
            this.mboundView4.setVisibility(dataIsTitleInt8Int0);
            this.mboundView5.setVisibility(dataIsTitleInt8Int0);
            // String concatenation renders a null camera name as the text null, so such a log
            // reads "null | " followed by the detected_motion string. Date and time in mboundView8
            // behave the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cameraNameDetectedMotion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataDateDataTime);
            this.mboundView9.setVisibility(dataIsUseInt8Int0);
            this.rlDate.setVisibility(dataIsTitleInt0Int8);
        }
    }
}
