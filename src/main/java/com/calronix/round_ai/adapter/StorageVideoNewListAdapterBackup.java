/*
 * Shows stored videos with a flat preview image that Glide loads from each item's image file, plus
 * callbacks for title edit, delete, movie and row clicks. Loading starts when a row attaches, with
 * a rotation when the item's angle is positive, and the target is kept per binding in
 * imageTargets. Attach clears any earlier target for the same binding before starting, and detach
 * clears and forgets it, so each row has at most one live request. The placeholder view shows when
 * there is no path, the load fails or the target is cleared, and hides once a bitmap arrives.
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
import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.adapter.common.DataBoundViewHolder;
import com.calronix.round_ai.databinding.ListItemNewStorageVideoBackupBinding;
import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.utils.DateUtils;
import com.calronix.round_ai.utils.Logger;

import java.io.File;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class StorageVideoNewListAdapterBackup extends DataBoundListAdapter<StorageVideo, ListItemNewStorageVideoBackupBinding> {

    private Context context;
    private OnItemSelectCallback titleWriteCallback;
    private OnItemSelectCallback deleteCallback;
    private OnItemSelectCallback movieCallback;
    private OnItemSelectCallback itemCallback;
    /**
     * Holds the in-flight target of each attached row. An entry is added on attach only when a
     * load starts, and removed on the next attach or on detach.
     */
    private final Map<ListItemNewStorageVideoBackupBinding, CustomTarget<Bitmap>> imageTargets = new HashMap<>();

    public StorageVideoNewListAdapterBackup(Context context) {
        this.context = context;
    }

    @Override
    protected ListItemNewStorageVideoBackupBinding createBinding(ViewGroup parent) {
        ListItemNewStorageVideoBackupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_new_storage_video_backup, parent, false);
        // Listeners read the bound item at click time, so a recycled row reports its current item.
        // When a callback is unset, the click does nothing.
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
    protected void bind(ListItemNewStorageVideoBackupBinding binding, StorageVideo item) {
        Logger.d(this.getClass(), "bind");
        // bind sets only data and text. The picture is loaded on attach, so a row that is bound
        // but never attached shows no image.
        binding.setData(item);
        binding.tvStorageTime.setText(DateUtils.conventTimeByFormat(item.getReg_date(), "yyyy.MM.dd HH:mm:ss"));
        binding.tvStorageSize.setText(item.getSize() + " / " + getTime(item.getDuration()));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull DataBoundViewHolder<ListItemNewStorageVideoBackupBinding> holder) {
        Logger.d(this.getClass(), "onViewAttachedToWindow");
        StorageVideo item = holder.binding.getData();
        ListItemNewStorageVideoBackupBinding binding = holder.binding;
        // remove yields null when this binding has no stored target. Otherwise the earlier request
        // is cleared so its result cannot reach the reused view.
        Glide.with(context).clear(imageTargets.remove(binding));
        // An item with no image path falls through to the placeholder branch without starting a
        // load.
        if (item != null && !TextUtils.isEmpty(item.getImage_path())) {
            RequestBuilder<Bitmap> glideRequest = Glide.with(context)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // Zero or negative angles skip the rotation.
            if (item.getLocationToAngle() > 0) {
                Logger.d(this.getClass(), "getLocationToAngle:" + item.getLocationToAngle());
                glideRequest.transform(new MyTransForm(item.getLocationToAngle()));
            }
            // Glide's into returns the target it was given, so the value stored below is this
            // anonymous target.
            CustomTarget<Bitmap> target = glideRequest.load(new File(item.getImage_path()))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            Logger.d(this.getClass(), "onResourceReady");
                            // The placeholder is hidden before the bitmap goes into the ordinary
                            // image view.
                            binding.ivStorageDefault.setVisibility(View.GONE);
                            binding.ivStorage.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            Logger.d(this.getClass(), "onLoadFailed");
                            binding.ivStorageDefault.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // When Glide clears the request, the view drops the bitmap so it stops
                            // showing one that Glide may reuse, and the placeholder returns.
                            binding.ivStorage.setImageBitmap(null);
                            binding.ivStorageDefault.setVisibility(View.VISIBLE);
                        }
                    });
            imageTargets.put(binding, target);
        } else {
            binding.ivStorageDefault.setVisibility(View.VISIBLE);
        }
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Splits microseconds into hours, leftover minutes and leftover seconds, with localized units
     * and zero parts dropped. For 7,200,000,000 µs, 7200 s gives hour 2, minute 120 − 120 = 0 and
     * second 7200 − 7200 = 0, so the text is the hour part followed by one space. A null argument
     * fails on unboxing.
     */
    public String getTime(Long microSeconds) {
        long hour = TimeUnit.MICROSECONDS.toHours(microSeconds);
        long minute = TimeUnit.MICROSECONDS.toMinutes(microSeconds) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MICROSECONDS.toHours(microSeconds));
        long second = TimeUnit.MICROSECONDS.toSeconds(microSeconds) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MICROSECONDS.toMinutes(microSeconds));
        return (hour > 0 ? hour + context.getString(R.string.hour) : "") + (minute > 0 ? minute + context.getString(R.string.minute) + " " : " ") + (second > 0 ? second + context.getString(R.string.second) : "");
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull DataBoundViewHolder<ListItemNewStorageVideoBackupBinding> holder) {
        Logger.d(this.getClass(), "onViewDetachedFromWindow");
        // Clears the row's target and removes it from the map, so no request outlives the
        // attachment and the next attach starts fresh.
        Glide.with(context).clear(imageTargets.remove(holder.binding));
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

    public void setMovieCallback(OnItemSelectCallback movieCallback) {
        this.movieCallback = movieCallback;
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

    public interface OnItemSelectCallback {
        void onSelected(StorageVideo video);
    }

    // Rotates the loaded bitmap by the given angle; the angle is part of the cache key
    class MyTransForm extends BitmapTransformation {
        /**
         * Rotation in degrees; it also feeds the cache key below.
         */
        private int angle;

        public MyTransForm(int angle) {
            this.angle = angle;
        }

        /**
         * The pool and target size are ignored. The output is the input bitmap turned by the
         * angle, so a 90-degree turn swaps width and height.
         */
        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Logger.d(this.getClass(), "transform:" + angle);
            return TransformationUtils.rotateImage(toTransform, angle);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Putting "rotate" plus the angle into the digest gives each angle its own disk-cache
            // key, so a file cached at 90 is not served for 180.
            String string = "rotate" + angle;
            byte[] data = string.getBytes();
            messageDigest.update(data);
        }
    }
}
