/*
 * Adds swipe gestures to a player view on the unlocked container. Horizontal drags seek, vertical
 * drags on the right part of the screen change media volume and on the left change window
 * brightness, and a plain tap toggles the controller. A touch-down records the start point and the
 * current volume. Each move then claims one action in mTouchAction, which only the next touch-down
 * clears, and the up event finishes a seek and hides the center text. One ComponentListener is
 * moved between players to record whether the timeline is static; with the window's seekable flag,
 * that decides whether seeking runs.
 */
package com.calronix.round_ai.view.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.spherical.SingleTapListener;
import com.calronix.round_ai.R;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.Permissions;
import com.calronix.round_ai.view.custom.exoplayer.PlayerView;
import com.calronix.round_ai.view.custom.exoplayer.SphericalGLSurfaceView;
import com.calronix.round_ai.view.custom.exoplayer.TouchTracker;

import java.util.Formatter;
import java.util.Locale;

public class MyPlayerView extends PlayerView {
    private FrameLayout container_unlocked, container_locked;
    /**
     * touchX and touchY hold the last reference point, with -1 meaning none; mInitTouchY keeps the
     * touch-down Y for scaling seeks.
     */
    private float touchX = -1f, touchY = -1f, mInitTouchY;
    /**
     * Set to false once initBrightnessTouch finishes, so the window brightness is seeded at most
     * once per view.
     */
    private boolean mIsFirstBrightnessGesture = true; // 밝기 변수
    /**
     * Running volume as a float, so small swipe deltas add up across moves instead of being lost
     * to integer steps; it is not clamped, only the applied value is.
     */
    private float mVol; // 초기 볼륨
    private StringBuilder formatBuilder; // 시간 관련 변수
    private Formatter formatter; // 시간 관련 변수
    /**
     * Seek bar scale: positionValue maps 0..1000 onto 0..duration.
     */
    private final int PROGRESS_BAR_MAX = 1000; // 시간 관련 변수
    private AudioManager mAudioManager; // 볼륨
    /**
     * mSurfaceYDisplayRange is filled lazily on the first touch as the shorter screen side, so
     * vertical deltas scale the same in portrait and landscape.
     */
    private int mAudioMax, mSurfaceYDisplayRange; // 볼륨, 화면의 짧은 변 길이
    private final int TOUCH_NONE = 0, TOUCH_VOLUME = 1, TOUCH_BRIGHTNESS = 2, TOUCH_SEEK = 3; // 터치 액션 enum
    private int mTouchAction = TOUCH_NONE; // 터치 액션
    /**
     * isTimelineStatic is written by onTimelineChanged and read by canSeek; isSeekAble is an
     * outside switch that doSeekTouch checks first.
     */
    private boolean isTimelineStatic, isSeekAble = true; // 구간 이동 관련 변수
    /**
     * Reused scratch window, filled in place by getWindow calls in onTimelineChanged and canSeek.
     */
    private Timeline.Window currentWindow; // 구간 이동 관련 변수
    /**
     * Position when the current seek gesture began; every jump is measured from here, so moves
     * recompute the target rather than add up.
     */
    private long mSeekStartTime; // 구간 이동 관련 변수

    private TextView centerInfo; // 볼륨, 밝기 변화, 구간 이동 정보를 출력하는데 사용할 UI
    private int controllerVisibility = View.VISIBLE;
    private final ComponentListener componentListener = new ComponentListener();


    public MyPlayerView(Context context) {
        super(context);
        init();
    }

    public MyPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each spherical call here only acts when the video surface is a SphericalGLSurfaceView; with
     * any other surface it does nothing.
     */
    public void setAngle(int angle) {
        if (getVideoSurfaceView() instanceof SphericalGLSurfaceView) {
            ((SphericalGLSurfaceView) getVideoSurfaceView()).setAngle(angle);
        }
    }

    public void setLastAngle(int angle, int y) {
        if (getVideoSurfaceView() instanceof SphericalGLSurfaceView) {
            ((SphericalGLSurfaceView) getVideoSurfaceView()).setLastAngle(angle, y);
        }
    }

    public void setTouchUpEventListener(TouchTracker.onTouchUpEventListener listener) {
        if (getVideoSurfaceView() instanceof SphericalGLSurfaceView) {
            Logger.d(getClass(), "MyPlayerView setTouchUpEventListener");
            ((SphericalGLSurfaceView) getVideoSurfaceView()).setTouchUpEventUpListener(listener);
        }
    }

    public void changeMode() {
        if (getVideoSurfaceView() instanceof SphericalGLSurfaceView) {
            int mode = ((SphericalGLSurfaceView) getVideoSurfaceView()).changeMode();
            ImageButton btn_change_view_mode = findViewById(R.id.imgbtn_quarter);
            // Mode 0 shows the quarter-view icon and any other non-negative mode the square-view
            // icon; a negative mode leaves the button unchanged.
            if(btn_change_view_mode != null && mode > -1) {
                btn_change_view_mode.setImageResource(mode == 0 ? R.drawable.quarter_view : R.drawable.square_view);
            }
        }
    }

    // Initializer
    public void init() {

        // Keeps controllerVisibility current, so the tap handlers know whether to hide or show.
        setControllerVisibilityListener(visibility -> controllerVisibility = visibility);
        setControllerShowTimeoutMs(15000);

        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        currentWindow = new Timeline.Window();

        // These views may be absent from the layout, so listeners are attached only when found.
        centerInfo = findViewById(R.id.exo_centerInfo);
        container_unlocked = findViewById(R.id.container_unlocked);
        container_locked = findViewById(R.id.container_locked);
        if(container_unlocked != null) {
            // The gesture handler's return value decides whether the container consumes each touch
            // event.
            container_unlocked.setOnTouchListener((view, motionEvent) -> dispatchCenterWrapperTouchEvent(motionEvent));
        }
        if(container_locked != null) {
            // The locked container takes no gestures; a click only toggles the controller.
            container_locked.setOnClickListener(v -> {
                if (controllerVisibility == VISIBLE) {
                    hideController();
                } else {
                    showController();
                }
            });
        }
    }

    public void setSeekAble(boolean seekAble) {
        isSeekAble = seekAble;
    }

    public void setTest(){
        if (getVideoSurfaceView() instanceof SphericalGLSurfaceView) {
            ((SphericalGLSurfaceView) getVideoSurfaceView()).setTest();
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The audio manager is created on attach, and ACTION_DOWN reads volume from it, so
        // gestures need an attached view.
        mAudioManager = (AudioManager) this.getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mAudioMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (getPlayer() != null) {
            // Removing before adding keeps a repeated attach from registering the listener twice.
            getPlayer().removeListener(componentListener);
            getPlayer().addListener(componentListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (getPlayer() != null) {
            getPlayer().removeListener(componentListener);
        }
    }

    @Override
    public void setPlayer(Player player) {
        Player oldPlayer = getPlayer();
        if (oldPlayer != null) {
            oldPlayer.removeListener(componentListener);
        }
        super.setPlayer(player);
        if (player != null) {
            // The single listener moves from the previous player to the new one.
            player.addListener(componentListener);
        }
    }

    /**
     * onProgressChanged and onTimelineChanged are the only callbacks with a body; onSingleTapUp
     * returns false, so taps are not consumed here.
     */
    private final class ComponentListener implements Player.EventListener, SeekBar.OnSeekBarChangeListener, OnClickListener, SingleTapListener {

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                positionValue(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            try {
                if (timeline != null && !timeline.isEmpty()) {
                    // True only when the last window is not dynamic; a null or empty timeline
                    // keeps the previous value, and exceptions are printed and swallowed.
                    isTimelineStatic = !timeline.isEmpty()
                            && !timeline.getWindow(timeline.getWindowCount() - 1, currentWindow).isDynamic;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onSeekProcessed() {

        }
    }

    /**
     * Unknown duration counts as 0. Example: duration 120000 ms and progress 250 give
     * 120000*250/1000 = 30000 ms.
     */
    private long positionValue(int progress) {
        long duration = getPlayer() == null ? C.TIME_UNSET : getPlayer().getDuration();
        duration = duration == C.TIME_UNSET ? 0 : duration;
        return (duration * progress) / PROGRESS_BAR_MAX;
    }


    private boolean dispatchCenterWrapperTouchEvent(MotionEvent ev) {
        WindowManager window = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        window.getDefaultDisplay().getMetrics(dm);

        // surface 의 높이 구하기
        if (mSurfaceYDisplayRange == 0) {
            // Computed once; for 1080x2340 pixels it is 1080.
            mSurfaceYDisplayRange = Math.min(dm.widthPixels, dm.heightPixels);
        }
        // swipe 에 따른 y축, x축 이동량
        float y_changed = 0f, x_changed = 0f;
        // Before a touch-down both deltas stay 0. After it they are measured from the stored
        // point, which only vertical moves advance, so horizontal distance always runs from the
        // down position.
        if (touchX != -1f && touchY != -1f) {
            y_changed = ev.getRawY() - touchY;
            x_changed = ev.getRawX() - touchX;
        }

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();


        Log.e("tag", "X=" + ev.getRawX() + "screen_x =" + display.getWidth());
        // 세로 스와이프인지 판단하기 위한 기울기
        float cover = Math.abs(y_changed / x_changed);

        // x 축 seekable 거리 설정
        float xGesturePx = (ev.getRawX() - touchX) / dm.xdpi * 2.54f;

        // y 축 움직임에 따라 seek 펙터 설정 1 ~
        float yGesturePx = (0.5f + Math.abs(mInitTouchY - ev.getRawY()) / dm.xdpi) * 2f;
        // cover is |dy/dx|. With dx 0 it is NaN for no movement or Infinity otherwise. xGesturePx
        // is horizontal travel in centimetres, so 252 px at 320 dpi gives 2.0. yGesturePx adds 0.5
        // to the vertical drift in inches and doubles it. xSeekable is that rounded, at least 1:
        // no drift gives 1, and 1 inch gives 3, dividing seek jumps by 3 for finer control.
        int xSeekable = Math.max(1, Math.round(yGesturePx));

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true claims the gesture so later move and up events arrive; the volume
                // baseline is read once per gesture here.
                mTouchAction = TOUCH_NONE;
                touchX = ev.getRawX();
                mVol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mInitTouchY = ev.getRawY();
                touchY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Seeks once a seek has started, or when movement is not steeper than 2:1; a NaN
                // cover also lands here.
                if (mTouchAction == TOUCH_SEEK || !(cover > 2.f)) {
                    // 가로 드래그 시 구간 이동
                    doSeekTouch(xSeekable, xGesturePx, isSeekAble);
                } else {
                    // 세로 스크롤 판단...
                    if (Math.abs(y_changed / mSurfaceYDisplayRange) < 0.05) {
                        // Vertical travel under 5% of the short side (54 px of 1080) is ignored
                        // and the reference point is kept, so small moves accumulate until they
                        // pass the threshold.
                        return false;
                    }
                    // Advancing the point makes later vertical deltas incremental per move.
                    touchX = ev.getRawX();
                    touchY = ev.getRawY();

                    // 오른쪽이면 볼륨
                    if ((int) touchX > dm.widthPixels * 4 / 7) {
                        // With width 1080, x above 617 adjusts volume and x below 462 adjusts
                        // brightness at 332; the middle band does neither.
                        doVolumeTouch(y_changed);
                    }
                    // 왼쪽이면 밝기
                    if ((int) touchX < dm.widthPixels * 3 / 7) {
                        doBrightnessTouch(y_changed);
                    }

                }
                return true;
            case MotionEvent.ACTION_UP:
                // The up event is handled when seeking is possible, when a volume or brightness
                // gesture ran, or when horizontal travel was at most 1 cm.
                if (canSeek() || (mTouchAction == TOUCH_VOLUME || mTouchAction == TOUCH_BRIGHTNESS || Math.abs(xGesturePx) <= 1.f)) {
                    if (mTouchAction == TOUCH_SEEK) {
                        // Applies the final position for a seek using the up point.
                        doSeekTouch(xSeekable, xGesturePx, isSeekAble);
                    }
                    touchX = -1f;
                    touchY = -1f;
                    if (mTouchAction == TOUCH_NONE) {
                        // No action claimed means a tap, which toggles the controller and returns
                        // false.
                        if (controllerVisibility == VISIBLE) {
                            hideController();
                        } else {
                            showController();
                        }
                        return false;
                    } else {
                        // 볼륨, 밝기, 구간 이동 정보를 숨김
                        hideCenterInfo();
                        return true;
                    }
                }
                return false;
        }
        // Other actions, such as cancel, are consumed only while a gesture is active.
        return mTouchAction != TOUCH_NONE;
    }

    //리얼 볼륨 설정
    private void doVolumeTouch(float y_changed) {
        // A gesture that already became brightness or seek cannot switch to volume.
        if (mTouchAction != TOUCH_NONE && mTouchAction != TOUCH_VOLUME) return;
        // Upward swipes (negative dy) raise the volume. Example: max 15, short side 1080, dy -108
        // gives +1.5 steps. The applied value is the running total, clamped to 0..max and
        // truncated.
        final float delta = -((y_changed / mSurfaceYDisplayRange) * mAudioMax);
        final int vol = (int) Math.min(Math.max(mVol + delta, 0), mAudioMax);
        final int vol_seg = (int) mVol;
        mTouchAction = TOUCH_VOLUME;
        mVol += delta;
        if (delta != 0) {
            // isGreater compares against the integer volume before this move and picks the up or
            // down icon.
            setAudioVolume(vol, vol_seg < vol);
        }
    }

    // 실제 오디오 볼륨 설정
    private void setAudioVolume(final int index, final boolean isGreater) {

        // Set the volume index
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0/* no UI */);
        // Get the volume (percentage) currently used by the media volume, which can be different from "index" if features like volume normalization are enabled.
        int newIndex = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // If the read-back differs from the request, the volume is set again with flag 1, which
        // shows the system volume UI.
        if (index != newIndex) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 1/* with UI */);
        }

        mTouchAction = TOUCH_VOLUME;
        // Integer division runs before rounding: index 7 of max 15 gives 46.
        final int volumePercent = Math.round(index * 100 / mAudioMax);
        int image;
        // The mute icon depends on the volume read back, not on the requested index.
        if (newIndex == 0) {
            image = R.drawable.ic_volume_mute_white_36dp;
        } else {
            if (isGreater) {
                image = R.drawable.ic_volume_up_white_36dp;
            } else {
                image = R.drawable.ic_volume_down_white_36dp;
            }
        }

        setVolumeOrBrightnessInfo(getContext().getString(R.string.volume_changing, volumePercent), image);
    }

    //센터 UI 컨트롤
    private void setVolumeOrBrightnessInfo(String placeHolder, int image) {
        // Shared by volume and brightness; the icon is drawn above the text.
        centerInfo.setVisibility(View.VISIBLE);
        centerInfo.setText(placeHolder);
        centerInfo.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        centerInfo.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), image), null, null);
    }

    private void doBrightnessTouch(float y_changed) {
        // Once a gesture is volume or seek, brightness is refused.
        if (mTouchAction != TOUCH_NONE && mTouchAction != TOUCH_BRIGHTNESS) return;
        mTouchAction = TOUCH_BRIGHTNESS;
        if (mIsFirstBrightnessGesture) initBrightnessTouch();
        mTouchAction = TOUCH_BRIGHTNESS;
        // A swipe the full short side changes brightness by 1.0: dy -108 of 1080 gives +0.1.
        final float delta = -(y_changed / mSurfaceYDisplayRange);
        changeBrightness(delta);
    }

    /**
     * Seeds the window brightness once per view. A window value of -1 falls back to 0.6, or to the
     * manual system value scaled from 0..255, so 153 gives 0.6. In automatic mode without write
     * permission it applies the estimate and returns early, and the next gesture tries again.
     */
    private void initBrightnessTouch() {
        // Without an Activity nothing is seeded and the flag stays true.
        if(!(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();
        float brightnesstemp = 0.6f;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        if (lp.screenBrightness != -1)
            brightnesstemp = lp.screenBrightness;
        // Initialize the layoutParams screen brightness
        try {
            if (android.provider.Settings.System.getInt(activity.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE) == android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                // With write permission the system mode is switched to manual and the code falls
                // through to apply brightnesstemp below.
                if (Permissions.canWriteSettings(activity))
                    android.provider.Settings.System.putInt(activity.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE,
                            android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                else {
                    lp.screenBrightness = brightnesstemp;
                    activity.getWindow().setAttributes(lp);
                    return;
                }
            } else if (brightnesstemp == 0.6f) /* Put 0.6 of brightness, not too bright */ {
                brightnesstemp = android.provider.Settings.System.getInt(activity.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS) / 255.0f;
            }
        } catch (android.provider.Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        lp.screenBrightness = brightnesstemp;
        activity.getWindow().setAttributes(lp);

        // Reached after any path that does not return early, including a missing-setting
        // exception.
        mIsFirstBrightnessGesture = false;
    }

    private void changeBrightness(float delta) {
        if(!(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();
        // Estimate and adjust Brightness
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        // Clamped to 0.01..1: 0.95 plus 0.1 gives 1.
        lp.screenBrightness = Math.min(Math.max(lp.screenBrightness + delta, 0.01f), 1);
        setWindowBrightness(lp.screenBrightness);
        // Set Brightness
        final int brightnessPercent = Math.round(lp.screenBrightness * 100);
        setVolumeOrBrightnessInfo(getContext().getString(R.string.brightness_changing, brightnessPercent), whichBrightnessImageToUse(brightnessPercent));
    }

    private void setWindowBrightness(float brightness) {
        if(!(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();
        Window window = activity.getWindow();
        WindowManager.LayoutParams layout = window.getAttributes();
        layout.screenBrightness = brightness;
        window.setAttributes(layout);
    }

    // seek sensing
    private void doSeekTouch(int coef, float gesturesize, boolean seek) {
        if (!seek) return;
        if (coef == 0) coef = 1;// No seek action if coef = 0
        // if coef < 1, then the movement trajectory is too small for seeking.
        if (Math.abs(gesturesize) < 1) return;
        if (!canSeek()) return;
        if (mTouchAction != TOUCH_NONE && mTouchAction != TOUCH_SEEK) return;
        // The start position is captured only on the move that first claims the seek.
        if (mTouchAction != TOUCH_SEEK) mSeekStartTime = getPlayer().getCurrentPosition();
        mTouchAction = TOUCH_SEEK;
        // Jump = sign(g) * (length * (g/4)^4 + 3000) / coef. Example: 600000 ms media, g 2 cm,
        // coef 1: 600000*0.0625 + 3000 = 40500 ms forward. Any seek moves at least 3000/coef ms.
        long length = getPlayer().getDuration();
        long time = mSeekStartTime;

        // Size of the jump, scaled by the media length
        int jump = (int) ((Math.signum(gesturesize) * ((length * Math.pow((gesturesize / 4), 4)) + 3000)) / coef);

        // Clamps the target into 0..length: from 590000 a 40500 jump becomes 10000.
        if (jump > 0 && time + jump > length) jump = (int) (length - time);
        if (jump < 0 && time + jump < 0) jump = (int) -time;

        //Jump !
        if (seek && length > 0) seek(time + jump);

        // A zero jump shows the rewind icon, because only positive jumps count as forward.
        if (length > 0) /* Show the jump's size */
            setFastForwardOrRewind(time + jump, jump > 0 ? R.drawable.ic_fast_forward_white_36dp
                    : R.drawable.ic_fast_rewind_white_36dp);
    }

    /**
     * Shows the target time over the total and the direction icon.
     */
    private void setFastForwardOrRewind(long time, int image) {
        centerInfo.setVisibility(View.VISIBLE);
        centerInfo.setText(generateFastForwardOrRewindTxt(time));
        centerInfo.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), image), null, null);
    }

    private String stringForTime(long timeMs) {
        if (timeMs == C.TIME_UNSET) {
            timeMs = 0;
        }
        // Rounds to the nearest second: 3725400 ms gives 3726 s, which prints 1:02:06, while 65000
        // ms prints 01:05.
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        // The Formatter appends to the shared builder, so it is cleared before each use.
        formatBuilder.setLength(0);
        return hours > 0
                ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    private CharSequence generateFastForwardOrRewindTxt(long time) {
        // An unset duration prints as 00:00 through stringForTime.
        long duration = getPlayer() == null ? 0 : getPlayer().getDuration();
        String placeHolder = stringForTime(time) + " / " + stringForTime(duration);
        int end = placeHolder.indexOf("/");
        SpannableString ss = new SpannableString(placeHolder);
        TypedValue value = new TypedValue();
        // Only the position part before the slash is coloured white; the rest keeps the view's
        // colour.
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }


    private boolean canSeek() {

        boolean localCanSeek = false;
        // A null player or empty timeline gives false; otherwise the current window must be
        // seekable and the timeline static.
        Timeline timeline = getPlayer() != null ? getPlayer().getCurrentTimeline() : null;
        if (timeline != null && !timeline.isEmpty()) {
            timeline.getWindow(getPlayer().getCurrentWindowIndex(), currentWindow);
            localCanSeek = currentWindow.isSeekable;
        }

        return localCanSeek && isTimelineStatic;
    }

    private void seek(long time) {
        if (getPlayer() != null) {
            getPlayer().seekTo(time);
        }
    }

    private void hideCenterInfo() {
        // The fade plays while the view is set GONE.
        centerInfo.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
        centerInfo.setVisibility(View.GONE);
    }

    /**
     * Maps percent to seven icons in 15-point bands; above 90 uses the seventh.
     */
    private int whichBrightnessImageToUse(int brightnessNumericValue) {
        int image;
        if (brightnessNumericValue <= 15)
            image = R.drawable.ic_brightness_1_white_36dp;
        else if (brightnessNumericValue <= 30 && brightnessNumericValue > 15)
            image = R.drawable.ic_brightness_2_white_36dp;
        else if (brightnessNumericValue <= 45 && brightnessNumericValue > 30)
            image = R.drawable.ic_brightness_3_white_36dp;
        else if (brightnessNumericValue <= 60 && brightnessNumericValue > 45)
            image = R.drawable.ic_brightness_4_white_36dp;
        else if (brightnessNumericValue <= 75 && brightnessNumericValue > 60)
            image = R.drawable.ic_brightness_5_white_36dp;
        else if (brightnessNumericValue <= 90 && brightnessNumericValue > 75)
            image = R.drawable.ic_brightness_6_white_36dp;
        else
            image = R.drawable.ic_brightness_7_white_36dp;
        return image;
    }
}
