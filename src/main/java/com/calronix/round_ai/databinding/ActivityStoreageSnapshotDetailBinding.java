/*
 * Gives typed access to the six views of R.layout.activity_storeage_snapshot_detail: a button, an
 * image button, an image view, a toolbar and two text views. inflate builds the tree from that
 * layout, and bind wraps one already built. Both routes end in ViewDataBinding, which picks the
 * subclass registered for the layout id and returns it cast to this type. Overloads without a
 * component pass DataBindingUtil's default component to the overloads marked @Deprecated that take
 * one.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_storeage_snapshot_detail.
 * The layout has no variables.
 */
public abstract class ActivityStoreageSnapshotDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDel;

  @NonNull
  public final ImageButton ibStorageSnapshotTitleWrite;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvStorageSnapshotTitle;

  /**
   * Subclasses supply the views in field-name order; the two TextViews share a type, so swapping
   * them would compile but mix up the fields.
   */
  protected ActivityStoreageSnapshotDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDel, ImageButton ibStorageSnapshotTitleWrite,
      ImageView ivSnapshot, Toolbar toolbar, TextView tvCreateTime,
      TextView tvStorageSnapshotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.ibStorageSnapshotTitleWrite = ibStorageSnapshotTitleWrite;
    this.ivSnapshot = ivSnapshot;
    this.toolbar = toolbar;
    this.tvCreateTime = tvCreateTime;
    this.tvStorageSnapshotTitle = tvStorageSnapshotTitle;
  }

  @NonNull
  public static ActivityStoreageSnapshotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreageSnapshotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the tree to root; false only borrows root's layout parameters,
    // and a null root gives none.
    return ViewDataBinding.<ActivityStoreageSnapshotDetailBinding>inflateInternal(inflater, R.layout.activity_storeage_snapshot_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreageSnapshotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreageSnapshotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree whose root has no parent layout parameters.
    return ViewDataBinding.<ActivityStoreageSnapshotDetailBinding>inflateInternal(inflater, R.layout.activity_storeage_snapshot_detail, null, false, component);
  }

  public static ActivityStoreageSnapshotDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreageSnapshotDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is found by layout id, so view must be the root of this layout for the
    // cast to succeed.
    return (ActivityStoreageSnapshotDetailBinding)bind(component, view, R.layout.activity_storeage_snapshot_detail);
  }
}
