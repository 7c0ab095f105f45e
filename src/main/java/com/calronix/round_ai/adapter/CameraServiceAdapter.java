/*
 * Lists Camera entries as service rows from list_item_service_camera and passes the tapped camera
 * to a listener. The llCamera area carries the tap handler, which reads the camera from the
 * binding at tap time. bind stores the camera and shows the divider line on every row except the
 * one matching the list's last element.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemServiceCameraBinding;
import com.calronix.round_ai.model.Camera;

public class CameraServiceAdapter extends DataBoundListAdapter<Camera, ListItemServiceCameraBinding> {

    private Context context;
    /**
     * Must be set through setOnItemSelectCallback before the first tap, because the handler calls
     * it with no null check.
     */
    private OnItemSelectCallback callback;

    public CameraServiceAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected ListItemServiceCameraBinding createBinding(ViewGroup parent) {
        ListItemServiceCameraBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.list_item_service_camera, parent, false);
        binding.llCamera.setOnClickListener(view -> callback.onSelected(binding.getData()));
        return binding;
    }

    @Override
    protected void bind(ListItemServiceCameraBinding binding, Camera item) {
        binding.setData(item);
        // Matching is by equals against the last element; e.g. for [P, Q, R] rows P and Q keep a
        // divider and R does not, and a duplicate of R earlier in the list would also lose it.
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
