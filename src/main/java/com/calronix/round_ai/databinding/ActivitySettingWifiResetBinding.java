/*
 * Gives typed access to the eight views of R.layout.activity_setting_wifi_reset: a button, a
 * toolbar and six text views. inflate makes a new tree from that layout, and bind wraps an
 * existing one. In both cases ViewDataBinding looks up the subclass for the layout id and the
 * result is cast to this type. Every overload lacking a component argument uses DataBindingUtil's
 * default component and forwards to the @Deprecated overload with one, so creation runs through
 * just two library calls.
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

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_setting_wifi_reset.
 * The layout has no variables.
 */
public abstract class ActivitySettingWifiResetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppliedCamera;

  @NonNull
  public final TextView tvAppliedCameraInput;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentlySetWifi;

  @NonNull
  public final TextView tvCurrentlySetWifiInput;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must come in field-name order; six of them share the TextView type, so a swapped pair
   * would compile and still bind the wrong views.
   */
  protected ActivitySettingWifiResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, Toolbar toolbar, TextView tvAppliedCamera,
      TextView tvAppliedCameraInput, TextView tvContent, TextView tvCurrentlySetWifi,
      TextView tvCurrentlySetWifiInput, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.toolbar = toolbar;
    this.tvAppliedCamera = tvAppliedCamera;
    this.tvAppliedCameraInput = tvAppliedCameraInput;
    this.tvContent = tvContent;
    this.tvCurrentlySetWifi = tvCurrentlySetWifi;
    this.tvCurrentlySetWifiInput = tvCurrentlySetWifiInput;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySettingWifiResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingWifiResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // true adds the new tree to root; false uses root only for layout parameters, and a null root
    // gives none.
    return ViewDataBinding.<ActivitySettingWifiResetBinding>inflateInternal(inflater, R.layout.activity_setting_wifi_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingWifiResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingWifiResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is detached and its root gets no parent layout parameters.
    return ViewDataBinding.<ActivitySettingWifiResetBinding>inflateInternal(inflater, R.layout.activity_setting_wifi_reset, null, false, component);
  }

  public static ActivitySettingWifiResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingWifiResetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides the binding class, so the cast holds only if view is this layout's
    // root.
    return (ActivitySettingWifiResetBinding)bind(component, view, R.layout.activity_setting_wifi_reset);
  }
}
