/*
 * Declares final, typed references to every id-bearing view of the activity_qna layout and static
 * entry points that create a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_qna. The overloads without a component pass DataBindingUtil's default, and the
 * bind overloads wrap a view that is already inflated. The constructor only stores the views it is
 * handed, so the subclass decides which view lands in which field.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.rilixtech.CountryCodePicker;

/**
 * Holds one final reference per view with an id in R.layout.activity_qna.
 * The layout has no variables.
 */
public abstract class ActivityQnaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnQna;

  @NonNull
  public final Button btnQnaList;

  @NonNull
  public final Button btnSave;

  /**
   * The picker type comes from the com.rilixtech library, so the cc_picker view in the layout must
   * be that class, or the subclass's cast fails.
   */
  @NonNull
  public final CountryCodePicker ccPicker;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llCheckQna;

  @NonNull
  public final LinearLayout llCountryNumber;

  @NonNull
  public final LinearLayout llQna;

  @NonNull
  public final LinearLayout llQnaType;

  /**
   * The list view is exposed bare, so callers must attach their own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvQnaList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvCountryNumber;

  @NonNull
  public final TextView tvQnaType;

  @NonNull
  public final TextView tvTitleLength;

  /**
   * Parameters follow the field names in alphabetical order, not the layout order. Two views of
   * the same type passed in swapped order still compile and land in each other's fields.
   */
  protected ActivityQnaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnQna, Button btnQnaList, Button btnSave,
      CountryCodePicker ccPicker, EditText etContent, EditText etEmail, EditText etPhoneNumber,
      EditText etTitle, LinearLayout llCheckQna, LinearLayout llCountryNumber, LinearLayout llQna,
      LinearLayout llQnaType, RecyclerView rvQnaList, Toolbar toolbar, TextView tvContentLength,
      TextView tvCountryNumber, TextView tvQnaType, TextView tvTitleLength) {
    // _localFieldCount sizes the superclass's table of watched observable fields, and the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnQna = btnQna;
    this.btnQnaList = btnQnaList;
    this.btnSave = btnSave;
    this.ccPicker = ccPicker;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.etTitle = etTitle;
    this.llCheckQna = llCheckQna;
    this.llCountryNumber = llCountryNumber;
    this.llQna = llQna;
    this.llQnaType = llQnaType;
    this.rvQnaList = rvQnaList;
    this.toolbar = toolbar;
    this.tvContentLength = tvContentLength;
    this.tvCountryNumber = tvCountryNumber;
    this.tvQnaType = tvQnaType;
    this.tvTitleLength = tvTitleLength;
  }

  @NonNull
  public static ActivityQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the component installed through
    // DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_qna under root and attaches it only when attachToRoot is true.
    // The generic type must agree with the binding class that is built for this layout.
    return ViewDataBinding.<ActivityQnaBinding>inflateInternal(inflater, R.layout.activity_qna, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the root is never attached to any parent.
    return ViewDataBinding.<ActivityQnaBinding>inflateInternal(inflater, R.layout.activity_qna, null, false, component);
  }

  public static ActivityQnaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQnaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_qna layout, and the cast assumes the
    // binding found for it is of this type.
    return (ActivityQnaBinding)bind(component, view, R.layout.activity_qna);
  }
}
