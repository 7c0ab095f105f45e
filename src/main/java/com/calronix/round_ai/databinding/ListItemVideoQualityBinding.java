/*
 * Defines the binding for the list_item_video_quality row. It exposes the divider, the radio
 * button and the VideoQuality shown. The inflate and bind factories pass
 * R.layout.list_item_video_quality to ViewDataBinding to create the concrete subclass. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * component-taking overloads. setData is abstract, so the subclass can set its dirty bit and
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
 * Row of the video quality choice: the divider and the radio button. The name text and root
 * card are bound only inside the subclass.
 */
public abstract class ListItemVideoQualityBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioBtn;

    @Bindable
    protected com.calronix.round_ai.model.VideoQuality mData;

    protected ListItemVideoQualityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatRadioButton radioBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        // Both views are fixed once at construction, so callers can toggle or hide them without
        // lookups.
        this.radioBtn = radioBtn;
    }

    public abstract void setData(@Nullable com.calronix.round_ai.model.VideoQuality data);

    @Nullable
    public com.calronix.round_ai.model.VideoQuality getData() {
        return mData;
    }

    @NonNull
    public static ListItemVideoQualityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemVideoQualityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is only used to compute the row's layout parameters.
        return ViewDataBinding.<ListItemVideoQualityBinding>inflateInternal(inflater, R.layout.list_item_video_quality, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemVideoQualityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemVideoQualityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching it.
        return ViewDataBinding.<ListItemVideoQualityBinding>inflateInternal(inflater, R.layout.list_item_video_quality, null, false, component);
    }
    /**
     * The view must be the root of list_item_video_quality.
     */
    public static ListItemVideoQualityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemVideoQualityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view whose root was inflated from list_item_video_quality.
        return (ListItemVideoQualityBinding)bind(component, view, R.layout.list_item_video_quality);
    }
}
