/*
 * Abstract binding for activity_add_camera that keeps the layout's five id'd views as final fields
 * and offers static factories to inflate or bind that layout. Every factory ends in
 * inflateInternal or bind with the activity_add_camera id, and uses DataBindingUtil's default
 * component unless one is passed in. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_add_camera. The layout has no
 * variables; AddCameraActivity fills the texts and the QR-code row click.
 */
public abstract class ActivityAddCameraBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never reassigned, so callers can cache it.
   */
  @NonNull
  public final LinearLayout llAddQrCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddCamera;

  @NonNull
  public final TextView tvAddQrCode;

  @NonNull
  public final TextView tvAddQrCodeInfo;

  /**
   * _localFieldCount is the number of observable slots the superclass reserves; the concrete class
   * passes 0.
   */
  protected ActivityAddCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddQrCode, Toolbar toolbar, TextView tvAddCamera,
      TextView tvAddQrCode, TextView tvAddQrCodeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddQrCode = llAddQrCode;
    this.toolbar = toolbar;
    this.tvAddCamera = tvAddCamera;
    this.tvAddQrCode = tvAddQrCode;
    this.tvAddQrCodeInfo = tvAddQrCodeInfo;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only provides layout
   * params.
   */
  @NonNull
  public static ActivityAddCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCameraBinding>inflateInternal(inflater, R.layout.activity_add_camera, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityAddCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCameraBinding>inflateInternal(inflater, R.layout.activity_add_camera, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of activity_add_camera for the
   * layout check to pass.
   */
  public static ActivityAddCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for this layout id to the abstract type.
    return (ActivityAddCameraBinding)bind(component, view, R.layout.activity_add_camera);
  }
}
