/*
 * Shows a list of Language items as data-bound rows and reports a tapped row's item through the
 * callback set by setOnItemSelectCallback. Each bind also hides the row's divider when its item
 * equals the last item in the list.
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
import com.calronix.round_ai.databinding.ListItemLanguageBinding;
import com.calronix.round_ai.model.Language;

public class LanguageAdapter extends DataBoundListAdapter<Language, ListItemLanguageBinding> {
    private Context context;
    private OnItemSelectCallback callback;

    public LanguageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Reports false for every pair, so no old item is ever matched to a new one.
     */
    @Override
    protected boolean areItemsTheSame(@NonNull final Language oldItem, @NonNull final Language newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(@NonNull final Language oldItem, @NonNull final Language newItem) {
        return false;
    }

    @Override
    protected ListItemLanguageBinding createBinding(ViewGroup parent) {
        ListItemLanguageBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.list_item_language,
            parent,
            false);
        // The listener is attached once per inflated row and reads getData() at click time, so a
        // reused row reports the item it is bound to now. It calls the callback with no null
        // check, so setOnItemSelectCallback must run before the first tap.
        binding.getRoot().setOnClickListener(v -> callback.onSelected(binding.getData()));
        return binding;
    }

    @Override
    protected void bind(ListItemLanguageBinding binding, Language item) {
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
        void onSelected(Language language);
    }

    public void setOnItemSelectCallback(OnItemSelectCallback callback) {
        this.callback = callback;
    }
}
