/*
 * Binds MotionDetectedLog entries into rows with a player view, a camera placeholder, a checkbox
 * and a date area. The row binding goes to one of two callbacks: taps on the row or its click
 * image go to the item callback, and taps on the date area go to the all-select callback.
 * Attaching a row sets its angle and checkbox and starts a MediaThumbnailTask kept in the player
 * view's tag. Detaching shows the placeholder again and cancels that task while it is still
 * running.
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
import com.calronix.round_ai.databinding.ListItemMotionDetectedLogNewListBinding;
import com.calronix.round_ai.model.MotionDetectedLog;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.MediaThumbnailTask;
import com.calronix.round_ai.utils.StringUtil;
import com.calronix.round_ai.view.common.CommonActivity;

public class MotionDetectedLogNewListAdapter extends DataBoundListAdapter<MotionDetectedLog, ListItemMotionDetectedLogNewListBinding> {
    private Context context;
    private OnItemSelectCallback callback;
    /**
     * Same interface type as the item callback, but only the date area's listener calls it.
     */
    private OnItemSelectCallback allSelectCallBack;

    private User user;

    public MotionDetectedLogNewListAdapter(Context context, User user) {
        this.context = context;
        this.user = user;
    }

    /**
     * False for every pair, so no entry is matched between the old and new lists.
     */
    @Override
    protected boolean areItemsTheSame(@NonNull final MotionDetectedLog oldItem, @NonNull final MotionDetectedLog newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(@NonNull final MotionDetectedLog oldItem, @NonNull final MotionDetectedLog newItem) {
        return false;
    }

    @Override
    protected ListItemMotionDetectedLogNewListBinding createBinding(ViewGroup parent) {
        ListItemMotionDetectedLogNewListBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.list_item_motion_detected_log_new_list,
            parent,
            false);
        // Disabled once at inflation, before any listener is attached.
        binding.playerView.setEnabled(false);
        binding.getRoot().setOnClickListener(v -> {
            if (callback != null) {
                callback.onSelected(binding);
            }
        });
        binding.ivClick.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSelected(binding);
            }
        });

        // Each listener checks its own callback for null, so either callback can be left unset.
        // Both receive the same row binding.
        binding.rlDate.setOnClickListener(v -> {
            if (allSelectCallBack != null) {
                allSelectCallBack.onSelected(binding);
            }
        });
        return binding;
    }

    @Override
    protected void bind(ListItemMotionDetectedLogNewListBinding binding, MotionDetectedLog item) {
        binding.setData(item);
    }

    @Override
    public void onViewAttachedToWindow(final DataBoundViewHolder<ListItemMotionDetectedLogNewListBinding> holder) {
        final MotionDetectedLog log = holder.binding.getData();
        Logger.d(getClass(), "MotionDetectedLogListActivity, onViewAttachedToWindow:" + log.toString());

        holder.binding.playerView.setAngle(holder.binding.getData().getLocationToAngle());
        // True only when benefit_check equals 1 and isCheck() holds. For example, benefit_check 0
        // with isCheck() true leaves the box unchecked.
        holder.binding.cbLog.setChecked(log.getBenefit_check() == 1 && log.isCheck());
        // The context is cast to CommonActivity for the task, so with a non-empty vod_url it must
        // be one.
        if (!StringUtil.isEmpty(log.getVod_url())) {
            // Load the thumbnail; the camera placeholder is hidden once it is ready
            MediaThumbnailTask task = new MediaThumbnailTask(
                user,
                log.getSequence_device_information() +"",
                (CommonActivity) context, holder.binding.playerView,
                holder.binding.getData().getVod_url(),
                () -> {
                    holder.binding.ivCamera.setVisibility(View.GONE);
                });
            task.start();
            // Kept in the tag for the matching cancel in onViewDetachedFromWindow.
            holder.binding.playerView.setTag(task);

        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(DataBoundViewHolder<ListItemMotionDetectedLogNewListBinding> holder) {
        // Brings back the placeholder the task's completion hid, ready for the row's next item.
        holder.binding.ivCamera.setVisibility(View.VISIBLE);

        if (holder.binding.playerView.getTag() != null) {
            MediaThumbnailTask task = (MediaThumbnailTask) holder.binding.playerView.getTag();
            // Only a running task is cancelled and removed from the tag. A finished task's tag
            // stays until the next attach overwrites it.
            if (task.isRunning()) {
                task.cancel();
                holder.binding.playerView.setTag(null);
            }
        }
        super.onViewDetachedFromWindow(holder);
    }

    public interface OnItemSelectCallback {
        void onSelected(ListItemMotionDetectedLogNewListBinding item);
    }

    /**
     * A selection callback that also carries an all-select flag alongside the row binding.
     */
    public interface OnItemChangeCallback {
        void onSelected(ListItemMotionDetectedLogNewListBinding item, boolean allSelect);
    }

    public void setOnItemSelectCallback(OnItemSelectCallback callback) {
        this.callback = callback;
    }

    public void setAllSelectCallBack(OnItemSelectCallback allSelectCallBack) {
        this.allSelectCallBack = allSelectCallBack;
    }
}
