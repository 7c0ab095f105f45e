/*
 * Declares final, typed references to the id-bearing views of the
 * activity_service_selection_backup layout, along with inflate and bind entry points for it. The
 * views cover purchase method and day buttons, service type and duration pickers, fee and total
 * TextViews, a card-registration block, a text field, an agreement CheckBox and a payment button.
 * Every inflate overload reaches inflateInternal with this layout's id, either passing the given
 * component or DataBindingUtil's default. Each bind overload casts the binding found for an
 * inflated root. The constructor stores its arguments as they are, so which view fills which field
 * is decided by the subclass.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_service_selection_backup.
 * The layout has no variables.
 */
public abstract class ActivityServiceSelectionBackupBinding extends ViewDataBinding {
  /**
   * Like every field here, this is set once in the constructor and is non-null only while the
   * layout keeps its id.
   */
  @NonNull
  public final Button btnMakePayment;

  @NonNull
  public final Button btnPurchaseDay;

  @NonNull
  public final Button btnPurchaseMethod;

  @NonNull
  public final Button btnSelectDuration;

  @NonNull
  public final Button btnSelectServiceType;

  /**
   * A CheckBox rather than a plain Button, so its checked state can be read directly from this
   * field.
   */
  @NonNull
  public final CheckBox cbAgreePayment;

  /**
   * The one text input in the layout, exposed as an EditText for reading what the user typed.
   */
  @NonNull
  public final EditText etWstoreId;

  /**
   * An ImageButton, separate from the Buttons, so a different cast applies to its slot.
   */
  @NonNull
  public final ImageButton ibServiceInfo;

  /**
   * A container field, exposed so that code can show, hide or fill the whole group at once.
   */
  @NonNull
  public final LinearLayout llPurchaseType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAcceptableCard;

  @NonNull
  public final TextView tvCameraPurchase;

  /**
   * Each *Num TextView sits next to a label TextView of the same stem, for example
   * tvCameraPurchase and tvCameraPurchaseNum.
   */
  @NonNull
  public final TextView tvCameraPurchaseNum;

  @NonNull
  public final TextView tvPaymentCardRegistration;

  @NonNull
  public final TextView tvPurchaseMethod;

  @NonNull
  public final TextView tvPurchaseMethodGuide;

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
  public final TextView tvServiceChargesGuide;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeNum;

  @NonNull
  public final TextView tvTotalAmountDue;

  @NonNull
  public final TextView tvTotalAmountDueNum;

  /**
   * Parameters are ordered alphabetically by field name within the list, not by layout position.
   * Several are TextViews, so a swap between them compiles and silently mislabels the fields.
   */
  protected ActivityServiceSelectionBackupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMakePayment, Button btnPurchaseDay, Button btnPurchaseMethod,
      Button btnSelectDuration, Button btnSelectServiceType, CheckBox cbAgreePayment,
      EditText etWstoreId, ImageButton ibServiceInfo, LinearLayout llPurchaseType, Toolbar toolbar,
      TextView tvAcceptableCard, TextView tvCameraPurchase, TextView tvCameraPurchaseNum,
      TextView tvPaymentCardRegistration, TextView tvPurchaseMethod, TextView tvPurchaseMethodGuide,
      TextView tvPurchaseTypeTitle, TextView tvSelectDuration, TextView tvSelectDurationGuide,
      TextView tvSelectServiceType, TextView tvSelectServiceTypeGuide,
      TextView tvServiceChargesGuide, TextView tvServiceFee, TextView tvServiceFeeNum,
      TextView tvTotalAmountDue, TextView tvTotalAmountDueNum) {
    // The superclass receives only the component, the root and the field count, and the views are
    // stored below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakePayment = btnMakePayment;
    this.btnPurchaseDay = btnPurchaseDay;
    this.btnPurchaseMethod = btnPurchaseMethod;
    this.btnSelectDuration = btnSelectDuration;
    this.btnSelectServiceType = btnSelectServiceType;
    this.cbAgreePayment = cbAgreePayment;
    this.etWstoreId = etWstoreId;
    this.ibServiceInfo = ibServiceInfo;
    this.llPurchaseType = llPurchaseType;
    this.toolbar = toolbar;
    this.tvAcceptableCard = tvAcceptableCard;
    this.tvCameraPurchase = tvCameraPurchase;
    this.tvCameraPurchaseNum = tvCameraPurchaseNum;
    this.tvPaymentCardRegistration = tvPaymentCardRegistration;
    this.tvPurchaseMethod = tvPurchaseMethod;
    this.tvPurchaseMethodGuide = tvPurchaseMethodGuide;
    this.tvPurchaseTypeTitle = tvPurchaseTypeTitle;
    this.tvSelectDuration = tvSelectDuration;
    this.tvSelectDurationGuide = tvSelectDurationGuide;
    this.tvSelectServiceType = tvSelectServiceType;
    this.tvSelectServiceTypeGuide = tvSelectServiceTypeGuide;
    this.tvServiceChargesGuide = tvServiceChargesGuide;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeNum = tvServiceFeeNum;
    this.tvTotalAmountDue = tvTotalAmountDue;
    this.tvTotalAmountDueNum = tvTotalAmountDueNum;
  }

  @NonNull
  public static ActivityServiceSelectionBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSelectionBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_service_selection_backup under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityServiceSelectionBackupBinding>inflateInternal(inflater, R.layout.activity_service_selection_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceSelectionBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSelectionBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root stays detached and gets no parent layout params.
    return ViewDataBinding.<ActivityServiceSelectionBackupBinding>inflateInternal(inflater, R.layout.activity_service_selection_backup, null, false, component);
  }

  public static ActivityServiceSelectionBackupBinding bind(@NonNull View view) {
    // Uses the default component for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceSelectionBackupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this backup layout. Otherwise the cast or the lookup in bind
    // will not yield this type.
    return (ActivityServiceSelectionBackupBinding)bind(component, view, R.layout.activity_service_selection_backup);
  }
}
