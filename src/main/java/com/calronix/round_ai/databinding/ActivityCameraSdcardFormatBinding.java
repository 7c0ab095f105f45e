/*
 * Declares view references for R.layout.activity_camera_sdcard_format and the static factories
 * that produce a binding for it. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those inflate the layout
 * through ViewDataBinding.inflateInternal or bind an existing tree, and in both cases the binding
 * mapper builds the object, which is cast to this type. The subclass
 * ActivityCameraSdcardFormatBindingImpl locates the views and passes them to the constructor.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_camera_sdcard_format: the
 * size rows, the format guide and the two buttons. The layout has no variables.
 */
public abstract class ActivityCameraSdcardFormatBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnFormat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvRecommendedSdcard;

  @NonNull
  public final TextView tvRecommendedSdcardTitle;

  @NonNull
  public final TextView tvRemainSize;

  @NonNull
  public final TextView tvRemainSizeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSize;

  @NonNull
  public final TextView tvTotalSizeTitle;

  @NonNull
  public final TextView tvUsedSize;

  @NonNull
  public final TextView tvUsedSizeTitle;

  /**
   * Parameters follow the alphabetical field order, not the slot order of the layout, and the Impl
   * translates slots into this order. Adding a view therefore means changing this list and the
   * Impl's casts together.
   */
  protected ActivityCameraSdcardFormatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnFormat, Toolbar toolbar, TextView tvContent,
      TextView tvContentTitle, TextView tvRecommendedSdcard, TextView tvRecommendedSdcardTitle,
      TextView tvRemainSize, TextView tvRemainSizeTitle, TextView tvTitle, TextView tvTotalSize,
      TextView tvTotalSizeTitle, TextView tvUsedSize, TextView tvUsedSizeTitle) {
    // _localFieldCount is the number of observable objects the superclass watches; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnFormat = btnFormat;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvRecommendedSdcard = tvRecommendedSdcard;
    this.tvRecommendedSdcardTitle = tvRecommendedSdcardTitle;
    this.tvRemainSize = tvRemainSize;
    this.tvRemainSizeTitle = tvRemainSizeTitle;
    this.tvTitle = tvTitle;
    this.tvTotalSize = tvTotalSize;
    this.tvTotalSizeTitle = tvTotalSizeTitle;
    this.tvUsedSize = tvUsedSize;
    this.tvUsedSizeTitle = tvUsedSizeTitle;
  }

  @NonNull
  public static ActivityCameraSdcardFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraSdcardFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraSdcardFormatBinding>inflateInternal(inflater, R.layout.activity_camera_sdcard_format, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraSdcardFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraSdcardFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraSdcardFormatBinding>inflateInternal(inflater, R.layout.activity_camera_sdcard_format, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_camera_sdcard_format tree.
   */
  public static ActivityCameraSdcardFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraSdcardFormatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper looks up the binding class by layout id, and this cast relies on that being this
    // class or its Impl.
    return (ActivityCameraSdcardFormatBinding)bind(component, view, R.layout.activity_camera_sdcard_format);
  }
}
