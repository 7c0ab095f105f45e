/*
 * Declares typed fields for the views of R.layout.fragment_record_back and the static entry points
 * that produce a binding for that layout. The inflate overloads build a fresh view tree from the
 * layout, while bind wraps a view already inflated from it. Each shorter overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its longer twin. The concrete subclass
 * supplies the views through the protected constructor, which stores them in final fields, so
 * callers read views directly rather than looking them up.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.view.custom.MyPlayerView;

/**
 * Binding for fragment_record_back: a player, start and end time pickers with their fields, a load
 * button and the recording list.
 */
public abstract class FragmentRecordBackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoad;

  @NonNull
  public final Button btnSelectEndTime;

  @NonNull
  public final Button btnSelectStartTime;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final MyPlayerView playerView;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Views arrive in alphabetical field order, not layout order, and the subclass must cast each
   * bindings slot to match, for example btnLoad from slot 6.
   */
  protected FragmentRecordBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoad, Button btnSelectEndTime, Button btnSelectStartTime, EditText etEndTime,
      EditText etStartTime, MyPlayerView playerView, RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoad = btnLoad;
    this.btnSelectEndTime = btnSelectEndTime;
    this.btnSelectStartTime = btnSelectStartTime;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.playerView = playerView;
    this.rvRecord = rvRecord;
  }

  @NonNull
  public static FragmentRecordBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<FragmentRecordBackBinding>inflateInternal(inflater, R.layout.fragment_record_back, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated with no parent to take layout params
    // from and is left detached.
    return ViewDataBinding.<FragmentRecordBackBinding>inflateInternal(inflater, R.layout.fragment_record_back, null, false, component);
  }

  @NonNull
  public static FragmentRecordBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_record_back layout.
    return (FragmentRecordBackBinding)bind(component, view, R.layout.fragment_record_back);
  }
}
