/*
 * A test screen with three player views that checks whether several players can run side by side.
 * The first two players each get their own media source, built from the first stored video's
 * playlist path and its decrypted key. The third player gets no media. All three players share one
 * track selector and one renderers factory. Each view's orientation button toggles that view
 * between a full-size landscape layout and a zero-height portrait layout, and the current state is
 * kept as a Boolean tag on the view. onDestroy releases all three players.
 */
package com.calronix.round_ai.view.activity.test;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.db.DBHelper;
import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.utils.UserConfig;
import com.calronix.round_ai.view.custom.MyPlayerView;

public class TestMultiActivity extends Activity {
    private MyApplication app;

    private MyPlayerView playerView;
    private MyPlayerView playerView2;
    private MyPlayerView playerView3;

    private SimpleExoPlayer player;
    private SimpleExoPlayer player2;
    private SimpleExoPlayer player3;
    /**
     * Both sources come from the same URI and key, so each player holds its own source rather than
     * sharing one.
     */
    private MediaSource mediaSource;
    private MediaSource mediaSource2;

    /**
     * Key under which each player view stores its orientation state through setTag; true means the
     * portrait, collapsed state.
     */
    private int tag_ori = 123123123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_multi);

        app = (MyApplication) getApplicationContext();

        playerView = findViewById(R.id.playerView);
        playerView2 = findViewById(R.id.playerView2);
        playerView3 = findViewById(R.id.playerView3);

        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this, videoTrackSelectionFactory);


        RenderersFactory renderersFactory = app.buildRenderersFactory(false);
        DataSource.Factory dataSourceFactory = () -> {
            return new AssetDataSource(this);
        };
        // The first saved clip, as TestMergeTsActivity takes it, in the first two players.
        StorageVideo video = new DBHelper(this).select_storage_video_list().get(0);
        // UserConfig turns the stored s_key into the key string that buildMediaSource receives
        // along with the playlist URI.
        String key = new UserConfig(this).getDecryptString(video.getS_key());
        mediaSource = app.buildMediaSource(Uri.parse(video.getHls_path()), null, key);
        mediaSource2 = app.buildMediaSource(Uri.parse(video.getHls_path()), null, key);

        player = new SimpleExoPlayer.Builder(this, renderersFactory)
                .setTrackSelector(trackSelector)
                .build();
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        // setPlayWhenReady is set first, so playback starts as soon as enough is buffered. Both
        // false flags keep the current position and state.
        player.prepare(mediaSource, false, false);

        player2 = new SimpleExoPlayer.Builder(this, renderersFactory)
                .setTrackSelector(trackSelector)
                .build();
        playerView2.setPlayer(player2);
        player2.setPlayWhenReady(true);
        player2.prepare(mediaSource2, false, false);

        player3 = new SimpleExoPlayer.Builder(this, renderersFactory)
                .setTrackSelector(trackSelector)
                .build();
        playerView3.setPlayer(player3);
        // player3 is never prepared, so it stays idle with nothing to play.
        player3.setPlayWhenReady(true);

        // Every view starts in the true state. setOri unboxes this tag, so a view without it would
        // throw a NullPointerException there.
        playerView.setTag(tag_ori, new Boolean(true));
        playerView2.setTag(tag_ori, new Boolean(true));
        playerView3.setTag(tag_ori, new Boolean(true));
        playerView.findViewById(R.id.imgbtn_ori).setOnClickListener(v -> {
            setOri(playerView);
        });
        playerView2.findViewById(R.id.imgbtn_ori).setOnClickListener(v -> {
            setOri(playerView2);
        });
        playerView3.findViewById(R.id.imgbtn_ori).setOnClickListener(v -> {
            setOri(playerView3);
        });

    }

    @Override
    protected void onDestroy() {
        // All three players are built in onCreate, so none is null here; releasing them frees
        // their decoders before the activity goes away.
        player.release();
        player2.release();
        player3.release();
        super.onDestroy();
    }

    /**
     * Flips one view's state. From true, it requests landscape, stores false, shows play_reduction
     * and sets both sizes to MATCH_PARENT. From false, it requests portrait, stores true, shows
     * play_expansion and sets width to MATCH_PARENT and height to 0.
     */
    public void setOri(MyPlayerView myPlayerView){
        Boolean pos = (Boolean)myPlayerView.getTag(tag_ori);
        ViewGroup.LayoutParams params = myPlayerView.getLayoutParams();
        ImageButton imgbtn_ori = myPlayerView.findViewById(R.id.imgbtn_ori);


        // setRequestedOrientation turns the whole activity, but only this view's tag and size
        // change; the other views keep their own state.
        if(pos){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            myPlayerView.setTag(tag_ori, new Boolean(false));
            imgbtn_ori.setImageResource(R.drawable.play_reduction);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            myPlayerView.setTag(tag_ori, new Boolean(true));
            imgbtn_ori.setImageResource(R.drawable.play_expansion);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = 0;
        }

        // Changes made to the params object take effect only after they are set again, which also
        // requests a new layout.
        myPlayerView.setLayoutParams(params);
        myPlayerView.invalidate();
    }
}
