/*
 * Gives typed access to the eight views of R.layout.activity_setting_flicker: two buttons, a
 * RecyclerView, a toolbar and four text views. inflate builds the tree from that layout, and bind
 * wraps a tree already built from it. Either way ViewDataBinding chooses the concrete subclass
 * registered for the layout id, and the result is cast to this type. Each overload without a
 * component argument supplies DataBindingUtil's default component and delegates to the @Deprecated
 * overload that accepts one, so all creation goes through the two ViewDataBinding entry points.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_setting_flicker.
 * The layout has no variables.
 */
public abstract class ActivitySettingFlickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExposureControl;

  @NonNull
  public final TextView tvExposureControlGuide;

  @NonNull
  public final TextView tvExposureControlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the same alphabetical order as the fields; a subclass that swaps two
   * same-typed arguments, such as the four TextViews, would compile yet wire the wrong views.
   */
  protected ActivitySettingFlickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConfirm, RecyclerView recycler,
      Toolbar toolbar, TextView tvExposureControl, TextView tvExposureControlGuide,
      TextView tvExposureControlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvExposureControl = tvExposureControl;
    this.tvExposureControlGuide = tvExposureControlGuide;
    this.tvExposureControlTitle = tvExposureControlTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySettingFlickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingFlickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only uses root for layout parameters, and
    // null root means none.
    return ViewDataBinding.<ActivitySettingFlickerBinding>inflateInternal(inflater, R.layout.activity_setting_flicker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingFlickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingFlickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: no parent, no parent layout parameters.
    return ViewDataBinding.<ActivitySettingFlickerBinding>inflateInternal(inflater, R.layout.activity_setting_flicker, null, false, component);
  }

  public static ActivitySettingFlickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingFlickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view's class, selects the binding, so view must be the root of
    // R.layout.activity_setting_flicker for the cast to hold.
    return (ActivitySettingFlickerBinding)bind(component, view, R.layout.activity_setting_flicker);
  }
}
