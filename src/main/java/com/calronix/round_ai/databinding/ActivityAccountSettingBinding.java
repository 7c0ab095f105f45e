/*
 * Gives typed access to the eighteen views of the activity_account_setting layout and carries two
 * bindable values, a User and a Playstore flag. The static inflate and bind factories delegate to
 * ViewDataBinding, which builds a concrete subclass. That subclass must implement setUser and
 * setPlaystore and store their values in mUser and mPlaystore. The getters only read those fields,
 * so they return null until a setter has stored a value.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.User;

@SuppressWarnings("unchecked")
public abstract class ActivityAccountSettingBinding extends ViewDataBinding {

    @Bindable
    protected User mUser;
    /**
     * Being a boxed Boolean, it has three states: null before any value is stored, then true or
     * false.
     */
    @Bindable
    protected Boolean mPlaystore;

    /**
     * The views arrive in the order of this parameter list. A subclass must keep that order,
     * because many share the TextView or LinearLayout type and a swap would still compile.
     */
    protected ActivityAccountSettingBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnLogout
        , androidx.cardview.widget.CardView cvAddPaymentCard
        , android.widget.LinearLayout llAddPaymentCard
        , android.widget.LinearLayout llChangePassword
        , android.widget.LinearLayout llRegisteredCameraInfo
        , androidx.recyclerview.widget.RecyclerView rvPaymentHistory
        , androidx.recyclerview.widget.RecyclerView rvServiceRequestAndChange
        , androidx.appcompat.widget.SwitchCompat swAutoLogin
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvAccountSetting
        , android.widget.TextView tvAddPaymentCard
        , android.widget.TextView tvAutoLogin
        , android.widget.TextView tvCameraInfo
        , android.widget.TextView tvChangePassword
        , android.widget.TextView tvPaymentCard
        , android.widget.TextView tvPaymentHistory
        , android.widget.TextView tvRegisteredCameraInfo
        , android.widget.TextView tvServiceRequestAndChange
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.cvAddPaymentCard = cvAddPaymentCard;
        this.llAddPaymentCard = llAddPaymentCard;
        this.llChangePassword = llChangePassword;
        this.llRegisteredCameraInfo = llRegisteredCameraInfo;
        this.rvPaymentHistory = rvPaymentHistory;
        this.rvServiceRequestAndChange = rvServiceRequestAndChange;
        this.swAutoLogin = swAutoLogin;
        this.toolbar = toolbar;
        this.tvAccountSetting = tvAccountSetting;
        this.tvAddPaymentCard = tvAddPaymentCard;
        this.tvAutoLogin = tvAutoLogin;
        this.tvCameraInfo = tvCameraInfo;
        this.tvChangePassword = tvChangePassword;
        this.tvPaymentCard = tvPaymentCard;
        this.tvPaymentHistory = tvPaymentHistory;
        this.tvRegisteredCameraInfo = tvRegisteredCameraInfo;
        this.tvServiceRequestAndChange = tvServiceRequestAndChange;
    }
    /**
     * Abstract, so the subclass decides how the user is stored and which views are refreshed.
     * Assigning mUser directly only changes what getUser returns.
     */
    public abstract void setUser(@Nullable User user);
    @Nullable
    public User getUser() {
        return mUser;
    }
    /**
     * The parameter may be null, as its annotation allows.
     */
    public abstract void setPlaystore(@Nullable Boolean Playstore);
    @Nullable
    public Boolean getPlaystore() {
        return mPlaystore;
    }
    /**
     * Uses the default binding component. attachToRoot decides whether the inflated view is added
     * to root.
     */
    public static ActivityAccountSettingBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountSettingBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot,
        final java.lang.Object bindingComponent) {
        return (ActivityAccountSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so no container layout params apply.
     */
    public static ActivityAccountSettingBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountSettingBinding inflate(final LayoutInflater inflater,
        final java.lang.Object bindingComponent) {
        return (ActivityAccountSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_setting, null, false, bindingComponent);
    }
    /**
     * Wraps a view that has already been inflated from activity_account_setting instead of
     * creating one.
     */
    public static ActivityAccountSettingBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountSettingBinding bind(final View view,
        final java.lang.Object bindingComponent) {
        return (ActivityAccountSettingBinding) bind(bindingComponent, view, R.layout.activity_account_setting);
    }

    /**
     * Final view references filled once by the constructor. rvPaymentHistory and
     * rvServiceRequestAndChange still need an adapter and a layout manager before they can show
     * rows.
     */
    public final Button btnLogout;
    public final CardView cvAddPaymentCard;
    public final LinearLayout llAddPaymentCard;
    public final LinearLayout llChangePassword;
    public final LinearLayout llRegisteredCameraInfo;
    public final RecyclerView rvPaymentHistory;
    public final RecyclerView rvServiceRequestAndChange;
    public final SwitchCompat swAutoLogin;
    public final Toolbar toolbar;
    public final TextView tvAccountSetting;
    public final TextView tvAddPaymentCard;
    public final TextView tvAutoLogin;
    public final TextView tvCameraInfo;
    public final TextView tvChangePassword;
    public final TextView tvPaymentCard;
    public final TextView tvPaymentHistory;
    public final TextView tvRegisteredCameraInfo;
    public final TextView tvServiceRequestAndChange;
}
