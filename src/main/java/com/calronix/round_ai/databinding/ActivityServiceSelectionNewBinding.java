/*
 * Gives typed, final access to the fifteen id-bearing views of the activity_service_selection_new
 * layout: two buttons, a checkbox, an EditText, an image button, a toolbar and nine text views.
 * New trees come from the inflate overloads, and existing ones are wrapped by the bind overloads.
 * Both paths end in ViewDataBinding helpers called with this layout id, and the concrete subclass
 * supplies the views through the protected constructor, which stores each in a final field.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_service_selection_new.
 * The layout has no variables.
 */
public abstract class ActivityServiceSelectionNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMakePayment;

  @NonNull
  public final Button btnSelectServiceType;

  @NonNull
  public final CheckBox cbAgreePayment;

  /**
   * The only EditText in this binding, so it is the only view here whose text the user can type.
   */
  @NonNull
  public final EditText etWstoreId;

  @NonNull
  public final ImageButton ibServiceInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAcceptableCard;

  @NonNull
  public final TextView tvPaymentCardRegistration;

  @NonNull
  public final TextView tvPurchaseTypeTitle;

  @NonNull
  public final TextView tvSelectServiceType;

  @NonNull
  public final TextView tvSelectServiceTypeGuide;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeNum;

  @NonNull
  public final TextView tvTotalAmountDue;

  @NonNull
  public final TextView tvTotalAmountDueNum;

  /**
   * Views are expected in alphabetical field-name order; etWstoreId, for example, is the fourth
   * view argument, between cbAgreePayment and ibServiceInfo, whatever its place in the layout.
   * Passing views in layout order would put the wrong widget into a field.
   */
  protected ActivityServiceSelectionNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMakePayment, Button btnSelectServiceType,
      CheckBox cbAgreePayment, EditText etWstoreId, ImageButton ibServiceInfo, Toolbar toolbar,
      TextView tvAcceptableCard, TextView tvPaymentCardRegistration, TextView tvPurchaseTypeTitle,
      TextView tvSelectServiceType, TextView tvSelectServiceTypeGuide, TextView tvServiceFee,
      TextView tvServiceFeeNum, TextView tvTotalAmountDue, TextView tvTotalAmountDueNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakePayment = btnMakePayment;
    this.btnSelectServiceType = btnSelectServiceType;
    this.cbAgreePayment = cbAgreePayment;
    this.etWstoreId = etWstoreId;
    this.ibServiceInfo = ibServiceInfo;
    this.toolbar = toolbar;
    this.tvAcceptableCard = tvAcceptableCard;
    this.tvPaymentCardRegistration = tvPaymentCardRegistration;
    this.tvPurchaseTypeTitle = tvPurchaseTypeTitle;
    this.tvSelectServiceType = tvSelectServiceType;
    this.tvSelectServiceTypeGuide = tvSelectServiceTypeGuide;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeNum = tvServiceFeeNum;
    this.tvTotalAmountDue = tvTotalAmountDue;
    this.tvTotalAmountDueNum = tvTotalAmountDueNum;
  }

  /**
   * Delegates with the default binding component. A non-null root provides layout parameters, and
   * attachToRoot controls whether the inflated tree is added under it.
   */
  @NonNull
  public static ActivityServiceSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload lands here; inflateInternal inflates
    // R.layout.activity_service_selection_new and returns its binding.
    return ViewDataBinding.<ActivityServiceSelectionNewBinding>inflateInternal(inflater, R.layout.activity_service_selection_new, root, attachToRoot, component);
  }

  /**
   * Intended for a tree that will get its parent later, for example an activity's content view.
   */
  @NonNull
  public static ActivityServiceSelectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so no container's layout parameters apply to the
    // root at this point.
    return ViewDataBinding.<ActivityServiceSelectionNewBinding>inflateInternal(inflater, R.layout.activity_service_selection_new, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout rather than inflating again; the view is
   * expected to be that layout's root.
   */
  public static ActivityServiceSelectionNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceSelectionNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base helper is typed to return ViewDataBinding.
    return (ActivityServiceSelectionNewBinding)bind(component, view, R.layout.activity_service_selection_new);
  }
}
