/*
 * Abstract holder for the six views with ids in R.layout.activity_motion_detected_log_detail, set
 * once through the protected constructor. Callers get an instance from inflate, whose overloads
 * meet in ViewDataBinding.inflateInternal with this layout id, or from bind on a tree already
 * inflated from it. Where no component is given, DataBindingUtil.getDefaultComponent() is used.
 * The concrete subclass supplies every constructor argument by casting its mapped slots.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.view.custom.MyPlayerView;

/**
 * Holds one final reference per view with an id in R.layout.activity_motion_detected_log_detail.
 * appBar is the title row that the activity hides in landscape. The layout has no variables.
 */
public abstract class ActivityMotionDetectedLogDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final LinearLayout llPlayBottom;

  /**
   * Declared as MyPlayerView, so the view at R.id.player_view must be that class or a subclass, or
   * the cast in the concrete subclass throws ClassCastException.
   */
  @NonNull
  public final MyPlayerView playerView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvMotionDetectDate;

  /**
   * Arguments arrive in alphabetical field order. _localFieldCount counts watched observables,
   * which is 0 in the concrete subclass.
   */
  protected ActivityMotionDetectedLogDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout appBar, LinearLayout llPlayBottom, MyPlayerView playerView,
      RelativeLayout rlClose, TextView tvBarTitle, TextView tvMotionDetectDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.llPlayBottom = llPlayBottom;
    this.playerView = playerView;
    this.rlClose = rlClose;
    this.tvBarTitle = tvBarTitle;
    this.tvMotionDetectDate = tvMotionDetectDate;
  }

  @NonNull
  public static ActivityMotionDetectedLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotionDetectedLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives the inflated root no layout params.
    return ViewDataBinding.<ActivityMotionDetectedLogDetailBinding>inflateInternal(inflater, R.layout.activity_motion_detected_log_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotionDetectedLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotionDetectedLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached. The caller adds the root to a parent or sets it as content.
    return ViewDataBinding.<ActivityMotionDetectedLogDetailBinding>inflateInternal(inflater, R.layout.activity_motion_detected_log_detail, null, false, component);
  }

  public static ActivityMotionDetectedLogDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotionDetectedLogDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Data binding creates the binding for this layout id over view, and the cast narrows it.
    return (ActivityMotionDetectedLogDetailBinding)bind(component, view, R.layout.activity_motion_detected_log_detail);
  }
}
