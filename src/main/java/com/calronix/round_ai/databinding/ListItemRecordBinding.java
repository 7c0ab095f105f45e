/*
 * Declares the typed view handle for the list_item_record layout. It exposes a VrPanoramaView, a
 * fallback ImageView and two text views as final fields, and keeps the bound Record in mData. The
 * static inflate and bind factories all go through ViewDataBinding, which creates the concrete
 * subclass that implements setData.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.Record;

public abstract class ListItemRecordBinding extends ViewDataBinding {
  /**
   * Typed as the Google VR panorama widget, not as an ImageView, so ImageView methods are not
   * available on this field.
   */
  @NonNull
  public final com.google.vr.sdk.widgets.pano.VrPanoramaView ivRecord;

  @NonNull
  public final ImageView ivRecordDefault;

  @NonNull
  public final TextView tvRecordRegDate;

  @NonNull
  public final TextView tvRecordTime;

  @Bindable
  protected Record mData;

  /**
   * Receives the views the subclass located, in this order. _localFieldCount is the number of
   * observable fields the base class watches.
   */
  protected ListItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.vr.sdk.widgets.pano.VrPanoramaView ivRecord, ImageView ivRecordDefault,
      TextView tvRecordRegDate, TextView tvRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
    this.ivRecordDefault = ivRecordDefault;
    this.tvRecordRegDate = tvRecordRegDate;
    this.tvRecordTime = tvRecordTime;
  }

  public abstract void setData(@Nullable Record data);

  @Nullable
  public Record getData() {
    return mData;
  }

  @NonNull
  public static ListItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component, so this matches the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_record. attachToRoot true adds the item to root; false only borrows
    // root's layout parameters.
    return ViewDataBinding.<ListItemRecordBinding>inflateInternal(inflater, R.layout.list_item_record, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot false, so the item comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ListItemRecordBinding>inflateInternal(inflater, R.layout.list_item_record, null, false, component);
  }

  public static ListItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the list_item_record id, so the view must be that layout's root for
    // the cast to hold.
    return (ListItemRecordBinding)bind(component, view, R.layout.list_item_record);
  }
}
