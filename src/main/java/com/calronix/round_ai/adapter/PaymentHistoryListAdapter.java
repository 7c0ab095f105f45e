/*
 * Displays PaymentHistory entries as data-bound rows with no tap handling. Each bind only sets the
 * row's data.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemPaymentHistoryBinding;
import com.calronix.round_ai.model.PaymentHistory;

public class PaymentHistoryListAdapter extends DataBoundListAdapter<PaymentHistory, ListItemPaymentHistoryBinding> {
    private Context context;

    public PaymentHistoryListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns false for any pair, so no old entry is ever matched to a new one.
     */
    @Override
    protected boolean areItemsTheSame(@NonNull final PaymentHistory oldItem, @NonNull final PaymentHistory newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(@NonNull final PaymentHistory oldItem, @NonNull final PaymentHistory newItem) {
        return false;
    }

    @Override
    protected ListItemPaymentHistoryBinding createBinding(ViewGroup parent) {
        // attachToParent is false because the list attaches the row itself. The parent is passed
        // only so the layout gets its parameters.
        return DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.list_item_payment_history,
            parent,
            false);
    }

    @Override
    protected void bind(ListItemPaymentHistoryBinding binding, PaymentHistory item) {
        binding.setData(item);
    }
}
