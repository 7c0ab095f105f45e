/*
 * Lists Card rows with a divider under every row except the last, and reports a tapped row's
 * current Card to the OnItemSelectCallback.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemSelectCardBinding;
import com.calronix.round_ai.model.Card;

public class SelectCardAdapter extends DataBoundListAdapter<Card, ListItemSelectCardBinding> {

    private Context context;
    public SelectCardAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected ListItemSelectCardBinding createBinding(ViewGroup parent) {
        ListItemSelectCardBinding binding = (ListItemSelectCardBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.list_item_select_card,
                parent,
                false);
        // The callback is used without a null check, so setOnItemSelectCallback has to be called
        // before any row can be tapped.
        binding.getRoot().setOnClickListener(v -> callback.onSelected(binding.getData()));
        return binding;
    }

    @Override
    protected boolean areItemsTheSame(Card oldItem, Card newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Card oldItem, Card newItem) {
        return false;
    }

    @Override
    protected void bind(ListItemSelectCardBinding binding, Card item) {
        binding.setData(item);

        // The last row is found by equals against the final list entry. With three cards, binding
        // the third hides its divider, and any card equal to that last one hides it too. Both
        // branches set visibility because recycled rows keep their previous state.
        if(getItems().get(getItems().size()-1).equals(item)){
            binding.divider.setVisibility(View.GONE);
        }else{
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    private OnItemSelectCallback callback;
    public void setOnItemSelectCallback(OnItemSelectCallback callback){this.callback = callback;}
    public interface OnItemSelectCallback{
        void onSelected(Card card);
    }


}
