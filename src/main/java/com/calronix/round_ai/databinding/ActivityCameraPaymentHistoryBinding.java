package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Binding for R.layout.activity_camera_payment_history. No code looks up a view of this layout yet,
 * so it exposes only the root.
 */
public abstract class ActivityCameraPaymentHistoryBinding extends ViewDataBinding {
  protected ActivityCameraPaymentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCameraPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraPaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_camera_payment_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraPaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_camera_payment_history, null, false, component);
  }

  public static ActivityCameraPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraPaymentHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCameraPaymentHistoryBinding)bind(component, view, R.layout.activity_camera_payment_history);
  }
}
