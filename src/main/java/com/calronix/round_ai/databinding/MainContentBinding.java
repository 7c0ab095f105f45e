/*
 * Gives final references to the toolbar, tab bar and pager of the main_content layout. The static
 * inflate and bind factories pass R.layout.main_content to ViewDataBinding, which builds the
 * concrete subclass. The overloads without a component supply DataBindingUtil's default component,
 * and the deprecated ones accept a component directly. No setter or bindable field exists, so
 * callers drive these views in code.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.main_content, the app bar with the
 * tabs and pager that activity_main includes as appBar. The layout has no variables.
 */
public abstract class MainContentBinding extends ViewDataBinding {
  /**
   * Tab strip beside vpMain, usually linked to the pager by caller code.
   */
  @NonNull
  public final TabLayout tabMainTab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Pager whose pages the caller sets up through an adapter.
   */
  @NonNull
  public final ViewPager vpMain;

  protected MainContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabMainTab, Toolbar toolbar, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMainTab = tabMainTab;
    this.toolbar = toolbar;
    this.vpMain = vpMain;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainContentBinding>inflateInternal(inflater, R.layout.main_content, root, attachToRoot, component);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no parent layout parameters.
    return ViewDataBinding.<MainContentBinding>inflateInternal(inflater, R.layout.main_content, null, false, component);
  }

  public static MainContentBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of main_content for the cast to succeed.
    return (MainContentBinding)bind(component, view, R.layout.main_content);
  }
}
