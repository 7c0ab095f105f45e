/*
 * Declares the typed handle for the list_item_payment_history layout. Only tvPaymentAmount is
 * public; the item's other text views are private fields of the subclass. mData holds the bound
 * PaymentHistory. The static factories inflate or wrap the layout through ViewDataBinding, and the
 * subclass implements setData and fills every text view.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.PaymentHistory;

public abstract class ListItemPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPaymentAmount;

  @Bindable
  protected PaymentHistory mData;

  /**
   * tvPaymentAmount is the only view passed up, and _localFieldCount gives the number of
   * observable fields to watch.
   */
  protected ListItemPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPaymentAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPaymentAmount = tvPaymentAmount;
  }

  public abstract void setData(@Nullable PaymentHistory data);

  @Nullable
  public PaymentHistory getData() {
    return mData;
  }

  @NonNull
  public static ListItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the item is added to root or root only lends it layout
    // parameters.
    return ViewDataBinding.<ListItemPaymentHistoryBinding>inflateInternal(inflater, R.layout.list_item_payment_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ListItemPaymentHistoryBinding>inflateInternal(inflater, R.layout.list_item_payment_history, null, false, component);
  }

  public static ListItemPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of list_item_payment_history, since the lookup uses that layout id
    // before the cast.
    return (ListItemPaymentHistoryBinding)bind(component, view, R.layout.list_item_payment_history);
  }
}
