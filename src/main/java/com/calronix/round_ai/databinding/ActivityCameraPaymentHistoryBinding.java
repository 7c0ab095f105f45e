/*
 * Abstract binding for activity_camera_payment_history that keeps the payment-history RecyclerView
 * and the toolbar as final fields. Static factories inflate the layout or wrap an existing root
 * view. Each one ends in inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component unless one is given. A concrete subclass passes both views to the protected
 * constructor.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;

public abstract class ActivityCameraPaymentHistoryBinding extends ViewDataBinding {
  /**
   * The list view; the binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvPaymentHistory;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in field order; _localFieldCount reserves observable slots in the superclass.
   */
  protected ActivityCameraPaymentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPaymentHistory, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPaymentHistory = rvPaymentHistory;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the view is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityCameraPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same inflation with an explicit component instead of the default.
   */
  @Deprecated
  @NonNull
  public static ActivityCameraPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraPaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_camera_payment_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach.
   */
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

  /**
   * The view must be the root of activity_camera_payment_history for the layout check to match.
   */
  public static ActivityCameraPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraPaymentHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found for the layout id to this abstract type.
    return (ActivityCameraPaymentHistoryBinding)bind(component, view, R.layout.activity_camera_payment_history);
  }
}
