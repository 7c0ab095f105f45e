/*
 * Shows a list of stored videos where each row renders its preview image in a Google VR panorama
 * view and offers title-edit, delete and row-click actions through three optional callbacks.
 * createBinding inflates each row and records its binding, so the host's onResume, onPause and
 * onDestroy calls can resume, pause or shut down panorama views in bulk. When a row attaches,
 * Glide loads the item's image file as a bitmap, rotating it first when the item's angle is
 * positive. A per-binding target map lets the next attach cancel the earlier load. The state
 * field, set by the constructor and those lifecycle methods, decides whether a newly loaded image
 * starts rendering.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.adapter.common.DataBoundViewHolder;
import com.calronix.round_ai.databinding.ListItemStorageVideoBinding;
import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.utils.DateUtils;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.StringUtil;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class StorageVideoListAdapter extends DataBoundListAdapter<StorageVideo, ListItemStorageVideoBinding> {

    private Context context;
    public static final int PAUSE = 0;
    public static final int RESUME = 1;
    public static final int DESTROY = 2;
    /**
     * Last lifecycle value, one of PAUSE, RESUME or DESTROY. A bitmap that arrives while it is
     * RESUME starts rendering at once; otherwise it is loaded but left paused.
     */
    private int state;
    /**
     * Every binding created, in creation order. Nothing here removes entries, so the lifecycle
     * methods also reach rows that are scrolled off screen.
     */
    private List<ListItemStorageVideoBinding> bindings;
    /**
     * At most one pending Glide target per binding. Each attach clears and replaces the old entry,
     * so a late result cannot draw into a reused row.
     */
    private final Map<ListItemStorageVideoBinding, CustomTarget<Bitmap>> targets = new HashMap<>();
    private OnItemSelectCallback titleWriteCallback;
    private OnItemSelectCallback deleteCallback;
    private OnItemSelectCallback itemCallback;

    public StorageVideoListAdapter(Context context, int state) {
        this.context = context;
        this.state = state;
        bindings = new ArrayList<>();
    }

    @Override
    protected ListItemStorageVideoBinding createBinding(ViewGroup parent) {
        ListItemStorageVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_storage_video, parent, false);
        // Each listener reads binding.getData() at click time, so a recycled view reports the item
        // bound to it now, not the one it was created for. When the callback is unset, the click
        // does nothing.
        binding.ibStorageTitleWrite.setOnClickListener(v -> {
            if (titleWriteCallback != null)
                titleWriteCallback.onSelected(binding.getData());
        });
        binding.ibStorageDelete.setOnClickListener(v -> {
            if (deleteCallback != null)
                deleteCallback.onSelected(binding.getData());
        });
        binding.getRoot().setOnClickListener(v -> {
            if (itemCallback != null)
                itemCallback.onSelected(binding.getData());
        });
        bindings.add(binding);
        return binding;
    }

    @Override
    protected void bind(ListItemStorageVideoBinding binding, StorageVideo item) {
        Logger.d(this.getClass(), "bind");
        binding.setData(item);
        binding.tvStorageTime.setText(DateUtils.conventTimeByFormat(item.getReg_date(), "yyyy.MM.dd HH:mm:ss"));
        binding.tvStorageSize.setText(item.getSize() + " / " + getTime(item.getDuration()));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull DataBoundViewHolder<ListItemStorageVideoBinding> holder) {
        Logger.d(this.getClass(), "onViewAttachedToWindow");
        StorageVideo item = holder.binding.getData();
        ListItemStorageVideoBinding binding = holder.binding;
        // TYPE_MONO tells the panorama view that the bitmap is one image shown to both eyes, not a
        // stereo pair.
        VrPanoramaView.Options options = new VrPanoramaView.Options();
        options.inputType = VrPanoramaView.Options.TYPE_MONO;
        // remove returns the target of this row's previous load, or null when there was none.
        // Clearing that target stops the earlier request before a new one starts.
        Glide.with(context).clear(targets.remove(binding));
        if (item != null && !TextUtils.isEmpty(item.getImage_path())) {
            RequestBuilder<Bitmap> glideRequest = Glide.with(context)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // Only positive angles rotate; zero or negative values load the image unchanged.
            if (item.getLocationToAngle() > 0) {
                Logger.d(this.getClass(), "getLocationToAngle:" + item.getLocationToAngle());
                glideRequest.transform(new MyTransForm(item.getLocationToAngle()));
            }
            Logger.d(this.getClass(), "item.getImage_path()" + item.getImage_path());
            // The target is stored under this binding so the next attach can find and clear it.
            targets.put(binding, glideRequest.load(new File(item.getImage_path()))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            Logger.d(this.getClass(), "onResourceReady");
                            binding.ivStorageDefault.setVisibility(View.GONE);
                            binding.ivStorage.loadImageFromBitmap(bitmap, options);
                            // If the list is not resumed, the bitmap is handed to the view but
                            // rendering stays paused.
                            if (state == RESUME)
                                binding.ivStorage.resumeRendering();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            Logger.d(this.getClass(), "onLoadFailed");
                            // On failure the placeholder shows again and the panorama view stops
                            // rendering.
                            binding.ivStorageDefault.setVisibility(View.VISIBLE);
                            binding.ivStorage.pauseRendering();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    }));
        } else {
            // With no item or no image path, only the placeholder shows and no target is recorded.
            binding.ivStorageDefault.setVisibility(View.VISIBLE);
        }
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Splits a duration in microseconds into whole hours, the minutes left after those hours and
     * the seconds left after whole minutes, appending localized unit strings and dropping zero
     * parts. For 3,725,000,000 µs, 3725 s gives hour 1, minute 62 − 60 = 2 and second 3725 − 3720
     * = 5. A space always follows the minute slot, so 45 s alone yields a leading space and zero
     * yields a single space. The argument is unboxed and must not be null.
     */
    public String getTime(Long microSeconds) {
        long hour = TimeUnit.MICROSECONDS.toHours(microSeconds);
        long minute = TimeUnit.MICROSECONDS.toMinutes(microSeconds) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MICROSECONDS.toHours(microSeconds));
        long second = TimeUnit.MICROSECONDS.toSeconds(microSeconds) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MICROSECONDS.toMinutes(microSeconds));
        return (hour > 0 ? hour + context.getString(R.string.hour) : "") + (minute > 0 ? minute + context.getString(R.string.minute) + " " : " ") + (second > 0 ? second + context.getString(R.string.second) : "");
    }

    /**
     * The bound item must not be null here, because its image path is read without a check. Only
     * rows with an image path pause their preview.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull DataBoundViewHolder<ListItemStorageVideoBinding> holder) {
        Logger.d(this.getClass(), "onViewDetachedFromWindow");
        if (!StringUtil.isEmpty(holder.binding.getData().getImage_path()))
            holder.binding.ivStorage.pauseRendering();
        super.onViewDetachedFromWindow(holder);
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


    /**
     * Always false, so no old and new items are ever treated as the same entry.
     */
    @Override
    protected boolean areItemsTheSame(StorageVideo oldItem, StorageVideo newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(StorageVideo oldItem, StorageVideo newItem) {
        return false;
    }

    /**
     * Sets RESUME, then visits each recorded binding whose panorama view carries the has_image
     * tag. It renders that view for 500 ms and refreshes its size and duration text. The refresh
     * reads the bound data, which must not be null for such a row.
     */
    public void onResume() {
        state = RESUME;
        for (ListItemStorageVideoBinding binding : bindings) {
            if (binding != null && binding.ivStorage.getTag(R.string.has_image) != null) {
                // Render briefly, then pause again to save resources
                binding.ivStorage.resumeRendering();
                binding.ivStorage.postDelayed(() -> binding.ivStorage.pauseRendering(), 500);
                binding.tvStorageSize.setText(binding.getData().getSize() + " / " + getTime(binding.getData().getDuration()));
            }
        }
    }

    /**
     * Sets PAUSE and stops rendering every tagged panorama view; rows without the tag are left
     * untouched.
     */
    public void onPause() {
        state = PAUSE;
        for (ListItemStorageVideoBinding binding : bindings) {
            if (binding != null && binding.ivStorage.getTag(R.string.has_image) != null)
                binding.ivStorage.pauseRendering();
        }
    }

    /**
     * Sets DESTROY and shuts down each tagged panorama view. The bindings stay in the list, so
     * later onResume or onPause calls still iterate them.
     */
    public void onDestroy() {
        state = DESTROY;
        for (ListItemStorageVideoBinding binding : bindings) {
            if (binding != null && binding.ivStorage.getTag(R.string.has_image) != null) {
                binding.ivStorage.shutdown();
            }
        }
    }

    // Rotates the loaded bitmap by the given angle; the angle is part of the cache key
    class MyTransForm extends BitmapTransformation {
        private int angle;

        public MyTransForm(int angle) {
            this.angle = angle;
        }

        /**
         * The pool and target size are not used. The result is only the source bitmap turned by
         * the angle, so a 90-degree turn swaps width and height.
         */
        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Logger.d(this.getClass(), "transform:" + angle);
            return TransformationUtils.rotateImage(toTransform, angle);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Adding "rotate" plus the angle to the digest keeps disk-cache entries for different
            // angles apart, so 90 and 180 give different keys for the same file.
            String string = "rotate" + angle;
            byte[] data = string.getBytes();
            messageDigest.update(data);
        }
    }

    /**
     * Receives the StorageVideo bound to the row at click time, which is null if no data has been
     * bound yet.
     */
    public interface OnItemSelectCallback {
        void onSelected(StorageVideo video);
    }
}
