/*
 * Declares view references for R.layout.activity_home, including a NavigationView and a
 * RecyclerView, plus static factories for the binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those inflate through
 * ViewDataBinding.inflateInternal or bind an existing tree, and cast the mapper's result to this
 * type. ActivityHomeBindingImpl supplies the views.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_home. The root is the
 * DrawerLayout, so drawerLayout comes from slot 0. The layout has no variables.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMyCameraOrder;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageButton ibMyCameraPlus;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rvMyCamera;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountMyCamera;

  /**
   * Parameters follow alphabetical field order, and the Impl translates layout slots into this
   * order by position.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnMyCameraOrder, DrawerLayout drawerLayout,
      ImageButton ibMyCameraPlus, NavigationView navView, RecyclerView rvMyCamera, Toolbar toolbar,
      TextView tvCountMyCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyCameraOrder = btnMyCameraOrder;
    this.drawerLayout = drawerLayout;
    this.ibMyCameraPlus = ibMyCameraPlus;
    this.navView = navView;
    this.rvMyCamera = rvMyCamera;
    this.toolbar = toolbar;
    this.tvCountMyCamera = tvCountMyCamera;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home and obtains its binding from the mapper; component supplies any
    // binding adapters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot(), which is the
    // DrawerLayout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * view must be the DrawerLayout root of an inflated activity_home tree.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this class or its Impl for the layout id.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
