/*
 * Declares the typed binding for the list_item_install_location layout. It exposes the layout's
 * divider and radio button, keeps the bound InstallLocation in a bindable field and leaves setData
 * to a concrete class. Every static inflate and bind overload reaches ViewDataBinding with the
 * list_item_install_location resource, substituting DataBindingUtil's default component when none
 * is given.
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
import com.calronix.round_ai.model.InstallLocation;

public abstract class ListItemInstallLocationBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  /**
   * Null until the concrete class's setData stores an item; getData only reads it.
   */
  @Bindable
  protected InstallLocation mData;

  /**
   * The subclass must pass the divider and then the radio button, in this order, from its bindings
   * array.
   */
  protected ListItemInstallLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatRadioButton radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.radioBtn = radioBtn;
  }

  public abstract void setData(@Nullable InstallLocation data);

  @Nullable
  public InstallLocation getData() {
    return mData;
  }

  @NonNull
  public static ListItemInstallLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInstallLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemInstallLocationBinding>inflateInternal(inflater, R.layout.list_item_install_location, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInstallLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInstallLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and no attachment, so the caller supplies both later.
    return ViewDataBinding.<ListItemInstallLocationBinding>inflateInternal(inflater, R.layout.list_item_install_location, null, false, component);
  }

  @NonNull
  public static ListItemInstallLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInstallLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding made for this layout id is of this type. bind(View)
    // reaches this overload with the default component.
    return (ListItemInstallLocationBinding)bind(component, view, R.layout.list_item_install_location);
  }
}
