/*
 * Exposes the seven views with ids in the sub-user layout, including a RecyclerView and a confirm
 * button, as public final fields. Static inflate and bind factories all end in ViewDataBinding
 * calls carrying R.layout.activity_sub_user. Overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_sub_user.
 * The layout has no variables.
 */
public abstract class ActivitySubUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * Only the view is held here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvSubUser;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMainUser;

  @NonNull
  public final TextView tvMainUserPhoneNumber;

  @NonNull
  public final TextView tvSubUser;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order. Four are TextViews, so a misordered call still
   * compiles but binds the wrong view.
   */
  protected ActivitySubUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, RecyclerView rvSubUser, Toolbar toolbar, TextView tvMainUser,
      TextView tvMainUserPhoneNumber, TextView tvSubUser, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rvSubUser = rvSubUser;
    this.toolbar = toolbar;
    this.tvMainUser = tvMainUser;
    this.tvMainUserPhoneNumber = tvMainUserPhoneNumber;
    this.tvSubUser = tvSubUser;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySubUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and handed to inflateInternal as is.
   */
  @Deprecated
  @NonNull
  public static ActivitySubUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubUserBinding>inflateInternal(inflater, R.layout.activity_sub_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubUserBinding>inflateInternal(inflater, R.layout.activity_sub_user, null, false, component);
  }

  public static ActivitySubUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of the sub-user layout, since the result is cast to this type.
    return (ActivitySubUserBinding)bind(component, view, R.layout.activity_sub_user);
  }
}
