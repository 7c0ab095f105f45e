package com.calronix.round_ai.adapter.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter whose rows are data bindings. Subclasses inflate a row in createBinding and
 * put an item into it in bind.
 *
 * @param <T> item type
 * @param <V> binding type of a row
 */
public abstract class DataBoundListAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundViewHolder<V>> {

    /**
     * Null until the first replace. After that it is the list given to replace itself, so callers
     * may change it and then call notifyDataSetChanged.
     */
    @Nullable
    private List<T> items;

    @NonNull
    @Override
    public final DataBoundViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        V binding = createBinding(parent);
        return new DataBoundViewHolder<>(binding);
    }

    protected abstract V createBinding(ViewGroup parent);

    @Override
    public final void onBindViewHolder(@NonNull DataBoundViewHolder<V> holder, int position) {
        bind(holder.binding, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Nullable
    public List<T> getItems() {
        return items;
    }

    /**
     * Shows the given list (null shows no rows) and redraws every row at once.
     */
    public void replace(@Nullable List<T> update) {
        items = update;
        notifyDataSetChanged();
    }

    protected abstract void bind(V binding, T item);

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
