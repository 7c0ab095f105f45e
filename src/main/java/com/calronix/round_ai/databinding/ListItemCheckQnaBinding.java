/*
 * Abstract data-binding base for a Q&A list row: it exposes the toggle arrow, the answer container
 * and the question container, and keeps the bound Qna. It offers the usual inflate and bind
 * factories for list_item_check_qna. Of these three views only llQuestion is driven by the
 * binding, through the Qna's is_bottom flag. ivToggle and llAnswer are handed out for the holder
 * of the binding to manage. The factories delegate to ViewDataBinding, and the subclass implements
 * setData.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.Qna;

/**
 * Binding for list_item_check_qna: a question row (title, date, open/close arrow) and its answer
 * part (question text and answer), which the adapter shows or hides. The question row is hidden
 * for the bottom marker item.
 */
public abstract class ListItemCheckQnaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToggle;

  /**
   * Not touched by the binding; its visibility is set only by whoever holds this binding.
   */
  @NonNull
  public final LinearLayout llAnswer;

  /**
   * The subclass sets this GONE when the bound Qna's is_bottom is true and VISIBLE otherwise, on
   * every pass.
   */
  @NonNull
  public final LinearLayout llQuestion;

  @Bindable
  protected Qna mData;

  protected ListItemCheckQnaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToggle, LinearLayout llAnswer, LinearLayout llQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToggle = ivToggle;
    this.llAnswer = llAnswer;
    this.llQuestion = llQuestion;
  }

  public abstract void setData(@Nullable Qna data);

  @Nullable
  public Qna getData() {
    // Null until setData is called.
    return mData;
  }

  @NonNull
  public static ListItemCheckQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload that takes an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCheckQnaBinding>inflateInternal(inflater, R.layout.list_item_check_qna, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCheckQnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, attachToRoot is fixed at false and the row's XML layout params wait until
    // it is added to a parent.
    return ViewDataBinding.<ListItemCheckQnaBinding>inflateInternal(inflater, R.layout.list_item_check_qna, null, false, component);
  }

  @NonNull
  public static ListItemCheckQnaBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, which finds the binding by layout id and narrows it to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckQnaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_check_qna layout.
    return (ListItemCheckQnaBinding)bind(component, view, R.layout.list_item_check_qna);
  }
}
