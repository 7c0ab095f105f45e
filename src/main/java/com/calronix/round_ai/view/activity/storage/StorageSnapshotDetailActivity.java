/*
 * Shows one stored snapshot, looked up by the id given in the INTENT_DATA.SSO intent extra: its
 * image read from a local file by Glide, its title and its formatted creation time. The user can
 * rename it through a custom dialog or delete it after a confirmation dialog. Both actions go
 * through StorageViewModel and report the outcome with toasts. When the extra is missing or the
 * lookup finds nothing, the activity finishes before any layout is set.
 */
package com.calronix.round_ai.view.activity.storage;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calronix.round_ai.R;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityStoreageSnapshotDetailBinding;
import com.calronix.round_ai.model.StorageSnapshot;
import com.calronix.round_ai.utils.DateUtils;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.viewmodel.StorageViewModel;

import es.dmoral.toasty.Toasty;

import java.io.File;

public class StorageSnapshotDetailActivity extends CommonActivity {
    private ActivityStoreageSnapshotDetailBinding binding;

    private StorageViewModel storageViewModel;

    private StorageSnapshot storageSnapshot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // vmfFactory must already be injected here, because it is what builds the
        // StorageViewModel.
        storageViewModel = ViewModelProviders.of(this, vmfFactory).get(StorageViewModel.class);

        if (getIntent() != null && getIntent().hasExtra(INTENT_DATA.SSO)) {
            storageSnapshot = storageViewModel.getStorageSnapshot(getIntent().getStringExtra(INTENT_DATA.SSO));
        }

        // With no snapshot the activity returns before the layout is set, so binding, listeners
        // and image loading are skipped.
        if (storageSnapshot == null) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_storeage_snapshot_detail);

        binding.toolbar.setNavigationIcon(R.drawable.back_white);
        setSupportActionBar(binding.toolbar);


        binding.ibStorageSnapshotTitleWrite.setOnClickListener(v -> {
            createWriteTitleDialog();
        });

        binding.btnDel.setOnClickListener(v -> {
            // Arguments are the message, the cancel label and action, then the confirm label and
            // action. Confirm deletes the snapshot and closes the screen on success, or stays open
            // with a failure toast.
            createNormalDialog(R.string.do_you_want_to_delete_the_selected_storage, R.string.cancel, normalDialog -> {
                normalDialog.dismiss();
            }, R.string.confirm, normalDialog -> {
                if (storageViewModel.deleteStorageSnapshot(storageSnapshot, true)) {
                    Toasty.info(this, getString(R.string.delete_completed)).show();
                    finish();
                } else {
                    Toasty.info(this, getString(R.string.delete_failed)).show();
                }
                dialog.dismiss();
            }).show();
        });


        // The image is decoded as a bitmap from the snapshot's file path, and RESOURCE caches the
        // decoded result on disk rather than the source file.
        Glide.with(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .load(new File(storageSnapshot.getImage_path()))
                .into(binding.ivSnapshot);
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.snapshot);

        binding.tvStorageSnapshotTitle.setText(storageSnapshot.getTitle());
        // The stored registration date is formatted as year.month.day hour:minute:second and
        // placed into the create_time string.
        binding.tvCreateTime.setText(getString(R.string.create_time, DateUtils.conventTimeByFormat(storageSnapshot.getReg_date(), "yyyy.MM.dd HH:mm:ss")));
    }

    /**
     * Any dialog still showing is cancelled first, so only one is open; the new one replaces it in
     * the shared dialog field that the button handlers dismiss.
     */
    public void createWriteTitleDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();

        View mview = inflater.inflate(R.layout.dialog_storage_title_write, null);

        TextView tv_title = mview.findViewById(R.id.tv_title);
        Button btn_cancel = mview.findViewById(R.id.btn_cancel);
        Button btn_save = mview.findViewById(R.id.btn_save);
        EditText et_title = mview.findViewById(R.id.et_title);

        builder.setView(mview);

        tv_title.setText(getString(R.string.enter_snapshot_title));

        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btn_save.setOnClickListener(v -> {
            String title = et_title.getText().toString();

            // An empty title only shows a toast and leaves the dialog open for another try.
            if (TextUtils.isEmpty(title)) {
                Toasty.info(this, getString(R.string.please_write_down_the_title)).show();
            } else {
                // After a successful update the snapshot is read again by its sso, so the field
                // and the shown title match what was stored; the dialog closes after success or
                // failure alike.
                if (storageViewModel.updateStorageSnapshotTitle(storageSnapshot.getSso(), title)) {
                    Toasty.info(this, getString(R.string.save_completed)).show();

                    storageSnapshot = storageViewModel.getStorageSnapshot(storageSnapshot.getSso());
                    binding.tvStorageSnapshotTitle.setText(storageSnapshot.getTitle());
                } else {
                    Toasty.info(this, getString(R.string.save_failed)).show();
                }

                dialog.dismiss();
            }
        });

        // The button handlers read the dialog field when clicked, so it has to be assigned here
        // before any click can happen.
        dialog = builder.create();
        dialog.show();
    }
}
