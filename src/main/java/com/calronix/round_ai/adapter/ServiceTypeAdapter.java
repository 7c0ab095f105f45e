/*
 * Lists Service rows for display only, passing each item and a Play Store flag to the layout
 * through data binding, and hides the divider under the last row.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemServiceTypeBinding;
import com.calronix.round_ai.model.Service;

public class ServiceTypeAdapter extends DataBoundListAdapter<Service, ListItemServiceTypeBinding> {

    private Context context;
    private boolean isPlayStore;
    public ServiceTypeAdapter(Context context) {
        this.context = context;
        // The flag is read once here, so a later change in MyApplication does not reach an adapter
        // that already exists.
        isPlayStore = MyApplication.isPlayStore();
    }

    @Override
    protected ListItemServiceTypeBinding createBinding(ViewGroup parent) {
        ListItemServiceTypeBinding binding = (ListItemServiceTypeBinding)DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.list_item_service_type,
                parent,
                false);
        // No click listener is attached, and the adapter exposes no selection callback.
        return binding;
    }

    @Override
    protected boolean areItemsTheSame(Service oldItem, Service newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Service oldItem, Service newItem) {
        return false;
    }

    @Override
    protected void bind(ListItemServiceTypeBinding binding, Service item) {
        binding.setData(item);
        // The layout receives the flag along with the item.
        binding.setPlaystore(isPlayStore);

        // The last row is matched by equals against the final list entry, so a Service equal to it
        // also loses its divider.
        if(getItems().get(getItems().size()-1).equals(item)){
            binding.divider.setVisibility(View.GONE);
        }else{
            binding.divider.setVisibility(View.VISIBLE);
        }
    }
}
