/*
 * Gives typed access to the three MyPlayerView instances in the test_multi layout, held in
 * playerView, playerView2 and playerView3. Callers either inflate a fresh tree, optionally under a
 * parent, or bind a tree that is already inflated. Each overload without a component delegates to
 * its deprecated twin using DataBindingUtil's default component. That twin passes
 * R.layout.test_multi to ViewDataBinding, which builds the concrete subclass.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.view.custom.MyPlayerView;

/**
 * Holds one final reference per view with an id in R.layout.test_multi: three players stacked
 * vertically. The layout has no variables.
 */
public abstract class TestMultiBinding extends ViewDataBinding {
  @NonNull
  public final MyPlayerView playerView;

  @NonNull
  public final MyPlayerView playerView2;

  @NonNull
  public final MyPlayerView playerView3;

  /**
   * The concrete subclass passes the players from its slots 1, 2 and 3 in this order; if the
   * parameters are reordered, that call must change too, or the fields point at the wrong player.
   */
  protected TestMultiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyPlayerView playerView, MyPlayerView playerView2,
      MyPlayerView playerView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.playerView2 = playerView2;
    this.playerView3 = playerView3;
  }

  @NonNull
  public static TestMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestMultiBinding>inflateInternal(inflater, R.layout.test_multi, root, attachToRoot, component);
  }

  @NonNull
  public static TestMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<TestMultiBinding>inflateInternal(inflater, R.layout.test_multi, null, false, component);
  }

  public static TestMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestMultiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TestMultiBinding)bind(component, view, R.layout.test_multi);
  }
}
