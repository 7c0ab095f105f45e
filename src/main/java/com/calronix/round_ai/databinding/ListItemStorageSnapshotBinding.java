/*
 * Typed holder for the storage snapshot list item layout: three image buttons, an image and three
 * text views, plus one bound StorageSnapshot. Callers inflate or bind through the static methods
 * and then call setData, which the concrete subclass implements. The public view fields give
 * callers direct access to the views, including those the binding does not fill, such as the
 * buttons and the image.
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
import com.calronix.round_ai.model.StorageSnapshot;

public abstract class ListItemStorageSnapshotBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibStorageDelete;

  @NonNull
  public final ImageButton ibStorageGallery;

  @NonNull
  public final ImageButton ibStorageTitleWrite;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final TextView tvStorageSize;

  @NonNull
  public final TextView tvStorageTime;

  @NonNull
  public final TextView tvStorageTitle;

  /**
   * Set only through the subclass's setData; getData returns it as is.
   */
  @Bindable
  protected StorageSnapshot mData;

  /**
   * The subclass passes views by position, so reordering these parameters means reordering its
   * arguments too.
   */
  protected ListItemStorageSnapshotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibStorageDelete, ImageButton ibStorageGallery,
      ImageButton ibStorageTitleWrite, ImageView ivStorage, TextView tvStorageSize,
      TextView tvStorageTime, TextView tvStorageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibStorageDelete = ibStorageDelete;
    this.ibStorageGallery = ibStorageGallery;
    this.ibStorageTitleWrite = ibStorageTitleWrite;
    this.ivStorage = ivStorage;
    this.tvStorageSize = tvStorageSize;
    this.tvStorageTime = tvStorageTime;
    this.tvStorageTitle = tvStorageTitle;
  }

  public abstract void setData(@Nullable StorageSnapshot data);

  @Nullable
  public StorageSnapshot getData() {
    return mData;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new row is added to root
   * right away.
   */
  @NonNull
  public static ListItemStorageSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStorageSnapshotBinding>inflateInternal(inflater, R.layout.list_item_storage_snapshot, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStorageSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStorageSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ListItemStorageSnapshotBinding>inflateInternal(inflater, R.layout.list_item_storage_snapshot, null, false, component);
  }

  /**
   * Use for a view already inflated from this layout; it creates no new views.
   */
  public static ListItemStorageSnapshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStorageSnapshotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (ListItemStorageSnapshotBinding)bind(component, view, R.layout.list_item_storage_snapshot);
  }
}
