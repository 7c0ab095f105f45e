/*
 * Concrete binding that turns a Camera into the home list row. setData stores the item and raises
 * a dirty bit. executeBindings then reads the item's title, benefit_check, isCheck, isCheckable,
 * reg_date and live_status, and from them derives the row's text, the checkbox state, the check
 * area's colour and visibility, and which of two private-mode views is shown. Every value is
 * computed first and written to the views only in the final block. mDirtyFlags, guarded by
 * synchronized(this), is shared between setData, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ListItemHomeBindingImpl extends ListItemHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views carry no bound attributes, so they are found by id at indices 7 to 12.
        // Indices 0 to 6 are the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.fl_image, 7);
        sViewsWithIds.put(R.id.pv_camera, 8);
        sViewsWithIds.put(R.id.iv_camera, 9);
        sViewsWithIds.put(R.id.iv_click, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.ll_camera_name, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed to the parent in field order: 6 checkbox, 7 frame, 9 and 10 images, 1 and 2
        // private-mode views, 11 and 12 layouts, 8 player view, 5 check area, 4 date text, 3 name
        // text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.calronix.round_ai.view.custom.MyPlayerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the seven views that were found through binding tags.
        this.cbChecked.setTag(null);
        this.ivPrivateModeOff.setTag(null);
        this.ivPrivateModeOn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCheck.setTag(null);
        this.tvCameraDate.setTag(null);
        this.tvCameraName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the row is filled in without waiting for setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone passes every 0x3 check in executeBindings, so all views are
                // recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first zeroes the all-ones initial
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted, and a value that is not a Camera throws
        // ClassCastException.
        if (1 == variableId) {
            setData((com.calronix.round_ai.model.Camera) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calronix.round_ai.model.Camera Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1 before the rebind is requested.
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
            // Taking and zeroing the flags under the lock lets a concurrent setData schedule a
            // fresh pass rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataBenefitCheck = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataLiveStatus = 0;
        boolean dataIsCheck = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataTitle = null;
        boolean dataBenefitCheckEqualsOne = false;
        boolean dataIsCheckable = false;
        java.lang.String dataRegDate = null;
        com.calronix.round_ai.model.Camera data = mData;
        int androidxDatabindingViewDataBindingSafeUnboxDataIsCheckRlCheckAndroidColorHomeCheckColorRlCheckAndroidColorHomeNotCheckColor = 0;
        boolean dataLiveStatusEqualsOne = false;
        int AndroidxDatabindingViewDataBindingSafeUnboxDataIsCheckableIntVVISIBLE = 0;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxDataBenefitCheckEqualsOneSAndroidxDatabindingViewDataBindingSafeUnboxDataTitle = null;
        java.lang.String stringFirstRegistrationDateCombineDataRegDate = null;
        int dataLiveStatusEqualsOneViewGONEViewVISIBLE = 0;
        int dataLiveStatusEqualsOneViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value keeps its default: title and reg_date are null,
                // benefit_check and live_status are 0, and both booleans are false.
                if (data != null) {
                    // read data.benefit_check
                    dataBenefitCheck = data.getBenefit_check();
                    // read data.title
                    androidxDatabindingViewDataBindingSafeUnboxDataTitle = data.getTitle();
                    // read data.isCheck
                    dataIsCheck = data.isCheck();
                    // read data.reg_date
                    dataRegDate = data.getReg_date();
                    // read data.live_status
                    androidxDatabindingViewDataBindingSafeUnboxDataLiveStatus = data.getLive_status();
                    // read data.isCheckable
                    dataIsCheckable = data.isCheckable();
                }
            // The branch bits set here and below live only in this local copy and are not read
            // again before the views are written.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsCheck) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsCheckable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read data.benefit_check == 1
            dataBenefitCheckEqualsOne = (dataBenefitCheck) == (1);
            // read data.isCheck ? @color/home_check_color : @color/home_not_check_color
            androidxDatabindingViewDataBindingSafeUnboxDataIsCheckRlCheckAndroidColorHomeCheckColorRlCheckAndroidColorHomeNotCheckColor = ((dataIsCheck) ? (getColorFromResource(rlCheck, R.color.home_check_color)) : (getColorFromResource(rlCheck, R.color.home_not_check_color)));
            // read @string/first_registration_date + " : " + data.reg_date
            stringFirstRegistrationDateCombineDataRegDate = (tvCameraDate.getResources().getString(R.string.first_registration_date)) + " : " + (dataRegDate);
            // read data.live_status == 1
            dataLiveStatusEqualsOne = (androidxDatabindingViewDataBindingSafeUnboxDataLiveStatus) == (1);
            // read data.isCheckable ? View.VISIBLE : View.GONE
            AndroidxDatabindingViewDataBindingSafeUnboxDataIsCheckableIntVVISIBLE = ((dataIsCheckable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // By this point the derived values are fixed. benefit_check and live_status count as
            // on only when they equal exactly 1, so the 0 from null data takes the off branches. A
            // null reg_date is concatenated as the text null, so the date line shows the label
            // followed by " : null".
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBenefitCheckEqualsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // live_status == 1 sets two bit pairs because it drives two views, ivPrivateModeOff
            // and ivPrivateModeOn, in opposite directions.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLiveStatusEqualsOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read data.benefit_check == 1 ? " (M) " : " (S) "
            stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxDataBenefitCheckEqualsOneSAndroidxDatabindingViewDataBindingSafeUnboxDataTitle = ((dataBenefitCheckEqualsOne) ? (" (M) ") : (" (S) "));
            // read data.live_status == 1 ? View.GONE : View.VISIBLE
            dataLiveStatusEqualsOneViewGONEViewVISIBLE = ((dataLiveStatusEqualsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read data.live_status == 1 ? View.VISIBLE : View.GONE
            dataLiveStatusEqualsOneViewVISIBLEViewGONE = ((dataLiveStatusEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The title is appended after the marker. benefit_check 1 with the title Front gives "
            // (M) Front", while null data gives " (S) null" because a null title concatenates as
            // null.
            stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxDataBenefitCheckEqualsOneSAndroidxDatabindingViewDataBindingSafeUnboxDataTitle = (stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxDataBenefitCheckEqualsOneSAndroidxDatabindingViewDataBindingSafeUnboxDataTitle) + (androidxDatabindingViewDataBindingSafeUnboxDataTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbChecked, dataIsCheck);
            // A live_status of 1 shows ivPrivateModeOff and hides ivPrivateModeOn, and any other
            // value does the reverse, so exactly one of the two is visible.
            this.ivPrivateModeOff.setVisibility(dataLiveStatusEqualsOneViewVISIBLEViewGONE);
            this.ivPrivateModeOn.setVisibility(dataLiveStatusEqualsOneViewGONEViewVISIBLE);
            // The colour int chosen from isCheck is wrapped as a drawable for the background:
            // home_check_color when checked and home_not_check_color otherwise, both resolved
            // through rlCheck's resources.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlCheck, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxDataIsCheckRlCheckAndroidColorHomeCheckColorRlCheckAndroidColorHomeNotCheckColor));
            // rlCheck becomes GONE, not just invisible, when the camera is not checkable, so it
            // takes no space in the row.
            this.rlCheck.setVisibility(AndroidxDatabindingViewDataBindingSafeUnboxDataIsCheckableIntVVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCameraDate, stringFirstRegistrationDateCombineDataRegDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCameraName, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxDataBenefitCheckEqualsOneSAndroidxDatabindingViewDataBindingSafeUnboxDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 3 (0x8L): data.live_status == 1 (ivPrivateModeOn)
        flag 4 (0x10L), flag 5 (0x20L): data.isCheckable
        flag 6 (0x40L), flag 7 (0x80L): data.isCheck
        flag 8 (0x100L), flag 9 (0x200L): data.live_status == 1 (ivPrivateModeOff)
        flag 10 (0x400L), flag 11 (0x800L): data.benefit_check == 1
    flag mapping end*/
}
