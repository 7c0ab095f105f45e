/*
 * Declares the typed binding for the list_item_faq layout, which holds the bound Faq item and no
 * view fields of its own. setData is left to the concrete class. Every static inflate and bind
 * overload resolves to ViewDataBinding with the list_item_faq resource, filling in
 * DataBindingUtil's default component when none is given.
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
import com.calronix.round_ai.model.Faq;

public abstract class ListItemFaqBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setData stores an item; getData simply returns it.
   */
  @Bindable
  protected Faq mData;

  protected ListItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Faq data);

  @Nullable
  public Faq getData() {
    return mData;
  }

  @NonNull
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFaqBinding>inflateInternal(inflater, R.layout.list_item_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row detached from any parent, so attaching it and giving it layout params are
    // left to the caller.
    return ViewDataBinding.<ListItemFaqBinding>inflateInternal(inflater, R.layout.list_item_faq, null, false, component);
  }

  @NonNull
  public static ListItemFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for list_item_faq is a ListItemFaqBinding.
    return (ListItemFaqBinding)bind(component, view, R.layout.list_item_faq);
  }
}
