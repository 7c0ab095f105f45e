/*
 * Shows a list of Record rows that each play a thumbnail of the record's recorded stream while the
 * row is on screen. Rows are inflated once in createBinding and filled by bind through data
 * binding. When a row is attached to the window, a MediaThumbnailTask is started and kept in the
 * player view's tag, and detaching reads that tag to cancel it. Row taps go to an optional
 * OnItemSelectCallback with the Record currently bound to that row.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.adapter.common.DataBoundViewHolder;
import com.calronix.round_ai.databinding.ListItemNewRecordBinding;
import com.calronix.round_ai.model.Record;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.utils.MediaThumbnailTask;
import com.calronix.round_ai.utils.StringUtil;
import com.calronix.round_ai.view.common.CommonActivity;

public class RecordListNewAdapter  extends DataBoundListAdapter<Record, ListItemNewRecordBinding> {

    private Context context;
    private User user;
    private String device_id;

    public RecordListNewAdapter(Context context, User user, String device_id){
        this.context = context;
        this.user = user;
        this.device_id = device_id;
    }

    @Override
    protected ListItemNewRecordBinding createBinding(ViewGroup parent) {
        // The Context passed to the constructor is also cast to CommonActivity when a row is
        // attached, so the adapter must be created with such an activity.
        ListItemNewRecordBinding binding = (ListItemNewRecordBinding)DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.list_item_new_record,
                parent,
                false);
        binding.pvCamera.setEnabled(false);
        // The Record is read from the binding at click time rather than captured here, so a
        // recycled row reports whichever Record it was bound to last.
        binding.getRoot().setOnClickListener(v -> {
            if(itemCallback != null)
                itemCallback.onSelected(binding.getData());
        });
        return binding;
    }

    @Override
    protected boolean areItemsTheSame(Record oldItem, Record newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Record oldItem, Record newItem) {
        return false;
    }

    @Override
    protected void bind(ListItemNewRecordBinding binding, Record item) {
        binding.setData(item);
    }

    @Override
    public void onViewAttachedToWindow(DataBoundViewHolder<ListItemNewRecordBinding> holder) {
        // Only a Record with a non-empty recorded stream URL starts a task; for any other Record
        // the player's tag is left untouched.
        if(!StringUtil.isEmpty(holder.binding.getData().getRecorded_stream_url())){
            // The final argument is a callback that hides the ivCamera placeholder;
            // onViewDetachedFromWindow shows it again.
            MediaThumbnailTask task = new MediaThumbnailTask(user, device_id,
                    (CommonActivity)context,
                    holder.binding.pvCamera,
                    holder.binding.getData().getRecorded_stream_url(),
                    () -> holder.binding.ivCamera.setVisibility(View.GONE));
            task.start();
            // The tag is the only link between the row and its task, and onViewDetachedFromWindow
            // reads it from here.
            holder.binding.pvCamera.setTag(task);
        }

        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(DataBoundViewHolder<ListItemNewRecordBinding> holder) {
        // Restoring the placeholder means a reattached or recycled row shows the image until a new
        // task hides it.
        holder.binding.ivCamera.setVisibility(View.VISIBLE);

        if (holder.binding.pvCamera.getTag() != null){
            MediaThumbnailTask task = (MediaThumbnailTask)holder.binding.pvCamera.getTag();
            // Only a running task is cancelled and untagged; a task that has stopped running stays
            // in the tag.
            if(task.isRunning()){
                task.cancel();
                holder.binding.pvCamera.setTag(null);
            }
        }

        super.onViewDetachedFromWindow(holder);
    }

    /**
     * May be null, and the click handler in createBinding checks for that.
     */
    private OnItemSelectCallback itemCallback;
    public void setItemCallback (OnItemSelectCallback itemCallback){ this.itemCallback = itemCallback; }
    public interface OnItemSelectCallback{
        void onSelected(Record record);
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so the third row gets id 2 whatever Record it holds.
        return position;
    }
}
