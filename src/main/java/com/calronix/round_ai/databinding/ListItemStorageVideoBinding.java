/*
 * Typed holder for the storage video list item layout: delete and title-edit buttons, a
 * VrPanoramaView from the Google VR SDK with a second plain ImageView, and size, time and title
 * text views, plus one bound StorageVideo. The static methods inflate or attach the layout and
 * return the concrete subclass, which implements setData and keeps the value in mData for getData.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.calronix.round_ai.R;
import com.calronix.round_ai.model.StorageVideo;

public abstract class ListItemStorageVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibStorageDelete;

  @NonNull
  public final ImageButton ibStorageTitleWrite;

  /**
   * Typed as VrPanoramaView rather than ImageView; ivStorageDefault is the only ImageView in this
   * row.
   */
  @NonNull
  public final VrPanoramaView ivStorage;

  @NonNull
  public final ImageView ivStorageDefault;

  @NonNull
  public final TextView tvStorageSize;

  @NonNull
  public final TextView tvStorageTime;

  @NonNull
  public final TextView tvStorageTitle;

  /**
   * Last value given to setData; null until then.
   */
  @Bindable
  protected StorageVideo mData;

  /**
   * Views arrive by position from the subclass, so the parameter order must match its call.
   */
  protected ListItemStorageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibStorageDelete, ImageButton ibStorageTitleWrite, VrPanoramaView ivStorage,
      ImageView ivStorageDefault, TextView tvStorageSize, TextView tvStorageTime,
      TextView tvStorageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibStorageDelete = ibStorageDelete;
    this.ibStorageTitleWrite = ibStorageTitleWrite;
    this.ivStorage = ivStorage;
    this.ivStorageDefault = ivStorageDefault;
    this.tvStorageSize = tvStorageSize;
    this.tvStorageTime = tvStorageTime;
    this.tvStorageTitle = tvStorageTitle;
  }

  public abstract void setData(@Nullable StorageVideo data);

  @Nullable
  public StorageVideo getData() {
    return mData;
  }

  /**
   * Inflates with the default component; when attachToRoot is true the row is added to root at
   * once.
   */
  @NonNull
  public static ListItemStorageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStorageVideoBinding>inflateInternal(inflater, R.layout.list_item_storage_video, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStorageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is returned detached.
    return ViewDataBinding.<ListItemStorageVideoBinding>inflateInternal(inflater, R.layout.list_item_storage_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ListItemStorageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStorageVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ListItemStorageVideoBinding)bind(component, view, R.layout.list_item_storage_video);
  }
}
