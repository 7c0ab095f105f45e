/*
 * Adds touch gestures to a quarter player view: horizontal drags over the video seek the player,
 * vertical drags on the right side change the music-stream volume, vertical drags on the left side
 * change the window brightness, and a tap toggles the controller. dispatchCenterWrapperTouchEvent
 * sorts each gesture and stores its kind in mTouchAction, so a gesture keeps one kind until the
 * finger lifts. It hands the work to doSeekTouch, doVolumeTouch or doBrightnessTouch, and each
 * shows its progress in the centerInfo text view. A ComponentListener follows whichever player is
 * set and records whether the timeline's last window is static; canSeek needs that flag as well as
 * a seekable current window. init looks up its views by id right after the superclass constructor,
 * and mAudioManager is only fetched in onAttachedToWindow.
 */
package com.calronix.round_ai.view.custom.exoplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.provider.Settings;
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
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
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
import com.calronix.round_ai.R;
import com.calronix.round_ai.utils.Permissions;

import java.util.Formatter;
import java.util.Locale;

public class TestMyQuarterPlayerView extends TestQuarterPlayerView {

    /**
     * Volume kept as a float during a drag so fractional steps add up; reloaded from the real
     * stream volume at each ACTION_DOWN.
     */
    private float mVol;
    /**
     * Pixel length of a full-range vertical drag: the shorter screen side, computed on the first
     * touch and then kept.
     */
    private int mSurfaceYDisplayRange;
    /**
     * Raw Y at ACTION_DOWN, used to work out the seek divisor from how far the finger has drifted
     * vertically.
     */
    private float mInitTouchY;
    private AudioManager mAudioManager;
    /**
     * Maximum STREAM_MUSIC index, used to scale drag distance into volume steps and the volume
     * into a percentage.
     */
    private int mAudioMax;

    /**
     * Reused and cleared by stringForTime for each formatted time.
     */
    private StringBuilder formatBuilder;
    private Formatter formatter;
    /**
     * Scratch window filled by the getWindow calls in onTimelineChanged and canSeek.
     */
    private Timeline.Window currentWindow;
    /**
     * True when the latest non-empty timeline's last window is not dynamic; canSeek stays false
     * until such a timeline has been reported.
     */
    private boolean isTimelineStatic;

    /**
     * Gesture kinds; once a drag picks volume, brightness or seek, the other handlers return early
     * until the next ACTION_DOWN resets it to TOUCH_NONE.
     */
    private final int TOUCH_NONE = 0;
    private final int TOUCH_VOLUME = 1;
    private final int TOUCH_BRIGHTNESS = 2;
    private final int TOUCH_SEEK = 3;
    private int mTouchAction = TOUCH_NONE;

    /**
     * Raw coordinates of the previous accepted touch point; -1 means no gesture is in progress, so
     * the deltas are zero.
     */
    private float touchX = -1, touchY = -1;

    /**
     * Cleared once a brightness gesture has set an explicit window brightness; after that
     * initBrightnessTouch is skipped.
     */
    private boolean mIsFirstBrightnessGesture = true;
    /**
     * Seek bar scale: progress 0..1000 maps linearly onto 0..duration.
     */
    private final int PROGRESS_BAR_MAX = 1000;

    /**
     * False makes doSeekTouch return at once.
     */
    private boolean isSeekAble = true;

    private final ComponentListener componentListener = new ComponentListener();
    /**
     * Playback position when the current seek drag began; each jump is measured from here, not
     * from the previous seek, so the drag acts as an absolute offset.
     */
    private long mSeekStartTime;

    private FrameLayout container_unlocked;
    private FrameLayout container_locked;
    private TextView centerInfo;

    /**
     * Mirrors the controller's last reported visibility so taps can toggle it.
     */
    private int controllerVisibility = View.VISIBLE;

    public TestMyQuarterPlayerView(Context context) {
        super(context);
        init();
    }

    public TestMyQuarterPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TestMyQuarterPlayerView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    /**
     * Forwards the angle only when the video surface is a SphericalGLSurfaceView; for any other
     * surface the call does nothing.
     */
    public void setAngle(int angle){
        if (getVideoSurfaceView() instanceof SphericalGLSurfaceView){
            ((SphericalGLSurfaceView)getVideoSurfaceView()).setAngle(angle);
        }
    }

    public void init(){
        // Sets a 15-second controller timeout and a default-locale time formatter, and wires the
        // touch containers; either container may be absent, and then its listener is skipped.
        setControllerVisibilityListener(visibility -> controllerVisibility = visibility);
        setControllerShowTimeoutMs(15000);
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        currentWindow = new Timeline.Window();
        centerInfo = (TextView) findViewById(R.id.exo_centerInfo);
        container_unlocked = (FrameLayout)findViewById(R.id.container_unlocked);
        container_locked = (FrameLayout)findViewById(R.id.container_locked);
        if (container_unlocked != null){
            // Every touch goes through the gesture dispatcher, and its return value decides
            // whether the event is consumed.
            container_unlocked.setOnTouchListener((v, event) -> dispatchCenterWrapperTouchEvent(event));
        }
        if (container_locked != null){
            // In the locked container gestures are not interpreted; a click only toggles the
            // controller.
            container_locked.setOnClickListener(v -> {
                if(controllerVisibility == View.VISIBLE){
                    hideController();
                }else{
                    showController();
                }
            });

        }
    }

    public void setSeekAble(boolean seekAble){
        isSeekAble = seekAble;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        mAudioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // The maximum is read once per attach, through the application context's audio service.
        mAudioMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (getPlayer() != null){
            // Removing before adding keeps a single registration when the view is attached again
            // with the same player.
            getPlayer().removeListener(componentListener);
            getPlayer().addListener(componentListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (getPlayer() != null){
            // Unregisters on detach so the player stops calling this view's listener.
            getPlayer().removeListener(componentListener);
        }
    }

    @Override
    public void setPlayer(Player player) {
        // The old player is read before super.setPlayer replaces it, so the listener moves to the
        // new player instead of staying on both.
        Player oldPlayer = getPlayer();
        if (oldPlayer != null){
            oldPlayer.removeListener(componentListener);
        }
        super.setPlayer(player);
        if (player != null){
            player.addListener(componentListener);
        }
    }

    /**
     * Receives player and seek bar events; of these, only timeline changes and user-driven seek
     * bar progress run any code here.
     */
    private final class ComponentListener implements Player.EventListener, SeekBar.OnSeekBarChangeListener,
            OnClickListener {

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            try{
                // A null or empty timeline leaves isTimelineStatic as it was; a timeline whose
                // last window is dynamic sets it false, which turns off gesture seeking through
                // canSeek.
                if (timeline != null && !timeline.isEmpty()){
                    isTimelineStatic = !timeline.isEmpty() && !timeline.getWindow(timeline.getWindowCount() - 1, currentWindow).isDynamic;
                }
            }catch (Exception e){
                // If reading the window throws, the trace is printed and the flag keeps its
                // previous value.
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

        // SeekBar.OnSeekBarChangeListener implementation

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags are converted; progress set by code is ignored.
            if (fromUser){
                positionValue(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        // OnClickListener implementation

        @Override
        public void onClick(View view) {
        }

    }

    /**
     * Maps seek bar progress to milliseconds as duration * progress / 1000, multiplying in long
     * before dividing; progress 250 on a 120000 ms item gives 30000 ms, and an unknown duration or
     * missing player gives 0.
     */
    private long positionValue( int progress) {
        long duration = getPlayer() == null ? C.TIME_UNSET : getPlayer().getDuration();
        return duration == C.TIME_UNSET ? 0 : (duration * progress) / PROGRESS_BAR_MAX;
    }

    /***********************触摸事件调节声音亮度********************************/

    private boolean dispatchCenterWrapperTouchEvent( MotionEvent event) {
        // Screen metrics are read on every event; the first call fixes mSurfaceYDisplayRange to
        // the shorter side, e.g. 1080 on a 1080x2340 display.
        WindowManager  windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        if (mSurfaceYDisplayRange == 0)
            mSurfaceYDisplayRange = Math.min(metrics.widthPixels, metrics.heightPixels);

        // Deltas are measured from the previous accepted point; while touchX and touchY are -1
        // they stay 0.
        float y_changed = 0, x_changed = 0;
        if (touchX != -1 && touchY != -1) {
            y_changed = event.getRawY() - touchY;
            x_changed = event.getRawX() - touchX;
        }

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Log.e("tag", "X=" + event.getRawX() + "screen_x =" + display.getWidth());

        // coef is the gradient's move to determine a neutral zone
        final float coef = Math.abs(y_changed / x_changed);
        // Horizontal travel in centimetres (pixels / dpi * 2.54), measured from touchX; a seek
        // drag never advances touchX, so it is measured from the down point, e.g. 300 px at 420
        // dpi is about 1.81 cm.
        float xgesturesize = ((event.getRawX() - touchX) / metrics.xdpi)* 2.54f ;
        /* Seek divisor derived from the vertical offset */
        float deltaY = Math.max(1f, (Math.abs(mInitTouchY - event.getRawY()) / metrics.xdpi + 0.5f) * 2f);

        // The seek divisor deltaY is 2 * (vertical drift in inches + 0.5), at least 1: no drift
        // gives 1 and a one-inch drift gives 3, so moving the finger away vertically makes seeking
        // finer.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // A new gesture starts unclassified, and the stream volume is read so a volume
                // drag starts from the real level.
                mTouchAction = TOUCH_NONE;
                // Audio
                touchX = event.getRawX();
                mVol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

                // mInitTouchY stays fixed for the whole gesture, while touchY advances with
                // accepted points.
                touchY = mInitTouchY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:

                // Mostly horizontal gestures, or an ongoing seek, seek the player
                if (mTouchAction == TOUCH_SEEK || !(coef > 2)){

                    // A move counts as a seek once a seek has begun or when the slope |dy/dx| is
                    // at most 2; dx 100 and dy 150 give 1.5 and seek, while a vertical move with
                    // dx 0 gives an infinite slope and goes to volume or brightness.
                    doSeekTouch(Math.round(deltaY), xgesturesize, isSeekAble);
                    return true;
                }

                // Vertical moves under 5% of the range are not consumed and do not advance the
                // reference point, so small steps add up until they pass it; with a 1080 px range
                // that is 54 px.
                final float yRange = Math.abs(y_changed / mSurfaceYDisplayRange);
                if (yRange < 0.05)
                    return false;

                // The reference point advances so the next delta is incremental. The width is
                // split into sevenths: right of 4/7 sets the volume, left of 3/7 the brightness,
                // and the middle band changes nothing but still consumes the event.
                touchX = event.getRawX();
                touchY = event.getRawY();
                // Volume (Up or Down - Right side)
                if ((int)touchX > metrics.widthPixels * 4 / 7)
                    doVolumeTouch(y_changed);
                // Brightness (Up or Down - Left side)
                if ((int)touchX < metrics.widthPixels * 3 / 7)
                    doBrightnessTouch(y_changed);
                return true;
            case MotionEvent.ACTION_UP:
                // On lift the event is left unconsumed, returning before the reset below, unless
                // seeking is possible, a volume or brightness drag happened, or the horizontal
                // travel is at most 1 cm.
                if( !(canSeek() || mTouchAction == TOUCH_VOLUME || mTouchAction == TOUCH_BRIGHTNESS ||  Math.abs(xgesturesize) <= 1)){
                    return false;
                }
                // Seeks once more on lift, by the whole travel from the position the drag began at.
                if (mTouchAction == TOUCH_SEEK)
                    doSeekTouch(Math.round(deltaY), xgesturesize, isSeekAble);
                // Clearing the reference point gives the next gesture zero deltas on its first
                // events.
                touchX = -1;
                touchY = -1;

                // A drag of any kind ends by fading out the info view and consuming the lift.
                if (mTouchAction != TOUCH_NONE){
                    hideCenterInfo();
                    return true;
                }

                // A plain tap toggles the controller
                if(controllerVisibility == View.VISIBLE){
                    hideController();
                }else{
                    showController();
                }
                return false;
        }
        // Other actions, such as ACTION_CANCEL, count as consumed only while a gesture kind is
        // active.
        return mTouchAction != TOUCH_NONE;
    }

    private void doVolumeTouch(float y_changed) {
        if (mTouchAction != TOUCH_NONE && mTouchAction != TOUCH_VOLUME)
            return;
        int mVolPrevious = (int) mVol;
        mTouchAction = TOUCH_VOLUME;
        // A drag over the full range changes the volume by mAudioMax, and upward (negative dy)
        // raises it; with range 1080 and max 15, dy -216 gives +3. mVol keeps the unclamped float,
        // while the applied value is clamped to 0..mAudioMax.
        float delta = - ((y_changed / mSurfaceYDisplayRange) * mAudioMax);
        mVol += delta;
        int vol = (int) Math.min(Math.max(mVol, 0), mAudioMax);
        // Applied only when the finger moved; the up flag compares with the integer volume before
        // this step.
        if (delta != 0f) {

            setAudioVolume(vol, vol > mVolPrevious);
        }
    }

    private void setAudioVolume( int vol, boolean up) {

        // Sets STREAM_MUSIC silently and reads the level back; the icon comes from that read-back
        // value, so a stream left at 0 shows the mute icon.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol, 0);
        int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        /* If the volume was not set silently, retry with FLAG_SHOW_UI so the system safe volume warning can be shown. */
        if (vol != streamVolume)
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol, AudioManager.FLAG_SHOW_UI);

        // Marks the gesture as a volume gesture.
        mTouchAction = TOUCH_VOLUME;

        // Integer percentage: volume 7 of 15 shows 46.
        int volPass = vol * 100 / mAudioMax;
        int volicon = streamVolume == 0 ? R.drawable.ic_volume_mute_white_36dp: (up ? R.drawable.ic_volume_up_white_36dp : R.drawable.ic_volume_down_white_36dp);

        setVolumeOrBrightnessInfo(getContext().getString(R.string.volume_changing, volPass), volicon);
    }

    private void setVolumeOrBrightnessInfo( String text, int res) {
        // Shared by volume and brightness: white text with the icon drawn above it.
        centerInfo.setVisibility(View.VISIBLE);
        centerInfo.setText(text);

        centerInfo.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        centerInfo.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), res), null, null);
    }

    private void doBrightnessTouch(float y_changed) {
        if (mTouchAction != TOUCH_NONE && mTouchAction != TOUCH_BRIGHTNESS)
            return;
        mTouchAction = TOUCH_BRIGHTNESS;
        // The first brightness gesture must set an explicit window brightness before
        // changeBrightness reads it.
        if (mIsFirstBrightnessGesture)
            initBrightnessTouch();
        mTouchAction = TOUCH_BRIGHTNESS;

        // Same scaling as volume: a full-range upward drag adds 1.0 to the 0..1 window brightness.
        float delta = - y_changed / mSurfaceYDisplayRange;
        changeBrightness(delta);
    }

    private void initBrightnessTouch() {
        // Needs an Activity context. It starts from the window's override, or 0.6 when the window
        // has -1. In automatic mode it switches the system to manual if
        // Permissions.canWriteSettings allows; otherwise it returns with the flag still set, so
        // the next gesture tries again. In manual mode with no override, the system value 0..255
        // is scaled to 0..1, e.g. 153 gives 0.6.
        if (!(getContext() instanceof Activity))
            return;

        Activity activity = (Activity) getContext();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        float brightnesstemp = lp.screenBrightness != -1f ? lp.screenBrightness : 0.6f;
        // Initialize the layoutParams screen brightness
        try {
            if (Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                if (Permissions.canWriteSettings(activity))
                    Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                else
                    return;
            } else if (brightnesstemp == 0.6f)
                brightnesstemp = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255.0f; //get brightness
        } catch (Settings.SettingNotFoundException e) {
            // A missing setting leaves brightnesstemp unchanged, and that value is still applied.
            e.printStackTrace();
        }

        lp.screenBrightness = brightnesstemp;
        activity.getWindow().setAttributes(lp);
        mIsFirstBrightnessGesture = false;
    }


    /**
     * Changes the brightness on touch
     * @param delta The added brightness from the fling action
     */
    private void changeBrightness(float delta) {
        // Outside an Activity context there is no window to change, so nothing happens.
        if (!(getContext() instanceof Activity))
            return;
        Activity activity = (Activity) getContext();

        // Estimate and adjust Brightness

        float current = activity.getWindow().getAttributes().screenBrightness;
        // A negative window value is treated as 0.6; current 0.5 with delta 0.2 gives 0.7, which
        // shows as 70% with icon 5.
        float brightness = (current < 0f ? 0.6f : current) + delta;

        // clamp to the valid range
        if (brightness > 1f)
            brightness = 1f;
        else if (brightness < 0.01f)
            brightness = 0.01f;

        // The value was clamped to 0.01..1, so a drag stops short of 0 and never passes full
        // brightness.
        setWindowBrightness(brightness);

        int brightnessPassed = Math.round(brightness * 100);
        setVolumeOrBrightnessInfo(
                getContext().getString(R.string.brightness_changing, brightnessPassed), whichBrightnessImageToUse(brightnessPassed)
        );
    }

    private void setWindowBrightness(float brightness) {
        if (!(getContext() instanceof Activity))
            return;
        Activity activity = (Activity) getContext();
        // set layout screen brightness
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Only this window's brightness attribute changes; the system setting is left alone.
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
    }

    private void doSeekTouch(int coef, float gesturesize, boolean seek) {
        // Nothing changes when seeking is off, the travel is under 1 cm, canSeek is false, or
        // another gesture kind owns the touch; a rounded divisor of 0 becomes 1.
        if (!seek)
            return;
        if (coef == 0)
            coef = 1;
        // No seek action for gestures shorter than 1 cm or when the player can't seek
        if (Math.abs(gesturesize) < 1 ||!canSeek())
            return;
        if (mTouchAction != TOUCH_NONE && mTouchAction != TOUCH_SEEK)
            return;
        // The start position is taken once per seek gesture; later moves reuse it.
        if (mTouchAction != TOUCH_SEEK)
            mSeekStartTime = getPlayer().getCurrentPosition();
        mTouchAction = TOUCH_SEEK;

        // The jump is sign(travel) * (length * (travel / 4)^4 + 3000) / divisor: with length
        // 600000 ms and divisor 1, 2 cm gives 40500 ms, -2 cm gives -40500, and 4 cm gives 603000.
        long length = getPlayer().getDuration();
        long time = mSeekStartTime;

        // Size of the jump: duration scaled by the fourth power of the gesture size (in cm / 4), plus 3 seconds
        int jump = (int) ((Math.signum(gesturesize) * ((length * Math.pow((gesturesize / 4), 4)) + 3000)) / coef);

        // Adjust the jump
        if (jump > 0 && (time + jump > length))
            jump = (int) (length - time);
        // Jumps are clamped so the target stays within 0..length; start 580000 plus 40500 on a
        // 600000 ms item becomes +20000.
        if (jump < 0 && (time + jump < 0))
            jump = (int) -time;

        //Jump !
        if (seek && length > 0)
            seek(time + jump);

        // C.TIME_UNSET is negative, so an unknown or zero duration skips both the seek and the
        // display; a zero jump shows the rewind icon.
        if (length > 0)
            //Show the jump's size
            setFastForwardOrRewind(time + jump, jump > 0 ?
                    R.drawable.ic_fast_forward_white_36dp :
                    R.drawable.ic_fast_rewind_white_36dp);
    }

    /**
     * Shows the target time over the total duration, with the direction icon above.
     */
    private void setFastForwardOrRewind( long timechanged, int res) {
        centerInfo.setVisibility(View.VISIBLE);
        centerInfo.setText(generateFastForwardOrRewindTxt(timechanged));

        centerInfo.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), res), null, null);
    }

    private String stringForTime( long timeMs) {
        // Rounds to the nearest second and gives H:MM:SS when there are hours, else MM:SS; 3725400
        // ms becomes 3725 s, "1:02:05", and 65499 ms becomes "01:05".
        if (timeMs == C.TIME_UNSET) {
            timeMs = 0;
        }
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        // The formatter appends to this shared builder, so clearing it keeps earlier results out
        // of the returned text.
        formatBuilder.setLength(0);
        return hours > 0
                ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    private CharSequence generateFastForwardOrRewindTxt(long timechanged){
        // A missing player shows the total as 00:00.
        long duration = getPlayer() == null ? 0 : getPlayer().getDuration();
        String timeStr = stringForTime(timechanged)+" / "+stringForTime(duration);
        int slashIndex = timeStr.indexOf("/");
        SpannableString spanString = new SpannableString(timeStr);
        TypedValue typedValue = new TypedValue();
        // The span runs from 0 to the slash, so in "01:05 / 10:00" it covers "01:05 " and the rest
        // keeps the view's text colour.
        spanString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, slashIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    private boolean canSeek() {
        // Four things must hold: a player exists, the timeline is non-empty, the current window is
        // seekable, and the listener marked the timeline static.
        boolean canSeek = false;
        Timeline timeline = getPlayer() != null ? getPlayer().getCurrentTimeline() : null;
        if (!(timeline == null || timeline.isEmpty())) {
            timeline.getWindow(getPlayer().getCurrentWindowIndex(), currentWindow);
            canSeek = currentWindow.isSeekable;

        }
        return canSeek && isTimelineStatic;
    }

    private void seek( long positionMs) {
        // Without a player the seek is dropped.
        if (getPlayer() == null) {
            return;
        }
        getPlayer().seekTo(positionMs);
    }

    private void hideCenterInfo(){
        // Fades the info view out and removes it from the layout.
        centerInfo.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
        centerInfo.setVisibility(View.GONE);
    }

    /**
     * Picks the brightness icon for the given brightness percentage.
     * @param percentage brightness in percent
     * @return drawable resource id of the icon
     */
    private int whichBrightnessImageToUse(int percentage) {
        // Seven icons in bands of 15 points: up to 15 is icon 1, 16-30 is icon 2, through 76-90 as
        // icon 6, and anything above 90 is icon 7; e.g. 70 gives icon 5.
        if (percentage <= 15)
            return R.drawable.ic_brightness_1_white_36dp;
        else if (percentage <= 30 && percentage > 15)
            return R.drawable.ic_brightness_2_white_36dp;
        else if (percentage <= 45 && percentage > 30)
            return R.drawable.ic_brightness_3_white_36dp;
        else if (percentage <= 60 && percentage > 45)
            return R.drawable.ic_brightness_4_white_36dp;
        else if (percentage <= 75 && percentage > 60)
            return R.drawable.ic_brightness_5_white_36dp;
        else if (percentage <= 90 && percentage > 75)
            return R.drawable.ic_brightness_6_white_36dp;
        else
            return R.drawable.ic_brightness_7_white_36dp;
    }
}
