/*
 * Abstract data-binding base for one row of the record detail list: it exposes the divider view
 * and keeps the bound RecordDetail. It supplies inflate and bind factories for
 * list_item_record_detail. The factories all delegate to ViewDataBinding, and the non-deprecated
 * ones pass DataBindingUtil's default component. setData is left to the concrete subclass, which
 * stores the RecordDetail and schedules the row's time text to refresh.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Row of the record detail dialog: the divider, and the RecordDetail shown in the row.
 */
public abstract class ListItemRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;

    @Bindable
    protected com.calronix.round_ai.model.RecordDetail mData;

    protected ListItemRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the divider is exposed here; the time TextView is held privately by the subclass.
        this.divider = divider;
    }

    public abstract void setData(@Nullable com.calronix.round_ai.model.RecordDetail data);

    @Nullable
    public com.calronix.round_ai.model.RecordDetail getData() {
        // Returns the last value passed to setData, or null before any call.
        return mData;
    }

    @NonNull
    public static ListItemRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the row to root at once; false lets the caller attach it
        // later while root still supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemRecordDetailBinding>inflateInternal(inflater, R.layout.list_item_record_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemRecordDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so attachToRoot is fixed at false and the XML layout params
        // stay unresolved until the row is added somewhere.
        return ViewDataBinding.<ListItemRecordDetailBinding>inflateInternal(inflater, R.layout.list_item_record_detail, null, false, component);
    }
    /**
     * The view must be the root of list_item_record_detail.
     */
    public static ListItemRecordDetailBinding bind(@NonNull android.view.View view) {
        // Uses the default component and leaves the lookup to the deprecated overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemRecordDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for the view by this layout id, then narrows it to this
        // type.
        return (ListItemRecordDetailBinding)bind(component, view, R.layout.list_item_record_detail);
    }
}
