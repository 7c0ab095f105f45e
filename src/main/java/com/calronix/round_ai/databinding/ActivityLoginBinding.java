/*
 * Declares view references for R.layout.activity_login, the bindable user variable and static
 * factories for the binding. setUser is abstract here. The Impl's version stores the user and
 * schedules a rebind that writes it into the views, while getUser only returns the stored value.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which inflate through ViewDataBinding.inflateInternal or bind an existing tree.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.User;

/**
 * Holds one final reference per view with an id in R.layout.activity_login, plus the user variable.
 * The Impl fills the country button, the phone number and the remember box from it.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnPhoneCountry;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFindPassword;

  /**
   * Starts null and is written by the Impl's setUser; getUser returns it unchanged.
   */
  @Bindable
  protected User mUser;

  /**
   * Parameters follow alphabetical field order, and the Impl maps layout slots to them by
   * position.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, Button btnPhoneCountry, CheckBox cbRemember,
      EditText etPassword, EditText etPhoneNumber, Toolbar toolbar, TextView tvFindPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnPhoneCountry = btnPhoneCountry;
    this.cbRemember = cbRemember;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.toolbar = toolbar;
    this.tvFindPassword = tvFindPassword;
  }

  /**
   * The views change on the scheduled rebind, not during the call. Reading them right after
   * setUser can therefore still show the old values.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_login tree.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this class or its Impl for the layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
