/*
 * Shows a live camera stream in an ExoPlayer view inside a data-bound fragment. onCreateView asks
 * the activity-scoped CameraViewModel for the selected camera's stream URL, stores it in playUrl
 * on success and tries to start playback. The lifecycle callbacks split by API level: above 23 the
 * player lives from onStart to onStop, at 23 or below from onResume to onPause. initializePlayer
 * does nothing without a context, while hidden, when a player already exists or while the URL is
 * empty, so both the network callback and the lifecycle callbacks can call it. releasePlayer
 * clears player and mediaSource so the next start builds both again.
 */
package com.calronix.round_ai.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.databinding.FragmentExoLiveBinding;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.view.common.CommonFragment;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import java.io.IOException;

/**
 * The inherited members app, userViewModel and vmfFactory come from CommonFragment, and this class
 * relies on all three.
 */
public class ExoLiveFragmentBackUp extends CommonFragment {
    /**
     * Set in onCreateView; every lifecycle callback reads binding.playerView, so none of them may
     * run before the view is created.
     */
    private FragmentExoLiveBinding binding;
    /**
     * A null value means no active player; initializePlayer and releasePlayer both test this
     * field.
     */
    private SimpleExoPlayer player;
    /**
     * Kept as a field because onTracksChanged reads its current mapped track info after the player
     * is built.
     */
    private DefaultTrackSelector trackSelector;
    private CameraViewModel cameraViewModel;
    private MediaSource mediaSource;
    /**
     * Starts empty so that initializePlayer skips all work until the server answers with a URL.
     */
    private String playUrl = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.d(getClass(), "lifecycle onCreate");
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment shares the same CameraViewModel, and with it
        // the selected camera, with other fragments of that activity.
        cameraViewModel = ViewModelProviders.of(getActivity(), vmfFactory).get(CameraViewModel.class);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater rather than the parameter; attachToParent is
        // false because the fragment system adds the returned root itself.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_exo_live, container, false);
        // The stream URL comes from the server, as in ExoLiveFragment; the player is built once it
        // is set.
        cameraViewModel.getLiveStream(getActivity(), userViewModel.getUser().getValue().getUser_id(), cameraViewModel.getSelectedCamera().getId(), response -> {
            // Any status other than STATE_OK leaves playUrl unchanged, so no player is ever built
            // from a failed request.
            if (response.getStatus() == MyResponse.STATE_OK) {
                // optString yields an empty string when the key is missing, and initializePlayer
                // then rejects it through TextUtils.isEmpty.
                playUrl = response.getBody().optString("live_stream_url");
                // If the answer arrives while the fragment is hidden or detached, this call
                // returns early and the next onStart or onResume retries with the stored URL.
                initializePlayer();
            }
        });
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        Logger.d(getClass(), "lifecycle onStart");
        super.onStart();
        // API 24 and later support multi-window, where a fragment can be visible while paused, so
        // there the player lives from onStart to onStop instead of onResume to onPause.
        if (Util.SDK_INT > 23) {
            initializePlayer();
            if (binding.playerView != null) {
                binding.playerView.onResume();
            }
        }
    }

    @Override
    public void onResume() {
        Logger.d(getClass(), "lifecycle onResume");
        super.onResume();
        // At API 23 and below this is the only place the player is created; on later APIs the null
        // check retries when onStart returned without a player, for example before the URL arrived
        // and it later did.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
            if (binding.playerView != null) {
                binding.playerView.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        Logger.d(getClass(), "lifecycle onPause");
        super.onPause();
        // Mirrors onResume: the old-API path releases here so playback stops as soon as the
        // fragment pauses.
        if (Util.SDK_INT <= 23) {
            if (binding.playerView != null) {
                binding.playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        Logger.d(getClass(), "lifecycle onStop");

        super.onStop();
        // Mirrors onStart: on newer APIs the player keeps running while paused and is released
        // only once the fragment is no longer visible.
        if (Util.SDK_INT > 23) {
            if (binding.playerView != null) {
                binding.playerView.onPause();
            }
            releasePlayer();
        }
    }


    private void initializePlayer() {
        // getUserVisibleHint keeps a page that is not shown, such as an off-screen page in a
        // pager, from opening a stream.
        if (getContext() == null || !getUserVisibleHint()) {
            return;
        }

        // Stops a second player from being built when the network callback and a lifecycle
        // callback both reach this method.
        if (player != null) {
            return;
        }

        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        Logger.d(getClass(), "initializePlayer playUrl:" + playUrl);
        // The query parameter live=1 is appended to the server URL, so a path ending in /stream
        // becomes /stream?live=1; the current user and camera id are passed on to the app's source
        // builder.
        mediaSource = app.buildMediaSource(Uri.parse(playUrl + "?live=1"), null, userViewModel.getUser().getValue(), cameraViewModel.getSelectedCamera().getId());

        // The Handler is bound to the calling thread's looper, the main thread here, and listener
        // events are delivered through it; its own message callback only logs and reports each
        // message as handled.
        mediaSource.addEventListener(new Handler(message -> {
            Logger.d(getClass(), "addEventListener message:" + message);
            return true;
        }), new MediaSourceEventListener() {
            @Override
            public void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
                Logger.d(getClass(), "MediaSourceEventListener onMediaPeriodCreated");

            }

            @Override
            public void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
                Logger.d(getClass(), "MediaSourceEventListener onMediaPeriodReleased");

            }

            @Override
            public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                Logger.d(getClass(), "MediaSourceEventListener onLoadStarted");

            }

            @Override
            public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                Logger.d(getClass(), "MediaSourceEventListener onLoadCompleted");

            }

            @Override
            public void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                Logger.d(getClass(), "MediaSourceEventListener onLoadCanceled");

            }

            @Override
            public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
                Logger.d(getClass(), "MediaSourceEventListener onLoadError");

            }

            @Override
            public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
                Logger.d(getClass(), "MediaSourceEventListener onReadingStarted");

            }

            @Override
            public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
                Logger.d(getClass(), "MediaSourceEventListener onUpstreamDiscarded");

            }

            @Override
            public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
                Logger.d(getClass(), "MediaSourceEventListener onDownstreamFormatChanged");

            }
        });

        // Adaptive selection switches between track variants using the bandwidth meter's estimate.
        TrackSelection.Factory factory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
        trackSelector = new DefaultTrackSelector(factory);
        LoadControl loadControl = new DefaultLoadControl();

        // ON lets extension decoders be used when present; they are placed after the built-in
        // renderers of the same type, so the built-in decoder is tried first.
        @DefaultRenderersFactory.ExtensionRendererMode int extensionRenderMode = DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON;
        // The third argument is the allowed video joining time in milliseconds, here 60 seconds.
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(getContext(), extensionRenderMode, 60000L);

        player = ExoPlayerFactory.newSimpleInstance(getContext(), renderersFactory, trackSelector, loadControl);

        // Everything in this listener only logs; onPlayerError sorts errors into short messages,
        // but nothing here retries or stops playback.
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                Logger.d(getClass(), "timeline " + timeline.toString() + " : manifest " + manifest + " : reason " + reason);
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Logger.d(getClass(), "trackGroup count " + trackGroups.length);

                // The mapped info is null until tracks have been mapped; when it exists, a track
                // type whose tracks no renderer can play is reported for video and audio.
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo != null) {
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                        Logger.d(getClass(), "unsupported video");
                    }
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                        Logger.d(getClass(), "unsupported audio");
                    }
                }

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Logger.d(getClass(), "isLoading " + isLoading);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Logger.d(getClass(), "onPlayerStateChanged/" + playWhenReady + " : " + playbackState);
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

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Logger.d(getClass(), "onPlayerError" + error.getLocalizedMessage());

                // Stays null for error types other than renderer errors, and for renderer errors
                // whose cause is not a decoder-initialization failure, so nothing extra is logged
                // for those.
                String errorString = null;
                if (error.type == ExoPlaybackException.TYPE_RENDERER) {
                    Exception cause = error.getRendererException();
                    if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                        // Special case for decoder initialization failures.
                        MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause;
                        // A null codecInfo or codec name means no decoder was chosen; the cause
                        // then tells apart a failed query of the device's decoders, content that
                        // needs a secure decoder, and no matching decoder at all.
                        if (decoderInitializationException.codecInfo == null || decoderInitializationException.codecInfo.name == null) {
                            if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                                errorString = "decoder error";
                            } else if (decoderInitializationException.secureDecoderRequired) {
                                errorString = "no secure decoder";
                            } else {
                                errorString = "no decoder";
                            }
                        } else {
                            // A decoder was found but failed to start.
                            errorString = "error init decoder";
                        }
                    }
                } else if (error.type == ExoPlaybackException.TYPE_SOURCE) {

                    IOException cause = error.getSourceException();
                    Logger.d(getClass(), "onPlayError", "e.type:" + error.type);
                    // For HTTP failures only the status code is logged; for example a 404 reply
                    // logs errorCode:404 and sets no errorString.
                    if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                        HttpDataSource.InvalidResponseCodeException invalidResponseCodeException = ((HttpDataSource.InvalidResponseCodeException) cause);
                        int errorCode = invalidResponseCodeException.responseCode;
                        Logger.d(getClass(), "onPlayError", "errorCode:" + errorCode);
                    }
                }
                if (errorString != null) {
                    Logger.d(getClass(), errorString);
                }
            }

        });

        player.addAudioListener(new AudioListener() {
            @Override
            public void onAudioSessionId(int audioSessionId) {
                Logger.d(getClass(), "onAudioSessionId:" + audioSessionId);
            }

            @Override
            public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
                Logger.d(getClass(), "onAudioAttributesChanged:" + audioAttributes.toString());
            }

            @Override
            public void onVolumeChanged(float volume) {
                Logger.d(getClass(), "onVolumeChanged:" + volume);
            }
        });
        player.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                Logger.d(getClass(), "unappliedRotationDegrees:" + unappliedRotationDegrees + ",pixelWidthHeightRatio:" + pixelWidthHeightRatio);
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
                Logger.d(getClass(), "width:" + width + ",height:" + height);

            }

            @Override
            public void onRenderedFirstFrame() {
                Logger.d(getClass(), "onRenderedFirstFrame");
            }
        });

        player.addMetadataOutput(metadata -> Logger.d(getClass(), "addMetadataOutput:" + metadata.toString()));
        // Adds the logging subclass below, which also prints track details using the same track
        // selector.
        player.addAnalyticsListener(new MyEventLogger(trackSelector));

        // The view is attached before prepare so frames have a surface to render to from the
        // start.
        binding.playerView.setPlayer(player);
        // prepare starts loading from the source; with playWhenReady set to true, playback begins
        // as soon as enough data is buffered.
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }

    /**
     * Extends ExoPlayer's EventLogger: each override writes one extra line through the app's
     * Logger and still calls super, so the base class keeps its own log output; some log before
     * the super call and some after.
     */
    private class MyEventLogger extends EventLogger {

        /**
         * The selector may be null; the base logger uses it to describe the selected tracks.
         */
        public MyEventLogger(@Nullable MappingTrackSelector trackSelector) {
            super(trackSelector);
        }

        @Override
        public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
            super.onPlayerError(eventTime, error);
            Logger.d(getClass(), "MyEventLogger onPlayerError:" + error.getMessage());
        }

        @Override
        public void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
            super.onDecoderEnabled(eventTime, trackType, decoderCounters);
            // Besides the track type, logs only the window index of the event time.
            Logger.d(getClass(), "MyEventLogger onDecoderEnabled:" + trackType + ",eventTime:" + eventTime.windowIndex);

        }

        @Override
        public void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
            super.onDecoderDisabled(eventTime, trackType, decoderCounters);
            Logger.d(getClass(), "MyEventLogger onDecoderDisabled:" + trackType);
        }

        @Override
        public void onLoadCanceled(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
            super.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);
            // Logs how many bytes had loaded before the load was canceled.
            Logger.d(getClass(), "MyEventLogger onLoadCanceled:" + loadEventInfo.bytesLoaded);
        }

        @Override
        public void onLoadError(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
            // Logs the bytes loaded before the error; the error itself is still reported by the
            // super call.
            Logger.d(getClass(), "MyEventLogger onLoadError:" + loadEventInfo.bytesLoaded);
        }

        @Override
        public void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName, long initializedTimestampMs) {
            super.onDecoderInitialized(eventTime, trackType, decoderName, initializedTimestampMs);
            Logger.d(getClass(), "MyEventLogger onDecoderInitialized:" + trackType);
        }

        @Override
        public void onLoadingChanged(EventTime eventTime, boolean isLoading) {
            Logger.d(getClass(), "MyEventLogger onLoadingChanged:");
            super.onLoadingChanged(eventTime, isLoading);
        }

        @Override
        public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int state) {
            Logger.d(getClass(), "MyEventLogger onPlayerStateChanged:" + ",playWhenReady:" + playWhenReady + ",state:" + state);
            super.onPlayerStateChanged(eventTime, playWhenReady, state);
        }

        @Override
        public void onRepeatModeChanged(EventTime eventTime, int repeatMode) {
            Logger.d(getClass(), "MyEventLogger onRepeatModeChanged:");
            super.onRepeatModeChanged(eventTime, repeatMode);
        }

        @Override
        public void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {
            Logger.d(getClass(), "MyEventLogger onShuffleModeChanged:");
            super.onShuffleModeChanged(eventTime, shuffleModeEnabled);
        }

        @Override
        public void onPositionDiscontinuity(EventTime eventTime, int reason) {
            Logger.d(getClass(), "MyEventLogger onPositionDiscontinuity:");
            super.onPositionDiscontinuity(eventTime, reason);
        }

        @Override
        public void onSeekStarted(EventTime eventTime) {
            Logger.d(getClass(), "MyEventLogger onSeekStarted:");
            super.onSeekStarted(eventTime);
        }

        @Override
        public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
            Logger.d(getClass(), "MyEventLogger onPlaybackParametersChanged:");
            super.onPlaybackParametersChanged(eventTime, playbackParameters);
        }

        @Override
        public void onTimelineChanged(EventTime eventTime, int reason) {
            Logger.d(getClass(), "MyEventLogger onTimelineChanged: ,reason:" + reason);
            super.onTimelineChanged(eventTime, reason);
        }

        @Override
        public void onTracksChanged(EventTime eventTime, TrackGroupArray ignored, TrackSelectionArray trackSelections) {
            Logger.d(getClass(), "MyEventLogger onTracksChanged: ignored size:" + ignored.length);
            super.onTracksChanged(eventTime, ignored, trackSelections);
        }

        @Override
        public void onSeekProcessed(EventTime eventTime) {
            Logger.d(getClass(), "MyEventLogger onSeekProcessed:");
            super.onSeekProcessed(eventTime);
        }

        @Override
        public void onMetadata(EventTime eventTime, Metadata metadata) {
            Logger.d(getClass(), "MyEventLogger onMetadata:");
            super.onMetadata(eventTime, metadata);
        }

        @Override
        public void onAudioSessionId(EventTime eventTime, int audioSessionId) {
            Logger.d(getClass(), "MyEventLogger onAudioSessionId:");
            super.onAudioSessionId(eventTime, audioSessionId);
        }

        @Override
        public void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format) {
            // format.codecs can be null, which string concatenation prints as the word null.
            Logger.d(getClass(), "MyEventLogger onDecoderInputFormatChanged: ,trackType:" + trackType + ",format:" + format.codecs);
            super.onDecoderInputFormatChanged(eventTime, trackType, format);
        }

        @Override
        public void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            Logger.d(getClass(), "MyEventLogger onAudioUnderrun:");
            super.onAudioUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        }

        @Override
        public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
            Logger.d(getClass(), "MyEventLogger onDroppedVideoFrames:");
            super.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs);
        }

        @Override
        public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            Logger.d(getClass(), "MyEventLogger onVideoSizeChanged:");
            super.onVideoSizeChanged(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }

        @Override
        public void onRenderedFirstFrame(EventTime eventTime, Surface surface) {
            Logger.d(getClass(), "MyEventLogger onRenderedFirstFrame:");
            super.onRenderedFirstFrame(eventTime, surface);
        }

        @Override
        public void onMediaPeriodCreated(EventTime eventTime) {
            Logger.d(getClass(), "MyEventLogger onMediaPeriodCreated");

            super.onMediaPeriodCreated(eventTime);
        }

        @Override
        public void onMediaPeriodReleased(EventTime eventTime) {
            Logger.d(getClass(), "MyEventLogger onMediaPeriodReleased:");

            super.onMediaPeriodReleased(eventTime);
        }

        @Override
        public void onLoadStarted(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
            // Logs the track selection data attached to this load.
            Logger.d(getClass(), "MyEventLogger onLoadStarted: mediaLoadData" + mediaLoadData.trackSelectionData);

            super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
        }

        @Override
        public void onLoadCompleted(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
            Logger.d(getClass(), "MyEventLogger onLoadCompleted:");
            super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
        }

        @Override
        public void onReadingStarted(EventTime eventTime) {
            Logger.d(getClass(), "MyEventLogger onReadingStarted");
            super.onReadingStarted(eventTime);
        }

        @Override
        public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
            Logger.d(getClass(), "MyEventLogger onBandwidthEstimate:");
            super.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
        }

        @Override
        public void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {
            Logger.d(getClass(), "MyEventLogger onSurfaceSizeChanged:");
            super.onSurfaceSizeChanged(eventTime, width, height);
        }

        @Override
        public void onUpstreamDiscarded(EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {
            Logger.d(getClass(), "MyEventLogger onUpstreamDiscarded:");
            super.onUpstreamDiscarded(eventTime, mediaLoadData);
        }

        @Override
        public void onDownstreamFormatChanged(EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {
            // Logs only the track type of the new downstream format.
            Logger.d(getClass(), "MyEventLogger onDownstreamFormatChanged: mediaLoadData:" + mediaLoadData.trackType);
            super.onDownstreamFormatChanged(eventTime, mediaLoadData);
        }

        @Override
        public void onDrmSessionAcquired(EventTime eventTime) {
            Logger.d(getClass(), "MyEventLogger onDrmSessionAcquired:");
            super.onDrmSessionAcquired(eventTime);
        }

        @Override
        public void onDrmSessionManagerError(EventTime eventTime, Exception error) {
            Logger.d(getClass(), "MyEventLogger onDrmSessionManagerError:");
            super.onDrmSessionManagerError(eventTime, error);
        }

        @Override
        public void onDrmKeysRestored(EventTime eventTime) {
            Logger.d(getClass(), "MyEventLogger onDrmKeysRestored:");
            super.onDrmKeysRestored(eventTime);
        }

        @Override
        public void onDrmKeysRemoved(EventTime eventTime) {
            Logger.d(getClass(), "MyEventLogger onDrmKeysRemoved:");
            super.onDrmKeysRemoved(eventTime);
        }

        @Override
        public void onDrmKeysLoaded(EventTime eventTime) {
            Logger.d(getClass(), "MyEventLogger onDrmKeysLoaded:");
            super.onDrmKeysLoaded(eventTime);
        }

        @Override
        public void onDrmSessionReleased(EventTime eventTime) {
            Logger.d(getClass(), "MyEventLogger onDrmSessionReleased:");
            super.onDrmSessionReleased(eventTime);
        }

    }

    /**
     * Calling this again with no player does nothing; trackSelector is left set and is replaced on
     * the next initializePlayer.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            // Cleared so the next initializePlayer builds a fresh source for the new player.
            mediaSource = null;
        }
    }

    /**
     * Only delegates, so a visibility change neither starts nor stops the player here;
     * initializePlayer reads the hint only when it runs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
