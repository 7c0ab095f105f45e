/*
 * Declares the typed binding for list_item_serivce. It exposes six views of the row by id: two
 * dividers, the llContent container, and the name, amount and guide texts. It also holds a Service
 * as its bound variable. The subclass's binding pass writes none of these views, so any change to
 * them is made through the fields. Every inflate and bind overload reaches ViewDataBinding with
 * this layout's id, and those without a component use DataBindingUtil's default.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Row of a service plan. The adapter fills the texts, the dividers and the frame of llContent
 * itself; the Service is held for its click listener.
 */
public abstract class ListItemSerivceBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvGuide;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Set only through setData and handed back unchanged by getData, so it is null until a Service
     * is set.
     */
    @Bindable
    protected com.calronix.round_ai.model.Service mData;

    /**
     * The views arrive already looked up by the subclass. _localFieldCount counts the observables
     * the binding watches, and the subclass passes 0.
     */
    protected ListItemSerivceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.view.View divider2
        , android.widget.LinearLayout llContent
        , android.widget.TextView tvAmount
        , android.widget.TextView tvGuide
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.divider2 = divider2;
        this.llContent = llContent;
        this.tvAmount = tvAmount;
        this.tvGuide = tvGuide;
        this.tvName = tvName;
    }

    public abstract void setData(@Nullable com.calronix.round_ai.model.Service data);

    @Nullable
    public com.calronix.round_ai.model.Service getData() {
        return mData;
    }

    @NonNull
    public static ListItemSerivceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSerivceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the row takes its layout params from root but is not added to
        // it, which leaves the caller to add it.
        return ViewDataBinding.<ListItemSerivceBinding>inflateInternal(inflater, R.layout.list_item_serivce, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSerivceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSerivceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's XML layout width and height produce no layout params.
        return ViewDataBinding.<ListItemSerivceBinding>inflateInternal(inflater, R.layout.list_item_serivce, null, false, component);
    }
    /**
     * The view must be the root of list_item_serivce.
     */
    public static ListItemSerivceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSerivceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding class ViewDataBinding's bind creates for the view.
        return (ListItemSerivceBinding)bind(component, view, R.layout.list_item_serivce);
    }
}
