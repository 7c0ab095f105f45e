/*
 * Typed holder for the views of the service type list item layout and for its two bound values, a
 * Service and a Boolean play-store switch. The static inflate and bind methods create or attach an
 * instance for that layout. The setters are left to a concrete subclass, which stores each value
 * in the protected fields that the getters read back.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.Service;

public abstract class ListItemServiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceTypeFeeContent;

  /**
   * Value given through setPlaystore; null until set, and returned unchanged by getPlaystore.
   */
  @Bindable
  protected Boolean mPlaystore;

  @Bindable
  protected Service mData;

  /**
   * Takes views the subclass has already looked up and passes the count of observed local fields
   * on to ViewDataBinding.
   */
  protected ListItemServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvServiceContent, TextView tvServiceName,
      TextView tvServiceTypeFeeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceName = tvServiceName;
    this.tvServiceTypeFeeContent = tvServiceTypeFeeContent;
  }

  /**
   * Abstract so the subclass can mark its own dirty bits and schedule a rebind when the value
   * changes.
   */
  public abstract void setPlaystore(@Nullable Boolean playstore);

  @Nullable
  public Boolean getPlaystore() {
    return mPlaystore;
  }

  public abstract void setData(@Nullable Service data);

  @Nullable
  public Service getData() {
    return mData;
  }

  /**
   * Uses the process-wide default component, which stays null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static ListItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemServiceTypeBinding>inflateInternal(inflater, R.layout.list_item_service_type, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemServiceTypeBinding>inflateInternal(inflater, R.layout.list_item_service_type, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ListItemServiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemServiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemServiceTypeBinding)bind(component, view, R.layout.list_item_service_type);
  }
}
