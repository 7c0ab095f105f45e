/*
 * Shows CameraAlarm entries as rows inflated from list_item_alarm, with each alarm stored in its
 * row's data binding, and reports a tapped row's alarm to an optional listener. createBinding
 * builds the row and its tap handler, and bind puts the item into the binding. The tap handler
 * reads the item back from the binding, so the two steps share the binding as their only state.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemAlarmBinding;
import com.calronix.round_ai.model.CameraAlarm;

public class AlarmCameraListAdapter extends DataBoundListAdapter<CameraAlarm, ListItemAlarmBinding> {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;
    /**
     * May stay null, in which case row taps are ignored.
     */
    private OnItemSelectCallback itemCallback;

    public AlarmCameraListAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemSelectCallback {
        void onSelected(CameraAlarm camera);
    }

    public void setItemCallback(OnItemSelectCallback callback) {
        this.itemCallback = callback;
    }

    @Override
    protected ListItemAlarmBinding createBinding(ViewGroup parent) {
        ListItemAlarmBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.list_item_alarm, parent, false);
        // Reads getData() at tap time instead of capturing an item, so a reused row reports
        // whatever alarm bind last put into it.
        binding.getRoot().setOnClickListener(view -> {
            if (itemCallback != null) {
                itemCallback.onSelected(binding.getData());
            }
        });
        return binding;
    }

    @Override
    protected void bind(ListItemAlarmBinding binding, CameraAlarm item) {
        binding.setData(item);
    }

    @Override
    protected boolean areItemsTheSame(CameraAlarm oldItem, CameraAlarm newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(CameraAlarm oldItem, CameraAlarm newItem) {
        return false;
    }

    /**
     * Uses the position as the id, so an id follows a row's place in the list, not the alarm shown
     * there.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
