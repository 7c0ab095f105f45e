/*
 * Shows Record items as rows holding a VR panorama view. Each record's image is loaded with Glide
 * as a bitmap and handed to the panorama view as a mono image, with a default image shown
 * otherwise or on failure. Rendering is kept short: after a successful load the view is tagged
 * has_image and paused 500 ms later, and rendering resumes and pauses as rows attach and detach.
 * Every binding created is kept in a list, so the host's onResume, onPause and onDestroy can
 * resume, pause or shut down each panorama view that holds an image.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.vr.sdk.widgets.pano.VrPanoramaEventListener;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.adapter.common.DataBoundViewHolder;
import com.calronix.round_ai.databinding.ListItemRecordBinding;
import com.calronix.round_ai.model.Record;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class RecordListAdapter extends DataBoundListAdapter<Record, ListItemRecordBinding> {
    /**
     * Values for state; the constructor takes one, and each lifecycle method sets its own.
     */
    public static final int PAUSE = 0;
    public static final int RESUME = 1;
    public static final int DESTROY = 2;

    private Context context;
    private OnItemSelectCallback itemCallback;

    private int state;

    /**
     * Every binding made by createBinding, in creation order. Entries are never removed here, so
     * the list grows with the number of inflated rows.
     */
    private List<ListItemRecordBinding> bindings;

    public RecordListAdapter(Context context, int state) {
        this.context = context;
        this.state = state;

        this.bindings = new ArrayList<>();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected boolean areItemsTheSame(@NonNull final Record oldItem, @NonNull final Record newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(@NonNull final Record oldItem, @NonNull final Record newItem) {
        return false;
    }

    @Override
    protected ListItemRecordBinding createBinding(ViewGroup parent) {
        ListItemRecordBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.list_item_record,
            parent,
            false);
        binding.getRoot().setOnClickListener(v -> {
            if (itemCallback != null) {
                itemCallback.onSelected(binding.getData());
            }
        });

        // Registered so the lifecycle methods can also reach rows that are not currently on
        // screen.
        bindings.add(binding);

        return binding;
    }

    @Override
    protected void bind(ListItemRecordBinding binding, Record item) {
        binding.setData(item);

        // Built on each bind and captured by the Glide target below. TYPE_MONO treats the bitmap
        // as one panorama image rather than a stereo pair.
        final VrPanoramaView.Options options = new VrPanoramaView.Options();
        options.inputType = VrPanoramaView.Options.TYPE_MONO;

        // Buttons and touch tracking are turned off on every bind, so the view shows only the
        // image, with no controls, and does not follow touch.
        binding.ivRecord.setStereoModeButtonEnabled(false);
        binding.ivRecord.setInfoButtonEnabled(false);
        binding.ivRecord.setFullscreenButtonEnabled(false);
        binding.ivRecord.setPureTouchTracking(false);
        binding.ivRecord.setTouchTrackingEnabled(false);
        binding.ivRecord.setEventListener(new VrPanoramaEventListener() {
            @Override
            public void onLoadSuccess() {
                Logger.d(getClass(), "onLoadSuccess");
                // The has_image tag marks this view as holding an image; onResume, onPause and
                // onDestroy act only on views that carry it. Only the tag's presence is checked,
                // not its value.
                binding.ivRecord.setTag(R.string.has_image, new Boolean(true));
                // Render the first frame, then stop rendering to save resources
                binding.ivRecord.postDelayed(() -> binding.ivRecord.pauseRendering(), 500);
                super.onLoadSuccess();
            }

            @Override
            public void onLoadError(String errorMessage) {
                Logger.d(getClass(), "onLoadError:" + errorMessage);
                super.onLoadError(errorMessage);
            }

            @Override
            public void onDisplayModeChanged(int newDisplayMode) {
                Logger.d(getClass(), "onDisplayModeChanged:" + newDisplayMode);
                super.onDisplayModeChanged(newDisplayMode);
            }

        });

        if (!StringUtil.isEmpty(item.getImage_url())) {
            Glide.with(context).asBitmap().load(Uri.parse(item.getImage_url())).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull final Bitmap resource, @Nullable final Transition<? super Bitmap> transition) {
                    // Glide may deliver after the row has been rebound, and the reference check
                    // drops a bitmap meant for an earlier item. For example, a row bound to record
                    // A and then to B ignores A's bitmap.
                    if (binding.getData() != item) {
                        return;
                    }
                    binding.ivRecordDefault.setVisibility(View.GONE);
                    binding.ivRecord.loadImageFromBitmap(resource, options);
                }

                @Override
                public void onLoadFailed(@Nullable final Drawable errorDrawable) {
                    Logger.d(getClass(), "onLoadFailed");
                    if (binding.getData() != item) {
                        return;
                    }
                    // On failure the placeholder is shown again and the panorama view is paused.
                    binding.ivRecordDefault.setVisibility(View.VISIBLE);
                    binding.ivRecord.pauseRendering();
                }

                @Override
                public void onLoadCleared(@Nullable final Drawable placeholder) {
                }
            });
        }
        else {
            // With no image_url no load starts, so this bind leaves the default image showing.
            binding.ivRecordDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewAttachedToWindow(final DataBoundViewHolder<ListItemRecordBinding> holder) {
        Logger.d(getClass(), "onViewAttachedToWindow");
        // Only rows whose item has an image_url resume. Rendering then continues until the row
        // detaches or onPause runs.
        if (!StringUtil.isEmpty(holder.binding.getData().getImage_url())) {
            holder.binding.ivRecord.resumeRendering();
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(DataBoundViewHolder<ListItemRecordBinding> holder) {
        Logger.d(getClass(), "onViewDetachedFromWindow");
        // Mirrors the attach check, so only rows whose item has an image_url are paused.
        if (!StringUtil.isEmpty(holder.binding.getData().getImage_url())) {
            holder.binding.ivRecord.pauseRendering();
        }
        super.onViewDetachedFromWindow(holder);
    }

    public interface OnItemSelectCallback {
        void onSelected(Record camera);
    }

    public void setItemCallback(OnItemSelectCallback callback) {
        this.itemCallback = callback;
    }

    public void onResume() {
        state = RESUME;
        // Each tagged view renders for 500 ms to refresh its frame and then pauses, as
        // onLoadSuccess does after the first load.
        for (ListItemRecordBinding binding : bindings) {
            if (binding != null && binding.ivRecord.getTag(R.string.has_image) != null) {
                binding.ivRecord.resumeRendering();
                binding.ivRecord.postDelayed(() -> binding.ivRecord.pauseRendering(), 500);
            }
        }
    }

    public void onPause() {
        state = PAUSE;
        for (ListItemRecordBinding binding : bindings) {
            // Views without the has_image tag never received an image and are skipped.
            if (binding != null && binding.ivRecord.getTag(R.string.has_image) != null) {
                binding.ivRecord.pauseRendering();
            }
        }
    }

    public void onDestroy() {
        state = DESTROY;
        for (ListItemRecordBinding binding : bindings) {
            // Ends rendering for each binding whose view loaded an image; the bindings list itself
            // is left as is.
            if (binding != null && binding.ivRecord.getTag(R.string.has_image) != null) {
                binding.ivRecord.shutdown();
            }
        }
    }
}
