/*
 * Base type for the language row binding: it keeps the divider and radio button views found in the
 * layout and the current Language item, and offers static inflate and bind factories. Each factory
 * fills in DataBindingUtil's default component unless given one and delegates to ViewDataBinding,
 * which inflates or wraps list_item_language and returns the concrete binding. setData is
 * abstract, so the subclass decides how the item reaches the views.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.Language;

public abstract class ListItemLanguageBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioBtn;

    @Bindable
    protected Language mData;

    /**
     * _localFieldCount counts the observable fields the subclass watches;
     * ListItemLanguageBindingImpl passes 0.
     */
    protected ListItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, AppCompatRadioButton radioBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.radioBtn = radioBtn;
    }
    /**
     * ListItemLanguageBindingImpl stores the value in mData and queues a rebind.
     */
    public abstract void setData(@Nullable Language data);

    @Nullable
    public Language getData() {
        return mData;
    }

    @NonNull
    public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller places the row itself.
        return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, null, false, component);
    }
    public static ListItemLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_language.
        return (ListItemLanguageBinding)bind(component, view, R.layout.list_item_language);
    }
}
