/*
 * Lists subscription Service rows showing a name, a monthly price and a guide text, and marks the
 * chosen row with a different border. bind sets every view from the item, so recycled rows carry
 * nothing over. A tap passes both the row binding and its Service to the OnItemSelectCallback,
 * which lets the caller change that row's views directly.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemSerivceBinding;
import com.calronix.round_ai.model.Service;

public class ServiceAdapter extends DataBoundListAdapter<Service, ListItemSerivceBinding> {

    private Context context;
    public ServiceAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected ListItemSerivceBinding createBinding(ViewGroup parent) {
        ListItemSerivceBinding binding = (ListItemSerivceBinding)DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.list_item_serivce,
                parent,
                false);
        // The callback is used without a null check, so setOnItemSelectCallback has to be called
        // before rows are tapped.
        binding.getRoot().setOnClickListener(v -> callback.onSelected(binding, binding.getData()));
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
    protected void bind(ListItemSerivceBinding binding, Service item) {
        binding.setData(item);
        binding.tvName.setText(item.getService_name());
        // The Play Store price fills the placeholder in the monthly_cost format string.
        binding.tvAmount.setText(context.getString(R.string.monthly_cost, item.getPlay_store_price()));
        // The service with id 1 gets the fixed free-voucher text. Every other service has its
        // available days turned into a string, for example 30 becoming "30", placed in
        // voucher_guide and parsed as HTML.
        if(item.getId() == 1){
            binding.tvGuide.setText(R.string.free_voucher_guide);
        }else{
            binding.tvGuide.setText(Html.fromHtml(context.getString(R.string.voucher_guide, item.getTotal_available_day()+"")));
        }

        // The last row swaps which divider is shown: divider is hidden and divider2 appears, and
        // every other row gets the opposite. Both views are set in each branch so that a recycled
        // row cannot keep the wrong one.
        if(getItems().get(getItems().size()-1).equals(item)){
            binding.divider.setVisibility(View.GONE);
            binding.divider2.setVisibility(View.VISIBLE);
        }else{
            binding.divider.setVisibility(View.VISIBLE);
            binding.divider2.setVisibility(View.GONE);
        }

        // The border depends only on isChoice, so the row must be bound again, for example after a
        // notify call, before a changed choice shows.
        if(item.isChoice()){
            binding.llContent.setBackgroundResource(R.drawable.content_border_service_on);
        }else{
            binding.llContent.setBackgroundResource(R.drawable.content_border_service_off);
        }

    }

    private OnItemSelectCallback callback;
    public void setOnItemSelectCallback(OnItemSelectCallback callback){this.callback = callback;}
    public interface OnItemSelectCallback{
        void onSelected(ListItemSerivceBinding binding, Service service);
    }
}
