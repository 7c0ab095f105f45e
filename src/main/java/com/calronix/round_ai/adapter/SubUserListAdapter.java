/*
 * Shows sub users in a list. Tapping an entry's row layout hands that entry's SubUser to one
 * optional callback, and binding only assigns the data object, leaving display to the layout.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemSubUserBinding;
import com.calronix.round_ai.model.SubUser;

public class SubUserListAdapter extends DataBoundListAdapter<SubUser, ListItemSubUserBinding> {
    private Context context;
    private OnItemSelectCallback callback;

    public SubUserListAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected ListItemSubUserBinding createBinding(ViewGroup parent) {
        ListItemSubUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_sub_user, parent, false);
        // The listener reads the bound item at click time, so a recycled row reports its current
        // user. With no callback set, the tap is ignored.
        binding.llUsbUser.setOnClickListener(v -> {
            if (callback != null)
                callback.onSelected(binding.getData());
        });
        return binding;
    }

    @Override
    protected void bind(ListItemSubUserBinding binding, SubUser item) {
        binding.setData(item);
    }

    /**
     * Always false, so no old and new users are ever treated as the same entry.
     */
    @Override
    protected boolean areItemsTheSame(SubUser oldItem, SubUser newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SubUser oldItem, SubUser newItem) {
        return false;
    }

    public void setOnItemSelectCallback(OnItemSelectCallback callback) {
        this.callback = callback;
    }

    public interface OnItemSelectCallback {
        void onSelected(SubUser subUser);
    }
}
