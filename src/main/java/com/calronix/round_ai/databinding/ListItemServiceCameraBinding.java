/*
 * Declares the typed binding for list_item_service_camera. It exposes the llCamera row container
 * and the divider by id, and holds a Camera as its bound variable, whose title and service name
 * the subclass shows. The static inflate and bind overloads all end in ViewDataBinding with this
 * layout's id. Overloads with no component pass DataBindingUtil's default.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

/**
 * Camera row of the account screen: the tappable row llCamera and the divider below it.
 */
public abstract class ListItemServiceCameraBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout llCamera;

    /**
     * Assigned only by setData and returned unchanged by getData, so it reads null until a Camera
     * is set.
     */
    @Bindable
    protected com.calronix.round_ai.model.Camera mData;

    /**
     * Both views come in already found by id. The local field count is the number of observables
     * watched, and the subclass passes 0.
     */
    protected ListItemServiceCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.LinearLayout llCamera
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.llCamera = llCamera;
    }

    public abstract void setData(@Nullable com.calronix.round_ai.model.Camera data);

    @Nullable
    public com.calronix.round_ai.model.Camera getData() {
        return mData;
    }

    @NonNull
    public static ListItemServiceCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemServiceCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root at once; with false, root is used only
        // for layout params.
        return ViewDataBinding.<ListItemServiceCameraBinding>inflateInternal(inflater, R.layout.list_item_service_camera, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemServiceCameraBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemServiceCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's XML layout width and height give no layout params.
        return ViewDataBinding.<ListItemServiceCameraBinding>inflateInternal(inflater, R.layout.list_item_service_camera, null, false, component);
    }
    /**
     * The view must be the root of list_item_service_camera.
     */
    public static ListItemServiceCameraBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemServiceCameraBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemServiceCameraBinding)bind(component, view, R.layout.list_item_service_camera);
    }
}
