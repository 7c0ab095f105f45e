/*
 * Abstract holder for the five views with ids in R.layout.activity_motion_detected_log_list, fixed
 * once by the protected constructor. The inflate overloads all resolve to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach a binding to
 * a tree already inflated from it. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). Each constructor argument comes from a slot cast in the
 * concrete subclass, so its order must match that subclass.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_motion_detected_log_list.
 * The layout has no variables.
 */
public abstract class ActivityMotionDetectedLogListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final RecyclerView rvCameraMotionDetectionLogList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order is alphabetical by field. Adding a view with an id means adding a parameter
   * here and a matching cast in the subclass.
   */
  protected ActivityMotionDetectedLogListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDelete, Button btnEdit, CheckBox cbAllSelect,
      RecyclerView rvCameraMotionDetectionLogList, Toolbar toolbar) {
    // The super constructor runs first, then each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.cbAllSelect = cbAllSelect;
    this.rvCameraMotionDetectionLogList = rvCameraMotionDetectionLogList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMotionDetectedLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotionDetectedLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, and false only applies root's layout params.
    return ViewDataBinding.<ActivityMotionDetectedLogListBinding>inflateInternal(inflater, R.layout.activity_motion_detected_log_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotionDetectedLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotionDetectedLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached to anything.
    return ViewDataBinding.<ActivityMotionDetectedLogListBinding>inflateInternal(inflater, R.layout.activity_motion_detected_log_list, null, false, component);
  }

  public static ActivityMotionDetectedLogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotionDetectedLogListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout id over view and casts it to this type.
    return (ActivityMotionDetectedLogListBinding)bind(component, view, R.layout.activity_motion_detected_log_list);
  }
}
