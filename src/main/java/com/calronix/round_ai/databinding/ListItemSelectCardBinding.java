/*
 * Declares the typed binding for the list_item_select_card layout. It exposes the divider view by
 * id and holds a Card as its only bound variable, which the subclass writes into the row's text
 * views. Each static inflate and bind overload ends in ViewDataBinding, which inflates or walks
 * the layout and returns the binding made for it. Overloads that take no component pass
 * DataBindingUtil's default one.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Row of the card selection dialog: the divider, and the Card shown in the row.
 */
public abstract class ListItemSelectCardBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;

    /**
     * Assigned only through setData and returned as is by getData, so it is null until a Card is
     * set.
     */
    @Bindable
    protected com.calronix.round_ai.model.Card mData;

    protected ListItemSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    /**
     * The implementation stores the Card and schedules a rebind, so the texts change on the next
     * binding pass rather than within this call.
     */
    public abstract void setData(@Nullable com.calronix.round_ai.model.Card data);

    @Nullable
    public com.calronix.round_ai.model.Card getData() {
        return mData;
    }

    @NonNull
    public static ListItemSelectCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSelectCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the row takes its layout params from root but is not added to
        // it, which leaves the caller to add it.
        return ViewDataBinding.<ListItemSelectCardBinding>inflateInternal(inflater, R.layout.list_item_select_card, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSelectCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSelectCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout width and height from the XML produce no layout
        // params.
        return ViewDataBinding.<ListItemSelectCardBinding>inflateInternal(inflater, R.layout.list_item_select_card, null, false, component);
    }
    /**
     * The view must be the root of list_item_select_card.
     */
    public static ListItemSelectCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSelectCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemSelectCardBinding)bind(component, view, R.layout.list_item_select_card);
    }
}
