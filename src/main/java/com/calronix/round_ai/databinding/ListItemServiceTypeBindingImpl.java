/*
 * Concrete binding for the service type row: each setter stores its value, sets a dirty bit,
 * notifies listeners and asks for a rebind, and executeBindings turns the Service and play-store
 * values into the name, guide and fee texts. Bit 0x1 is the Service, 0x2 the play-store flag and
 * 0x4 a full refresh. Higher bits are set only inside executeBindings, to record which branch of
 * each condition applies, so only views whose inputs changed are rewritten.
 */
package com.calronix.round_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.Service;

public class ListItemServiceTypeBindingImpl extends ListItemServiceTypeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by its id; it fills slot 4 of the 5-slot array, the other
        // slots being the card root and the three text views.
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemServiceTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot, so the private
        // constructor can hand them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemServiceTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServiceContent.setTag(null);
        this.tvServiceName.setTag(null);
        this.tvServiceTypeFeeContent.setTag(null);
        setRootTag(root);
        // Starts with a pending full refresh, so the first rebind fills all three texts even
        // before any value is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the pending bits rather than adding to them; it lies inside every
                // mask tested first in executeBindings, so all texts are recomputed.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the Service and 2 the play-store flag; any other id returns false. A
        // value of the wrong type fails at the cast.
        if (1 == variableId) {
            setData((Service) variable);
        }
        else if (2 == variableId) {
            setPlaystore((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Service Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only asks for a rebind; the text views change later, when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setPlaystore(@Nullable Boolean Playstore) {
        this.mPlaystore = Playstore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared together under the lock, so a setter running meanwhile
            // marks a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        Service mData = this.mData;
        java.lang.Boolean playstore = this.mPlaystore;
        int dataTotal_available_day = 0;
        boolean dataFreeService = false;
        boolean dataInApp = false;
        java.lang.String dataServiceName = null;
        java.lang.String dataNameService = null;
        boolean playstoreUnboxed = false;
        java.lang.String serviceContent = null;
        java.lang.String serviceName = null;
        java.lang.String dataPlayStorePrice = null;
        java.lang.String dataSpriceDollar = null;
        java.lang.String serviceFeeValue = null;
        java.lang.String serviceFee = null;

        // Runs for any change; with no Service the day count stays 0, so a null Service is treated
        // as free.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mData != null) {
                    // read data.total_available_day
                    dataTotal_available_day = mData.getTotal_available_day();
                }
                // a service without available days is free
                dataFreeService = dataTotal_available_day == 0;
                // Guide-text branch bits are set only when the Service or a full refresh is
                // pending, since a play-store change alone leaves tvServiceContent and
                // tvServiceName as they are.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataFreeService) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // 0x200 marks a paid service whose fee depends on the play-store flag; 0x400, the free
            // case, needs no further work.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataFreeService) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if (mData != null) {
                    // read data.inApp
                    dataInApp = mData.isInApp();
                }
                if(dataInApp) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Reads only the name the chosen branch needs: service_name when inApp, otherwise name
        // with " Service" appended, so name Basic gives Basic Service.
        if ((dirtyFlags & 0x180L) != 0) {

                if ((dirtyFlags & 0x100L) != 0 && mData != null) {
                    // read data.service_name
                    dataServiceName = mData.getService_name();
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // read data.name + " Service"
                    dataNameService = ((mData != null) ? mData.getName() : null) + " Service";
                }
        }
        // A null play-store value unboxes to false, so the fee then comes from sprice.
        if ((dirtyFlags & 0x200L) != 0) {

                // read Playstore
                playstoreUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(playstore);
                if(playstoreUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Paid case: the day count fills the paid guide string, so a Service with 30
                // available days passes 30 as its format argument.
                serviceContent = String.format(tvServiceContent.getResources().getString(R.string.service_type_guide_paid_service), Integer.valueOf(dataTotal_available_day));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Exactly one guide string is chosen here, since 0x20 was set in this same case
                // whenever the service is paid.
                if (dataFreeService) {
                    serviceContent = tvServiceContent.getResources().getString(R.string.service_type_guide_free_service);
                }
                // read data.inApp ? data.service_name : data.name + " Service"
                serviceName = dataInApp ? dataServiceName : dataNameService;
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if ((dirtyFlags & 0x10L) != 0 && mData != null) {
                    // read data.play_store_price
                    dataPlayStorePrice = mData.getPlay_store_price();
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    // read data.sprice + " $"
                    dataSpriceDollar = ((mData != null) ? mData.getSprice() : null) + " $";
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read Playstore ? data.play_store_price : data.sprice + " $"
                serviceFeeValue = playstoreUnboxed ? dataPlayStorePrice : dataSpriceDollar;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Worked case: a paid Service with sprice 5 and the play-store flag false gives "5
                // $", formatted into the fee string; a free Service shows "Free" whatever the
                // flag.
                serviceFee = String.format(tvServiceTypeFeeContent.getResources().getString(R.string.service_type_guide_service_fee), dataFreeService ? "Free" : serviceFeeValue);
        }
        // Name and guide texts are written only for Service or full-refresh changes; the fee text
        // below is written for any change, including the play-store flag alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceContent, serviceContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, serviceName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceTypeFeeContent, serviceFee);
        }
    }

    /**
     * No observable fields are tracked, so field change callbacks never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
