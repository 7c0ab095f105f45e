/*
 * Gives typed access to the one Button in the test_merge layout, and offers two ways to get that
 * access: inflate a new view tree, or bind a tree that is already inflated. Each inflate or bind
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands R.layout.test_merge to ViewDataBinding, and the concrete
 * subclass constructor then fills btnDownload.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.test_merge. The layout has no variables.
 */
public abstract class TestMergeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  /**
   * The concrete subclass calls this with the button already found in the view tree;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected TestMergeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
  }

  @NonNull
  public static TestMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<TestMergeBinding>inflateInternal(inflater, R.layout.test_merge, root, attachToRoot, component);
  }

  @NonNull
  public static TestMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root gets no container layout parameters and stays detached.
    return ViewDataBinding.<TestMergeBinding>inflateInternal(inflater, R.layout.test_merge, null, false, component);
  }

  public static TestMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestMergeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TestMergeBinding)bind(component, view, R.layout.test_merge);
  }
}
