/*
 * Gives typed access to the activity_camera_timezone layout: a search EditText, a RecyclerView,
 * the toolbar and three TextViews. The inflate and bind overloads without a component add
 * DataBindingUtil's default component. The deprecated overloads pass
 * R.layout.activity_camera_timezone to ViewDataBinding to inflate or wrap the view tree.
 * ActivityCameraTimezoneBindingImpl supplies the views to the protected constructor, which stores
 * each one in a public final field.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;

public abstract class ActivityCameraTimezoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTimezoneSearch;

  @NonNull
  public final RecyclerView rvCameraTimezone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContinent;

  @NonNull
  public final TextView tvTimezone;

  /**
   * ActivityCameraTimezoneBindingImpl passes views positionally in this parameter order. Swapping
   * the tvCity, tvContinent or tvTimezone parameters would therefore still compile but point each
   * field at the wrong view.
   */
  protected ActivityCameraTimezoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTimezoneSearch, RecyclerView rvCameraTimezone,
      Toolbar toolbar, TextView tvCity, TextView tvContinent, TextView tvTimezone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTimezoneSearch = etTimezoneSearch;
    this.rvCameraTimezone = rvCameraTimezone;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvContinent = tvContinent;
    this.tvTimezone = tvTimezone;
  }

  @NonNull
  public static ActivityCameraTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. A null root means no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityCameraTimezoneBinding>inflateInternal(inflater, R.layout.activity_camera_timezone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and stays detached until the caller attaches
    // getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraTimezoneBinding>inflateInternal(inflater, R.layout.activity_camera_timezone, null, false, component);
  }

  public static ActivityCameraTimezoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraTimezoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_camera_timezone layout. The cast narrows
    // the inherited ViewDataBinding return type.
    return (ActivityCameraTimezoneBinding)bind(component, view, R.layout.activity_camera_timezone);
  }
}
