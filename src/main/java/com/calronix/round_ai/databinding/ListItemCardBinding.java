/*
 * Abstract data-binding base for the payment card row: it exposes the divider view and keeps the
 * bound Card. It offers inflate and bind factories for the list_item_card layout. Each factory
 * delegates to ViewDataBinding, which creates the concrete subclass; the non-deprecated ones
 * supply the default binding component. setData is abstract, and the subclass's version stores the
 * Card and schedules the number and mmyy texts to refresh.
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
import com.calronix.round_ai.model.Card;

/**
 * Binding for list_item_card: a payment card number and expiry, and the divider below.
 */
public abstract class ListItemCardBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @Bindable
  protected Card mData;

  protected ListItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // The divider is the only view handed to this base; the two text views are held privately by
    // the subclass.
    this.divider = divider;
  }

  public abstract void setData(@Nullable Card data);

  @Nullable
  public Card getData() {
    // Null until setData has been called.
    return mData;
  }

  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the row to root at once; false lets the caller attach it
    // later while root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCardBinding>inflateInternal(inflater, R.layout.list_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the XML layout params are left unresolved until the row is added to one.
    return ViewDataBinding.<ListItemCardBinding>inflateInternal(inflater, R.layout.list_item_card, null, false, component);
  }

  @NonNull
  public static ListItemCardBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, which looks the binding up by layout id and narrows it
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_card layout.
    return (ListItemCardBinding)bind(component, view, R.layout.list_item_card);
  }
}
