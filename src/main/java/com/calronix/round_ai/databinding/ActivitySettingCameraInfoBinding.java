/*
 * Gives typed access to the button, list and toolbar of R.layout.activity_setting_camera_info,
 * either by inflating that layout or by attaching to a tree already inflated from it. Both paths
 * end in ViewDataBinding, which picks the concrete subclass for the layout id and returns it cast
 * to this type. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the overloads marked @Deprecated that take one.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_setting_camera_info.
 * The layout has no variables.
 */
public abstract class ActivitySettingCameraInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView rvCameraInfo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the views in field-name order, not layout order; the local field count tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ActivitySettingCameraInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, RecyclerView rvCameraInfo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.rvCameraInfo = rvCameraInfo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters to the new tree; with true
    // the tree is added to root, and the binding is returned either way.
    return ViewDataBinding.<ActivitySettingCameraInfoBinding>inflateInternal(inflater, R.layout.activity_setting_camera_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingCameraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree whose root carries no parent layout parameters.
    return ViewDataBinding.<ActivitySettingCameraInfoBinding>inflateInternal(inflater, R.layout.activity_setting_camera_info, null, false, component);
  }

  public static ActivitySettingCameraInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingCameraInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, so the cast holds only when view is the root of this
    // layout.
    return (ActivitySettingCameraInfoBinding)bind(component, view, R.layout.activity_setting_camera_info);
  }
}
