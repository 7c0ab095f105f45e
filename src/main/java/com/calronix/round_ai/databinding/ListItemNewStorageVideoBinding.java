/*
 * Declares the typed view handle for the list_item_new_storage_video layout. It exposes three
 * image buttons, a fallback image, three text views, pvStorage of type MyPlayerView and a plain
 * View named vBlock. mData holds the bound StorageVideo. The static factories inflate or wrap the
 * layout through ViewDataBinding, and the subclass supplies setData and decides which views the
 * data touches.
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

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.view.custom.MyPlayerView;

public abstract class ListItemNewStorageVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibStorageDelete;

  @NonNull
  public final ImageButton ibStorageMovie;

  @NonNull
  public final ImageButton ibStorageTitleWrite;

  @NonNull
  public final ImageView ivStorageDefault;

  /**
   * Typed as MyPlayerView rather than a framework widget, so the subclass casts its slot to that
   * class when building this handle.
   */
  @NonNull
  public final MyPlayerView pvStorage;

  @NonNull
  public final TextView tvStorageSize;

  @NonNull
  public final TextView tvStorageTime;

  @NonNull
  public final TextView tvStorageTitle;

  @NonNull
  public final View vBlock;

  @Bindable
  protected StorageVideo mData;

  /**
   * Views come in already located, in this exact parameter order. _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected ListItemNewStorageVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibStorageDelete, ImageButton ibStorageMovie,
      ImageButton ibStorageTitleWrite, ImageView ivStorageDefault, MyPlayerView pvStorage,
      TextView tvStorageSize, TextView tvStorageTime, TextView tvStorageTitle, View vBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibStorageDelete = ibStorageDelete;
    this.ibStorageMovie = ibStorageMovie;
    this.ibStorageTitleWrite = ibStorageTitleWrite;
    this.ivStorageDefault = ivStorageDefault;
    this.pvStorage = pvStorage;
    this.tvStorageSize = tvStorageSize;
    this.tvStorageTime = tvStorageTime;
    this.tvStorageTitle = tvStorageTitle;
    this.vBlock = vBlock;
  }

  public abstract void setData(@Nullable StorageVideo data);

  @Nullable
  public StorageVideo getData() {
    return mData;
  }

  @NonNull
  public static ListItemNewStorageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so it behaves like the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNewStorageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the item is added to root. When it is false, root only lends
    // layout parameters.
    return ViewDataBinding.<ListItemNewStorageVideoBinding>inflateInternal(inflater, R.layout.list_item_new_storage_video, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNewStorageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNewStorageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot false, so the item is returned detached, without parent
    // layout parameters.
    return ViewDataBinding.<ListItemNewStorageVideoBinding>inflateInternal(inflater, R.layout.list_item_new_storage_video, null, false, component);
  }

  public static ListItemNewStorageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNewStorageVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Lookup uses the list_item_new_storage_video id, so the view passed in must be the root of
    // that layout for the cast to hold.
    return (ListItemNewStorageVideoBinding)bind(component, view, R.layout.list_item_new_storage_video);
  }
}
