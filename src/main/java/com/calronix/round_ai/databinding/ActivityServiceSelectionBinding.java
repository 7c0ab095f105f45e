/*
 * Declares final, typed references to the id-bearing views of the activity_service_selection
 * layout, along with inflate and bind entry points for it. The set matches the backup layout's
 * minus the purchase method and day controls, the camera purchase rows and a few guides. Inflate
 * overloads funnel into inflateInternal with R.layout.activity_service_selection, using the given
 * component or DataBindingUtil's default. The bind overloads wrap an already-inflated root. The
 * constructor only stores what it is given, so the subclass fixes which view goes to which field.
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
 * Holds one final reference per view with an id in R.layout.activity_service_selection.
 * The layout has no variables.
 */
public abstract class ActivityServiceSelectionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. Non-null holds only while the layout keeps btn_make_payment and
   * every other listed id.
   */
  @NonNull
  public final Button btnMakePayment;

  @NonNull
  public final Button btnSelectDuration;

  @NonNull
  public final Button btnSelectServiceType;

  /**
   * Exposed as a CheckBox so its checked state can be read straight from the field.
   */
  @NonNull
  public final CheckBox cbAgreePayment;

  /**
   * The layout's only text input.
   */
  @NonNull
  public final EditText etWstoreId;

  /**
   * Typed as an ImageButton, not a Button, so its slot needs its own cast.
   */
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
  public final TextView tvSelectDuration;

  @NonNull
  public final TextView tvSelectDurationGuide;

  @NonNull
  public final TextView tvSelectServiceType;

  @NonNull
  public final TextView tvSelectServiceTypeGuide;

  @NonNull
  public final TextView tvServiceFee;

  /**
   * Number TextViews pair with the label of the same stem, for example tvServiceFee with
   * tvServiceFeeNum.
   */
  @NonNull
  public final TextView tvServiceFeeNum;

  @NonNull
  public final TextView tvTotalAmountDue;

  @NonNull
  public final TextView tvTotalAmountDueNum;

  /**
   * The parameter order is alphabetical within each type group. Since many arguments are
   * TextViews, a misordered call still compiles and binds views to the wrong names.
   */
  protected ActivityServiceSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMakePayment, Button btnSelectDuration,
      Button btnSelectServiceType, CheckBox cbAgreePayment, EditText etWstoreId,
      ImageButton ibServiceInfo, Toolbar toolbar, TextView tvAcceptableCard,
      TextView tvPaymentCardRegistration, TextView tvPurchaseTypeTitle, TextView tvSelectDuration,
      TextView tvSelectDurationGuide, TextView tvSelectServiceType,
      TextView tvSelectServiceTypeGuide, TextView tvServiceFee, TextView tvServiceFeeNum,
      TextView tvTotalAmountDue, TextView tvTotalAmountDueNum) {
    // Only the component, the root and the field count go up to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakePayment = btnMakePayment;
    this.btnSelectDuration = btnSelectDuration;
    this.btnSelectServiceType = btnSelectServiceType;
    this.cbAgreePayment = cbAgreePayment;
    this.etWstoreId = etWstoreId;
    this.ibServiceInfo = ibServiceInfo;
    this.toolbar = toolbar;
    this.tvAcceptableCard = tvAcceptableCard;
    this.tvPaymentCardRegistration = tvPaymentCardRegistration;
    this.tvPurchaseTypeTitle = tvPurchaseTypeTitle;
    this.tvSelectDuration = tvSelectDuration;
    this.tvSelectDurationGuide = tvSelectDurationGuide;
    this.tvSelectServiceType = tvSelectServiceType;
    this.tvSelectServiceTypeGuide = tvSelectServiceTypeGuide;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeNum = tvServiceFeeNum;
    this.tvTotalAmountDue = tvTotalAmountDue;
    this.tvTotalAmountDueNum = tvTotalAmountDueNum;
  }

  @NonNull
  public static ActivityServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_service_selection and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityServiceSelectionBinding>inflateInternal(inflater, R.layout.activity_service_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the two-argument overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached.
    return ViewDataBinding.<ActivityServiceSelectionBinding>inflateInternal(inflater, R.layout.activity_service_selection, null, false, component);
  }

  public static ActivityServiceSelectionBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_service_selection layout.
    return (ActivityServiceSelectionBinding)bind(component, view, R.layout.activity_service_selection);
  }
}
