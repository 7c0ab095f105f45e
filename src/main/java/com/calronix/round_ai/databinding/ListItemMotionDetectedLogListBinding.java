/*
 * Declares the binding for a motion log list row that holds a check box, two image views and a
 * MyPlayerView, together with the MotionDetectedLog item bound to it. Static inflate methods
 * create the row from list_item_motion_detected_log_list through ViewDataBinding, and bind methods
 * wrap a view already inflated from that layout; the forms without a component fill in
 * DataBindingUtil's default one. setData is abstract, so a subclass decides how the item reaches
 * the views.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.MotionDetectedLog;
import com.calronix.round_ai.view.custom.MyPlayerView;

public abstract class ListItemMotionDetectedLogListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbLog;
    @NonNull
    public final android.widget.ImageView ivCamera;
    @NonNull
    public final android.widget.ImageView ivClick;
    @NonNull
    public final com.calronix.round_ai.view.custom.MyPlayerView playerView;

    @Bindable
    protected MotionDetectedLog mData;

    /**
     * The four views are supplied by the subclass after it maps the layout; _localFieldCount is
     * the number of observable fields it tracks.
     */
    protected ListItemMotionDetectedLogListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox cbLog, ImageView ivCamera, ImageView ivClick, MyPlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLog = cbLog;
        this.ivCamera = ivCamera;
        this.ivClick = ivClick;
        this.playerView = playerView;
    }
    public abstract void setData(@Nullable MotionDetectedLog data);

    /**
     * Returns mData, which stays null until a subclass assigns it.
     */
    @Nullable
    public MotionDetectedLog getData() {
        return mData;
    }

    @NonNull
    public static ListItemMotionDetectedLogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMotionDetectedLogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.<ListItemMotionDetectedLogListBinding>inflateInternal(inflater, R.layout.list_item_motion_detected_log_list, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemMotionDetectedLogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMotionDetectedLogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the row itself.
        return ViewDataBinding.<ListItemMotionDetectedLogListBinding>inflateInternal(inflater, R.layout.list_item_motion_detected_log_list, null, false, component);
    }
    public static ListItemMotionDetectedLogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMotionDetectedLogListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_motion_detected_log_list.
        return (ListItemMotionDetectedLogListBinding)bind(component, view, R.layout.list_item_motion_detected_log_list);
    }
}
