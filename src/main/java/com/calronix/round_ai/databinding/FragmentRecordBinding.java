/*
 * Holds final fields for the twelve id-bearing views of R.layout.fragment_record and offers static
 * ways to get a binding for that layout. Among these views are a player, a TapeMeasureRecycleView,
 * the scale buttons and a RecyclerView. inflate creates a new view tree from the layout, while
 * bind wraps a view already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Fields are set once, in the protected constructor called
 * by the concrete subclass, and never change for the life of the binding.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.view.custom.MyPlayerView;
import com.calronix.round_ai.view.custom.TapeMeasureRecycleView;

/**
 * Binding for fragment_record: the recording player, the area below it with the date, REC label,
 * record button, time ruler and its scale buttons, and the list of recordings.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCalendar;

  @NonNull
  public final Button btnOneDay;

  @NonNull
  public final Button btnOneHour;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Button btnSixHour;

  @NonNull
  public final Button btnTenMinute;

  @NonNull
  public final MyPlayerView playerView;

  @NonNull
  public final LinearLayout playerViewBottom;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TapeMeasureRecycleView tmPager;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRec;

  /**
   * Parameters follow alphabetical field order, and a subclass must cast its binding slots in this
   * same order. Six of them are Buttons, so a mismatched slot among those would still cast but
   * would wire the wrong button.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCalendar, Button btnOneDay, Button btnOneHour, Button btnRecord, Button btnSixHour,
      Button btnTenMinute, MyPlayerView playerView, LinearLayout playerViewBottom,
      RecyclerView rvRecord, TapeMeasureRecycleView tmPager, TextView tvDate, TextView tvRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalendar = btnCalendar;
    this.btnOneDay = btnOneDay;
    this.btnOneHour = btnOneHour;
    this.btnRecord = btnRecord;
    this.btnSixHour = btnSixHour;
    this.btnTenMinute = btnTenMinute;
    this.playerView = playerView;
    this.playerViewBottom = playerViewBottom;
    this.rvRecord = rvRecord;
    this.tmPager = tmPager;
    this.tvDate = tvDate;
    this.tvRec = tvRec;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true; root may be null, in which
    // case nothing is attached.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the binding's root view to a container
    // itself.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_record layout.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
