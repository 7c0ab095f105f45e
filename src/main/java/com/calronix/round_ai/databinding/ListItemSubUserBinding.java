/*
 * Declares the typed binding for list_item_sub_user. It exposes the llUsbUser container by id and
 * holds a SubUser as its bound variable, whose phone number the subclass shows. All inflate and
 * bind overloads end in ViewDataBinding with this layout's id, and those without a component use
 * DataBindingUtil's default.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Row of a sub user: llUsbUser is the delete target.
 */
public abstract class ListItemSubUserBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llUsbUser;

    /**
     * Set only via setData and returned unchanged by getData, so it is null until a SubUser is
     * given.
     */
    @Bindable
    protected com.calronix.round_ai.model.SubUser mData;

    /**
     * llUsbUser arrives already found by id. The local field count is the number of observables
     * watched, and the subclass passes 0.
     */
    protected ListItemSubUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llUsbUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llUsbUser = llUsbUser;
    }

    public abstract void setData(@Nullable com.calronix.round_ai.model.SubUser data);

    @Nullable
    public com.calronix.round_ai.model.SubUser getData() {
        return mData;
    }

    @NonNull
    public static ListItemSubUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSubUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the row.
        return ViewDataBinding.<ListItemSubUserBinding>inflateInternal(inflater, R.layout.list_item_sub_user, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSubUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSubUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent means the root's XML width and height yield no layout params.
        return ViewDataBinding.<ListItemSubUserBinding>inflateInternal(inflater, R.layout.list_item_sub_user, null, false, component);
    }
    /**
     * The view must be the root of list_item_sub_user.
     */
    public static ListItemSubUserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSubUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding class ViewDataBinding's bind creates for the view.
        return (ListItemSubUserBinding)bind(component, view, R.layout.list_item_sub_user);
    }
}
