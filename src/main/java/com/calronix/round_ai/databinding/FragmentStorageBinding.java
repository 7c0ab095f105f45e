/*
 * Exposes the five id-bearing views of R.layout.fragment_storage as final fields and supplies the
 * static factories that return a binding for that layout. inflate builds a fresh view tree, and
 * bind attaches to one already inflated. The overloads lacking a component argument delegate with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the views into the protected
 * constructor, which stores them in alphabetical order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;

/**
 * Binding for fragment_storage: the video and snapshot tabs, the saved count, delete all and the
 * storage list.
 */
public abstract class FragmentStorageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteAll;

  @NonNull
  public final Button btnSnapshot;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final RecyclerView rvStorage;

  @NonNull
  public final TextView tvTotalSaveNumber;

  /**
   * Arguments must come in the order btnDeleteAll, btnSnapshot, btnVideo, rvStorage,
   * tvTotalSaveNumber. Swapping two of the three Buttons would compile and cast without error but
   * wire the wrong control.
   */
  protected FragmentStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeleteAll, Button btnSnapshot, Button btnVideo, RecyclerView rvStorage,
      TextView tvTotalSaveNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAll = btnDeleteAll;
    this.btnSnapshot = btnSnapshot;
    this.btnVideo = btnVideo;
    this.rvStorage = rvStorage;
    this.tvTotalSaveNumber = tvTotalSaveNumber;
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the view
    // is returned unattached.
    return ViewDataBinding.<FragmentStorageBinding>inflateInternal(inflater, R.layout.fragment_storage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes from the XML are not applied until a
    // caller adds the view to a container.
    return ViewDataBinding.<FragmentStorageBinding>inflateInternal(inflater, R.layout.fragment_storage, null, false, component);
  }

  @NonNull
  public static FragmentStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_storage layout.
    return (FragmentStorageBinding)bind(component, view, R.layout.fragment_storage);
  }
}
