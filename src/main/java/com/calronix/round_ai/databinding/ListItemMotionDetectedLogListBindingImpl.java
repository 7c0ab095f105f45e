/*
 * Binds one MotionDetectedLog to a list-row layout: it finds the row's views once, then on each
 * rebind copies the log's date, time, camera name and flags into texts, the check box's checked
 * and enabled state, and view visibilities. setData or invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and, when bit
 * 0x1 or 0x2 was set, recomputes every value from the current log and pushes all of them to the
 * views. isTitle switches between the date text and the two plain View elements, and isUse
 * switches between the check box and mboundView7.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ListItemMotionDetectedLogListBindingImpl extends ListItemMotionDetectedLogListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 8 to 10 of the bindings array that mapBindings fills. Views found
        // through tags take slots 0 to 7, which is why the constructor clears their tags
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 8);
        sViewsWithIds.put(R.id.iv_camera, 9);
        sViewsWithIds.put(R.id.iv_click, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the first pass.
     * Bit 0x1 means the log changed, and 0x2 means a full refresh was requested.
     */
    private long mDirtyFlags = -1L;

    public ListItemMotionDetectedLogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 7 for tagged views plus the three ID
        // slots 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemMotionDetectedLogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.calronix.round_ai.view.custom.MyPlayerView) bindings[8]
            );
        // Each tag is cleared once its view has been located. setRootTag then ties the root view
        // back to this binding.
        this.cbLog.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views are filled even if setData is never called. With
        // no log, every value falls back to its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any pending bits. That is enough,
                // because 0x2 on its own makes executeBindings recompute everything.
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
        // Only variable id 1, the same id setData reports through notifyPropertyChanged, is
        // accepted. Any other id returns false and changes nothing, and a value of another type
        // fails the cast with ClassCastException.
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
        // The field is written outside the lock, and the bit set under the lock is what makes
        // executeBindings reread it. Null is allowed and makes the next pass show defaults.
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
        // Snapshot and clear happen under the lock, so a setData arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataBenefitCheck = 0;
        boolean dataIsTitle = false;
        java.lang.String dataTime = null;
        java.lang.String dataCameraName = null;
        com.calronix.round_ai.model.MotionDetectedLog data = mData;
        boolean dataIsUse = false;
        boolean dataBenefitCheckInt1 = false;
        java.lang.String dataDate = null;
        int dataIsTitleInt0Int8 = 0;
        int dataIsTitleInt8Int0 = 0;
        int dataIsUseInt8Int0 = 0;
        int dataIsUseInt0Int8 = 0;
        java.lang.String cameraNameDetectedMotion = null;
        java.lang.String dataDateDataTime = null;
        boolean dataIsCheck = false;

        // Every display value is derived only when bit 0x1 or 0x2 is set. With a null log all
        // reads are skipped, and 0, false and null stand.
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
            // Of the bits set on the local copy in these branches, only 0x200 is tested further
            // down. The others change no output.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsTitle) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsUse) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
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
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBenefitCheckInt1) {
                        // Bit 0x200 records that benefit_check is 1, and it decides whether
                        // isCheck is read at all.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read data.camera_name + " | " + @string/detected_motion
            cameraNameDetectedMotion = ((dataCameraName) + (" | ")) + (mboundView4.getResources().getString(R.string.detected_motion));
            // read data.date + " | " + data.time
            dataDateDataTime = ((dataDate) + (" | ")) + (dataTime);
        }

        // isCheck is fetched only when benefit_check is 1. Otherwise it keeps its false default.
        if ((dirtyFlags & 0x200L) != 0) {

                if (data != null) {
                    // read data.isCheck()
                    dataIsCheck = data.isCheck();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // the check state only counts when benefit_check is 1
            if(!dataBenefitCheckInt1) {
                dataIsCheck = false;
            }
            if(dataIsCheck) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        else {
            // This value never reaches the views, because every view update below sits behind the
            // same 0x3 test.
            dataIsCheck = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With benefit_check 2, for example, the box is still shown or hidden by isUse, but it
            // is disabled and unchecked whatever isCheck holds.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLog, dataIsCheck);
            this.cbLog.setEnabled(dataBenefitCheckInt1);
            this.cbLog.setVisibility(dataIsUseInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDate);
            // 0 and 8 are View.VISIBLE and View.GONE. A title row shows the date text in
            // mboundView1 and hides mboundView2 and mboundView3, and a non-title row does the
            // reverse.
            this.mboundView1.setVisibility(dataIsTitleInt0Int8);
            this.mboundView2.setVisibility(dataIsTitleInt8Int0);
            this.mboundView3.setVisibility(dataIsTitleInt8Int0);
            // String concatenation turns a null part into the text null. A log without a camera
            // name therefore reads "null | " followed by the detected_motion string, and a null
            // log shows "null | null" in mboundView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cameraNameDetectedMotion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataDateDataTime);
            // mboundView7 and cbLog get opposite visibilities from isUse, so each pass shows
            // exactly one of them.
            this.mboundView7.setVisibility(dataIsUseInt8Int0);
        }
    }
}
