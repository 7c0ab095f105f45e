package com.calronix.round_ai.utils;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;
import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.custom.MyPlayerView;

/**
 * Shows the first frame of a live camera stream in the given MyPlayerView, then stops the player
 * and notifies the listener. The media source is built from the stream URL with the user and
 * device id, rather than from a stored file and key. running is true after start until the first
 * frame or an error; an error calls cancel, which releases the player, but the listener is not
 * told. cancel is a no-op on the player once it is null.
 */
public class MediaThumbnailTask {
	private SimpleExoPlayer player;
	private CommonActivity activity;
	private MediaSource mediaSource;
	private MyApplication app;
	private User user;
	private MyPlayerView playerView;
	private String device_id;
	private String stream_url;
	private boolean running = false;
	private CompleteListener listener;

	public interface CompleteListener {
		void complete();
	}

	public MediaThumbnailTask(User user, String device_id, CommonActivity activity, MyPlayerView playerView,
							  String stream_url, CompleteListener listener) {
		this.user = user;
		this.device_id = device_id;
		this.activity = activity;
		this.app = (MyApplication) activity.getApplicationContext();
		this.playerView = playerView;
		this.stream_url = stream_url;
		this.listener = listener;
	}

	public void start() {
		player = new SimpleExoPlayer.Builder(activity, app.buildRenderersFactory(false)).build();
		playerView.hideController();

		// This is the MediaSource representing the media to be played.
		mediaSource = app.buildMediaSource(Uri.parse(stream_url), null, user, device_id);

		playerView.setPlayer(player);
		// Passing false keeps the current position and state rather than resetting them.
		player.prepare(mediaSource, false, false);
		player.addVideoListener(new VideoListener() {
			@Override
			public void onRenderedFirstFrame() {
				// Stopped but not released; the player is freed only by cancel.
				player.stop();
				running = false;
				if (listener != null) {
					listener.complete();
				}
			}
		});

		player.addListener(new Player.EventListener() {
			@Override
			public void onPlayerError(ExoPlaybackException error) {
				running = false;
				cancel();
			}
		});

		running = true;
	}

	public void cancel() {
		if (player != null) {
			player.release();
			player = null;

			playerView.onPause();
		}
		if (mediaSource != null) {
			mediaSource = null;
		}
	}

	public boolean isRunning() {
		return running;
	}
}
