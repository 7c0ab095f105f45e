/*
 * Gives typed access to the views of the activity_camera_setting layout and creates that binding
 * either by inflating the layout or by wrapping a view that is already inflated. The inflate and
 * bind overloads that take no component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads, which pass R.layout.activity_camera_setting to ViewDataBinding. The
 * class is abstract. ActivityCameraSettingBindingImpl finds the views and hands them to the
 * protected constructor, which stores each one in a public final field. Callers then read those
 * fields directly instead of calling findViewById.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public abstract class ActivityCameraSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llAlwaysRecording;

  @NonNull
  public final LinearLayout llBlackbox;

  @NonNull
  public final LinearLayout llCameraBrightness;

  @NonNull
  public final LinearLayout llCameraNetworkSetting;

  @NonNull
  public final LinearLayout llCameraReboot;

  @NonNull
  public final LinearLayout llCameraTimeZone;

  @NonNull
  public final LinearLayout llDeleteRegisteredCamera;

  @NonNull
  public final LinearLayout llExopouseControl;

  @NonNull
  public final LinearLayout llFactoryReset;

  @NonNull
  public final LinearLayout llInstallLocation;

  @NonNull
  public final LinearLayout llMotionDetect;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llSdCard;

  @NonNull
  public final LinearLayout llSelectiveRecording;

  @NonNull
  public final LinearLayout llSubUser;

  @NonNull
  public final LinearLayout llSubUserContent;

  /**
   * The four SwitchCompat fields are toggles whose checked state and listeners are not touched
   * anywhere in this class. Whoever holds the binding is responsible for wiring them.
   */
  @NonNull
  public final SwitchCompat swAlwaysRecording;

  @NonNull
  public final SwitchCompat swMotionDetect;

  @NonNull
  public final SwitchCompat swMute;

  @NonNull
  public final SwitchCompat swSelectiveRecording;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlwaysRecording;

  @NonNull
  public final TextView tvAlwaysRecordingInfo;

  @NonNull
  public final TextView tvBlackbox;

  @NonNull
  public final TextView tvCameraBrightness;

  @NonNull
  public final TextView tvCameraInfo;

  @NonNull
  public final TextView tvCameraInfoInput;

  @NonNull
  public final TextView tvCameraNetworkSetting;

  @NonNull
  public final TextView tvCameraReboot;

  @NonNull
  public final TextView tvCameraRebootBtn;

  @NonNull
  public final TextView tvCameraSetting;

  @NonNull
  public final TextView tvCameraTimeZone;

  @NonNull
  public final TextView tvCameraTimeZoneInput;

  @NonNull
  public final TextView tvDeleteRegisteredCamera;

  @NonNull
  public final TextView tvDeleteRegisteredCameraBtn;

  @NonNull
  public final TextView tvExopouseControl;

  @NonNull
  public final TextView tvFactoryReset;

  @NonNull
  public final TextView tvFactoryResetBtn;

  @NonNull
  public final TextView tvInstallLocation;

  @NonNull
  public final TextView tvMotionDetect;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvProductInformationInput;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSdCard;

  @NonNull
  public final TextView tvSelectiveRecording;

  @NonNull
  public final TextView tvSelectiveRecordingInfo;

  @NonNull
  public final TextView tvSettingGuide;

  @NonNull
  public final TextView tvSubUser;

  @NonNull
  public final TextView tvTotalUsedCapacity;

  /**
   * The parameter order is a contract with ActivityCameraSettingBindingImpl, which passes array
   * slots positionally. If two TextView parameters are swapped here without changing that super
   * call, the code still compiles, but each field then silently points at the other view.
   */
  protected ActivityCameraSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, LinearLayout llAlwaysRecording, LinearLayout llBlackbox,
      LinearLayout llCameraBrightness, LinearLayout llCameraNetworkSetting,
      LinearLayout llCameraReboot, LinearLayout llCameraTimeZone,
      LinearLayout llDeleteRegisteredCamera, LinearLayout llExopouseControl,
      LinearLayout llFactoryReset, LinearLayout llInstallLocation, LinearLayout llMotionDetect,
      LinearLayout llMute, LinearLayout llSdCard, LinearLayout llSelectiveRecording,
      LinearLayout llSubUser, LinearLayout llSubUserContent, SwitchCompat swAlwaysRecording,
      SwitchCompat swMotionDetect, SwitchCompat swMute, SwitchCompat swSelectiveRecording,
      Toolbar toolbar, TextView tvAlwaysRecording, TextView tvAlwaysRecordingInfo,
      TextView tvBlackbox, TextView tvCameraBrightness, TextView tvCameraInfo,
      TextView tvCameraInfoInput, TextView tvCameraNetworkSetting, TextView tvCameraReboot,
      TextView tvCameraRebootBtn, TextView tvCameraSetting, TextView tvCameraTimeZone,
      TextView tvCameraTimeZoneInput, TextView tvDeleteRegisteredCamera,
      TextView tvDeleteRegisteredCameraBtn, TextView tvExopouseControl, TextView tvFactoryReset,
      TextView tvFactoryResetBtn, TextView tvInstallLocation, TextView tvMotionDetect,
      TextView tvMute, TextView tvProductInformationInput, TextView tvProductName,
      TextView tvSdCard, TextView tvSelectiveRecording, TextView tvSelectiveRecordingInfo,
      TextView tvSettingGuide, TextView tvSubUser, TextView tvTotalUsedCapacity) {
    // This call must come first. ViewDataBinding records the root view, the binding component and
    // the number of observed local fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llAlwaysRecording = llAlwaysRecording;
    this.llBlackbox = llBlackbox;
    this.llCameraBrightness = llCameraBrightness;
    this.llCameraNetworkSetting = llCameraNetworkSetting;
    this.llCameraReboot = llCameraReboot;
    this.llCameraTimeZone = llCameraTimeZone;
    this.llDeleteRegisteredCamera = llDeleteRegisteredCamera;
    this.llExopouseControl = llExopouseControl;
    this.llFactoryReset = llFactoryReset;
    this.llInstallLocation = llInstallLocation;
    this.llMotionDetect = llMotionDetect;
    this.llMute = llMute;
    this.llSdCard = llSdCard;
    this.llSelectiveRecording = llSelectiveRecording;
    this.llSubUser = llSubUser;
    this.llSubUserContent = llSubUserContent;
    this.swAlwaysRecording = swAlwaysRecording;
    this.swMotionDetect = swMotionDetect;
    this.swMute = swMute;
    this.swSelectiveRecording = swSelectiveRecording;
    this.toolbar = toolbar;
    this.tvAlwaysRecording = tvAlwaysRecording;
    this.tvAlwaysRecordingInfo = tvAlwaysRecordingInfo;
    this.tvBlackbox = tvBlackbox;
    this.tvCameraBrightness = tvCameraBrightness;
    this.tvCameraInfo = tvCameraInfo;
    this.tvCameraInfoInput = tvCameraInfoInput;
    this.tvCameraNetworkSetting = tvCameraNetworkSetting;
    this.tvCameraReboot = tvCameraReboot;
    this.tvCameraRebootBtn = tvCameraRebootBtn;
    this.tvCameraSetting = tvCameraSetting;
    this.tvCameraTimeZone = tvCameraTimeZone;
    this.tvCameraTimeZoneInput = tvCameraTimeZoneInput;
    this.tvDeleteRegisteredCamera = tvDeleteRegisteredCamera;
    this.tvDeleteRegisteredCameraBtn = tvDeleteRegisteredCameraBtn;
    this.tvExopouseControl = tvExopouseControl;
    this.tvFactoryReset = tvFactoryReset;
    this.tvFactoryResetBtn = tvFactoryResetBtn;
    this.tvInstallLocation = tvInstallLocation;
    this.tvMotionDetect = tvMotionDetect;
    this.tvMute = tvMute;
    this.tvProductInformationInput = tvProductInformationInput;
    this.tvProductName = tvProductName;
    this.tvSdCard = tvSdCard;
    this.tvSelectiveRecording = tvSelectiveRecording;
    this.tvSelectiveRecordingInfo = tvSelectiveRecordingInfo;
    this.tvSettingGuide = tvSettingGuide;
    this.tvSubUser = tvSubUser;
    this.tvTotalUsedCapacity = tvTotalUsedCapacity;
  }

  @NonNull
  public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the process-wide default component from DataBindingUtil. That component
    // is null unless the app installed one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the generated
    // binding for it. When attachToRoot is true, the new view is added to root. When root is null,
    // no parent layout params are applied to the inflated view.
    return ViewDataBinding.<ActivityCameraSettingBinding>inflateInternal(inflater, R.layout.activity_camera_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached. The caller must attach it, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false makes this equivalent to the three-argument
    // inflate called with (inflater, null, false).
    return ViewDataBinding.<ActivityCameraSettingBinding>inflateInternal(inflater, R.layout.activity_camera_setting, null, false, component);
  }

  /**
   * bind builds a binding around an existing view hierarchy instead of inflating a new one. The
   * view must be the root inflated from activity_camera_setting.
   */
  public static ActivityCameraSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding, so the cast narrows it to this
    // layout's binding type.
    return (ActivityCameraSettingBinding)bind(component, view, R.layout.activity_camera_setting);
  }
}
