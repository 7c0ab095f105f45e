/*
 * Lets the user pick a start and end time, each through a date dialog followed by a time dialog.
 * It then fetches a recording of the selected camera for that window through CameraViewModel and
 * plays the returned URL in an ExoPlayer in the layout's player view. The playUrl field links the
 * two halves: initializePlayer does nothing while it is empty, and a successful load releases any
 * player and builds a new one. Lifecycle callbacks create and release the player, in onStart and
 * onStop above API 23 and in onResume and onPause otherwise. A timer started with the first player
 * logs duration and position each second until onDestroy.
 */
package com.calronix.round_ai.view.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Util;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.databinding.FragmentRecordBackBinding;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.view.common.CommonFragment;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class RecordBackFragment extends CommonFragment {
    /**
     * Request codes passed through datePicker to timePicker; they choose which text field receives
     * the picked time.
     */
    private final int SELECT_START_TIME = 10;
    private final int SELECT_END_TIME = 11;
    private FragmentRecordBackBinding binding;


    private CameraViewModel cameraViewModel;
    /**
     * Used to parse the text fields on load. Its pattern matches the strings timePicker writes, so
     * picked values parse into epoch milliseconds in the device's default time zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private TimerTask timerTask;
    /**
     * A TimerTask can be scheduled only once, so timerScheduled guards the single schedule call in
     * initializePlayer.
     */
    private Timer timer = new Timer();
    private boolean timerScheduled = false;
    private SimpleExoPlayer player;
    private MediaSource mediaSource;
    /**
     * URL of the current recording. It stays empty until a load succeeds, and while empty it keeps
     * initializePlayer from building a player.
     */
    private String playUrl = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment shares the CameraViewModel instance with
        // anything else using that activity's scope.
        cameraViewModel = ViewModelProviders.of(getActivity(), vmfFactory).get(CameraViewModel.class);

        // Runs on the timer's background thread and posts to the main looper, so the player is
        // read on the thread that creates and releases it. A null player, as between release and
        // rebuild, logs zeros.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(() -> {
                    long duration = player == null ? 0 : player.getDuration();
                    long position = player == null ? 0 : player.getCurrentPosition();
                    Logger.d(getClass(), "runnable run,duration:" + duration + ",position:" + position);
                });
            }
        };

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FragmentRecordBackBinding) DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.fragment_record_back, container, false);
        binding.rvRecord.setHasFixedSize(true);
        binding.rvRecord.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvRecord.setLayoutManager(linearLayoutManager);

        binding.btnSelectStartTime.setOnClickListener(v -> datePicker(SELECT_START_TIME));
        binding.btnSelectEndTime.setOnClickListener(v -> datePicker(SELECT_END_TIME));
        // Loads only when both fields hold text. A text that does not match sdf's pattern throws
        // ParseException, which is printed and the load skipped.
        binding.btnLoad.setOnClickListener(v -> {
            String startTime = binding.etStartTime.getText().toString();
            String endTime = binding.etEndTime.getText().toString();
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                try {
                    Date dateStart = sdf.parse(startTime);
                    long longStart = dateStart.getTime();

                    Date dateEnd = sdf.parse(endTime);
                    long longEnd = dateEnd.getTime();
                    // Plays the recording of the chosen window; a player of an earlier window is
                    // released first.
                    cameraViewModel.getRecordStream(getActivity(), userViewModel.getUser().getValue().getUser_id(),
                            cameraViewModel.getSelectedCamera().getId(), longStart, longEnd, response -> {
                        // On any other status, the current player and URL stay as they were.
                        // Release must come first because initializePlayer returns at once while a
                        // player exists. If the body yields an empty URL, the old player is
                        // released and none is built.
                        if (response.getStatus() == MyResponse.STATE_OK) {
                            playUrl = response.getBody().optString("recorded_stream_url");
                            releasePlayer();
                            initializePlayer();
                        }
                    });
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Opens a date dialog preset to today and, once a date is set, chains to timePicker with it as
     * yyyy-MM-dd. The dialog's month is zero-based, so month1 0 and dayOfMonth 5 become 01-05.
     */
    private void datePicker(int selectType) {//选择日期
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year1, month1, dayOfMonth) -> {
            String date = year1 + "-" + String.format("%02d", month1 + 1) + "-" + String.format("%02d", dayOfMonth);
            timePicker(selectType, date);
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Opens a time dialog preset to now in 12-hour display, but hourOfDay is still 0 to 23. So
     * 3:07 PM is written as 15:07 and the full text matches sdf. A selectType other than the two
     * codes writes nothing.
     */
    private void timePicker(int selectType, String date) {//选择时间
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), (view, hourOfDay, minute1) -> {
            String time = date + " " + String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute1);
            switch (selectType) {
                case SELECT_START_TIME: {
                    binding.etStartTime.setText(time);
                    break;
                }
                case SELECT_END_TIME: {
                    binding.etEndTime.setText(time);
                    break;
                }
            }
        }, hour, minute, false);
        timePickerDialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 the player lives from onStart to onStop, matching the checks in onPause and
        // onStop; the view is resumed alongside it.
        if (Util.SDK_INT > 23) {
            initializePlayer();
            if (binding.playerView != null) {
                binding.playerView.onResume();
            }
        }
    }

    @Override
    public void onResume() {
        Logger.d(getClass(), "onResume");
        super.onResume();
        // Builds the player here on API 23 and lower, and on newer APIs retries when onStart left
        // it null. With no URL yet, only the view is resumed.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
            if (binding.playerView != null) {
                binding.playerView.onResume();
            }
        }
    }

    public void getRecordData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", userViewModel.getUser().getValue().getUser_id());
        map.put("date", sdf.format(new Date()));
    }

    @Override
    public void onPause() {
        super.onPause();
        // API 23 and lower release on pause. Newer APIs wait for onStop, so playback continues
        // while the fragment is paused but not yet stopped.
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
        if (Util.SDK_INT > 23) {
            if (binding.playerView != null) {
                binding.playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        // A cancelled Timer accepts no further schedules, so cancelling is left to destruction; it
        // ends the logging task.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();

    }

    private void initializePlayer() {
        // Does nothing unless the fragment is attached, marked visible, holds no player and has a
        // URL, so repeated lifecycle calls never build a second player.
        if (getContext() != null && getUserVisibleHint() && player == null && !TextUtils.isEmpty(playUrl)) {
            mediaSource = app.buildMediaSource(Uri.parse(playUrl), null, userViewModel.getUser().getValue(), cameraViewModel.getSelectedCamera().getId());
            DefaultTrackSelector trackSelector = new DefaultTrackSelector();

            // EXTENSION_RENDERER_MODE_ON lets the factory also use extension decoders when they
            // are present.
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(getContext(), DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
            SurfaceView surfaceView = new SurfaceView(getActivity());
            player = new SimpleExoPlayer.Builder(getContext(), renderersFactory).setTrackSelector(trackSelector).build();
            // Every callback here only logs; none changes playback.
            player.addListener(new Player.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                    Logger.d(getClass(), "timeline " + timeline.toString() + " : manifest " + manifest + " : reason " + reason);
                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                    Logger.d(getClass(), "trackGroups " + trackGroups.toString() + " : trackSelections " + trackSelections.toString());
                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                    Logger.d(getClass(), "isLoading " + isLoading);
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {
                    Logger.d(getClass(), "" + repeatMode);
                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                    Logger.d(getClass(), "" + shuffleModeEnabled);
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    Logger.d(getClass(), error.getLocalizedMessage());
                }

                @Override
                public void onPositionDiscontinuity(int reason) {
                    Logger.d(getClass(), "" + reason);
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                    Logger.d(getClass(), "" + playbackParameters.toString());
                }

                @Override
                public void onSeekProcessed() {
                    Logger.d(getClass(), "onSeekProcessed()");
                }

            });
            // The view is bound before prepare. playWhenReady true starts playback once enough is
            // buffered, and prepare's two false flags keep the position and state instead of
            // resetting them.
            binding.playerView.setPlayer(player);
            player.setPlayWhenReady(true);
            player.prepare(mediaSource, false, false);

            // Scheduled with the first player only, with no delay and a 1000 ms period. Later
            // players reuse the running task, which reads the player field on each tick.
            if (!timerScheduled) {
                timer.schedule(timerTask, 0, 1000);
                timerScheduled = true;
            }
        }

    }

    /**
     * Does nothing when no player exists. Clearing the fields lets the next initializePlayer build
     * a fresh player, and the timer logs zeros meanwhile.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            mediaSource = null;
        }
    }

    /**
     * Only forwards to the superclass. initializePlayer reads this hint, but changing it does not
     * by itself build or release a player.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
