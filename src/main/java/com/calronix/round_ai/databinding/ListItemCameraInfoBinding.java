/*
 * Abstract data-binding base for the camera info row: it holds the title TextView and the bound
 * Camera, and offers factories that inflate or bind the list_item_camera_info layout. Every
 * factory ends in ViewDataBinding, which builds the concrete subclass mapped to that layout id.
 * The non-deprecated factories pass DataBindingUtil's default component. setData is left to the
 * subclass, which stores the Camera and schedules the texts to refresh.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.Camera;

/**
 * Binding for list_item_camera_info: a camera title, which is tapped to rename the camera, and
 * the camera id.
 */
public abstract class ListItemCameraInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setData and returned by getData; null is accepted.
   */
  @Bindable
  protected Camera mData;

  protected ListItemCameraInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable Camera data);

  @Nullable
  public Camera getData() {
    // Returns whatever setData last stored, or null before the first call.
    return mData;
  }

  @NonNull
  public static ListItemCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has registered one, which is enough when the
    // layout uses no custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the row to a
    // parent later.
    return ViewDataBinding.<ListItemCameraInfoBinding>inflateInternal(inflater, R.layout.list_item_camera_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCameraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot must be false and the root's XML layout params are not
    // resolved until the row is added somewhere.
    return ViewDataBinding.<ListItemCameraInfoBinding>inflateInternal(inflater, R.layout.list_item_camera_info, null, false, component);
  }

  @NonNull
  public static ListItemCameraInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCameraInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_camera_info layout.
    return (ListItemCameraInfoBinding)bind(component, view, R.layout.list_item_camera_info);
  }
}
