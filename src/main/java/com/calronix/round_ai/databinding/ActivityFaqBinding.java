/*
 * Declares view references for R.layout.activity_faq and static factories for the binding. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those inflate the layout with ViewDataBinding.inflateInternal or bind an existing tree, and cast
 * the mapper's result to this type. ActivityFaqBindingImpl locates the views.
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
 * Holds one final reference per view with an id in R.layout.activity_faq. The layout has no
 * variables; FaqActivity fills the texts from its intent.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final Button btnList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFaqType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical field order, and the Impl maps layout slots to them by
   * position.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnList, Toolbar toolbar, TextView tvContent, TextView tvFaqType,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnList = btnList;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvFaqType = tvFaqType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_faq tree.
   */
  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper picks the binding by layout id, and the cast relies on it being this class or its
    // Impl.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
