/*
 * Exposes four views of R.layout.fragment_exo_live as final fields and provides static inflate and
 * bind factories for the binding. Each factory without a component argument adds
 * DataBindingUtil.getDefaultComponent() and calls its deprecated counterpart, which passes
 * R.layout.fragment_exo_live to ViewDataBinding.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.view.custom.MyPlayerView;

/**
 * Binding for fragment_exo_live: the live player, its live and date labels and the snapshot button.
 */
public abstract class FragmentExoLiveBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSnapshot;

  /**
   * A MyPlayerView from this app's custom view package; the subclass casts slot 1 to it.
   */
  @NonNull
  public final MyPlayerView playerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLive;

  /**
   * Takes views in alphabetical field order: btnSnapshot, playerView, tvDate, tvLive; the subclass
   * passes slots 4, 1, 3, 2 to match.
   */
  protected FragmentExoLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSnapshot, MyPlayerView playerView, TextView tvDate, TextView tvLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSnapshot = btnSnapshot;
    this.playerView = playerView;
    this.tvDate = tvDate;
    this.tvLive = tvLive;
  }

  @NonNull
  public static FragmentExoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root when attachToRoot is true; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExoLiveBinding>inflateInternal(inflater, R.layout.fragment_exo_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller receives a detached root and must attach it itself.
    return ViewDataBinding.<FragmentExoLiveBinding>inflateInternal(inflater, R.layout.fragment_exo_live, null, false, component);
  }

  @NonNull
  public static FragmentExoLiveBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_exo_live instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExoLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_exo_live layout.
    return (FragmentExoLiveBinding)bind(component, view, R.layout.fragment_exo_live);
  }
}
