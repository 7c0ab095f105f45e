/*
 * Lists Faq entries as rows from list_item_faq and reports the tapped entry to a listener.
 * createBinding makes the whole row tappable, with a handler that reads the entry from the binding
 * at tap time. bind only stores the entry, so these rows have no divider logic.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemFaqBinding;
import com.calronix.round_ai.model.Faq;

public class FaqListAdapter extends DataBoundListAdapter<Faq, ListItemFaqBinding> {

    private Context context;
    /**
     * Must be set before any row is tapped, because the handler calls it without a null check.
     */
    private OnItemSelectCallback callback;

    public FaqListAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected ListItemFaqBinding createBinding(ViewGroup parent) {
        ListItemFaqBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.list_item_faq, parent, false);
        // Reading getData() at tap time makes a reused row report its current entry.
        binding.getRoot().setOnClickListener(view -> callback.onSelected(binding.getData()));
        return binding;
    }

    @Override
    protected void bind(ListItemFaqBinding binding, Faq item) {
        binding.setData(item);
    }

    public void setOnItemSelectCallback(OnItemSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    protected boolean areItemsTheSame(Faq oldItem, Faq newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Faq oldItem, Faq newItem) {
        return false;
    }

    public interface OnItemSelectCallback {
        void onSelected(Faq faq);
    }
}
