/*
 * Lists InstallLocation choices as rows from list_item_install_location and reports the tapped
 * choice to a listener. createBinding makes the whole row tappable, and the handler reads the
 * choice from the binding at tap time. bind stores the choice and shows the divider on every row
 * except the one equal to the list's last element.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemInstallLocationBinding;
import com.calronix.round_ai.model.InstallLocation;

public class InstallLocationAdapter extends DataBoundListAdapter<InstallLocation, ListItemInstallLocationBinding> {

    private Context context;
    /**
     * Must be set through setOnItemSelectCallback before any row is tapped, because the handler
     * calls it without a null check.
     */
    private OnItemSelectCallback callback;

    public InstallLocationAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected ListItemInstallLocationBinding createBinding(ViewGroup parent) {
        ListItemInstallLocationBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.list_item_install_location, parent, false);
        binding.getRoot().setOnClickListener(view -> callback.onSelected(binding.getData()));
        return binding;
    }

    @Override
    protected void bind(ListItemInstallLocationBinding binding, InstallLocation item) {
        binding.setData(item);
        // Compares with equals against the last element of getItems(); e.g. for [Wall, Ceiling]
        // only Ceiling's divider is hidden, and a duplicate of the last item earlier in the list
        // would lose its divider too.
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
    protected boolean areItemsTheSame(InstallLocation oldItem, InstallLocation newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InstallLocation oldItem, InstallLocation newItem) {
        return false;
    }

    public interface OnItemSelectCallback {
        void onSelected(InstallLocation installLocation);
    }
}
