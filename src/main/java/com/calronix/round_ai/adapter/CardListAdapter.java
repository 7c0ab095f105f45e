/*
 * Shows Card entries as rows from list_item_card, hands a tapped card to an optional listener and
 * uses the row position as the item id. createBinding makes the whole row tappable, and the
 * handler reads the card from the binding at tap time. bind stores the card and hides the divider
 * only on the row matching the list's last element.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemCardBinding;
import com.calronix.round_ai.model.Card;

public class CardListAdapter extends DataBoundListAdapter<Card, ListItemCardBinding> {
    private Context context;
    /**
     * May be left null, in which case taps are ignored.
     */
    private OnItemSelectCallback itemCallback;

    public CardListAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemSelectCallback {
        void onSelected(Card card);
    }

    public void setItemCallback(OnItemSelectCallback callback) {
        this.itemCallback = callback;
    }

    @Override
    protected ListItemCardBinding createBinding(ViewGroup parent) {
        ListItemCardBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.list_item_card, parent, false);
        binding.getRoot().setOnClickListener(view -> {
            if (itemCallback != null) {
                itemCallback.onSelected(binding.getData());
            }
        });
        return binding;
    }

    @Override
    protected void bind(ListItemCardBinding binding, Card item) {
        binding.setData(item);
        // Uses equals against getItems()'s last element; e.g. with three cards only the third row
        // has no divider, and a card equal to the last one elsewhere hides its divider as well.
        if (getItems().get(getItems().size() - 1).equals(item)) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean areItemsTheSame(Card oldItem, Card newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Card oldItem, Card newItem) {
        return false;
    }

    /**
     * Returns the position itself, so ids follow row places rather than cards.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
