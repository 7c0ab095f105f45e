/*
 * Shows time zones as data-bound rows and reports the time zone of a tapped row to a single
 * listener set on the adapter. createBinding inflates each row and wires its click, and bind sets
 * the row's item.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemTimezoneBinding;
import com.calronix.round_ai.model.TimeZone;

public class TimezoneListAdapter extends DataBoundListAdapter<TimeZone, ListItemTimezoneBinding> {

    private Context context;
    private OnItemSelectCallback callback;

    public interface OnItemSelectCallback {
        void onSelected(TimeZone timeZone);
    }

    public TimezoneListAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected ListItemTimezoneBinding createBinding(ViewGroup parent) {
        ListItemTimezoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_timezone, parent, false);
        // The item is read from the binding at tap time, so a row that was bound again reports its
        // current time zone. The callback must be set before any tap, because it is called without
        // a null check.
        binding.llTimeZnoe.setOnClickListener(v -> {
            TimeZone timeZone = binding.getData();
            callback.onSelected(timeZone);
        });
        return binding;
    }

    @Override
    protected boolean areItemsTheSame(TimeZone oldItem, TimeZone newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(TimeZone oldItem, TimeZone newItem) {
        return false;
    }

    @Override
    protected void bind(ListItemTimezoneBinding binding, TimeZone item) {
        binding.setData(item);
    }

    public void setOnItemSelectCallback(OnItemSelectCallback callback) {
        this.callback = callback;
    }
}
