/*
 * Gives typed access to the button, list, toolbar and title of
 * R.layout.activity_setting_video_quality. inflate creates the view tree from the layout, and bind
 * attaches to one created earlier. Both go through ViewDataBinding, which selects the subclass
 * tied to the layout id and returns it as this type. Overloads without a component pass
 * DataBindingUtil's default component to the overloads marked @Deprecated, so only two
 * ViewDataBinding calls create instances.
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
 * Holds one final reference per view with an id in R.layout.activity_setting_video_quality.
 * The layout has no variables.
 */
public abstract class ActivitySettingVideoQualityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView rvVideoQuality;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views must be passed in field-name order: btnOk, rvVideoQuality, toolbar, tvTitle.
   */
  protected ActivitySettingVideoQualityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, RecyclerView rvVideoQuality, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.rvVideoQuality = rvVideoQuality;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySettingVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // false with a non-null root applies root's layout parameters without adding the tree; true
    // adds it as well.
    return ViewDataBinding.<ActivitySettingVideoQualityBinding>inflateInternal(inflater, R.layout.activity_setting_video_quality, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivitySettingVideoQualityBinding>inflateInternal(inflater, R.layout.activity_setting_video_quality, null, false, component);
  }

  public static ActivitySettingVideoQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingVideoQualityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Lookup goes by layout id, so this cast is valid only for the root view of this layout.
    return (ActivitySettingVideoQualityBinding)bind(component, view, R.layout.activity_setting_video_quality);
  }
}
