/*
 * Shows Camera entries as info rows from list_item_camera_info, where tapping the title text hands
 * the row's camera to an optional listener. createBinding attaches the listener to tvTitle alone,
 * and bind only stores the camera in the binding, so these rows have no divider handling.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemCameraInfoBinding;
import com.calronix.round_ai.model.Camera;

public class CameraInfoListAdapter extends DataBoundListAdapter<Camera, ListItemCameraInfoBinding> {

    private Context context;
    /**
     * Optional; while it is null, title taps do nothing.
     */
    private OnItemSelectCallback updateTitleCallback;

    public CameraInfoListAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected ListItemCameraInfoBinding createBinding(ViewGroup parent) {
        ListItemCameraInfoBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.list_item_camera_info, parent, false);
        // Looks up the camera from the binding when tapped, so a reused row reports its current
        // camera rather than the one it showed when it was inflated.
        binding.tvTitle.setOnClickListener(view -> {
            if (updateTitleCallback != null) {
                updateTitleCallback.onSelected(binding.getData());
            }
        });
        return binding;
    }

    @Override
    protected void bind(ListItemCameraInfoBinding binding, Camera item) {
        binding.setData(item);
    }

    @Override
    protected boolean areItemsTheSame(Camera oldItem, Camera newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Camera oldItem, Camera newItem) {
        return false;
    }

    public void setUpdateTitleCallback(OnItemSelectCallback callback) {
        this.updateTitleCallback = callback;
    }

    public interface OnItemSelectCallback {
        void onSelected(Camera camera);
    }
}
