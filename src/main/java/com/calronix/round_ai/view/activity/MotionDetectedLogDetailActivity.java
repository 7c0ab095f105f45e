/*
 * Plays one recorded motion clip for a camera in an ExoPlayer-backed view and handles the player's
 * overlay buttons and screen orientation. onCreate reads the camera id, clip URL and date from the
 * intent and sets the view's angle from the matching camera. It also attaches one shared click
 * listener to the buttons found inside the player view. The player is built in onResume and
 * released in onPause on API 23 and below, or in onStop above it, and onDestroy releases whatever
 * is left. onConfigurationChanged switches the layout between full-screen landscape and portrait
 * with the app bar, and it is also called once from onCreate.
 */
package com.calronix.round_ai.view.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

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
import com.calronix.round_ai.databinding.ActivityMotionDetectedLogDetailBinding;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.viewmodel.CameraViewModel;

public class MotionDetectedLogDetailActivity extends CommonActivity {

    private ActivityMotionDetectedLogDetailBinding binding;

    private CameraViewModel cameraViewModel;

    /**
     * Non-null only between initializePlayer and releasePlayer; initializePlayer checks it so a
     * second player is never built over the first.
     */
    private SimpleExoPlayer player;
    private MediaSource mediaSource;

    private ImageButton orientationBtn1;
    private ImageButton orientationBtn2;
    private ImageButton quarterBtn;
    private FrameLayout containerLocked;
    private FrameLayout containerUnlocked;

    private ImageButton imgbtnLock;
    private ImageButton imgbtnUnlock;

    /**
     * Defaults that onCreate replaces from the intent before any other use, or else the screen
     * finishes.
     */
    private String camera_id = "";
    private String vod_url = "";
    private String date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hasExtra only checks that the keys exist; a null vod_url still means no playback,
        // because initializePlayer tests it with TextUtils.isEmpty.
        if(getIntent() != null && getIntent().hasExtra(INTENT_DATA.CAMERA_ID)&& getIntent().hasExtra(INTENT_DATA.VOD_URL) && getIntent().hasExtra(INTENT_DATA.DATE)){
            camera_id = getIntent().getStringExtra(INTENT_DATA.CAMERA_ID);
            vod_url = getIntent().getStringExtra(INTENT_DATA.VOD_URL);
            date = getIntent().getStringExtra(INTENT_DATA.DATE);
        }else {
            // 필요한 인텐트 데이터가 없으면 화면을 종료한다.
            finish();
            // Finishing inside onCreate skips onStart and onResume, and onDestroy's releasePlayer
            // does nothing while player is null, so the null binding is not touched.
            return;
        }

        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_motion_detected_log_detail);

        // The angle comes from the camera matching camera_id in the view model (none: as shot).
        Camera camera = cameraViewModel.getCamera(camera_id);
        binding.playerView.setAngle(camera == null ? 0 : camera.getLocationToAngle());

        // These controls belong to the player view's own layout, so they are looked up through
        // playerView rather than through the binding.
        orientationBtn1 = binding.playerView.findViewById(R.id.imgbtn_ori);
        orientationBtn2 = binding.playerView.findViewById(R.id.imgbtn_lock_ori);
        quarterBtn = binding.playerView.findViewById(R.id.imgbtn_quarter);
        containerLocked = binding.playerView.findViewById(R.id.container_locked);
        containerUnlocked = binding.playerView.findViewById(R.id.container_unlocked);
        imgbtnLock =  binding.playerView.findViewById(R.id.imgbtn_lock);
        imgbtnUnlock = binding.playerView.findViewById(R.id.imgbtn_unlock);

        binding.rlClose.setOnClickListener(view -> finish());

        // One listener instance serves all five buttons and branches on the clicked view's id.
        PlayClickListener clickListener = new PlayClickListener();

        orientationBtn1.setOnClickListener(clickListener);
        orientationBtn2.setOnClickListener(clickListener);
        quarterBtn.setOnClickListener(clickListener);
        imgbtnLock.setOnClickListener(clickListener);
        imgbtnUnlock.setOnClickListener(clickListener);

        // Applies the starting orientation's layout once; later orientation changes arrive through
        // the override below.
        onConfigurationChanged(getResources().getConfiguration());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // binding is still null if this runs before setContentView.
        if (binding != null){
            int orientation = newConfig.orientation;
            ViewGroup.LayoutParams params = binding.playerView.getLayoutParams();

            // Landscape hides the app bar and bottom area, lets the player fill the screen and
            // shows the reduce icon on both orientation buttons.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) { // 가로
                binding.appBar.setVisibility(View.GONE);
                binding.llPlayBottom.setVisibility(View.GONE);
                orientationBtn1.setImageResource(R.drawable.play_reduction);
                orientationBtn2.setImageResource(R.drawable.play_reduction);

                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            } else if (orientation == Configuration.ORIENTATION_PORTRAIT){  // 세로
                binding.appBar.setVisibility(View.VISIBLE);
                binding.llPlayBottom.setVisibility(View.VISIBLE);
                orientationBtn1.setImageResource(R.drawable.play_expansion);
                orientationBtn2.setImageResource(R.drawable.play_expansion);

                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = 0;
            }

            // The params object was changed in place; setLayoutParams is what triggers a new
            // layout pass using it.
            binding.playerView.setLayoutParams(params);
            binding.playerView.invalidate();
        }
    }

    @Override
    public void finish() {
        // The exit animation is set straight after super.finish so it applies to this closing
        // transition.
        super.finish();

        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    public void initText() {
        binding.tvBarTitle.setText(R.string.motion_detection_history);
        // Shows the date string exactly as the intent passed it.
        binding.tvMotionDetectDate.setText(date);
    }

    /**
     * Unlock and lock swap which of the two control containers is visible, either orientation
     * button requests the opposite orientation, and the quarter button asks the player view to
     * change its display mode.
     */
    private class PlayClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.imgbtn_unlock:
                    containerLocked.setVisibility(View.VISIBLE);
                    containerUnlocked.setVisibility(View.GONE);

                    break;
                case R.id.imgbtn_lock:
                    containerLocked.setVisibility(View.GONE);
                    containerUnlocked.setVisibility(View.VISIBLE);

                    break;
                case R.id.imgbtn_ori:
                case R.id.imgbtn_lock_ori:
                    // An orientation that is neither portrait nor landscape leaves the requested
                    // orientation unchanged.
                    int orientation = getResources().getConfiguration().orientation;

                    switch (orientation){
                        case Configuration.ORIENTATION_PORTRAIT:
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            break;
                        case Configuration.ORIENTATION_LANDSCAPE:
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            break;
                    }
                    break;
                case R.id.imgbtn_quarter:
                    binding.playerView.changeMode();
                    break;
            }
        }
    }

    /**
     * Builds a player only when there is a URL and none exists yet, so repeated onResume calls
     * reuse it. The media source comes from the app object with the current user and camera id,
     * and playback starts as soon as preparation completes.
     */
    private void initializePlayer() {
        if(!TextUtils.isEmpty(vod_url) && player == null){

            mediaSource = app.buildMediaSource(Uri.parse(vod_url), null, userViewModel.getUser().getValue(), camera_id);

            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity, trackSelectionFactory);
            RenderersFactory renderersFactory = app.buildRenderersFactory(false);

            player = new SimpleExoPlayer.Builder(activity, renderersFactory)
                    .setTrackSelector(trackSelector)
                    .build();
            binding.playerView.setPlayer(player);

            player.setPlayWhenReady(true);

            // Both false flags mean prepare neither resets the playback position nor resets the
            // player state.
            player.prepare(mediaSource, false, false);
        }
    }

    /**
     * Does nothing while player is null, so the overlapping calls from onPause, onStop and
     * onDestroy release it once.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            mediaSource = null;

            // Detaches the view so it holds no reference to the released player.
            binding.playerView.setPlayer(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Above API 23 an existing player outlives onPause and is freed only in onStop, so a
        // resume after a mere pause has nothing to rebuild.
        if (Util.SDK_INT > 23 && player != null) {
            return;
        }

        initializePlayer();

        if (binding.playerView != null) {
            binding.playerView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // On API 23 and below, pausing frees the player, and the next onResume builds a new one.
        if (Util.SDK_INT <= 23) {
            if (binding.playerView != null) {
                binding.playerView.onPause();
            }

            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Above API 23 the player is released on stop and rebuilt in onResume.
        if (Util.SDK_INT > 23) {
            if (binding.playerView != null) {
                binding.playerView.onPause();
            }

            releasePlayer();
        }
    }

    @Override
    protected void onDestroy() {
        // Above API 23 onPause never releases; onStop frees the player and this covers the rest.
        releasePlayer();
        super.onDestroy();
    }
}
