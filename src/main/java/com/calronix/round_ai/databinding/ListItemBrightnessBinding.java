/*
 * Declares the binding for R.layout.list_item_brightness, exposing the divider view as a field and
 * one bindable Brightness variable in mData. setData is abstract and implemented by the subclass,
 * and getData returns whatever was last set. The static inflate and bind overloads produce a
 * binding for that layout, filling in DataBindingUtil.getDefaultComponent() when a component is
 * not passed.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.Brightness;

/**
 * Binding for list_item_brightness: a brightness name with a radio button showing whether it is
 * selected, and the divider below.
 */
public abstract class ListItemBrightnessBinding extends ViewDataBinding {
  /**
   * Typed only as View, so any view class can serve as the divider in the layout.
   */
  @NonNull
  public final View divider;

  @Bindable
  protected Brightness mData;

  /**
   * Only divider is passed in; the name text and radio button are held privately by the subclass.
   */
  protected ListItemBrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  public abstract void setData(@Nullable Brightness data);

  @Nullable
  public Brightness getData() {
    // Null until setData is called.
    return mData;
  }

  @NonNull
  public static ListItemBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding from a fresh inflation under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ListItemBrightnessBinding>inflateInternal(inflater, R.layout.list_item_brightness, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBrightnessBinding>inflateInternal(inflater, R.layout.list_item_brightness, null, false, component);
  }

  @NonNull
  public static ListItemBrightnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBrightnessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_brightness layout.
    return (ListItemBrightnessBinding)bind(component, view, R.layout.list_item_brightness);
  }
}
