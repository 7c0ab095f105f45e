/*
 * Gives typed access to the activity_customer_center layout: the FAQ and Q&A buttons, a
 * LinearLayout with its TextView, a RecyclerView and the toolbar. The overloads without a
 * component use DataBindingUtil's default component. The deprecated overloads pass
 * R.layout.activity_customer_center to ViewDataBinding to inflate a new tree or wrap an existing
 * root. A concrete subclass supplies the views to the protected constructor, which stores each one
 * in a final field.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;

public abstract class ActivityCustomerCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFaq;

  @NonNull
  public final Button btnQna;

  @NonNull
  public final LinearLayout llFaqType;

  @NonNull
  public final RecyclerView rvFaqList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFaqType;

  /**
   * A subclass must pass the views in exactly this order. btnFaq and btnQna share a type, so
   * swapping them would compile but exchange the two fields.
   */
  protected ActivityCustomerCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFaq, Button btnQna, LinearLayout llFaqType,
      RecyclerView rvFaqList, Toolbar toolbar, TextView tvFaqType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFaq = btnFaq;
    this.btnQna = btnQna;
    this.llFaqType = llFaqType;
    this.rvFaqList = rvFaqList;
    this.toolbar = toolbar;
    this.tvFaqType = tvFaqType;
  }

  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With a null root, no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityCustomerCenterBinding>inflateInternal(inflater, R.layout.activity_customer_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is returned detached, so the caller attaches
    // getRoot().
    return ViewDataBinding.<ActivityCustomerCenterBinding>inflateInternal(inflater, R.layout.activity_customer_center, null, false, component);
  }

  public static ActivityCustomerCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from activity_customer_center. The cast narrows the
    // inherited ViewDataBinding return type.
    return (ActivityCustomerCenterBinding)bind(component, view, R.layout.activity_customer_center);
  }
}
