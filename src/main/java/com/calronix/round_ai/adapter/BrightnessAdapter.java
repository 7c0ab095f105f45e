/*
 * Lists Brightness options as rows from list_item_brightness and reports the tapped option to a
 * listener. createBinding inflates a row and wires a tap handler that reads the bound option back
 * at tap time. bind stores the option and shows a divider under every row except the one holding
 * the list's last element.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemBrightnessBinding;
import com.calronix.round_ai.model.Brightness;

public class BrightnessAdapter extends DataBoundListAdapter<Brightness, ListItemBrightnessBinding> {

    private Context context;
    /**
     * Must be set through setOnItemSelectCallback before any row is tapped, because the tap
     * handler calls it without a null check.
     */
    private OnItemSelectCallback callback;

    public BrightnessAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected ListItemBrightnessBinding createBinding(ViewGroup parent) {
        ListItemBrightnessBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.list_item_brightness, parent, false);
        binding.getRoot().setOnClickListener(view -> callback.onSelected(binding.getData()));
        return binding;
    }

    @Override
    protected void bind(ListItemBrightnessBinding binding, Brightness item) {
        binding.setData(item);
        // Compares with equals against the last element of getItems(); e.g. for items [A, B, C]
        // only C's divider is hidden, and an earlier item equal to C would lose its divider too.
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
    protected boolean areItemsTheSame(Brightness oldItem, Brightness newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Brightness oldItem, Brightness newItem) {
        return false;
    }

    public interface OnItemSelectCallback {
        void onSelected(Brightness brightness);
    }
}
