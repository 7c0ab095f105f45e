/*
 * Declares the binding for a motion log row: it keeps the tvDetectedMotion text view and the
 * MotionDetectedLog item, and provides static inflate and bind factories for
 * list_item_motion_detected_log. Each factory passes DataBindingUtil's default component unless
 * given one and delegates to ViewDataBinding, which returns the concrete binding for that layout.
 * setData is abstract; ListItemMotionDetectedLogBindingImpl stores the item and schedules a view
 * refresh.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;
import com.calronix.round_ai.model.MotionDetectedLog;

public abstract class ListItemMotionDetectedLogBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDetectedMotion;

    @Bindable
    protected MotionDetectedLog mData;

    /**
     * Only tvDetectedMotion is public; ListItemMotionDetectedLogBindingImpl keeps the row's other
     * views private.
     */
    protected ListItemMotionDetectedLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDetectedMotion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDetectedMotion = tvDetectedMotion;
    }
    public abstract void setData(@Nullable MotionDetectedLog data);

    @Nullable
    public MotionDetectedLog getData() {
        return mData;
    }

    @NonNull
    public static ListItemMotionDetectedLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMotionDetectedLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemMotionDetectedLogBinding>inflateInternal(inflater, R.layout.list_item_motion_detected_log, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemMotionDetectedLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMotionDetectedLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attachment: the caller places the row itself.
        return ViewDataBinding.<ListItemMotionDetectedLogBinding>inflateInternal(inflater, R.layout.list_item_motion_detected_log, null, false, component);
    }
    public static ListItemMotionDetectedLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMotionDetectedLogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from list_item_motion_detected_log.
        return (ListItemMotionDetectedLogBinding)bind(component, view, R.layout.list_item_motion_detected_log);
    }
}
