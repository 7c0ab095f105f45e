/*
 * Fills a payment history item from a PaymentHistory. The constructor collects six views by their
 * binding tags, marks the binding fully dirty and schedules a pass, and setData records a change
 * and schedules another. executeBindings reads the record once and builds the display strings. It
 * then writes the number, period, service name, payment day and service line. Whether the service
 * name is exactly "Free" decides whether the period line shows and whether the start and end dates
 * are read at all.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemPaymentHistoryBindingImpl extends ListItemPaymentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id. All six slots come from binding tags: slot 0 is the root, slots 1 to
     * 4 are the private text views, and slot 5 is tvPaymentAmount.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemPaymentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, matching indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Every bound view's tag is cleared after lookup. The first pass is requested last, so it
        // runs only after every field is assigned.
        this.tvPaymentAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2, dropping any pending 0x1. executeBindings
                // tests both bits, so the result is the same full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction or setData until executeBindings zeroes the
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
        // Id 1 is the data variable. Other ids return false and leave the binding unchanged, and
        // an object that is not a PaymentHistory fails the cast.
        if (1 == variableId) {
            setData((com.calronix.round_ai.model.PaymentHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calronix.round_ai.model.PaymentHistory Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding hear of property 1 before the rebind is requested; bit 0x1 is
        // already set by then.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so only setData and invalidateAll can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps any setData made during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        // These are the values used when data is null: number 0, every string null and the Free
        // test false.
        int dataNo = 0;
        com.calronix.round_ai.model.PaymentHistory data = mData;
        java.lang.String dataPaymentDisplay = null;
        java.lang.String dataStartDate = null;
        java.lang.String stringValueOfDataNo = null;
        java.lang.String dataEndDate = null;
        java.lang.String dataServicePaymentDay = null;
        boolean dataServiceNameEqualsStringFree = false;
        java.lang.String dataServiceName = null;
        int dataServiceNameEqualsStringFreeViewGONEViewVISIBLE = 0;
        java.lang.String dataStartDateDataEndDate = null;
        java.lang.String dataServiceNameEqualsStringFreeStringDataStartDateDataEndDate = null;
        java.lang.String stringServiceDataPaymentDisplay = null;

        // Both bits lead here, 0x1 after setData and 0x2 after invalidateAll, so every pass with
        // pending work rebuilds all strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // Number, payment_display, payment day and service name are read once. Below, the
                // number and service line are built by string concatenation. So null data gives
                // "0", and a null payment_display gives "Service : null".
                if (data != null) {
                    // read data.no
                    dataNo = data.getNo();
                    // read data.payment_display
                    dataPaymentDisplay = data.getPayment_display();
                    // read data.service_payment_day
                    dataServicePaymentDay = data.getService_payment_day();
                    // read data.service_name
                    dataServiceName = data.getService_name();
                }
            // read ("") + (data.no)
            stringValueOfDataNo = ("") + (dataNo);
            // read ("Service : ") + (data.payment_display)
            stringServiceDataPaymentDisplay = ("Service : ") + (dataPaymentDisplay);
            // A null name counts as not free. The equals test is exact and case-sensitive, so
            // "free" or "Free " also count as not free.
            if (dataServiceName != null) {
                // read data.service_name.equals("Free")
                dataServiceNameEqualsStringFree = dataServiceName.equals("Free");
            }
            // Only the local copy of the flags is marked. Bit 0x4 is set for a name that is not
            // free, and it is the bit that gates the date reads below. The free branch leaves it
            // clear.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataServiceNameEqualsStringFree) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // the period line is hidden for the free service
            dataServiceNameEqualsStringFreeViewGONEViewVISIBLE = ((dataServiceNameEqualsStringFree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For a name that is not free, the period is start, tilde, end: "S" and "E" give "S~E",
        // and null dates give "null~null" by concatenation.
        if ((dirtyFlags & 0x4L) != 0) {

                if (data != null) {
                    // read data.start_date
                    dataStartDate = data.getStart_date();
                    // read data.end_date
                    dataEndDate = data.getEnd_date();
                }
            // read ((data.start_date) + ("~")) + (data.end_date)
            dataStartDateDataEndDate = ((dataStartDate) + ("~")) + (dataEndDate);
        }

        // A free service gets empty period text, which is why the free case skips the date block
        // and dataStartDateDataEndDate may stay null unused.
        if ((dirtyFlags & 0x3L) != 0) {

                dataServiceNameEqualsStringFreeStringDataStartDateDataEndDate = ((dataServiceNameEqualsStringFree) ? ("") : (dataStartDateDataEndDate));
        }
        // Slots 1 to 4 receive number, period, service name and payment day. The period view's
        // visibility follows the Free test, and tvPaymentAmount gets the "Service : " line.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfDataNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataServiceNameEqualsStringFreeStringDataStartDateDataEndDate);
            this.mboundView2.setVisibility(dataServiceNameEqualsStringFreeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataServicePaymentDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentAmount, stringServiceDataPaymentDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
