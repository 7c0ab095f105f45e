/*
 * Gives typed access to the nine views of the activity_account_manager layout: the phone-number
 * and password fields, the check, OK and country buttons, a country picker, the toolbar and a
 * message text. The static inflate and bind factories hand the work to ViewDataBinding, which
 * builds the concrete subclass and fills these final fields once through the protected
 * constructor. There are no bound variables, so the class only holds view references.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.rilixtech.CountryCodePicker;

@SuppressWarnings("unchecked")
public abstract class ActivityAccountManagerBinding extends ViewDataBinding {

    /**
     * The views arrive in the order of this parameter list. A subclass must pass them in exactly
     * that order, because several share a type and a swap would still compile.
     */
    protected ActivityAccountManagerBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnCheck
        , android.widget.Button btnOk
        , android.widget.Button btnPhoneCountry
        , com.rilixtech.CountryCodePicker ccPicker
        , android.widget.EditText etPassword
        , android.widget.EditText etPasswordConfirm
        , android.widget.EditText etPhoneNumber
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvCheckMsg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheck = btnCheck;
        this.btnOk = btnOk;
        this.btnPhoneCountry = btnPhoneCountry;
        this.ccPicker = ccPicker;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.etPhoneNumber = etPhoneNumber;
        this.toolbar = toolbar;
        this.tvCheckMsg = tvCheckMsg;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * params and the new view is not added to it.
     */
    public static ActivityAccountManagerBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountManagerBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot,
        final java.lang.Object bindingComponent) {
        return (ActivityAccountManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes no parent, so the inflated root gets no container layout params until it is added
     * somewhere.
     */
    public static ActivityAccountManagerBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountManagerBinding inflate(final LayoutInflater inflater,
        final java.lang.Object bindingComponent) {
        return (ActivityAccountManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_manager, null, false, bindingComponent);
    }

    /**
     * Wraps a view that has already been inflated from activity_account_manager instead of
     * creating one.
     */
    public static ActivityAccountManagerBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountManagerBinding bind(final View view,
        final java.lang.Object bindingComponent) {
        return (ActivityAccountManagerBinding) bind(bindingComponent, view, R.layout.activity_account_manager);
    }

    /**
     * Each field is set once in the constructor and refers to a view inside the inflated tree.
     */
    public final Button btnCheck;
    public final Button btnOk;
    public final Button btnPhoneCountry;
    public final CountryCodePicker ccPicker;
    public final EditText etPassword;
    public final EditText etPasswordConfirm;
    public final EditText etPhoneNumber;
    public final Toolbar toolbar;
    public final TextView tvCheckMsg;
}
