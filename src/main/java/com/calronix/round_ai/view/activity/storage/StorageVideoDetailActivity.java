/*
 * Shows one stored video: looks up the record by the identifier passed in the intent, plays its
 * HLS stream in an ExoPlayer bound to the layout's player view, and lets the user rename or delete
 * it. onCreate wires the player-view buttons to one shared click listener, then calls
 * onConfigurationChanged itself so the portrait or landscape layout applies from the start. The
 * player is built in onResume and released in onPause on API 23 and lower, or in onStop above
 * that, and onDestroy releases any player that remains. After a successful rename the record is
 * read back so the title shown matches what was stored.
 */
package com.calronix.round_ai.view.activity.storage;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Util;
import com.calronix.round_ai.R;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityStoreageVideoDetailBinding;
import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.utils.DateUtils;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.viewmodel.StorageViewModel;

import es.dmoral.toasty.Toasty;

import java.util.Locale;

public class StorageVideoDetailActivity extends CommonActivity {
    private ActivityStoreageVideoDetailBinding binding;
    private StorageViewModel storageViewModel;
    /**
     * Null whenever no player exists; initializePlayer builds one only while this is null, and
     * releasePlayer sets it back to null.
     */
    @Nullable
    private SimpleExoPlayer player;
    /**
     * Cleared together with the player in releasePlayer.
     */
    private MediaSource mediaSource;
    /**
     * Overlays inside the player view; the lock and unlock buttons swap which of the two is
     * visible.
     */
    private FrameLayout containerLocked, containerUnlocked;
    private ImageButton imgbtnLock, imgbtnUnlock;
    private ImageButton orientationBtn1, orientationBtn2, quarterBtn;
    /**
     * The record on screen; onCreate finishes the activity when it cannot be found, so every later
     * method uses it without a null check.
     */
    private StorageVideo storageVideo;

    /**
     * Built from the user's language setting at the end of onCreate and used to format the weekday
     * in the start and end dates.
     */
    private Locale locale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storageViewModel = ViewModelProviders.of(this, vmfFactory).get(StorageViewModel.class);
        if (getIntent() != null && getIntent().hasExtra(INTENT_DATA.SVO)) {
            storageVideo = storageViewModel.getStorageVideo(getIntent().getStringExtra(INTENT_DATA.SVO));
        }
        // Without the extra, or when the view model finds no record for it, the activity closes
        // before any view is set up, which is why onConfigurationChanged checks binding for null.
        if (storageVideo == null) {
            finish();
            return;
        }
        Logger.d(this.getClass(), "storageVideo:" + storageVideo);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_storeage_video_detail);
        binding.toolbar.setNavigationIcon(R.drawable.back_white);
        setSupportActionBar(binding.toolbar);

        // These controls belong to the player view's own layout, so they are looked up on it
        // rather than on the binding.
        orientationBtn1 = binding.playerView.findViewById(R.id.imgbtn_ori);
        orientationBtn2 = binding.playerView.findViewById(R.id.imgbtn_lock_ori);
        quarterBtn = binding.playerView.findViewById(R.id.imgbtn_quarter);

        containerLocked = binding.playerView.findViewById(R.id.container_locked);
        containerUnlocked = binding.playerView.findViewById(R.id.container_unlocked);
        imgbtnLock = binding.playerView.findViewById(R.id.imgbtn_lock);
        imgbtnUnlock = binding.playerView.findViewById(R.id.imgbtn_unlock);

        // Passes the angle the record derives from its location to the player view.
        binding.playerView.setAngle(storageVideo.getLocationToAngle());

        // One listener serves all five buttons and dispatches on the clicked view's id.
        PlayClickListener listener = new PlayClickListener();
        orientationBtn1.setOnClickListener(listener);
        orientationBtn2.setOnClickListener(listener);
        quarterBtn.setOnClickListener(listener);
        imgbtnLock.setOnClickListener(listener);
        imgbtnUnlock.setOnClickListener(listener);

        binding.ibStorageVideoTitleWrite.setOnClickListener(v -> createWriteTitleDialog());

        binding.btnDel.setOnClickListener(v -> {
            createNormalDialog(R.string.do_you_want_to_delete_the_selected_storage, R.string.cancel, dialog -> {
                dialog.dismiss();
            }, R.string.confirm, dialog -> {
                // The view model reports success as a boolean; on success the activity closes
                // because the record it shows is gone, on failure it stays open with a message.
                if (storageViewModel.deleteStorageVideo(storageVideo, true)) {
                    Toasty.info(this, getString(R.string.delete_completed)).show();
                    finish();
                } else {
                    Toasty.info(this, getString(R.string.delete_failed)).show();
                }
                this.dialog.dismiss();
            }).show();
        });

        // Applying the current configuration once here gives the first layout the same visibility
        // and sizing as a later rotation; binding is already set, so the null check passes.
        onConfigurationChanged(getResources().getConfiguration());

        locale = new Locale(userViewModel.getLanguage());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Null when onCreate returned early because no record was found.
        if (binding != null) {
            int orientation = newConfig.orientation;
            ViewGroup.LayoutParams lp = binding.playerView.getLayoutParams();
            // Landscape hides the toolbar and both info rows and lets the player fill its parent;
            // both orientation buttons switch to the shrink icon.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getSupportActionBar().hide();

                binding.llTop.setVisibility(View.GONE);
                binding.llPlayBottom.setVisibility(View.GONE);

                orientationBtn1.setImageResource(R.drawable.play_reduction);
                orientationBtn2.setImageResource(R.drawable.play_reduction);

                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getSupportActionBar().show();

                binding.llTop.setVisibility(View.VISIBLE);
                binding.llPlayBottom.setVisibility(View.VISIBLE);

                orientationBtn1.setImageResource(R.drawable.play_expansion);
                orientationBtn2.setImageResource(R.drawable.play_expansion);

                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = 0;
            }
            // Reassigning the layout params is what makes the changed width and height take
            // effect.
            binding.playerView.setLayoutParams(lp);
            binding.playerView.invalidate();
        }
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.video);
        binding.tvStorageVideoTitle.setText(storageVideo.getTitle());
        binding.tvCreateTime.setText(getString(R.string.create_time, DateUtils.conventTimeByFormat(storageVideo.getReg_date(), "yyyy.MM.dd HH:mm:ss")));
        String startDate = DateUtils.conventTimeByFormat(storageVideo.getStart_date(), "yyyy.MM.dd(E)\nHH:mm:ss", locale);
        SpannableString startDateText = new SpannableString(startDate);
        startDateText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.content_text)), 0, startDate.indexOf(")") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        startDateText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.content_large_text)), startDate.indexOf(")") + 2, startDate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvStorageVideoStartDate.setText(startDateText);
        String endDate = DateUtils.conventTimeByFormat(storageVideo.getEnd_date(), "yyyy.MM.dd(E)\nHH:mm:ss", locale);
        SpannableString endDateText = new SpannableString(endDate);
        endDateText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.content_text)), 0, endDate.indexOf(")") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        endDateText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.content_large_text)), endDate.indexOf(")") + 2, endDate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvStorageVideoEndDate.setText(endDateText);
    }

    // ExoPlayer
    private void initializePlayer() {
        // Without an HLS path no player is built, so player stays null and every onResume tries
        // again.
        if (!TextUtils.isEmpty(storageVideo.getHls_path())) {
            if (player == null) {
                String decryptedKey = "";
                // The stream key is decrypted through the user config only when the record carries
                // one, then handed with the parsed HLS URI to the app's media source builder.
                if (!TextUtils.isEmpty(storageVideo.getS_key())) {
                    decryptedKey = userViewModel.getUserConfig().getDecryptString(storageVideo.getS_key());
                }
                mediaSource = app.buildMediaSource(Uri.parse(storageVideo.getHls_path()), null, decryptedKey);

                // Adaptive selection lets the player choose among the stream's track variants as
                // conditions change.
                AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity, trackSelectionFactory);

                RenderersFactory renderersFactory = app.buildRenderersFactory(false);
                player = new SimpleExoPlayer.Builder(activity, renderersFactory)
                        .setTrackSelector(trackSelector)
                        .build();
                // The view is attached before preparing; with playWhenReady true, playback starts
                // as soon as the source is ready.
                binding.playerView.setPlayer(player);
                player.setPlayWhenReady(true);
                // The two false flags ask ExoPlayer not to reset position or state; a freshly
                // built player has none to keep.
                player.prepare(mediaSource, false, false);
            }
        }
    }

    /**
     * Does nothing when no player exists, so the pause, stop and destroy paths can each call it;
     * after a release, initializePlayer builds a fresh player.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            mediaSource = null;
            binding.playerView.setPlayer(null);
        }
    }

    /**
     * Cancels any dialog already showing, then builds the title dialog and stores it in the shared
     * dialog field that both buttons dismiss. An empty title keeps the dialog open with a prompt;
     * otherwise the result is reported and the dialog closes whether or not the save succeeded.
     */
    public void createWriteTitleDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_storage_title_write, null);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        Button btnSave = dialogView.findViewById(R.id.btn_save);
        EditText etTitle = dialogView.findViewById(R.id.et_title);

        builder.setView(dialogView);
        tvTitle.setText(getString(R.string.enter_video_title));
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnSave.setOnClickListener(v -> {
            String title = etTitle.getText().toString();
            if (TextUtils.isEmpty(title)) {
                Toasty.info(this, getString(R.string.please_write_down_the_title)).show();
            } else {
                if (storageViewModel.updateStorageVideoTitle(storageVideo.getSvo(), title)) {
                    Toasty.info(this, getString(R.string.save_completed)).show();
                    // The record is re-read instead of showing the typed text, so the screen
                    // reflects what the view model stored.
                    storageVideo = storageViewModel.getStorageVideo(storageVideo.getSvo());
                    binding.tvStorageVideoTitle.setText(storageVideo.getTitle());
                } else {
                    Toasty.info(this, getString(R.string.save_failed)).show();
                }
                dialog.dismiss();
            }
        });
        // The button lambdas read this field when clicked, so it has to be assigned before the
        // dialog is shown.
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 23 and lower the player is released on every pause and rebuilt here. Above that
        // it survives pauses until onStop, so this only runs while no player exists.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
            if (binding.playerView != null) {
                binding.playerView.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Above API 23 nothing happens here, so the video keeps playing while the activity is
        // paused but still visible.
        if (Util.SDK_INT <= 23) {
            if (binding.playerView != null) {
                binding.playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Counterpart to the pause branch: above API 23 the player is released once the activity
        // is no longer visible.
        if (Util.SDK_INT > 23) {
            if (binding.playerView != null) {
                binding.playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super so binding is still usable; after an earlier release in onPause or
        // onStop this does nothing.
        releasePlayer();
        super.onDestroy();
    }

    /**
     * The orientation buttons request the opposite of the current orientation, which fixes the
     * screen to it rather than following the sensor; the quarter button calls the player view's
     * changeMode; lock and unlock swap the two overlays.
     */
    private class PlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imgbtn_ori:
                case R.id.imgbtn_lock_ori:
                    // An orientation other than landscape or portrait matches neither case, and no
                    // change is requested.
                    switch (getResources().getConfiguration().orientation) {
                        case Configuration.ORIENTATION_LANDSCAPE: {
                            StorageVideoDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        break;

                        case Configuration.ORIENTATION_PORTRAIT: {
                            StorageVideoDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                        break;
                    }
                    break;

                case R.id.imgbtn_quarter: {
                    binding.playerView.changeMode();
                }
                break;

                case R.id.imgbtn_lock: {
                    containerLocked.setVisibility(View.GONE);
                    containerUnlocked.setVisibility(View.VISIBLE);
                }
                break;

                case R.id.imgbtn_unlock: {
                    containerLocked.setVisibility(View.VISIBLE);
                    containerUnlocked.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
