/*
 * Gives final references to the back image and the account and logout buttons of the nav_header
 * layout. The static inflate and bind factories pass R.layout.nav_header to ViewDataBinding, which
 * builds the concrete subclass. The overloads without a component fill in DataBindingUtil's
 * default component. With no variables, callers wire click handlers onto these views directly.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.nav_header, the drawer header that
 * HomeActivity and MainActivity bind from NavigationView.getHeaderView(0).
 */
public abstract class NavHeaderBinding extends ViewDataBinding {
  /**
   * Final fields, filled once at construction, so handlers can be set without findViewById.
   */
  @NonNull
  public final Button btnAccount;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivBack;

  protected NavHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccount, Button btnLogout, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccount = btnAccount;
    this.btnLogout = btnLogout;
    this.ivBack = ivBack;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching it.
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, null, false, component);
  }

  public static NavHeaderBinding bind(@NonNull View view) {
    // Binds a header view already inflated from nav_header, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's root came from nav_header.
    return (NavHeaderBinding)bind(component, view, R.layout.nav_header);
  }
}
