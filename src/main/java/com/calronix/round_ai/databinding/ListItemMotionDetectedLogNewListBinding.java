/*
 * Declares the view fields and the bound MotionDetectedLog for the
 * list_item_motion_detected_log_new_list layout. Static factories either inflate that layout or
 * attach to an already inflated view, and return the binding cast to this type. setData is left to
 * a subclass, and getData returns whatever mData holds, which is null until a log is set.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public abstract class ListItemMotionDetectedLogNewListBinding extends ViewDataBinding {

    /**
     * The six view fields are final and set once by the constructor from the views the subclass
     * located.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbAllSelect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbLog;
    @NonNull
    public final android.widget.ImageView ivCamera;
    @NonNull
    public final android.widget.ImageView ivClick;
    @NonNull
    public final com.calronix.round_ai.view.custom.MyPlayerView playerView;
    @NonNull
    public final android.widget.RelativeLayout rlDate;

    @Bindable
    protected com.calronix.round_ai.model.MotionDetectedLog mData;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The views follow
     * in the order they are stored.
     */
    protected ListItemMotionDetectedLogNewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbAllSelect
        , androidx.appcompat.widget.AppCompatCheckBox cbLog
        , android.widget.ImageView ivCamera
        , android.widget.ImageView ivClick
        , com.calronix.round_ai.view.custom.MyPlayerView playerView
        , android.widget.RelativeLayout rlDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAllSelect = cbAllSelect;
        this.cbLog = cbLog;
        this.ivCamera = ivCamera;
        this.ivClick = ivClick;
        this.playerView = playerView;
        this.rlDate = rlDate;
    }

    public abstract void setData(@Nullable com.calronix.round_ai.model.MotionDetectedLog data);

    @Nullable
    public com.calronix.round_ai.model.MotionDetectedLog getData() {
        return mData;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
     * params and the row is not added to it.
     */
    @NonNull
    public static ListItemMotionDetectedLogNewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMotionDetectedLogNewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the layout id yields a binding of this type. The component is
        // passed through untyped.
        return (ListItemMotionDetectedLogNewListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_motion_detected_log_new_list, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemMotionDetectedLogNewListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMotionDetectedLogNewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ListItemMotionDetectedLogNewListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_motion_detected_log_new_list, null, false, component);
    }
    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static ListItemMotionDetectedLogNewListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMotionDetectedLogNewListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The same cast assumption applies as for the inflate overloads.
        return (ListItemMotionDetectedLogNewListBinding)bind(component, view, R.layout.list_item_motion_detected_log_new_list);
    }
}
