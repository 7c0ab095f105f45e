/*
 * Abstract binding for activity_add_payment_card that keeps six id'd views, among them the card
 * RecyclerView and the add-card row, as final fields. Static factories inflate the layout or wrap
 * an existing view. Each one ends in inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is given. A concrete subclass fills the fields
 * through the protected constructor.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_add_payment_card: the card
 * list and the add-card row. The layout has no variables.
 */
public abstract class ActivityAddPaymentCardBinding extends ViewDataBinding {
  /**
   * The add-card row; like every field here it is set once in the constructor.
   */
  @NonNull
  public final LinearLayout llAddCreditCard;

  /**
   * The list view; the binding never sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddCreditCard;

  @NonNull
  public final TextView tvAddPaymentMethod;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field order; the concrete class supplies them from its slot array and
   * passes 0 observable fields.
   */
  protected ActivityAddPaymentCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddCreditCard, RecyclerView rvCard, Toolbar toolbar,
      TextView tvAddCreditCard, TextView tvAddPaymentMethod, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddCreditCard = llAddCreditCard;
    this.rvCard = rvCard;
    this.toolbar = toolbar;
    this.tvAddCreditCard = tvAddCreditCard;
    this.tvAddPaymentMethod = tvAddPaymentMethod;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component replacing the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPaymentCardBinding>inflateInternal(inflater, R.layout.activity_add_payment_card, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, as with passing null and false.
   */
  @NonNull
  public static ActivityAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPaymentCardBinding>inflateInternal(inflater, R.layout.activity_add_payment_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_payment_card, since bind checks it
   * against this layout id.
   */
  public static ActivityAddPaymentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPaymentCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding found for the layout id to this abstract type.
    return (ActivityAddPaymentCardBinding)bind(component, view, R.layout.activity_add_payment_card);
  }
}
