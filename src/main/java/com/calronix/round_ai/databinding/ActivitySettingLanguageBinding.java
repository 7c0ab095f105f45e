/*
 * Gives typed access to the button, RecyclerView, toolbar and title text of
 * R.layout.activity_setting_language. Instances come from inflate, which builds a new tree from
 * the layout, or from bind, which wraps a tree already built from it. ViewDataBinding maps the
 * layout id to the concrete subclass, and the result is cast back to this type. The component-less
 * overloads supply DataBindingUtil's default component and forward to their @Deprecated twins.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;

/**
 * Holds one final reference per view with an id in R.layout.activity_setting_language.
 * The layout has no variables.
 */
public abstract class ActivitySettingLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field-name order; the subclass must hand over the views in exactly this
   * sequence.
   */
  protected ActivitySettingLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, RecyclerView recycler, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root supplies only layout parameters; if true, the tree is also
    // added to root.
    return ViewDataBinding.<ActivitySettingLanguageBinding>inflateInternal(inflater, R.layout.activity_setting_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Yields a tree with no parent and no parent layout parameters.
    return ViewDataBinding.<ActivitySettingLanguageBinding>inflateInternal(inflater, R.layout.activity_setting_language, null, false, component);
  }

  public static ActivitySettingLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The match is by layout id, so view must be the root of this layout or the cast fails.
    return (ActivitySettingLanguageBinding)bind(component, view, R.layout.activity_setting_language);
  }
}
