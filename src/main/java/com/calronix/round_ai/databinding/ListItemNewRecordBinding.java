/*
 * Holds the four view fields and the bound Record for the list_item_new_record layout. Static
 * factories inflate the layout or bind an already inflated view, then cast the result to this
 * type. setData is left to a subclass, and getData returns mData, which is null until a record is
 * set.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public abstract class ListItemNewRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCamera;
    @NonNull
    public final com.calronix.round_ai.view.custom.MyPlayerView pvCamera;
    @NonNull
    public final android.widget.TextView tvRecordRegDate;
    @NonNull
    public final android.widget.TextView tvRecordTime;

    @Bindable
    protected com.calronix.round_ai.model.Record mData;

    /**
     * The subclass passes in the four views it located. They are stored once, and the final fields
     * are never reassigned.
     */
    protected ListItemNewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCamera
        , com.calronix.round_ai.view.custom.MyPlayerView pvCamera
        , android.widget.TextView tvRecordRegDate
        , android.widget.TextView tvRecordTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCamera = ivCamera;
        this.pvCamera = pvCamera;
        this.tvRecordRegDate = tvRecordRegDate;
        this.tvRecordTime = tvRecordTime;
    }

    public abstract void setData(@Nullable com.calronix.round_ai.model.Record data);

    @Nullable
    public com.calronix.round_ai.model.Record getData() {
        return mData;
    }

    /**
     * Goes through DataBindingUtil's default component. With attachToRoot false, root only
     * supplies layout params and the row is not added to it.
     */
    @NonNull
    public static ListItemNewRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNewRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that list_item_new_record yields a binding of this type.
        return (ListItemNewRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_new_record, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemNewRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNewRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ListItemNewRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_new_record, null, false, component);
    }
    /**
     * Attaches to a view already inflated from list_item_new_record instead of inflating a new
     * one.
     */
    public static ListItemNewRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemNewRecordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemNewRecordBinding)bind(component, view, R.layout.list_item_new_record);
    }
}
