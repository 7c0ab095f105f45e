/*
 * Abstract holder for the three views of R.layout.activity_main, which its concrete subclass fills
 * once through the protected constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a tree already inflated from
 * it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import com.calronix.round_ai.R;

/**
 * Holds the views of R.layout.activity_main. appBar is the binding of the included main_content
 * (toolbar, tabs, pager); the root is the DrawerLayout, so drawerLayout comes from slot 0.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MainContentBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  protected ActivityMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainContentBinding appBar, DrawerLayout drawerLayout,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Makes this binding the container of appBar, so the parent can flush and invalidate the
    // included binding. It reads the field, so it has to come after the assignment.
    setContainedBinding(this.appBar);
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params, and a null root supplies none.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Data binding builds the binding for this layout id around view, and the cast narrows the
    // result to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
