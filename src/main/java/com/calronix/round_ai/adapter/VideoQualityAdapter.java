/*
 * Lists video quality choices as data-bound rows and passes the quality of a tapped radio button
 * to one listener. It also hides the divider under the last row.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemVideoQualityBinding;
import com.calronix.round_ai.model.VideoQuality;

public class VideoQualityAdapter extends DataBoundListAdapter<VideoQuality, ListItemVideoQualityBinding> {

    private Context context;
    private OnItemSelectCallback callback;

    public interface OnItemSelectCallback {
        void onSelected(VideoQuality videoQuality);
    }

    public VideoQualityAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected ListItemVideoQualityBinding createBinding(ViewGroup parent) {
        ListItemVideoQualityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_video_quality, parent, false);
        // Only the radio button reports a selection, and it reads its item from the binding when
        // tapped. The callback has to be set first, because it is used without a null check.
        binding.radioBtn.setOnClickListener(v -> {
            VideoQuality videoQuality = binding.getData();
            callback.onSelected(videoQuality);
        });
        return binding;
    }

    @Override
    protected boolean areItemsTheSame(VideoQuality oldItem, VideoQuality newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(VideoQuality oldItem, VideoQuality newItem) {
        return false;
    }

    @Override
    protected void bind(ListItemVideoQualityBinding binding, VideoQuality item) {
        binding.setData(item);
        // Hides the divider for any item equal to the last list item: with qualities A, B and C,
        // only the row bound to C loses its divider. The else branch restores the divider when a
        // row is later bound to A or B.
        if (getItems().get(getItems().size()-1).equals(item)){
            binding.divider.setVisibility(View.GONE);
        }else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    public void setOnItemSelectCallback(OnItemSelectCallback callback) {
        this.callback = callback;
    }
}
