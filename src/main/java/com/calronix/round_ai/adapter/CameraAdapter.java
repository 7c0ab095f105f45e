/*
 * Lists Camera entries as settings rows from list_item_setting_camera and tells a listener which
 * camera was tapped. Only the llCamera area takes the tap, and its handler reads the camera back
 * from the binding, so it reports the item that bind most recently set. bind also hides the
 * divider under the row holding the list's last element.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemSettingCameraBinding;
import com.calronix.round_ai.model.Camera;

public class CameraAdapter extends DataBoundListAdapter<Camera, ListItemSettingCameraBinding> {

    private Context context;
    /**
     * Must be set before any row is tapped, because the llCamera handler calls it without a null
     * check.
     */
    private OnItemSelectCallback callback;

    public CameraAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected ListItemSettingCameraBinding createBinding(ViewGroup parent) {
        ListItemSettingCameraBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.list_item_setting_camera, parent, false);
        binding.llCamera.setOnClickListener(view -> callback.onSelected(binding.getData()));
        return binding;
    }

    @Override
    protected void bind(ListItemSettingCameraBinding binding, Camera item) {
        binding.setData(item);
        // Uses equals against the list's last element; e.g. with cameras [X, Y] only Y's divider
        // is gone, and a camera equal to Y elsewhere would also hide its divider.
        if (getItems().get(getItems().size() - 1).equals(item)) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    public void setOnItemSelectCallback(OnItemSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    protected boolean areItemsTheSame(Camera oldItem, Camera newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Camera oldItem, Camera newItem) {
        return false;
    }

    public interface OnItemSelectCallback {
        void onSelected(Camera camera);
    }
}
