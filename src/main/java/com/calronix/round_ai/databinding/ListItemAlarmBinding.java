/*
 * Declares a binding for R.layout.list_item_alarm that carries one bindable CameraAlarm variable,
 * held in mData. Callers set it through the abstract setData, which the concrete subclass
 * implements to store the value and schedule a rebind, and read it back with getData. The static
 * inflate and bind overloads create or attach a binding for the layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.calronix.round_ai.model.CameraAlarm;

/**
 * Binding for list_item_alarm: one camera alarm row with its number, camera and time.
 */
public abstract class ListItemAlarmBinding extends ViewDataBinding {
  @Bindable
  protected CameraAlarm mData;

  /**
   * There are no view fields here: the bound views are private to the subclass, which fills them
   * from the layout.
   */
  protected ListItemAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable CameraAlarm data);

  @Nullable
  public CameraAlarm getData() {
    // Returns null until setData is called, or after setData(null).
    return mData;
  }

  @NonNull
  public static ListItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAlarmBinding>inflateInternal(inflater, R.layout.list_item_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAlarmBinding>inflateInternal(inflater, R.layout.list_item_alarm, null, false, component);
  }

  @NonNull
  public static ListItemAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_alarm layout.
    return (ListItemAlarmBinding)bind(component, view, R.layout.list_item_alarm);
  }
}
