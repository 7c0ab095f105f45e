/*
 * Plays a camera's live stream in a spherical video view and gates playback on network type and a
 * free-viewing quota. onCreateView asks for the stream URL and builds mediaSource, then calls
 * resumePlayer. resumePlayer decides whether to play, show a free-use dialog or refuse.
 * pausePlayer releases the player completely, so each resume builds a fresh one through
 * initializePlayer. mediaSource, isFree, flagFreePlay, timer and the inherited dialog are shared
 * across these paths. Confirming a free session starts a three-minute Hourglass whose finish stops
 * playback and offers the next session, or ends the quota.
 */
package com.calronix.round_ai.view.fragment;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLException;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.ankushgrover.hourglass.Hourglass;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoListener;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.api.TransparentProgressDialog;
import com.calronix.round_ai.api.etc.camera.SendAmrTask;
import com.calronix.round_ai.databinding.FragmentExoLiveBinding;
import com.calronix.round_ai.event.NetworkMobileEvent;
import com.calronix.round_ai.utils.DateUtils;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.Network;
import com.calronix.round_ai.view.common.CommonFragment;
import com.calronix.round_ai.view.custom.exoplayer.SphericalGLSurfaceView;
import com.calronix.round_ai.view.dialog.FreeInfoDialog;
import com.calronix.round_ai.viewmodel.CameraViewModel;
import com.calronix.round_ai.viewmodel.StorageViewModel;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.IntBuffer;
import java.util.Date;
import java.util.Locale;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class ExoLiveFragment extends CommonFragment {

    /**
     * Null whenever playback is stopped. pausePlayer releases and clears it, and initializePlayer
     * only builds a new one while it is null.
     */
    private SimpleExoPlayer player;
    /**
     * Stays null until the live-stream request succeeds with a non-empty URL; resumePlayer refuses
     * to play while it is null.
     */
    private MediaSource mediaSource;
    private FragmentExoLiveBinding binding;
    private CameraViewModel cameraViewModel;
    private StorageViewModel storageViewModel;
    /**
     * 3 * 60 * 1000 = 180000 ms, the length of one confirmed free session passed to Hourglass.
     */
    private final int FREE_TIME = 3 * 60 * 1000;
    /**
     * Copied from the selected camera. When true, playback needs a confirmed free session first.
     */
    private boolean isFree = false;
    /**
     * True only while a confirmed free session is running. It is set by the dialogs' confirm
     * buttons and cleared on a new stream, a camera free-status change or timer finish. While it
     * is true, resumePlayer skips the free dialogs.
     */
    private boolean flagFreePlay = false;
    private TransparentProgressDialog progressDialog;
    /**
     * Null until the first free session starts. pausePlayer pauses it, and the player listener
     * resumes it once video is playing again.
     */
    private Hourglass timer;
    private Locale locale;

    /**
     * Holds the latest SendAmrTask so sendAmr can pass the previous one to killTask before
     * starting another.
     */
    private AsyncTask amrTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(getClass(), "ExoLiveFragment onCreate");
        // Both view models come from the activity, so this fragment reads the same selected camera
        // as other screens using that activity.
        storageViewModel = ViewModelProviders.of(getActivity(), vmfFactory)
                .get(StorageViewModel.class);
        cameraViewModel = ViewModelProviders.of(getActivity(), vmfFactory)
                .get(CameraViewModel.class);
        progressDialog = new TransparentProgressDialog(getActivity(), R.drawable.loading, "Live Loading...");
        progressDialog.setCancelable(false);
        // Pairs with the unregister in onDestroy; onNetworkMobileEvent receives events only
        // between the two.
        EventBus.getDefault().register(this);
    }

    private ImageButton orientationBtn;
    private ImageButton quarterBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_exo_live, container, false);
        orientationBtn = binding.playerView.findViewById(R.id.imgbtn_ori);
        quarterBtn = binding.playerView.findViewById(R.id.imgbtn_quarter);

        binding.playerView.setAngle(cameraViewModel.getSelectedCamera().getLocationToAngle());
        // Each touch-up stores the last view angle under the selected camera's id.
        binding.playerView.setTouchUpEventListener((event, x, y) -> app.setLastLiveViewAngle(cameraViewModel.getSelectedCamera().getId(), x, y));

        orientationBtn.setOnClickListener(view -> {

            // Flips between portrait and landscape; any other orientation value leaves the request
            // unchanged. The layout change itself happens in onConfigurationChanged.
            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
            }

        });
        quarterBtn.setOnClickListener(view -> {
            binding.playerView.changeMode();
        });
        binding.btnSnapshot.setOnClickListener(v -> {
            // Only a READY player has a frame to copy; any other state shows the not-playing
            // toast.
            if (player != null && player.getPlaybackState() == Player.STATE_READY) {
                // The thread's looper receives the PixelCopy callback. On the pre-N path nothing
                // uses it, so it is quit at once.
                HandlerThread thread = new HandlerThread("PixelCopier");
                thread.start();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    final Bitmap bitmap = Bitmap.createBitmap(binding.playerView.getWidth(), binding.playerView.getHeight(), Bitmap.Config.ARGB_8888);
                    // Assumes the player's video surface is a SurfaceView on API 24 and above.
                    PixelCopy.request((SurfaceView) binding.playerView.getVideoSurfaceView(), bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                        @Override
                        public void onPixelCopyFinished(int copyResult) {
                            thread.quitSafely();
                            // The thread ends here, so its dialogs and toasts go to the UI thread.
                            getActivity().runOnUiThread(() -> {
                                // Failure codes outside the three listed show no message.
                                if (copyResult == PixelCopy.SUCCESS) {
                                    saveSnapshot(bitmap);
                                } else if (copyResult == PixelCopy.ERROR_DESTINATION_INVALID
                                        || copyResult == PixelCopy.ERROR_TIMEOUT
                                        || copyResult == PixelCopy.ERROR_SOURCE_NO_DATA) {
                                    Toasty.error(getActivity(), ExoLiveFragment.this.getString(R.string.save_failed)).show();
                                }
                            });
                        }
                    }, new Handler(thread.getLooper()));
                } else {
                    thread.quit();
                    binding.playerView.getVideoSurfaceView().setDrawingCacheEnabled(true);
                    binding.playerView.getVideoSurfaceView().buildDrawingCache(true);
                    // Below API 24 the surface is assumed to be a SphericalGLSurfaceView so the
                    // frame can be read with GL.
                    SphericalGLSurfaceView view = (SphericalGLSurfaceView) binding.playerView.getVideoSurfaceView();
                    // queueEvent runs on the view's GL thread, where the renderer's EGL context is
                    // current, so eglGetCurrentContext and glReadPixels act on that surface.
                    view.queueEvent(() -> {
                        EGL10 egl = (EGL10) EGLContext.getEGL();
                        GL10 gl = (GL10) egl.eglGetCurrentContext().getGL();
                        // Null on a GLException, which saveSnapshot turns into the save_failed
                        // toast.
                        Bitmap snapshotBitmap = createBitmapFromGLSurface(0, 0, view.getWidth(), view.getHeight(), gl);
                        getActivity().runOnUiThread(() -> {
                            saveSnapshot(snapshotBitmap);
                        });
                    });
                }
            } else {
                Toasty.info(getActivity(), getString(R.string.the_video_is_not_playing)).show();
            }
        });

        // Requests the stream for the current user and selected camera. On success with a URL it
        // builds mediaSource, copies the camera's free flag, clears any free session and tries to
        // play. An empty URL, a JSON error or a non-OK status only shows a toast.
        cameraViewModel.getLiveStream(getActivity(), userViewModel.getUser().getValue().getUser_id(), cameraViewModel.getSelectedCamera().getId(), (response) -> {
            if (response.getStatus() == MyResponse.STATE_OK) {
                try {
                    String liveStreamUrl = response.getBody().getString("live_stream_url");
                    if (!TextUtils.isEmpty(liveStreamUrl)) {
                        mediaSource = app.buildMediaSource(Uri.parse(liveStreamUrl), null, userViewModel.getUser().getValue(), cameraViewModel.getSelectedCamera().getId());
                        isFree = cameraViewModel.getSelectedCamera().isFree();
                        flagFreePlay = false;
                        resumePlayer();
                    } else {
                        Toasty.error(activity, getString(R.string.can_not_connect_to_server)).show();
                    }
                } catch (JSONException e) {
                    Toasty.error(activity, e.getMessage()).show();
                }
            } else {
                Toasty.error(activity, response.getMsg()).show();
            }
        });
        // Runs whenever the selected camera data changes. The angle is always reapplied, but
        // playback restarts only when the fragment is visible, a stream is built and the free
        // status actually changed. For example, a switch from free to not free sets isFree false
        // and plays without a dialog.
        cameraViewModel.getSelectedCameraData().observe(getViewLifecycleOwner(), data -> {

            binding.playerView.setAngle(cameraViewModel.getSelectedCamera().getLocationToAngle());

            if (!(getUserVisibleHint()) || mediaSource == null || ExoLiveFragment.this.isFree == data.isFree()) {
                return;
            }
            ExoLiveFragment.this.isFree = data.isFree();
            flagFreePlay = false;

            resumePlayer();
        });
        // Applies the size and icon for the current orientation once, since onConfigurationChanged
        // otherwise runs only on later changes.
        onConfigurationChanged(getResources().getConfiguration());

        return binding.getRoot();
    }

    /**
     * Uploads the file through SendAmrTask with rawVideoFileName as the task argument, replacing
     * any earlier task.
     */
    private void sendAmr(File file, String rawVideoFileName) {

        Logger.d("amrtest", "arm api call");
        killTask(amrTask);
        // THREAD_POOL_EXECUTOR lets this task run in parallel instead of queuing behind other
        // AsyncTasks on the serial default.
        amrTask = new SendAmrTask((status, msg, res) -> {

            // STATE_OK is success and 999 is shown as a connection failure. Any other status shows
            // the task's own message.
            if (status == MyResponse.STATE_OK) {
                Toasty.info(activity, getString(R.string.success)).show();
            } else if (status == 999) {
                Toasty.error(getActivity(), getString(R.string.can_not_connect_to_server)).show();
            } else {
                Toasty.error(getActivity(), msg).show();
            }
            // The file is deleted whatever the status, once the callback has shown its message.
            if (null != file && file.exists()) {
                file.delete();
            }
        }, getContext(), file).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, rawVideoFileName);
    }

    // Reads the GL frame as RGBA, swaps red and blue for ARGB and flips it vertically.
    private Bitmap createBitmapFromGLSurface(int x, int y, int w, int h, GL10 gl) {
        // One array takes the raw rows from GL; the other receives the converted, flipped rows for
        // the Bitmap.
        int bitmapBuffer[] = new int[w * h];
        int bitmapSource[] = new int[w * h];
        IntBuffer intBuffer = IntBuffer.wrap(bitmapBuffer);
        intBuffer.position(0);
        int offset1, offset2;
        try {
            gl.glReadPixels(x, y, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, intBuffer);
            int i, j;
            for (i = 0; i < h; i++) {
                offset1 = i * w;
                // GL rows start at the bottom and Bitmap rows at the top, so row i goes to row h -
                // i - 1. With h = 480, row 0 lands at row 479.
                offset2 = (h - i - 1) * w;
                for (j = 0; j < w; j++) {
                    int texturePixel = bitmapBuffer[offset1 + j];
                    // Example: a read value of 0xFF0000FF gives blue = 0x00 and red = 0x00FF0000.
                    // The result is 0xFF000000 | 0x00FF0000 | 0x00 = 0xFFFF0000, which is opaque
                    // red in ARGB.
                    int blue = (texturePixel >> 16) & 0xff;
                    int red = (texturePixel << 16) & 0x00ff0000;
                    int pixel = (texturePixel & 0xff00ff00) | red | blue;
                    bitmapSource[offset2 + j] = pixel;
                }
            }
        } catch (GLException e) {
            Logger.e("createBitmapFromGLSurface", "createBitmapFromGLSurface: " + e.getMessage(), e);
            // A GL failure yields null instead of a partial image.
            return null;
        }
        return Bitmap.createBitmap(bitmapSource, w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void initText() {

        // onCurrentTime uses this locale to format the clock text.
        locale = new Locale(userViewModel.getLanguage());

        binding.tvLive.setText(R.string.live);
        binding.btnSnapshot.setText(R.string.snapshot);
    }

    @Override
    public void onResume() {

        Logger.d(getClass(), "ExoLiveFragment onResume");
        // Each resume re-checks visibility, network and free quota, because the player was
        // released on pause.
        resumePlayer();
        super.onResume();
    }

    @Override
    public void onPause() {

        Logger.d(getClass(), "ExoLiveFragment onPause");

        // Releases the player, dialogs and timer progress, so no stream is held while the fragment
        // is paused.
        pausePlayer();

        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Logger.d(getClass(), "ExoLiveFragment setUserVisibleHint:" + isVisibleToUser);

        // This can run before the view or stream exists. In that case resumePlayer returns false
        // through its context and mediaSource checks, and pausePlayer skips the null binding.
        if (isVisibleToUser) {
            resumePlayer();
        } else {
            pausePlayer();
        }
    }

    @Override
    public void onDestroy() {

        Logger.d(getClass(), "ExoLiveFragment onDestroy");

        // Matches the register in onCreate so no further network events reach this fragment.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void onCurrentTime(Date currentTime) {

        if (binding != null) {
            // The formatted text is upper-cased, so the day abbreviation from the locale shows in
            // capitals.
            binding.tvDate.setText(DateUtils.conventTimeByFormat(currentTime.getTime(), "MM.dd(E) HH:mm:ss", locale).toUpperCase());
        }

        super.onCurrentTime(currentTime);
    }

    public void showFreeCompleteDialog() {

        // Stops playback first, because pausePlayer would dismiss a dialog shown before it.
        pausePlayer();

        // dialog is shared with the other free dialogs and with resumePlayer and pausePlayer; any
        // open one is cancelled before it is replaced.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        FreeInfoDialog dialog = new FreeInfoDialog(activity);
        dialog.setTitle(getString(R.string.free_user_guide));
        // Both counts are fixed at 10, the limit checked in resumePlayer and onTimerFinish.
        dialog.setInfo(getString(R.string.free_user_guide_info_number_of_connections, "10", "10"));
        dialog.setContent(getString(R.string.free_user_guide_content_access_complete));
        dialog.setConfirmOnClickLisener(fInfoDialog -> {

            fInfoDialog.dismiss();

        });
        // Only the confirm button is shown, and it just dismisses, so playback stays stopped.
        dialog.getBtnCancel().setVisibility(View.GONE);
        this.dialog = dialog;

        this.dialog.show();

    }

    /**
     * Shown when a free session ends with fewer than 10 sessions used. Confirming counts a new
     * session, marks it active and plays. It then calls startTimer on the existing Hourglass
     * rather than building a new one.
     */
    public void showFreeInfoDialog(int freeCount) {

        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        FreeInfoDialog dialog = new FreeInfoDialog(activity);
        dialog.setTitle(getString(R.string.free_user_guide));
        dialog.setInfo(getString(R.string.free_user_guide_info_number_of_connections, freeCount + "", "10"));
        dialog.setContent(getString(R.string.free_user_guide_content_additional_connections));
        dialog.setCancelOnClickLisener(fInfoDialog -> {
            fInfoDialog.dismiss();
        });
        dialog.setConfirmOnClickLisener(fInfoDialog -> {

            // The count goes up before resuming, so the next limit check includes this session.
            app.addFreeCount();
            fInfoDialog.dismiss();

            flagFreePlay = true;

            // resumePlayer is true only once initializePlayer has run. If playback is blocked, for
            // example on mobile data, the timer does not start.
            if (resumePlayer()) {
                timer.startTimer();
            }
        });
        this.dialog = dialog;
        this.dialog.show();
    }

    /**
     * Shown for a free camera when no session is active. Confirming counts the session and, if
     * playback starts, creates a fresh timer.
     */
    public void showFreeStartDialog(int freeCount) {

        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        FreeInfoDialog dialog = new FreeInfoDialog(activity);
        dialog.setTitle(getString(R.string.free_user_guide));
        dialog.setInfo(getString(R.string.free_user_guide_info_number_of_connections, freeCount + "", "10"));
        dialog.setContent(getString(R.string.free_user_guide_content_access_camera));
        dialog.setCancelOnClickLisener(fInfoDialog -> {
            fInfoDialog.dismiss();
        });
        dialog.setConfirmOnClickLisener(fInfoDialog -> {


            app.addFreeCount();
            fInfoDialog.dismiss();

            flagFreePlay = true;
            if (resumePlayer()) {
                startTimer();
            }

        });
        this.dialog = dialog;
        this.dialog.show();
    }

    /**
     * Replaces timer with a new 180000 ms countdown ticking every 1000 ms; ticks do nothing. On
     * finish it stops playback, ends the session and offers the next one. With 10 or more sessions
     * used, it shows the complete dialog instead.
     */
    public void startTimer() {
        timer = new Hourglass(FREE_TIME, 1000) {

            @Override
            public void onTimerTick(long timeRemaining) {

            }

            @Override
            public void onTimerFinish() {

                pausePlayer();

                flagFreePlay = false;

                int userFreeCount = app.getFreeCount();
                // Example: a count of 10 shows the complete dialog, while a count of 7 offers
                // another session showing 7.
                if (userFreeCount >= 10) {
                    showFreeCompleteDialog();
                } else {
                    showFreeInfoDialog(userFreeCount);
                }
            }
        };
        timer.startTimer();
    }


    public void saveSnapshot(Bitmap bitmap) {

        // A null bitmap from the GL path or an empty one shows save_failed without asking.
        if (null != bitmap && bitmap.getByteCount() > 0) {
            try {

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Compresses to lossless PNG in memory; the quality value 100 has no effect on
                // PNG.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

                try {
                    stream.flush();
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The bitmap is recycled once its bytes are in the stream, so it must not be used
                // after this line.
                bitmap.recycle();

                byte[] snapshotBytes = stream.toByteArray();

                // If the PNG is larger than the free internal memory reported, only a storage-full
                // notice is shown and nothing is saved.
                if (snapshotBytes.length > getFreeInternalMemory()) {

                    createNormalDialog(R.string.storage_space_full_confirm, R.string.confirm, dialog -> {
                        dialog.dismiss();
                    }).show();

                } else {

                    createNormalDialog(R.string.snapshot_save, R.string.do_you_want_to_save_the_snapshot, R.string.cancel, dialog -> {
                        dialog.dismiss();
                    }, R.string.save, dialog -> {
                        dialog.dismiss();
                        // The bytes are stored only when the user presses Save; Cancel discards
                        // them.
                        storageViewModel.insertStorageSnapshot(getActivity(), snapshotBytes);
                    }).show();
                }

            } catch (Exception e) {
                Toasty.error(getActivity(), getString(R.string.save_failed)).show();
            }
        } else {
            Toasty.error(getActivity(), getString(R.string.save_failed)).show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Before the view exists there is nothing to resize, so the call only reaches super.
        if (this.binding != null) {
            int orientation = newConfig.orientation;
            ViewGroup.LayoutParams params = this.binding.playerView.getLayoutParams();
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT: {
                    orientationBtn.setImageResource(R.drawable.play_expansion);
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = 0;
                }
                break;
                case Configuration.ORIENTATION_LANDSCAPE: {
                    orientationBtn.setImageResource(R.drawable.play_reduction);
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                break;
            }
            Logger.d(getClass(), "onConfigurationChanged");
            this.binding.playerView.setLayoutParams(params);
            this.binding.playerView.invalidate();
        }
    }

    /**
     * Returns true only when the player was initialized or already existed. It returns false when
     * it paused, showed a free dialog or refused on mobile data. Callers use the result to decide
     * whether to start the free timer.
     */
    public boolean resumePlayer() {

        Logger.d(getClass(), "ExoLiveFragment play : flagPlay:" + flagFreePlay + ", isVisibleToUser:" + isVisibleToUser() + "isFree:" + isFree);
        // Closing any open dialog first means a free dialog shown below always replaces an earlier
        // one.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }
        // Without a context, a built stream or visibility, everything is released and nothing
        // plays.
        if (getContext() == null || mediaSource == null || !isVisibleToUser()) {
            pausePlayer();
            return false;
        }

        if (null != binding) {
            binding.playerView.onResume();
        }

        // Playback is allowed when the user's cellular setting permits it, or when the device is
        // not on a mobile connection. Otherwise the player is released and a notice is shown.
        if (userViewModel.getCellular().getValue() || !Network.isMobileConnected(activity)) {
            // A free camera without an active session shows a start or complete dialog instead of
            // playing. The confirm button calls back here with flagFreePlay set.
            if (isFree && !flagFreePlay) {
                int userFreeCount = app.getFreeCount();
                if (userFreeCount >= 10) {
                    showFreeCompleteDialog();
                } else {
                    showFreeStartDialog(userFreeCount);
                }
                return false;
            }
            // initializePlayer does nothing if a player already exists, and the result is still
            // true.
            initializePlayer();
            return true;
        } else {
            if (this.player != null) {
                pausePlayer();
            }

            Toasty.info(activity, getString(R.string.camera_video_cannot_be_played_in_lte_environment)).show();
        }
        return false;
    }

    /**
     * Clears the loading and free dialogs, pauses the free timer, releases the player and detaches
     * it from the view. The next resume therefore starts the live stream over.
     */
    private void pausePlayer() {

        if (this.progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

        if (this.timer != null) {
            // pauseTimer keeps the remaining time; onIsPlayingChanged resumes it, so free time
            // counts only while video plays.
            this.timer.pauseTimer();
        }

        if (this.player != null) {
            this.player.release();
            this.player = null;
        }

        if (binding != null) {
            binding.playerView.onPause();
            binding.playerView.setPlayer(null);
        }
    }

    /**
     * Builds a player with adaptive track selection and the app's renderers only when none exists.
     * It attaches listeners for loading, errors and the first frame, then starts the stream.
     */
    private void initializePlayer() {

        Logger.d(getClass(), "ExoLiveFragment initializePlayer:" + (this.player == null ? "" : this.player.getPlaybackState()));

        if (this.player == null) {

            Logger.d(getClass(), "ExoLiveFragment initializePlayer  player is null");

            ExoTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(this.activity, trackSelectionFactory);
            RenderersFactory renderersFactory = app.buildRenderersFactory(false);

            this.player = new SimpleExoPlayer.Builder(this.activity, renderersFactory).setTrackSelector(defaultTrackSelector).build();
            this.player.addListener(new Player.EventListener() {

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {

                    // Only a paused timer is resumed, so a running or absent timer is left alone.
                    if (isPlaying && timer != null && timer.isPaused()) {
                        timer.resumeTimer();
                    }
                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public void onSeekProcessed() {

                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }

                @Override
                public void onPositionDiscontinuity(int reason) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // The loading dialog is shown while buffering.
                    // It is hidden once ready with playWhenReady true.
                    if (playbackState == Player.STATE_BUFFERING) {
                        if (progressDialog != null && !progressDialog.isShowing())
                            progressDialog.show();
                    } else if (playbackState == Player.STATE_READY && playWhenReady) {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    String errorString = null;
                    if (error.type == ExoPlaybackException.TYPE_RENDERER) {
                        Exception cause = error.getRendererException();
                        if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                            // Special case for decoder initialization failures.
                            MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause;
                            // A null codec info means no decoder was selected at all, as opposed
                            // to one that failed to start.
                            if (decoderInitializationException.codecInfo == null) {
                                if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                                    errorString = getString(R.string.error_querying_decoders);
                                } else if (decoderInitializationException.secureDecoderRequired) {
                                    errorString =
                                            getString(
                                                    R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                                } else {
                                    errorString =
                                            getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                                }
                            } else {
                                errorString =
                                        getString(
                                                R.string.error_instantiating_decoder,
                                                decoderInitializationException.codecInfo.name);
                            }
                        }
                    }
                    // Reads the cause's message to look for that text.
                    String exceptionMessage = error.getCause().getMessage();
                    if (exceptionMessage != null && exceptionMessage.contains("Input does not start")) {
                        errorString = getString(R.string.there_are_no_media_sources);
                    }

                    if (errorString != null) {
                        Toasty.error(getActivity(), errorString).show();
                    }
                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }
            });
            this.player.addVideoListener(new VideoListener() {

                @Override
                public void onRenderedFirstFrame() {
                    // Hides the playback controls once the first frame renders, leaving the video
                    // unobstructed.
                    binding.playerView.hideController();
                }
            });
            binding.playerView.setPlayer(this.player);
            // playWhenReady is set before prepare so playback begins as soon as the stream
            // buffers. Both prepare flags are false, so position and state are not reset.
            this.player.setPlayWhenReady(true);
            this.player.prepare(mediaSource, false, false);
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so resumePlayer can touch views and
     * dialogs. Each network change re-runs the mobile-data check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkMobileEvent(NetworkMobileEvent onCheckNetworkEvent) {
        Logger.d(getClass(), "onNetworkMobileEvent");
        resumePlayer();
    }
}
