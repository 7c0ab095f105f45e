/*
 * Exposes the views of R.layout.activity_wifi_qr_code_new as public final fields and provides
 * static factories that create the binding. Each factory without a component adds
 * DataBindingUtil.getDefaultComponent() and defers to a deprecated overload, which passes this
 * layout id to ViewDataBinding.inflateInternal or bind. Views are set once in the constructor, so
 * a binding keeps referring to the one tree it was built from.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_wifi_qr_code_new.
 * The layout has no variables.
 */
public abstract class ActivityWifiQrCodeNewBinding extends ViewDataBinding {
  /**
   * Filled from slot 15 of ActivityWifiQrCodeNewBindingImpl's bindings array, like the other
   * fields here from their own slots.
   */
  @NonNull
  public final Button btnQrCodeAddUserCancel;

  @NonNull
  public final Button btnQrCodeAddUserOk;

  @NonNull
  public final Button btnQrCodeAddUserRequest;

  @NonNull
  public final Button btnQrCodeScanFailOk;

  @NonNull
  public final Button btnQrCodeScanSuccessOk;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * From slot 11; the scan, scan-fail and scan-success sections below come from slots 2, 8 and 5.
   */
  @NonNull
  public final LinearLayout llQrCodeAddUser;

  @NonNull
  public final LinearLayout llQrCodeScan;

  @NonNull
  public final LinearLayout llQrCodeScanFail;

  @NonNull
  public final LinearLayout llQrCodeScanSuccess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvQrCodeAddUserLeftTime;

  @NonNull
  public final TextView tvQrCodeAddUserTitle;

  @NonNull
  public final TextView tvQrCodeScanFailTitle;

  @NonNull
  public final TextView tvQrCodeScanSuccessTitle;

  @NonNull
  public final TextView tvWifiQrCodeTitle;

  /**
   * Parameters arrive alphabetically by field name, not in layout order; the subclass matches each
   * to its slot, so adding a view means changing both constructors in step. The subclass passes 0
   * for _localFieldCount.
   */
  protected ActivityWifiQrCodeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQrCodeAddUserCancel, Button btnQrCodeAddUserOk, Button btnQrCodeAddUserRequest,
      Button btnQrCodeScanFailOk, Button btnQrCodeScanSuccessOk, ImageView ivQrCode,
      LinearLayout llQrCodeAddUser, LinearLayout llQrCodeScan, LinearLayout llQrCodeScanFail,
      LinearLayout llQrCodeScanSuccess, Toolbar toolbar, TextView tvQrCodeAddUserLeftTime,
      TextView tvQrCodeAddUserTitle, TextView tvQrCodeScanFailTitle,
      TextView tvQrCodeScanSuccessTitle, TextView tvWifiQrCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrCodeAddUserCancel = btnQrCodeAddUserCancel;
    this.btnQrCodeAddUserOk = btnQrCodeAddUserOk;
    this.btnQrCodeAddUserRequest = btnQrCodeAddUserRequest;
    this.btnQrCodeScanFailOk = btnQrCodeScanFailOk;
    this.btnQrCodeScanSuccessOk = btnQrCodeScanSuccessOk;
    this.ivQrCode = ivQrCode;
    this.llQrCodeAddUser = llQrCodeAddUser;
    this.llQrCodeScan = llQrCodeScan;
    this.llQrCodeScanFail = llQrCodeScanFail;
    this.llQrCodeScanSuccess = llQrCodeScanSuccess;
    this.toolbar = toolbar;
    this.tvQrCodeAddUserLeftTime = tvQrCodeAddUserLeftTime;
    this.tvQrCodeAddUserTitle = tvQrCodeAddUserTitle;
    this.tvQrCodeScanFailTitle = tvQrCodeScanFailTitle;
    this.tvQrCodeScanSuccessTitle = tvQrCodeScanSuccessTitle;
    this.tvWifiQrCodeTitle = tvWifiQrCodeTitle;
  }

  /**
   * Inflates into root when attachToRoot is true; with attachToRoot false root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityWifiQrCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiQrCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument deprecated variant, each naming the same
    // layout id, so changing the layout means changing both.
    return ViewDataBinding.<ActivityWifiQrCodeNewBinding>inflateInternal(inflater, R.layout.activity_wifi_qr_code_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiQrCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiQrCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a view hierarchy itself.
    return ViewDataBinding.<ActivityWifiQrCodeNewBinding>inflateInternal(inflater, R.layout.activity_wifi_qr_code_new, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating; view must be the root of an
   * activity_wifi_qr_code_new layout.
   */
  public static ActivityWifiQrCodeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiQrCodeNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not an
    // ActivityWifiQrCodeNewBinding.
    return (ActivityWifiQrCodeNewBinding)bind(component, view, R.layout.activity_wifi_qr_code_new);
  }
}
