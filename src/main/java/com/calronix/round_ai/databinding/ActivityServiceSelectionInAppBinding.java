/*
 * Gives typed, final access to the twelve id-bearing views of the
 * activity_service_selection_in_app layout (two buttons, a checkbox, an image button, a toolbar
 * and seven text views), so callers need no repeated findViewById lookups. The static inflate
 * overloads build a new view tree from that layout, and the bind overloads wrap a tree that
 * already exists; each pair ends in a ViewDataBinding helper called with this layout id. A
 * concrete subclass finds the views and passes them to the protected constructor, which stores
 * each one once.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_service_selection_in_app.
 * The layout has no variables.
 */
public abstract class ActivityServiceSelectionInAppBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMakePayment;

  @NonNull
  public final Button btnSelectServiceType;

  @NonNull
  public final CheckBox cbAgreePayment;

  @NonNull
  public final ImageButton ibServiceInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPurchaseTypeTitle;

  @NonNull
  public final TextView tvSelectServiceType;

  @NonNull
  public final TextView tvSelectServiceTypeGuide;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTermsAndPolicies;

  @NonNull
  public final TextView tvTotalAmountDue;

  @NonNull
  public final TextView tvTotalAmountDueNum;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so a subclass must pass
   * them by matching position. _localFieldCount sizes the base class's table of observed objects.
   */
  protected ActivityServiceSelectionInAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMakePayment, Button btnSelectServiceType,
      CheckBox cbAgreePayment, ImageButton ibServiceInfo, Toolbar toolbar,
      TextView tvPurchaseTypeTitle, TextView tvSelectServiceType, TextView tvSelectServiceTypeGuide,
      TextView tvServiceFee, TextView tvTermsAndPolicies, TextView tvTotalAmountDue,
      TextView tvTotalAmountDueNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakePayment = btnMakePayment;
    this.btnSelectServiceType = btnSelectServiceType;
    this.cbAgreePayment = cbAgreePayment;
    this.ibServiceInfo = ibServiceInfo;
    this.toolbar = toolbar;
    this.tvPurchaseTypeTitle = tvPurchaseTypeTitle;
    this.tvSelectServiceType = tvSelectServiceType;
    this.tvSelectServiceTypeGuide = tvSelectServiceTypeGuide;
    this.tvServiceFee = tvServiceFee;
    this.tvTermsAndPolicies = tvTermsAndPolicies;
    this.tvTotalAmountDue = tvTotalAmountDue;
    this.tvTotalAmountDueNum = tvTotalAmountDueNum;
  }

  /**
   * Uses the default binding component. A non-null root lends its layout parameters, and
   * attachToRoot decides whether the new tree is also added to it.
   */
  @NonNull
  public static ActivityServiceSelectionInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSelectionInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument form delegates here. inflateInternal inflates this layout id and returns
    // the binding made for it.
    return ViewDataBinding.<ActivityServiceSelectionInAppBinding>inflateInternal(inflater, R.layout.activity_service_selection_in_app, root, attachToRoot, component);
  }

  /**
   * Suits a tree with no parent yet, such as a whole activity screen, and delegates with the
   * default component.
   */
  @NonNull
  public static ActivityServiceSelectionInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSelectionInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the root gets no parent layout parameters until
    // something adds it to a container.
    return ViewDataBinding.<ActivityServiceSelectionInAppBinding>inflateInternal(inflater, R.layout.activity_service_selection_in_app, null, false, component);
  }

  /**
   * Wraps an already inflated tree instead of creating one; the view is expected to be the root of
   * this same layout.
   */
  public static ActivityServiceSelectionInAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceSelectionInAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper returns a general ViewDataBinding, so the result is cast back to this type.
    return (ActivityServiceSelectionInAppBinding)bind(component, view, R.layout.activity_service_selection_in_app);
  }
}
