/*
 * Abstract holder for the nine views with ids in R.layout.activity_motion_detected_log, assigned
 * once in the protected constructor and final afterwards. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, while bind wraps a view that was already
 * inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass decides which mapped slot feeds
 * each constructor parameter, so the parameter order here must match its casts.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_motion_detected_log. The
 * layout has no variables.
 */
public abstract class ActivityMotionDetectedLogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllRead;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvCameraMotionDetectionLog;

  @NonNull
  public final SwipeRefreshLayout srCameraMotionDetectionLog;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters follow the fields in alphabetical order, not their order in the layout.
   * _localFieldCount is the number of observables the subclass watches.
   */
  protected ActivityMotionDetectedLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAllRead, Button btnDelete, Button btnEdit,
      CheckBox cbAllSelect, LinearLayout llBottom, RecyclerView rvCameraMotionDetectionLog,
      SwipeRefreshLayout srCameraMotionDetectionLog, Toolbar toolbar, TextView tvNoData) {
    // The super call must come first in Java, and the final fields can only be set here, so they
    // keep the same view for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllRead = btnAllRead;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.cbAllSelect = cbAllSelect;
    this.llBottom = llBottom;
    this.rvCameraMotionDetectionLog = rvCameraMotionDetectionLog;
    this.srCameraMotionDetectionLog = srCameraMotionDetectionLog;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityMotionDetectedLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These overloads take the binding component as a plain Object. The non-deprecated overloads
   * route through them with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityMotionDetectedLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False only borrows root's layout params.
    return ViewDataBinding.<ActivityMotionDetectedLogBinding>inflateInternal(inflater, R.layout.activity_motion_detected_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotionDetectedLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotionDetectedLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves attaching to the caller.
    return ViewDataBinding.<ActivityMotionDetectedLogBinding>inflateInternal(inflater, R.layout.activity_motion_detected_log, null, false, component);
  }

  public static ActivityMotionDetectedLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotionDetectedLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout id around view and narrows it to this type.
    return (ActivityMotionDetectedLogBinding)bind(component, view, R.layout.activity_motion_detected_log);
  }
}
