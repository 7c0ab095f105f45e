/*
 * Shows stored videos in rows whose preview view is rotated by the item's angle and filled by a
 * MediaFileThumbnailTask started when the row attaches. Callbacks handle title edit, delete, movie
 * and row clicks. The task is kept in the preview view's tag between attach and detach so detach
 * can find it, and a completion hook handed to it hides the placeholder image. The adapter's
 * Context must be a CommonActivity, because each attach casts it to one.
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
import com.calronix.round_ai.adapter.common.DataBoundViewHolder;
import com.calronix.round_ai.databinding.ListItemNewStorageVideoBinding;
import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.utils.DateUtils;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.MediaFileThumbnailTask;
import com.calronix.round_ai.utils.UserConfig;
import com.calronix.round_ai.view.common.CommonActivity;

import java.util.concurrent.TimeUnit;

public class StorageVideoNewListAdapter extends DataBoundListAdapter<StorageVideo, ListItemNewStorageVideoBinding> {

    private Context context;
    private OnItemSelectCallback titleWriteCallback;
    private OnItemSelectCallback deleteCallback;
    private OnItemSelectCallback movieCallback;
    private OnItemSelectCallback itemCallback;
    private UserConfig userConfig;

    public StorageVideoNewListAdapter(Context context, UserConfig userConfig) {
        this.context = context;
        this.userConfig = userConfig;
    }

    @Override
    protected ListItemNewStorageVideoBinding createBinding(ViewGroup parent) {
        ListItemNewStorageVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_new_storage_video, parent, false);
        // Disabled once here; bind never re-enables it.
        binding.pvStorage.setEnabled(false);
        // Listeners read the bound item when clicked, so recycled rows report their current item.
        // When a callback is unset, the click is ignored.
        binding.ibStorageTitleWrite.setOnClickListener(v -> {
            if (titleWriteCallback != null)
                titleWriteCallback.onSelected(binding.getData());
        });
        binding.ibStorageDelete.setOnClickListener(v -> {
            if (deleteCallback != null)
                deleteCallback.onSelected(binding.getData());
        });
        binding.ibStorageMovie.setOnClickListener(v -> {
            if (movieCallback != null)
                movieCallback.onSelected(binding.getData());
        });
        binding.getRoot().setOnClickListener(v -> {
            if (itemCallback != null)
                itemCallback.onSelected(binding.getData());
        });
        return binding;
    }

    @Override
    protected void bind(ListItemNewStorageVideoBinding binding, StorageVideo item) {
        binding.setData(item);
        // The angle is applied on every bind, so a recycled view takes the new item's angle before
        // its thumbnail is loaded on attach.
        binding.pvStorage.setAngle(item.getLocationToAngle());
        binding.tvStorageTime.setText(DateUtils.conventTimeByFormat(item.getReg_date(), "yyyy.MM.dd HH:mm:ss"));
        binding.tvStorageSize.setText(item.getSize() + " / " + getTime(item.getDuration()));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull DataBoundViewHolder<ListItemNewStorageVideoBinding> holder) {
        Logger.d(this.getClass(), "onViewAttachedToWindow");
        StorageVideo item = holder.binding.getData();
        ListItemNewStorageVideoBinding binding = holder.binding;
        // Without bound data no task starts and the placeholder keeps its current visibility.
        if(item != null) {
            // Load the thumbnail in the background; the task is kept in the view tag so it can be cancelled on detach
            MediaFileThumbnailTask task = new MediaFileThumbnailTask((CommonActivity) context, holder.binding.pvStorage, item, userConfig, () -> holder.binding.ivStorageDefault.setVisibility(View.GONE));
            task.start();
            holder.binding.pvStorage.setTag(task);
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull DataBoundViewHolder<ListItemNewStorageVideoBinding> holder) {
        Logger.d(this.getClass(), "onViewDetachedFromWindow");
        // The placeholder is shown again so the row looks empty until the next attach loads a
        // thumbnail.
        holder.binding.ivStorageDefault.setVisibility(View.VISIBLE);
        if(holder.binding.pvStorage.getTag() != null) {
            MediaFileThumbnailTask task = (MediaFileThumbnailTask) holder.binding.pvStorage.getTag();
            // Only a running task is cancelled and untagged; a finished one stays in the tag until
            // the next attach replaces it.
            if(task.isRunning()) {
                task.cancel();
                holder.binding.pvStorage.setTag(null);
            }
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Converts microseconds into hours, the minutes left over and the seconds left over, adding
     * localized units and dropping zero parts. For 90,000,000 µs: 0 h, minute 1, second 90 − 60 =
     * 30. A space always follows the minute slot. A null argument fails on unboxing.
     */
    public String getTime(Long microSeconds) {
        long hour = TimeUnit.MICROSECONDS.toHours(microSeconds);
        long minute = TimeUnit.MICROSECONDS.toMinutes(microSeconds) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MICROSECONDS.toHours(microSeconds));
        long second = TimeUnit.MICROSECONDS.toSeconds(microSeconds) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MICROSECONDS.toMinutes(microSeconds));
        return (hour > 0 ? hour + context.getString(R.string.hour) : "") + (minute > 0 ? minute + context.getString(R.string.minute) + " " : " ") + (second > 0 ? second + context.getString(R.string.second) : "");
    }

    public void setTitleWriteCallback(OnItemSelectCallback titleWriteCallback) {
        this.titleWriteCallback = titleWriteCallback;
    }

    public void setDeleteCallback(OnItemSelectCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    public void setItemCallback(OnItemSelectCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    public void setMovieCallback(OnItemSelectCallback movieCallback) {
        this.movieCallback = movieCallback;
    }

    /**
     * Always false, so no two items are ever treated as the same entry.
     */
    @Override
    protected boolean areItemsTheSame(StorageVideo oldItem, StorageVideo newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(StorageVideo oldItem, StorageVideo newItem) {
        return false;
    }

    public interface OnItemSelectCallback {
        void onSelected(StorageVideo video);
    }
}
