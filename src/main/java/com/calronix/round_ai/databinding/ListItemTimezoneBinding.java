/*
 * Defines the binding for the list_item_timezone row. It exposes the row container and the
 * TimeZone it shows. The inflate and bind factories pass R.layout.list_item_timezone to
 * ViewDataBinding to create the concrete subclass. The overloads without a component fill in
 * DataBindingUtil's default component. setData is abstract so the subclass can mark the change and
 * request a rebind.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Row of the time zone list; llTimeZnoe is the whole row.
 */
public abstract class ListItemTimezoneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llTimeZnoe;

    @Bindable
    protected com.calronix.round_ai.model.TimeZone mData;

    protected ListItemTimezoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llTimeZnoe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept as a final field, so click handlers can be attached to the row without a lookup.
        this.llTimeZnoe = llTimeZnoe;
    }

    public abstract void setData(@Nullable com.calronix.round_ai.model.TimeZone data);

    @Nullable
    public com.calronix.round_ai.model.TimeZone getData() {
        return mData;
    }

    @NonNull
    public static ListItemTimezoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTimezoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters to the inflated row.
        return ViewDataBinding.<ListItemTimezoneBinding>inflateInternal(inflater, R.layout.list_item_timezone, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemTimezoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTimezoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the row root has no layout parameters from a parent.
        return ViewDataBinding.<ListItemTimezoneBinding>inflateInternal(inflater, R.layout.list_item_timezone, null, false, component);
    }
    /**
     * The view must be the root of list_item_timezone.
     */
    public static ListItemTimezoneBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemTimezoneBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Works only for a view inflated from list_item_timezone, whose root carries the layout
        // tag.
        return (ListItemTimezoneBinding)bind(component, view, R.layout.list_item_timezone);
    }
}
