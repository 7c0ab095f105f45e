/*
 * Gives typed, final access to the twelve id-bearing views of the
 * activity_service_selection_new_in_app layout: one button, two checkboxes, an image button, a
 * LinearLayout, a RecyclerView, a toolbar and five text views. The inflate overloads create the
 * tree and the bind overloads adopt an existing one, all through ViewDataBinding helpers given
 * this layout id. A concrete subclass resolves the views and passes them to the protected
 * constructor, which stores each once.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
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
 * Holds one final reference per view with an id in R.layout.activity_service_selection_new_in_app.
 * The layout has no variables.
 */
public abstract class ActivityServiceSelectionNewInAppBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMakePayment;

  /**
   * cbAgreePayment and cbAgreePolicy are separate CheckBox views, so each keeps its own checked
   * state.
   */
  @NonNull
  public final CheckBox cbAgreePayment;

  @NonNull
  public final CheckBox cbAgreePolicy;

  @NonNull
  public final ImageButton ibServiceInfo;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The binding holds the RecyclerView only; it sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPurchaseTypeTitle;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTermsAndPolicies;

  @NonNull
  public final TextView tvTotalAmountDue;

  @NonNull
  public final TextView tvTotalAmountDueNum;

  /**
   * View arguments run in alphabetical field-name order, so llBottom is fifth and rvService sixth,
   * whatever their positions in the layout.
   */
  protected ActivityServiceSelectionNewInAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMakePayment, CheckBox cbAgreePayment, CheckBox cbAgreePolicy,
      ImageButton ibServiceInfo, LinearLayout llBottom, RecyclerView rvService, Toolbar toolbar,
      TextView tvPurchaseTypeTitle, TextView tvServiceFee, TextView tvTermsAndPolicies,
      TextView tvTotalAmountDue, TextView tvTotalAmountDueNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakePayment = btnMakePayment;
    this.cbAgreePayment = cbAgreePayment;
    this.cbAgreePolicy = cbAgreePolicy;
    this.ibServiceInfo = ibServiceInfo;
    this.llBottom = llBottom;
    this.rvService = rvService;
    this.toolbar = toolbar;
    this.tvPurchaseTypeTitle = tvPurchaseTypeTitle;
    this.tvServiceFee = tvServiceFee;
    this.tvTermsAndPolicies = tvTermsAndPolicies;
    this.tvTotalAmountDue = tvTotalAmountDue;
    this.tvTotalAmountDueNum = tvTotalAmountDueNum;
  }

  /**
   * Default-component form; a non-null root provides layout parameters, and attachToRoot decides
   * whether the tree is added to it.
   */
  @NonNull
  public static ActivityServiceSelectionNewInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSelectionNewInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload delegates here; inflateInternal inflates
    // R.layout.activity_service_selection_new_in_app and returns its binding.
    return ViewDataBinding.<ActivityServiceSelectionNewInAppBinding>inflateInternal(inflater, R.layout.activity_service_selection_new_in_app, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for a root that will be attached later.
   */
  @NonNull
  public static ActivityServiceSelectionNewInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSelectionNewInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root gets no layout parameters from a container yet.
    return ViewDataBinding.<ActivityServiceSelectionNewInAppBinding>inflateInternal(inflater, R.layout.activity_service_selection_new_in_app, null, false, component);
  }

  /**
   * Adopts a view already inflated from this layout; the view is expected to be that layout's
   * root.
   */
  public static ActivityServiceSelectionNewInAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceSelectionNewInAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base helper returns.
    return (ActivityServiceSelectionNewInAppBinding)bind(component, view, R.layout.activity_service_selection_new_in_app);
  }
}
