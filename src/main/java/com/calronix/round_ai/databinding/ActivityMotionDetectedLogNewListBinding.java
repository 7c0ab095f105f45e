/*
 * Abstract holder for the four views with ids in R.layout.activity_motion_detected_log_new_list,
 * assigned once by the protected constructor. Instances come from the inflate overloads, which end
 * in ViewDataBinding.inflateInternal with this layout id, or from bind on an already inflated
 * tree. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass feeds the constructor by casting its mapped slots in parameter order.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_motion_detected_log_new_list.
 * Unlike the list layout it has no global select-all box; the rows carry their own.
 */
public abstract class ActivityMotionDetectedLogNewListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final RecyclerView rvCameraMotionDetectionLogList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments follow alphabetical field order, which differs from the slot order in the concrete
   * subclass.
   */
  protected ActivityMotionDetectedLogNewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDelete, Button btnEdit,
      RecyclerView rvCameraMotionDetectionLogList, Toolbar toolbar) {
    // The fields are final, so this is the only place they are set, and each keeps its view for
    // the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.rvCameraMotionDetectionLogList = rvCameraMotionDetectionLogList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMotionDetectedLogNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotionDetectedLogNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and a null root provides none.
    return ViewDataBinding.<ActivityMotionDetectedLogNewListBinding>inflateInternal(inflater, R.layout.activity_motion_detected_log_new_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotionDetectedLogNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotionDetectedLogNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. Attaching the returned root is left to the caller.
    return ViewDataBinding.<ActivityMotionDetectedLogNewListBinding>inflateInternal(inflater, R.layout.activity_motion_detected_log_new_list, null, false, component);
  }

  public static ActivityMotionDetectedLogNewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotionDetectedLogNewListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Data binding makes the binding for this layout id around view, and the cast narrows it.
    return (ActivityMotionDetectedLogNewListBinding)bind(component, view, R.layout.activity_motion_detected_log_new_list);
  }
}
