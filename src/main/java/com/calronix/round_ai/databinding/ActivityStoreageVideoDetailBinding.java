/*
 * Exposes the ten views with ids in the storage video detail layout as public final fields and
 * gives static ways to obtain them. Each inflate overload ends in inflateInternal with this layout
 * id, and each bind overload ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil's default one. The protected constructor is reached through the implementation
 * class, which looks the views up and passes them in.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.view.custom.MyPlayerView;

/**
 * Holds one final reference per view with an id in R.layout.activity_storeage_video_detail.
 * The layout has no variables.
 */
public abstract class ActivityStoreageVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDel;

  @NonNull
  public final ImageButton ibStorageVideoTitleWrite;

  @NonNull
  public final LinearLayout llPlayBottom;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as the project's own player view, so the view in its slot must be that class or the cast
   * in the implementation throws ClassCastException.
   */
  @NonNull
  public final MyPlayerView playerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvStorageVideoEndDate;

  @NonNull
  public final TextView tvStorageVideoStartDate;

  @NonNull
  public final TextView tvStorageVideoTitle;

  /**
   * Parameters run in alphabetical order of field name, and callers must keep that order. Because
   * four of them are TextViews, swapping two compiles yet wires the wrong view.
   */
  protected ActivityStoreageVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDel, ImageButton ibStorageVideoTitleWrite,
      LinearLayout llPlayBottom, LinearLayout llTop, MyPlayerView playerView, Toolbar toolbar,
      TextView tvCreateTime, TextView tvStorageVideoEndDate, TextView tvStorageVideoStartDate,
      TextView tvStorageVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.ibStorageVideoTitleWrite = ibStorageVideoTitleWrite;
    this.llPlayBottom = llPlayBottom;
    this.llTop = llTop;
    this.playerView = playerView;
    this.toolbar = toolbar;
    this.tvCreateTime = tvCreateTime;
    this.tvStorageVideoEndDate = tvStorageVideoEndDate;
    this.tvStorageVideoStartDate = tvStorageVideoStartDate;
    this.tvStorageVideoTitle = tvStorageVideoTitle;
  }

  @NonNull
  public static ActivityStoreageVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreageVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreageVideoDetailBinding>inflateInternal(inflater, R.layout.activity_storeage_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreageVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreageVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached, and layout_
    // attributes on the root element are not turned into LayoutParams.
    return ViewDataBinding.<ActivityStoreageVideoDetailBinding>inflateInternal(inflater, R.layout.activity_storeage_video_detail, null, false, component);
  }

  public static ActivityStoreageVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreageVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for the view is cast to this type, so the view should be the root of this
    // layout.
    return (ActivityStoreageVideoDetailBinding)bind(component, view, R.layout.activity_storeage_video_detail);
  }
}
