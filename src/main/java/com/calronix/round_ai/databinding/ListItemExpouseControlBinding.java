/*
 * Declares the typed binding for the list_item_expouse_control layout. It exposes the layout's
 * divider and radio button as final fields, keeps the bound ExpouseControl item in a bindable
 * field, and leaves setData abstract for the concrete binding class. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this same layout resource, and
 * the overloads without a component argument pass DataBindingUtil's default component.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.ExpouseControl;

public abstract class ListItemExpouseControlBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  /**
   * Written only through the subclass's setData, so getData returns null until that has been
   * called.
   */
  @Bindable
  protected ExpouseControl mData;

  /**
   * The argument order must match what the concrete subclass pulls from its bindings array: the
   * divider first, then the radio button.
   */
  protected ListItemExpouseControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatRadioButton radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.radioBtn = radioBtn;
  }

  public abstract void setData(@Nullable ExpouseControl data);

  @Nullable
  public ExpouseControl getData() {
    return mData;
  }

  @NonNull
  public static ListItemExpouseControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpouseControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemExpouseControlBinding>inflateInternal(inflater, R.layout.list_item_expouse_control, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExpouseControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpouseControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ListItemExpouseControlBinding>inflateInternal(inflater, R.layout.list_item_expouse_control, null, false, component);
  }

  @NonNull
  public static ListItemExpouseControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpouseControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is a
    // ListItemExpouseControlBinding.
    return (ListItemExpouseControlBinding)bind(component, view, R.layout.list_item_expouse_control);
  }
}
