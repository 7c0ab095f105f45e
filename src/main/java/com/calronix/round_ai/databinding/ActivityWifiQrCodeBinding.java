/*
 * Exposes the QR code image, toolbar and title text of the wifi QR code layout as public final
 * fields. Static inflate and bind overloads resolve to inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_wifi_qr_code. Overloads without a component supply DataBindingUtil's
 * default one.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_wifi_qr_code.
 * The layout has no variables.
 */
public abstract class ActivityWifiQrCodeBinding extends ViewDataBinding {
  /**
   * Only the ImageView is held; no image is set here.
   */
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvWifiQrCodeTitle;

  /**
   * Parameters follow alphabetical field order. Each has a distinct type, so a misordered call
   * fails to compile.
   */
  protected ActivityWifiQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, Toolbar toolbar, TextView tvWifiQrCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.toolbar = toolbar;
    this.tvWifiQrCodeTitle = tvWifiQrCodeTitle;
  }

  @NonNull
  public static ActivityWifiQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiQrCodeBinding>inflateInternal(inflater, R.layout.activity_wifi_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached.
    return ViewDataBinding.<ActivityWifiQrCodeBinding>inflateInternal(inflater, R.layout.activity_wifi_qr_code, null, false, component);
  }

  public static ActivityWifiQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be this layout's root, since the result is cast to this type.
    return (ActivityWifiQrCodeBinding)bind(component, view, R.layout.activity_wifi_qr_code);
  }
}
