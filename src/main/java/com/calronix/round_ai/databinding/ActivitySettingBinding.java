/*
 * Gives typed, final access to the twenty id-bearing views of the activity_setting layout: five
 * LinearLayout rows, a RecyclerView, four SwitchCompat toggles, a toolbar and nine text views.
 * Most rows pair a container with a label and a switch, such as llPushAlarm, tvPushAlarm and
 * swPushAlarm; llLanguageSetting and tvLanguageSetting have no switch. The inflate overloads build
 * the tree and the bind overloads wrap an existing one, both through ViewDataBinding helpers given
 * this layout id. The views come from a concrete subclass through the protected constructor.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_setting.
 * The layout has no variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The row container for the camera-off setting, separate from its switch, so the whole row and
   * the switch can be handled apart.
   */
  @NonNull
  public final LinearLayout llCameraOffAlarm;

  /**
   * This row has a label, tvLanguageSetting, but no switch field.
   */
  @NonNull
  public final LinearLayout llLanguageSetting;

  @NonNull
  public final LinearLayout llMotionPushAlarm;

  @NonNull
  public final LinearLayout llPlayCameraInLte;

  @NonNull
  public final LinearLayout llPushAlarm;

  /**
   * Only the RecyclerView is held here; the binding sets no adapter or items.
   */
  @NonNull
  public final RecyclerView rvCamera;

  /**
   * One of four SwitchCompat fields; the binding only holds it and sets no checked state.
   */
  @NonNull
  public final SwitchCompat swCameraOffAlarm;

  @NonNull
  public final SwitchCompat swMotionPushAlarm;

  @NonNull
  public final SwitchCompat swPlayCameraInLte;

  @NonNull
  public final SwitchCompat swPushAlarm;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppSetting;

  /**
   * The text here is not set by this binding; the layout binds no values.
   */
  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAppVersionTitle;

  @NonNull
  public final TextView tvCameraOffAlarm;

  @NonNull
  public final TextView tvCameraSetting;

  @NonNull
  public final TextView tvLanguageSetting;

  @NonNull
  public final TextView tvMotionPushAlarm;

  @NonNull
  public final TextView tvPlayCameraInLte;

  @NonNull
  public final TextView tvPushAlarm;

  /**
   * The twenty views arrive in alphabetical field-name order: five LinearLayouts, the
   * RecyclerView, four switches, the toolbar and nine text views. A subclass must keep that order,
   * or fields get the wrong widgets.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCameraOffAlarm, LinearLayout llLanguageSetting, LinearLayout llMotionPushAlarm,
      LinearLayout llPlayCameraInLte, LinearLayout llPushAlarm, RecyclerView rvCamera,
      SwitchCompat swCameraOffAlarm, SwitchCompat swMotionPushAlarm, SwitchCompat swPlayCameraInLte,
      SwitchCompat swPushAlarm, Toolbar toolbar, TextView tvAppSetting, TextView tvAppVersion,
      TextView tvAppVersionTitle, TextView tvCameraOffAlarm, TextView tvCameraSetting,
      TextView tvLanguageSetting, TextView tvMotionPushAlarm, TextView tvPlayCameraInLte,
      TextView tvPushAlarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCameraOffAlarm = llCameraOffAlarm;
    this.llLanguageSetting = llLanguageSetting;
    this.llMotionPushAlarm = llMotionPushAlarm;
    this.llPlayCameraInLte = llPlayCameraInLte;
    this.llPushAlarm = llPushAlarm;
    this.rvCamera = rvCamera;
    this.swCameraOffAlarm = swCameraOffAlarm;
    this.swMotionPushAlarm = swMotionPushAlarm;
    this.swPlayCameraInLte = swPlayCameraInLte;
    this.swPushAlarm = swPushAlarm;
    this.toolbar = toolbar;
    this.tvAppSetting = tvAppSetting;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionTitle = tvAppVersionTitle;
    this.tvCameraOffAlarm = tvCameraOffAlarm;
    this.tvCameraSetting = tvCameraSetting;
    this.tvLanguageSetting = tvLanguageSetting;
    this.tvMotionPushAlarm = tvMotionPushAlarm;
    this.tvPlayCameraInLte = tvPlayCameraInLte;
    this.tvPushAlarm = tvPushAlarm;
  }

  /**
   * Uses the default component; a non-null root provides layout parameters, and attachToRoot
   * chooses whether the tree is added to it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reached from the three-argument overload; inflateInternal inflates R.layout.activity_setting
    // and returns its binding.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for a root such as an activity's content view.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach leave the root without container layout parameters until it
    // is attached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_setting; the view is expected to be that layout's
   * root.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast because the base helper returns a general ViewDataBinding.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
