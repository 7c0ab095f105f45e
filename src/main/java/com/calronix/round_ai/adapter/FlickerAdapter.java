/*
 * Lists ExpouseControl options as rows from list_item_expouse_control and reports the tapped
 * option to a listener. createBinding makes each whole row tappable, and the handler reads the
 * bound option back at tap time. bind stores the option and hides the divider only on the row
 * whose item equals the list's last element.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemExpouseControlBinding;
import com.calronix.round_ai.model.ExpouseControl;

public class FlickerAdapter extends DataBoundListAdapter<ExpouseControl, ListItemExpouseControlBinding> {

    private Context context;
    /**
     * Must be set through setOnItemSelectCallback before the first tap, because the row handler
     * calls it without a null check.
     */
    private OnItemSelectCallback callback;

    public FlickerAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected ListItemExpouseControlBinding createBinding(ViewGroup parent) {
        ListItemExpouseControlBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.list_item_expouse_control, parent, false);
        binding.getRoot().setOnClickListener(view -> callback.onSelected(binding.getData()));
        return binding;
    }

    @Override
    protected void bind(ListItemExpouseControlBinding binding, ExpouseControl item) {
        binding.setData(item);
        // Uses equals against the last element; e.g. with options [L, M, H] only H's divider is
        // hidden, and an option equal to H earlier in the list would lose its divider too.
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
    protected boolean areItemsTheSame(ExpouseControl oldItem, ExpouseControl newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(ExpouseControl oldItem, ExpouseControl newItem) {
        return false;
    }

    public interface OnItemSelectCallback {
        void onSelected(ExpouseControl source);
    }
}
