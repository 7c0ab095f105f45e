/*
 * Declares the typed binding for the list_item_home layout, with one row per Camera. It exposes
 * twelve named views as final fields, holds the bound Camera in a bindable field and leaves
 * setData to the concrete class. The inflate and bind overloads each end in ViewDataBinding with
 * the list_item_home resource, using DataBindingUtil's default component when none is passed.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.view.custom.MyPlayerView;

public abstract class ListItemHomeBinding extends ViewDataBinding {
  /**
   * Its checked state follows the Camera's isCheck value on each binding pass.
   */
  @NonNull
  public final AppCompatCheckBox cbChecked;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClick;

  /**
   * Shown only when the Camera's live_status is exactly 1; otherwise it is GONE.
   */
  @NonNull
  public final LinearLayout ivPrivateModeOff;

  /**
   * Its visibility is the opposite of ivPrivateModeOff's: GONE when live_status is 1 and VISIBLE
   * for any other value.
   */
  @NonNull
  public final LinearLayout ivPrivateModeOn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCameraName;

  @NonNull
  public final MyPlayerView pvCamera;

  /**
   * The concrete binding sets its background from isCheck and its visibility from isCheckable.
   */
  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvCameraDate;

  /**
   * Receives the title with a benefit marker in front of it, set by the concrete binding.
   */
  @NonNull
  public final TextView tvCameraName;

  /**
   * Null until setData is called; getData returns whatever was last stored.
   */
  @Bindable
  protected Camera mData;

  /**
   * The parameters follow the alphabetical order of the fields, and the subclass must cast its
   * bindings-array slots in that same order.
   */
  protected ListItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbChecked, FrameLayout flImage, ImageView ivCamera, ImageView ivClick,
      LinearLayout ivPrivateModeOff, LinearLayout ivPrivateModeOn, LinearLayout llBottom,
      LinearLayout llCameraName, MyPlayerView pvCamera, RelativeLayout rlCheck,
      TextView tvCameraDate, TextView tvCameraName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChecked = cbChecked;
    this.flImage = flImage;
    this.ivCamera = ivCamera;
    this.ivClick = ivClick;
    this.ivPrivateModeOff = ivPrivateModeOff;
    this.ivPrivateModeOn = ivPrivateModeOn;
    this.llBottom = llBottom;
    this.llCameraName = llCameraName;
    this.pvCamera = pvCamera;
    this.rlCheck = rlCheck;
    this.tvCameraDate = tvCameraDate;
    this.tvCameraName = tvCameraName;
  }

  public abstract void setData(@Nullable Camera data);

  @Nullable
  public Camera getData() {
    return mData;
  }

  @NonNull
  public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeBinding>inflateInternal(inflater, R.layout.list_item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, leaving both to the caller.
    return ViewDataBinding.<ListItemHomeBinding>inflateInternal(inflater, R.layout.list_item_home, null, false, component);
  }

  @NonNull
  public static ListItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHomeBinding)bind(component, view, R.layout.list_item_home);
  }
}
