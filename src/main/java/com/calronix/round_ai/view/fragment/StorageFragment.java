/*
 * Shows saved videos and saved snapshots in one list, switched by two tab buttons. Choosing a tab
 * installs a new adapter and asks the activity-scoped StorageViewModel to reload that kind of
 * item, and LiveData observers apply results only to the matching tab and adapter. VIEW_TYPE is
 * the state shared by the observers, initText, initData and the delete-all button. Adapter
 * callbacks open the rename, delete and detail flows, and snapshots can also be exported to the
 * gallery. On destroy, the fragment asks the host activity to kill the saveVideoTask handle.
 */
package com.calronix.round_ai.view.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.StorageSnapshotListAdapter;
import com.calronix.round_ai.adapter.StorageVideoNewListAdapter;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.FragmentStorageBinding;
import com.calronix.round_ai.model.StorageSnapshot;
import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.view.activity.storage.StorageSnapshotDetailActivity;
import com.calronix.round_ai.view.activity.storage.StorageVideoDetailActivity;
import com.calronix.round_ai.view.common.CommonFragment;
import com.calronix.round_ai.viewmodel.StorageViewModel;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class StorageFragment extends CommonFragment {
    private FragmentStorageBinding binding;
    private StorageViewModel storageViewModel;
    /**
     * Tab codes used throughout: 0 means videos and 1 means snapshots.
     */
    private final int VIEW_TYPE_STORAGE_VIDEO = 0;
    private final int VIEW_TYPE_STORAGE_SNAPSHOT = 1;
    /**
     * The current tab, which the observers and delete-all read at the moment they fire.
     */
    private int VIEW_TYPE = VIEW_TYPE_STORAGE_VIDEO;
    /**
     * Task handle that onDestroy passes to the host activity's killTask.
     */
    private AsyncTask saveVideoTask;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoping to the activity means the StorageViewModel and its LiveData are shared with
        // other fragments of that activity. vmfFactory comes from CommonFragment.
        storageViewModel = ViewModelProviders.of(getActivity(), vmfFactory).get(StorageViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_storage, container, false);

        binding.btnVideo.setOnClickListener(v -> selectTab(VIEW_TYPE_STORAGE_VIDEO));
        binding.btnSnapshot.setOnClickListener(v -> selectTab(VIEW_TYPE_STORAGE_SNAPSHOT));

        binding.rvStorage.setHasFixedSize(true);

        DividerItemDecoration itemDecorator = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_transparent_10dp));
        binding.rvStorage.addItemDecoration(itemDecorator);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvStorage.setLayoutManager(layoutManager);

        // The tab is read at click time, so delete-all targets whichever list is showing.
        binding.btnDeleteAll.setOnClickListener((v)->{
            createDeleteAllDialog(VIEW_TYPE);
        });

        // Tied to the view lifecycle. A video list is applied only while tab 0 is current and a
        // StorageVideoNewListAdapter is installed, which makes the cast on the next line hold.
        storageViewModel.getLive_storage_video().observe(getViewLifecycleOwner(), (videos)->{
            if(VIEW_TYPE == VIEW_TYPE_STORAGE_VIDEO && videos != null && binding.rvStorage.getAdapter() instanceof StorageVideoNewListAdapter){
                ((StorageVideoNewListAdapter) binding.rvStorage.getAdapter()).replace(videos);
                binding.tvTotalSaveNumber.setText(getString(R.string.total_save_number, (videos == null ? 0 : videos.size())));
            }
        });

        // This is the same gate for snapshots, so results for a tab that is not showing are
        // ignored.
        storageViewModel.getLive_storage_snapshot().observe(getViewLifecycleOwner(), (snapshots)->{
            if(VIEW_TYPE == VIEW_TYPE_STORAGE_SNAPSHOT && snapshots != null && binding.rvStorage.getAdapter() instanceof StorageSnapshotListAdapter){
                ((StorageSnapshotListAdapter) binding.rvStorage.getAdapter()).replace(snapshots);
                binding.tvTotalSaveNumber.setText(getString(R.string.total_save_number, (snapshots == null ? 0 : snapshots.size())));
            }
        });

        // Runs after the observers are registered, so the first refresh's result reaches them.
        selectTab(VIEW_TYPE);

        return binding.getRoot();
    }

    /**
     * Re-applies the labels and redraws the count from the current LiveData value, treating null
     * as 0. For example, three stored videos on tab 0 give total_save_number with 3.
     */
    @Override
    public void initText() {
        binding.btnVideo.setText(R.string.video);
        binding.btnSnapshot.setText(R.string.snapshot);
        binding.btnDeleteAll.setText(R.string.delete_all);

        if(storageViewModel != null){
            if(VIEW_TYPE == VIEW_TYPE_STORAGE_VIDEO && (binding.rvStorage.getAdapter() instanceof StorageVideoNewListAdapter)) {
                List<StorageVideo> list = storageViewModel.getLive_storage_video().getValue();
                binding.tvTotalSaveNumber.setText(getString(R.string.total_save_number, (list == null ? 0 : list.size())));
            }else if(VIEW_TYPE == VIEW_TYPE_STORAGE_SNAPSHOT && (binding.rvStorage.getAdapter() instanceof StorageSnapshotListAdapter)){
                List<StorageSnapshot> list = storageViewModel.getLive_storage_snapshot().getValue();
                binding.tvTotalSaveNumber.setText(getString(R.string.total_save_number, (list == null ? 0 : list.size())));
            }
        }
    }

    /**
     * Stores the tab, gives the chosen button the primary background with white text and the other
     * the input_box style, then rebuilds the list. An unknown type skips the styling, and initData
     * then does nothing.
     */
    public void selectTab(int type){
        this.VIEW_TYPE = type;
        Button selectButton = null;
        Button unSelectButton = null;

        switch (VIEW_TYPE){
            case VIEW_TYPE_STORAGE_VIDEO:
                selectButton = binding.btnVideo;
                unSelectButton = binding.btnSnapshot;
                break;
            case VIEW_TYPE_STORAGE_SNAPSHOT:
                selectButton = binding.btnSnapshot;
                unSelectButton = binding.btnVideo;
                break;
            default:selectButton = null; unSelectButton = null;
        }

        if(selectButton != null && unSelectButton != null){
            selectButton.setBackgroundResource(R.color.colorPrimary);
            selectButton.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
            unSelectButton.setBackgroundResource(R.drawable.input_box);
            unSelectButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.content_text));
        }

        initData();
    }

    /**
     * Every call replaces the RecyclerView adapter with a new one and starts a refresh. The rows
     * are filled in later by the observer, not here.
     */
    public void initData(){
        switch (VIEW_TYPE){
            case VIEW_TYPE_STORAGE_VIDEO:
                // The video adapter receives the user configuration from the inherited
                // userViewModel.
                StorageVideoNewListAdapter videoAdapter = new StorageVideoNewListAdapter(getActivity(), userViewModel.getUserConfig());

                videoAdapter.setTitleWriteCallback((storageVideo) -> createWriteTitleDialog(VIEW_TYPE_STORAGE_VIDEO, storageVideo));
                videoAdapter.setDeleteCallback((storageVideo) -> deleteStorage(VIEW_TYPE_STORAGE_VIDEO, storageVideo));
                videoAdapter.setItemCallback((storageVideo)->{
                    Intent intent = new Intent(getActivity(), StorageVideoDetailActivity.class);
                    intent.putExtra(INTENT_DATA.SVO, storageVideo.getSvo());
                    startActivity(intent);
                });
                binding.rvStorage.setAdapter(videoAdapter);

                storageViewModel.refreshStorageVideo();
                break;
            case VIEW_TYPE_STORAGE_SNAPSHOT:
                StorageSnapshotListAdapter snapshotAdapter = new StorageSnapshotListAdapter(getActivity());

                snapshotAdapter.setTitleWriteCallback((storageSnapshot) -> createWriteTitleDialog(VIEW_TYPE_STORAGE_SNAPSHOT, storageSnapshot));
                snapshotAdapter.setDeleteCallback((storageSnapshot) -> deleteStorage(VIEW_TYPE_STORAGE_SNAPSHOT, storageSnapshot));
                // Saving to the gallery asks for confirmation, then calls saveGallery with the
                // host activity. A non-null Uri counts as success and is broadcast with
                // ACTION_MEDIA_SCANNER_SCAN_FILE so the media scanner picks up the file. A null
                // Uri shows save_failed.
                snapshotAdapter.setGalleryCallback((storageSnapshot)->createNormalDialog(R.string.save_gallery, R.string.cancel, (d)->d.dismiss(), R.string.confirm, (d)->{
                    Uri uri = storageViewModel.saveGallery(storageSnapshot, activity);
                    if(uri != null){
                        Toasty.info(getActivity(), getString(R.string.save_completed)).show();
                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    }else{
                        Toasty.info(getActivity(), getString(R.string.save_failed)).show();
                    }
                    d.dismiss();
                }).show());

                snapshotAdapter.setItemCallback((storageSnapshot)->{
                    Intent intent = new Intent(getActivity(), StorageSnapshotDetailActivity.class);
                    intent.putExtra(INTENT_DATA.SSO, storageSnapshot.getSso());
                    startActivity(intent);
                });
                binding.rvStorage.setAdapter(snapshotAdapter);

                storageViewModel.refreshStorageSnapshot();
                break;
        }
    }

    /**
     * Confirms, then deletes the single item. A mismatch between viewType and obj's class deletes
     * nothing and shows the failure toast.
     */
    public void deleteStorage(int viewType, Object obj){
        createNormalDialog(R.string.do_you_want_to_delete_the_selected_storage, R.string.cancel, (d)->d.dismiss(), R.string.confirm, (d)->{
            boolean result = false;
            if(viewType == VIEW_TYPE_STORAGE_VIDEO && obj instanceof StorageVideo){
                StorageVideo storageVideo = (StorageVideo) obj;
                result = storageViewModel.deleteStorageVideo(storageVideo, true);
            }else if(viewType == VIEW_TYPE_STORAGE_SNAPSHOT && obj instanceof StorageSnapshot){
                StorageSnapshot storageSnapshot = (StorageSnapshot) obj;
                result = storageViewModel.deleteStorageSnapshot(storageSnapshot, true);
            }

            if(result) Toasty.info(getActivity(), getString(R.string.delete_completed)).show();
            else Toasty.info(getActivity(), getString(R.string.delete_failed)).show();
            d.dismiss();
        }).show();
    }

    /**
     * Confirms, then deletes all items of the tab. An unknown viewType leaves result false.
     */
    public void createDeleteAllDialog(int viewType){
        createNormalDialog(R.string.do_you_want_to_delete_storage, R.string.cancel, (d)->d.dismiss(), R.string.confirm, (d)->{
            boolean result = false;
            switch (viewType){
                case VIEW_TYPE_STORAGE_VIDEO:result = storageViewModel.deleteStorageVideo();break;
                case VIEW_TYPE_STORAGE_SNAPSHOT:result = storageViewModel.deleteStorageSnapshot();break;
            }

            if(result) Toasty.info(getActivity(), getString(R.string.delete_completed)).show();
            else Toasty.info(getActivity(), getString(R.string.delete_failed)).show();
            d.dismiss();
        }).show();
    }

    /**
     * The rename dialog is kept in the inherited dialog field. Any open one is cancelled first,
     * because the cancel and save handlers dismiss whatever the field refers to when clicked.
     */
    public void createWriteTitleDialog(int viewType, Object obj){
        if(dialog != null && dialog.isShowing()) dialog.cancel();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_storage_title_write, null);

        TextView tv_title = dialogLayout.findViewById(R.id.tv_title);
        Button btn_cancel = dialogLayout.findViewById(R.id.btn_cancel);
        Button btn_save = dialogLayout.findViewById(R.id.btn_save);
        EditText et_title = dialogLayout.findViewById(R.id.et_title);

        builder.setView(dialogLayout);

        // Every non-video type is prompted as a snapshot.
        tv_title.setText(getString(viewType == VIEW_TYPE_STORAGE_VIDEO ? R.string.enter_video_title : R.string.enter_snapshot_title));

        btn_cancel.setOnClickListener((v)->{
            dialog.dismiss();
        });

        btn_save.setOnClickListener((v)->{
            String title = et_title.getText().toString();
            // Only a zero-length title is rejected, and the dialog stays open. Whitespace is
            // accepted.
            if(TextUtils.isEmpty(title)){
                Toasty.info(getActivity(), getString(R.string.please_write_down_the_title)).show();
                return;
            }

            boolean result = false;

            // Titles are updated by the svo or sso value. A type mismatch leaves result false and
            // shows save_failed.
            if(viewType == VIEW_TYPE_STORAGE_VIDEO && obj instanceof StorageVideo){
                StorageVideo storageVideo = (StorageVideo) obj;
                result = storageViewModel.updateStorageVideoTitle(storageVideo.getSvo(), title);
            }else if(viewType == VIEW_TYPE_STORAGE_SNAPSHOT && obj instanceof StorageSnapshot){
                StorageSnapshot storageSnapshot = (StorageSnapshot) obj;

                result = storageViewModel.updateStorageSnapshotTitle(storageSnapshot.getSso(), title);
            }

            if(result) Toasty.info(getActivity(), getString(R.string.save_completed)).show();
            else Toasty.info(getActivity(), getString(R.string.save_failed)).show();

            dialog.dismiss();
        });

        // Assigned before show so the handlers above dismiss this dialog.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Only delegates to the base class; the video adapter receives no resume or pause calls here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The task handle is passed to the host activity's killTask before the base class is
        // destroyed.
        activity.killTask(saveVideoTask);
        super.onDestroy();
    }

    /**
     * Only delegates to the base class; visibility changes do not reach the adapters.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
