/*
 * Defines the binding for the list_item_test_record row. It exposes the camera image view and the
 * Record shown in the row. The static inflate and bind factories pass
 * R.layout.list_item_test_record to ViewDataBinding, which builds the concrete subclass. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. setData is abstract, so the subclass can flag the change and
 * schedule a rebind.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Record row of the test adapter: ivCamera shows the decrypted thumbnail.
 */
public abstract class ListItemTestRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCamera;

    @Bindable
    protected com.calronix.round_ai.model.Record mData;

    protected ListItemTestRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCamera
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once here and final, so callers reach the image view directly without a
        // findViewById lookup.
        this.ivCamera = ivCamera;
    }

    public abstract void setData(@Nullable com.calronix.round_ai.model.Record data);

    @Nullable
    public com.calronix.round_ai.model.Record getData() {
        return mData;
    }

    @NonNull
    public static ListItemTestRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the row, which is
        // the usual case for adapter rows.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTestRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemTestRecordBinding>inflateInternal(inflater, R.layout.list_item_test_record, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemTestRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTestRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the row root gets no layout parameters from
        // a parent.
        return ViewDataBinding.<ListItemTestRecordBinding>inflateInternal(inflater, R.layout.list_item_test_record, null, false, component);
    }
    /**
     * The view must be the root of list_item_test_record.
     */
    public static ListItemTestRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemTestRecordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from list_item_test_record.
        return (ListItemTestRecordBinding)bind(component, view, R.layout.list_item_test_record);
    }
}
