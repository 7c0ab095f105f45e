/*
 * Abstract binding for activity_blackbox that keeps its five id'd views (toolbar, three texts and
 * an OK button) as final fields. Static factories inflate the layout or wrap an existing view.
 * Each one ends in inflateInternal or bind with this layout id and the default component unless
 * one is given. A concrete subclass passes the views to the protected constructor.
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

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_blackbox. The layout has no
 * variables; BlackBoxActivity sets every text.
 */
public abstract class ActivityBlackboxBinding extends ViewDataBinding {
  /**
   * The OK button; the binding sets no click listener on it.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBlackboxContent;

  @NonNull
  public final TextView tvBlackboxGuide;

  @NonNull
  public final TextView tvBlackboxImageGuide;

  /**
   * Parameters come in field order, not in the order the views appear in the layout.
   */
  protected ActivityBlackboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, Toolbar toolbar, TextView tvBlackboxContent,
      TextView tvBlackboxGuide, TextView tvBlackboxImageGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.toolbar = toolbar;
    this.tvBlackboxContent = tvBlackboxContent;
    this.tvBlackboxGuide = tvBlackboxGuide;
    this.tvBlackboxImageGuide = tvBlackboxImageGuide;
  }

  /**
   * With attachToRoot true the inflated view joins root; otherwise root only provides layout
   * params.
   */
  @NonNull
  public static ActivityBlackboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same inflation with an explicit component in place of the default.
   */
  @Deprecated
  @NonNull
  public static ActivityBlackboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackboxBinding>inflateInternal(inflater, R.layout.activity_blackbox, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach.
   */
  @NonNull
  public static ActivityBlackboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackboxBinding>inflateInternal(inflater, R.layout.activity_blackbox, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_blackbox for the layout check to match.
   */
  public static ActivityBlackboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found for the layout id to this abstract type.
    return (ActivityBlackboxBinding)bind(component, view, R.layout.activity_blackbox);
  }
}
