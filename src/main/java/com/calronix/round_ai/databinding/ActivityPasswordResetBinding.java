/*
 * Abstract holder for the four views with ids in R.layout.activity_password_reset, which a
 * concrete subclass passes to the protected constructor once. The inflate overloads all resolve to
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a tree that was already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_password_reset.
 * The layout has no variables.
 */
public abstract class ActivityPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in alphabetical field order. _localFieldCount is the number of observables the
   * subclass watches.
   */
  protected ActivityPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, EditText etPassword, EditText etPasswordConfirm, Toolbar toolbar) {
    // The super call comes first, then each final field is set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, while false borrows root's layout params only.
    return ViewDataBinding.<ActivityPasswordResetBinding>inflateInternal(inflater, R.layout.activity_password_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ActivityPasswordResetBinding>inflateInternal(inflater, R.layout.activity_password_reset, null, false, component);
  }

  public static ActivityPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordResetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout id around view and casts it to this type.
    return (ActivityPasswordResetBinding)bind(component, view, R.layout.activity_password_reset);
  }
}
