/*
 * Lists saved snapshots, each showing a formatted time and an image from a local file. Each row
 * has three buttons (edit title, delete, gallery) and a row tap, and each of the four reports the
 * row's current StorageSnapshot to its own optional callback of one shared interface. Listeners
 * are attached once in createBinding and read the bound data at click time, so rows stay correct
 * after recycling.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.databinding.ListItemStorageSnapshotBinding;
import com.calronix.round_ai.model.StorageSnapshot;
import com.calronix.round_ai.utils.DateUtils;

import java.io.File;

public class StorageSnapshotListAdapter extends DataBoundListAdapter<StorageSnapshot, ListItemStorageSnapshotBinding> {

    private Context context;

    public StorageSnapshotListAdapter(Context context){
        this.context = context;
    }

    @Override
    protected ListItemStorageSnapshotBinding createBinding(ViewGroup parent) {

        ListItemStorageSnapshotBinding binding = (ListItemStorageSnapshotBinding)DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.list_item_storage_snapshot,
                parent,
                false);

        // Each handler reads the snapshot from the binding when clicked and does nothing if its
        // callback has not been set.
        binding.ibStorageTitleWrite.setOnClickListener(v -> {
            if(titleWriteCallback != null)
                titleWriteCallback.onSelected(binding.getData());
        });

        binding.ibStorageDelete.setOnClickListener(v -> {
            if(deleteCallback != null)
                deleteCallback.onSelected(binding.getData());
        });

        binding.ibStorageGallery.setOnClickListener(v -> {
            if(galleryCallback != null)
                galleryCallback.onSelected(binding.getData());
        });

        // Taps on the buttons above go to their own listeners, and this listener handles taps on
        // the rest of the row.
        binding.getRoot().setOnClickListener(v -> {
            if(itemCallback != null)
                itemCallback.onSelected(binding.getData());
        });

        return binding;
    }

    @Override
    protected void bind(ListItemStorageSnapshotBinding binding, StorageSnapshot item) {
        binding.setData(item);
        // The registration date is reformatted with the given pattern, for example into 2024.01.05
        // 13:45:00 form.
        binding.tvStorageTime.setText(DateUtils.conventTimeByFormat(item.getReg_date(), "yyyy.MM.dd HH:mm:ss"));

        // The image is decoded from a local file path, so the path must be non-null because the
        // File constructor rejects null. RESOURCE caches the decoded result on disk rather than
        // the source file.
        Glide.with(context).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .load(new File(item.getImage_path())).into(binding.ivStorage);

    }

    @Override
    protected boolean areItemsTheSame(StorageSnapshot oldItem, StorageSnapshot newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(StorageSnapshot oldItem, StorageSnapshot newItem) {
        return false;
    }

    /**
     * The four callback fields share the OnItemSelectCallback interface, and each setter may be
     * called at any time because handlers read the field when a click happens.
     */
    private OnItemSelectCallback titleWriteCallback;

    public void setTitleWriteCallback(OnItemSelectCallback titleWriteCallback) { this.titleWriteCallback = titleWriteCallback; }

    public interface OnItemSelectCallback{
        void onSelected(StorageSnapshot item);
    }
    private OnItemSelectCallback deleteCallback;

    public void setDeleteCallback(OnItemSelectCallback deleteCallback) { this.deleteCallback = deleteCallback; }

    private OnItemSelectCallback itemCallback;

    public void setItemCallback(OnItemSelectCallback itemCallback) { this.itemCallback = itemCallback; }

    private OnItemSelectCallback galleryCallback;

    public void setGalleryCallback(OnItemSelectCallback galleryCallback) { this.galleryCallback = galleryCallback; }
}
