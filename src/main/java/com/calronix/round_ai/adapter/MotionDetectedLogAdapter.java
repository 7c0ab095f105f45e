/*
 * Lists MotionDetectedLog entries in data-bound rows and passes a tapped row's log to an optional
 * callback. The motion text is styled by whether the log has unread entries. That styling is
 * redone in every bind because rows are reused across items.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemMotionDetectedLogBinding;
import com.calronix.round_ai.model.MotionDetectedLog;

public class MotionDetectedLogAdapter extends DataBoundListAdapter<MotionDetectedLog, ListItemMotionDetectedLogBinding> {
    private Context context;
    private OnItemSelectCallback callback;

    public MotionDetectedLogAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns false for any pair, so the diff never treats an old entry as the same as a new one.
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
    protected ListItemMotionDetectedLogBinding createBinding(ViewGroup parent) {
        ListItemMotionDetectedLogBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.list_item_motion_detected_log,
            parent,
            false);
        // The null check lets rows be tapped before any callback is set. The log is read at click
        // time, so a reused row reports its current item.
        binding.getRoot().setOnClickListener(v -> {
            if (callback != null) {
                callback.onSelected(binding.getData());
            }
        });
        return binding;
    }

    @Override
    protected void bind(ListItemMotionDetectedLogBinding binding, MotionDetectedLog item) {
        binding.setData(item);
        // Unread logs are shown bold and darker; the style is taken off a reused row's typeface
        // first, or a row once bold would stay bold.
        int style = item.getNo_read_count() > 0 ? Typeface.BOLD : Typeface.NORMAL;
        binding.tvDetectedMotion.setTypeface(Typeface.create(binding.tvDetectedMotion.getTypeface(), style), style);
        // Colour uses the same test as the style: a no_read_count of 3 picks the first value, and
        // 0 or less picks the second.
        binding.tvDetectedMotion.setTextColor(Color.parseColor(item.getNo_read_count() > 0 ? "#495057" : "#868e96"));
    }

    public interface OnItemSelectCallback {
        void onSelected(MotionDetectedLog log);
    }

    /**
     * Passing null turns tap reporting off, because the click listener checks for it.
     */
    public void setOnItemSelectCallback(OnItemSelectCallback callback) {
        this.callback = callback;
    }
}
