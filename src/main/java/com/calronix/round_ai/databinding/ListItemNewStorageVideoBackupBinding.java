/*
 * Declares the typed view handle for the list_item_new_storage_video_backup layout. It holds eight
 * child views as final fields and keeps the bound StorageVideo in mData. Its static factories
 * inflate or wrap that layout through ViewDataBinding, which builds the concrete subclass. Callers
 * therefore reach the views directly, with no lookups, and give data through setData, which the
 * subclass implements.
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

public abstract class ListItemNewStorageVideoBackupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibStorageDelete;

  @NonNull
  public final ImageButton ibStorageMovie;

  @NonNull
  public final ImageButton ibStorageTitleWrite;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final ImageView ivStorageDefault;

  @NonNull
  public final TextView tvStorageSize;

  @NonNull
  public final TextView tvStorageTime;

  @NonNull
  public final TextView tvStorageTitle;

  @Bindable
  protected StorageVideo mData;

  /**
   * The views arrive already located by the subclass, in this parameter order. _localFieldCount
   * tells the base class how many observable fields it must watch.
   */
  protected ListItemNewStorageVideoBackupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibStorageDelete, ImageButton ibStorageMovie,
      ImageButton ibStorageTitleWrite, ImageView ivStorage, ImageView ivStorageDefault,
      TextView tvStorageSize, TextView tvStorageTime, TextView tvStorageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibStorageDelete = ibStorageDelete;
    this.ibStorageMovie = ibStorageMovie;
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

  @NonNull
  public static ListItemNewStorageVideoBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component held by DataBindingUtil as the default, so the result matches the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNewStorageVideoBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ListItemNewStorageVideoBackupBinding>inflateInternal(inflater, R.layout.list_item_new_storage_video_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNewStorageVideoBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNewStorageVideoBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item comes back detached and without parent layout parameters,
    // and the caller must add it to a container.
    return ViewDataBinding.<ListItemNewStorageVideoBackupBinding>inflateInternal(inflater, R.layout.list_item_new_storage_video_backup, null, false, component);
  }

  public static ListItemNewStorageVideoBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNewStorageVideoBackupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id and the result is cast to this type, so the view must
    // be the root of this layout.
    return (ListItemNewStorageVideoBackupBinding)bind(component, view, R.layout.list_item_new_storage_video_backup);
  }
}
