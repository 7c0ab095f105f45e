/*
 * Typed holder for the camera setting list item layout: it exposes the divider image, the root
 * linear layout and the name text, and carries one bound Camera value. The static factories
 * inflate or attach the layout and return the concrete instance, whose setData stores the value in
 * mData for getData to return.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.Camera;

public abstract class ListItemSettingCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView divider;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last Camera passed to setData; null until then.
   */
  @Bindable
  protected Camera mData;

  /**
   * The three views are supplied by the subclass after it has mapped the layout.
   */
  protected ListItemSettingCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView divider, LinearLayout llCamera, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.llCamera = llCamera;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable Camera data);

  @Nullable
  public Camera getData() {
    return mData;
  }

  /**
   * With attachToRoot true the new layout is added to root; with root null, no parent layout
   * parameters are applied.
   */
  @NonNull
  public static ListItemSettingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingCameraBinding>inflateInternal(inflater, R.layout.list_item_setting_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingCameraBinding>inflateInternal(inflater, R.layout.list_item_setting_camera, null, false, component);
  }

  /**
   * Returns a binding for a view that was already inflated from this layout.
   */
  public static ListItemSettingCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding type.
    return (ListItemSettingCameraBinding)bind(component, view, R.layout.list_item_setting_camera);
  }
}
