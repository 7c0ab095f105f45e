/*
 * Shows RecordDetail items as data-bound rows and passes a tapped row's item to the callback set
 * by setOnItemSelectCallback. The divider is hidden on the row whose item equals the list's last
 * item.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemRecordDetailBinding;
import com.calronix.round_ai.model.RecordDetail;

public class RecordDetailAdapter extends DataBoundListAdapter<RecordDetail, ListItemRecordDetailBinding> {
    private Context context;
    private OnItemSelectCallback callback;

    public RecordDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * False for every pair, so no old detail is matched to a new one.
     */
    @Override
    protected boolean areItemsTheSame(@NonNull final RecordDetail oldItem, @NonNull final RecordDetail newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(@NonNull final RecordDetail oldItem, @NonNull final RecordDetail newItem) {
        return false;
    }

    @Override
    protected ListItemRecordDetailBinding createBinding(ViewGroup parent) {
        ListItemRecordDetailBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.list_item_record_detail,
            parent,
            false);
        // Attached once per inflated row, it reads the bound item when tapped. The callback must
        // be set before a tap, since it is called without a null check.
        binding.getRoot().setOnClickListener(v -> callback.onSelected(binding.getData()));
        return binding;
    }

    @Override
    protected void bind(ListItemRecordDetailBinding binding, RecordDetail item) {
        binding.setData(item);
        // The last item has no divider below it
        if (getItems().get(getItems().size() - 1).equals(item)) {
            binding.divider.setVisibility(View.GONE);
        }
        else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    public interface OnItemSelectCallback {
        void onSelected(RecordDetail item);
    }

    public void setOnItemSelectCallback(OnItemSelectCallback callback) {
        this.callback = callback;
    }
}
