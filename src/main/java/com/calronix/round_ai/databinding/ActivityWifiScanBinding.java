/*
 * Exposes the views of R.layout.activity_wifi_scan, among them three spinners, an edit text and
 * two buttons, as public final fields, and offers static factories to build the binding. The
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and defer to
 * the deprecated ones, which call ViewDataBinding.inflateInternal with this layout id; bind does
 * the same for a view that is already inflated.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_wifi_scan.
 * The layout has no variables.
 */
public abstract class ActivityWifiScanBinding extends ViewDataBinding {
  @NonNull
  public final Button btNetworksName;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etSecurityNumber;

  /**
   * spCity comes from slot 7 and spContinent from slot 6 of ActivityWifiScanBindingImpl's
   * bindings, the reverse of their field order.
   */
  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spContinent;

  @NonNull
  public final Spinner spLang;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCameraMessageOutputLanguage;

  @NonNull
  public final TextView tvCameraOutputMessageLanguageSettingContent;

  @NonNull
  public final TextView tvCameraOutputMessageLanguageSettingTitle;

  @NonNull
  public final TextView tvWifiCameraRecordTimeSettingContent;

  @NonNull
  public final TextView tvWifiCameraRecordTimeSettingTitle;

  /**
   * tvWifiSettingTitle1 and tvWifiSettingTitle2 are the last two parameters but the second and
   * third slots.
   */
  @NonNull
  public final TextView tvWifiSettingTitle1;

  @NonNull
  public final TextView tvWifiSettingTitle2;

  /**
   * Each view parameter is stored as given, with no null check; the subclass supplies them cast
   * from the slot array and passes 0 for _localFieldCount.
   */
  protected ActivityWifiScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNetworksName, Button btnOk, EditText etSecurityNumber, Spinner spCity,
      Spinner spContinent, Spinner spLang, Toolbar toolbar, TextView tvCameraMessageOutputLanguage,
      TextView tvCameraOutputMessageLanguageSettingContent,
      TextView tvCameraOutputMessageLanguageSettingTitle,
      TextView tvWifiCameraRecordTimeSettingContent, TextView tvWifiCameraRecordTimeSettingTitle,
      TextView tvWifiSettingTitle1, TextView tvWifiSettingTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNetworksName = btNetworksName;
    this.btnOk = btnOk;
    this.etSecurityNumber = etSecurityNumber;
    this.spCity = spCity;
    this.spContinent = spContinent;
    this.spLang = spLang;
    this.toolbar = toolbar;
    this.tvCameraMessageOutputLanguage = tvCameraMessageOutputLanguage;
    this.tvCameraOutputMessageLanguageSettingContent = tvCameraOutputMessageLanguageSettingContent;
    this.tvCameraOutputMessageLanguageSettingTitle = tvCameraOutputMessageLanguageSettingTitle;
    this.tvWifiCameraRecordTimeSettingContent = tvWifiCameraRecordTimeSettingContent;
    this.tvWifiCameraRecordTimeSettingTitle = tvWifiCameraRecordTimeSettingTitle;
    this.tvWifiSettingTitle1 = tvWifiSettingTitle1;
    this.tvWifiSettingTitle2 = tvWifiSettingTitle2;
  }

  @NonNull
  public static ActivityWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; if false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiScanBinding>inflateInternal(inflater, R.layout.activity_wifi_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout parameters declared on the layout's root are not applied, and
    // the caller must attach the view itself.
    return ViewDataBinding.<ActivityWifiScanBinding>inflateInternal(inflater, R.layout.activity_wifi_scan, null, false, component);
  }

  /**
   * For a view inflated without this class; view must be the root of an activity_wifi_scan layout.
   */
  public static ActivityWifiScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ActivityWifiScanBinding)bind(component, view, R.layout.activity_wifi_scan);
  }
}
