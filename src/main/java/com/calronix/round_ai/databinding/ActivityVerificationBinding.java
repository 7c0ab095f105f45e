/*
 * Exposes the ten views with ids in the verification layout as public final fields, among them the
 * phone and code entry fields, three buttons and a country code picker. Instances come from the
 * static inflate and bind overloads. The short overloads supply DataBindingUtil's default
 * component, and the deprecated ones pass the given component straight through with
 * R.layout.activity_verification.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.rilixtech.CountryCodePicker;

/**
 * Holds one final reference per view with an id in R.layout.activity_verification.
 * The layout has no variables.
 */
public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPhoneCountry;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final CountryCodePicker ccPicker;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVerificationLeftTime;

  @NonNull
  public final TextView tvVerificationTitle1;

  @NonNull
  public final TextView tvVerificationTitle2;

  /**
   * Three Buttons, two EditTexts and three TextViews share types with their neighbours. Only the
   * alphabetical parameter order keeps each field on its own view, and a reordered call still
   * compiles.
   */
  protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPhoneCountry, Button btnSendCode, Button btnVerify, CountryCodePicker ccPicker,
      EditText etPhoneNumber, EditText etVerificationCode, Toolbar toolbar,
      TextView tvVerificationLeftTime, TextView tvVerificationTitle1,
      TextView tvVerificationTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhoneCountry = btnPhoneCountry;
    this.btnSendCode = btnSendCode;
    this.btnVerify = btnVerify;
    this.ccPicker = ccPicker;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.toolbar = toolbar;
    this.tvVerificationLeftTime = tvVerificationLeftTime;
    this.tvVerificationTitle1 = tvVerificationTitle1;
    this.tvVerificationTitle2 = tvVerificationTitle2;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created without a parent and is not attached, so layout_ attributes on its root
    // element are not turned into LayoutParams.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, null, false, component);
  }

  public static ActivityVerificationBinding bind(@NonNull View view) {
    // Adds the default component and forwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the lookup is cast to this type, so the view should be this layout's root.
    return (ActivityVerificationBinding)bind(component, view, R.layout.activity_verification);
  }
}
