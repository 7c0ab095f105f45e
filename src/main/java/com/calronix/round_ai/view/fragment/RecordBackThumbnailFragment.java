/*
 * Plays a camera's recorded video from a point on a timeline, lets the user mark a start and an
 * end on that timeline to save a clip, and lists stored recordings with thumbnails taken from
 * their playlists. Playback starts from the timeline stop listener, the calendar pickers, a list
 * tap or a motion notification; each goes through restart and playWithStartTime, which asks for an
 * hour of stream and builds a fresh ExoPlayer. While the player is ready and playing, a one-second
 * Timer posts to mHandler, which pushes the play position back into the timeline and the date
 * label. The fields startTime, curState, selectRecord and the date label's tag carry state between
 * these paths. Lifecycle callbacks, the visibility hint and network events pause or resume the
 * player.
 */
package com.calronix.round_ai.view.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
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
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.RecordListAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.api.MyResponseCallback;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.FragmentRecordBinding;
import com.calronix.round_ai.event.NetworkMobileEvent;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.model.Record;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.utils.DateUtils;
import com.calronix.round_ai.utils.HlsContentLengthCheckTask;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.Network;
import com.calronix.round_ai.utils.UserConfig;
import com.calronix.round_ai.view.common.CommonFragment;
import com.calronix.round_ai.view.custom.exoplayer.SphericalGLSurfaceView;
import com.calronix.round_ai.view.dialog.NormalDialog;
import com.calronix.round_ai.view.dialog.VideoSaveDialog;
import com.calronix.round_ai.viewmodel.CameraViewModel;
import com.calronix.round_ai.viewmodel.StorageViewModel;

import es.dmoral.toasty.Toasty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.IntBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordBackThumbnailFragment extends CommonFragment {
    /**
     * Parses the "date hour:minute" text built from the calendar and time pickers; it uses the
     * device's default time zone.
     */
    private SimpleDateFormat pickerSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Formats the clip start and end shown in the save dialog, with a slash between the date and
     * the time.
     */
    SimpleDateFormat saveDialogSdf = new SimpleDateFormat("yyyy-MM-dd/HH:mm:ss");
    /**
     * Date label pattern, rendered with the fragment's locale so the weekday in (E) follows the
     * user's language.
     */
    private String middleFormat = "MM.dd(E) HH:mm:ss";


    private FragmentRecordBinding binding;
    private RecordListAdapter adapter;

    /**
     * Exo Player 초기화를 위한 Player, MediaSource 선언
     */
    SimpleExoPlayer player;
    private MediaSource mediaSource;

    private Timer timer;
    private TimerTask timerTask;

    /**
     * Absolute epoch milliseconds at which the current playback began; player positions are
     * offsets from it, so startTime + getCurrentPosition() is the wall time on screen.
     */
    private long startTime;

    /**
     * Created on the thread that builds the fragment, so messages sent from the Timer thread are
     * handled there and may touch views.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){

            // Skips updates before the first frame (position 0) and when the player is idle or
            // ended, so the timeline does not jump back to startTime.
            if(player != null && player.getCurrentPosition() > 0
                    && (player.getPlaybackState() == Player.STATE_BUFFERING || player.getPlaybackState() == Player.STATE_READY)) {
                binding.tmPager.move(startTime, player.getCurrentPosition());
                // The tag keeps the shown time as raw milliseconds; the record button and initText
                // read it back instead of parsing the label.
                binding.tvDate.setTag(R.string.record_date_tag, startTime + player.getCurrentPosition());
                binding.tvDate.setText(DateUtils.conventTimeByFormat(startTime + player.getCurrentPosition(), middleFormat, locale).toUpperCase());
            }
        }
    };

    CameraViewModel cameraViewModel;
    StorageViewModel storageViewModel;
    private ImageButton orientationBtn1, orientationBtn2;
    private ImageButton quarterBtn;
    private FrameLayout containerLocked, containerUnlocked;
    private ImageButton imgbtnLock, imgbtnUnlock;

    /**
     * Holds whichever storage task was started last, so onDestroy can stop it.
     */
    AsyncTask downTask;
    private AsyncTask tsTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to the activity, so other screens of the same activity see
        // the same selected camera and storage state.
        storageViewModel = ViewModelProviders.of(getActivity(), vmfFactory).get(StorageViewModel.class);
        cameraViewModel = ViewModelProviders.of(getActivity(), vmfFactory).get(CameraViewModel.class);
        timer = new Timer();

        // Paired with the unregister in onDestroy; onNetworkMobileEvent only receives events
        // between the two.
        EventBus.getDefault().register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater() , R.layout.fragment_record, container, false);

        orientationBtn1 = binding.playerView.findViewById(R.id.imgbtn_ori);
        orientationBtn2 = binding.playerView.findViewById(R.id.imgbtn_lock_ori);
        quarterBtn = binding.playerView.findViewById(R.id.imgbtn_quarter);
        containerLocked = binding.playerView.findViewById(R.id.container_locked);
        containerUnlocked = binding.playerView.findViewById(R.id.container_unlocked);
        imgbtnLock = binding.playerView.findViewById(R.id.imgbtn_lock);
        imgbtnUnlock = binding.playerView.findViewById(R.id.imgbtn_unlock);

        // Sets the 360° view's starting angle from where the selected camera is mounted; the
        // observer below repeats this when the selection changes.
        binding.playerView.setAngle(cameraViewModel.getSelectedCamera().getLocationToAngle());

        RecordClickListener recordClickListener = new RecordClickListener();
        orientationBtn1.setOnClickListener(recordClickListener);
        orientationBtn2.setOnClickListener(recordClickListener);
        imgbtnLock.setOnClickListener(recordClickListener);
        imgbtnUnlock.setOnClickListener(recordClickListener);
        quarterBtn.setOnClickListener(recordClickListener);
        // Once the user lets the timeline come to rest, its center time becomes the playback
        // start.
        binding.tmPager.setStopListener(() -> {
            selectRecord = true;
            playWithStartTime();
        });
        // Until a stream is played, offsets are measured from the timeline's creation time.
        startTime = binding.tmPager.getCreateDate().getTime();
        // Indexes 0 to 3 map to the ten-minute, one-hour, six-hour and one-day zoom levels passed
        // to selectTimeSet.
        binding.btnTenMinute.setOnClickListener(v -> {
            selectTimeSet(0);
        });
        binding.btnOneHour.setOnClickListener(v -> {
            selectTimeSet(1);
        });
        binding.btnSixHour.setOnClickListener(v -> {
            selectTimeSet(2);
        });
        binding.btnOneDay.setOnClickListener(v -> {
            selectTimeSet(3);
        });

        // Date picker first, then a time picker opened from its callback; only after both does
        // restart run with the combined time.
        binding.btnCalendar.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            int month = now.get(Calendar.MONTH);
            int dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
            int hour = now.get(Calendar.HOUR_OF_DAY);
            int minute = now.get(Calendar.MINUTE);

            // Only one picker is kept in the shared dialog field, so an open one is cancelled
            // before a new one replaces it.
            if(dialog != null && dialog.isShowing()){
                dialog.cancel();
            }
            dialog = new DatePickerDialog(getActivity(), (view1, year1, month1, dayOfMonth1) -> {
                // Calendar months are zero-based, so month1 + 1 turns 0 into "01"; fields are
                // zero-padded to match pickerSdf.
                String dateStr = String.valueOf(year1) + "-" + String.format("%02d", (month1 + 1)) + "-" + String.format("%02d", dayOfMonth1);
                // Even though the picker is shown in 12-hour mode, hourOfDay arrives as 0–23,
                // which fits the HH in pickerSdf.
                dialog = new TimePickerDialog(getActivity(), (view2, hourOfDay, minute1) -> {
                    String timeStr = dateStr + " " + String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute1);
                    try {
                        // A parse failure is only printed and playback does not move.
                        restart(pickerSdf.parse(timeStr).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }, hour, minute, false);
                dialog.show();
            }, year, month, dayOfMonth);
            dialog.show();
        });

        binding.rvRecord.setHasFixedSize(true);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_transparent_10dp));
        binding.rvRecord.addItemDecoration(dividerItemDecoration);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvRecord.setLayoutManager(layoutManager);
        // The second argument is 1 when the fragment is visible when its view is built and 0
        // otherwise.
        adapter = new RecordListAdapter(getActivity(), isVisibleToUser() ? 1 : 0);

        /**
         * 녹화 시작/종료
         */
        binding.btnRecord.setOnClickListener(view -> {

            // Two-tap state machine: the first tap stores a start time, the second validates the
            // span and starts the save flow.
            if(curState == STATE_RECORD_START) {
                // Start time saved on the button by the first tap, taken from the date label's
                // tag.
                Long record_start_time = (Long) binding.btnRecord.getTag(R.string.record_start_tag);
                // The end comes from wherever the timeline's center sits now, not from the player
                // position.
                Long record_end_time = binding.tmPager.getCenterDate().getTime();
                Date historyDate = new Date();

                // Both the start must be at least 30 s in the past and the span at least 30 s;
                // e.g. start 10:00:00 and end 10:00:20 gives 20,000 ms, so the dialog shows and
                // the state resets.
                if(historyDate.getTime() - record_start_time < 30000
                        || record_end_time - record_start_time < 30000) {
                    createNormalDialog(R.string.alert, R.string.not_enough_data_store, R.string.confirm, dialog -> dialog.dismiss()).show();
                        initState();
                } else {

                    // A span that is zero or negative resets the state; the future-time branch
                    // below does not, so the next tap checks a new end against the same start.
                    if(record_start_time >= record_end_time){
                        createNormalDialog(R.string.alert, R.string.end_time_is_less_than_start_time, R.string.confirm, dialog -> dialog.dismiss()).show();
                            initState();
                    } else if(record_end_time >= historyDate.getTime()){
                        // 현재 시간보다 큰 시간을 선택했을 때
                        createNormalDialog(R.string.alert, R.string.you_cannot_select_a_future_time, R.string.confirm, dialog -> dialog.dismiss()).show();
                    }else{
                        // Spans over one hour (3,600,000 ms) are refused without a reset; e.g.
                        // 10:00 to 11:30 is 5,400,000 ms.
                        if(record_end_time - record_start_time > 3600000){
                            createNormalDialog(R.string.maximum_storage_allowed_time_exceeded, R.string.confirm, dialog -> dialog.dismiss()).show();
                        }else {
                            // Asks the server for a stream URL covering exactly the marked span;
                            // that URL drives the size check and the download.
                            cameraViewModel.getRecordStream(getActivity(), userViewModel.getUser().getValue().getUser_id(),
                                    cameraViewModel.getSelectedCamera().getId(), record_start_time, record_end_time, response -> {
                                if(response.getStatus() == MyResponse.STATE_OK) {

                                    try {
                                        JSONObject result = response.getBody();
                                        String recorded_stream_url = result.getString("recorded_stream_url");

                                        // A frame of the current video becomes the clip's
                                        // thumbnail; its byte count is added to the size check.
                                        saveRecord(bitmap -> {
                                            Logger.d("insertStorageVideo", "storage_video_size:" + bitmap.getByteCount());
                                            // Measures the playlist's total download size; the
                                            // callback also returns the playlist data, segment
                                            // list and thumbnail bytes reused by the save below.
                                            downTask = storageViewModel.getM3u8DownloadSize(activity, userViewModel.getUser().getValue(), cameraViewModel.getSelectedCamera().getId(),
                                                    recorded_stream_url, bitmap.getByteCount(), (resultCode, resultMsg, download_size, hlsData,
                                                                                                 tsList, thumb_byte) -> {
                                                        if (resultCode == HlsContentLengthCheckTask.ResultStatus.OK) {
                                                            Logger.d(getClass(), "download size:" + download_size);
                                                            // If the clip would not fit in free internal
                                                            // storage, only a warning is shown and nothing is
                                                            // downloaded.
                                                            if (download_size > getFreeInternalMemory()) {
                                                                if (dialog != null && dialog.isShowing()) {
                                                                    dialog.dismiss();
                                                                }
                                                                createNormalDialog(R.string.storage_space_full_confirm, R.string.confirm, dialog -> dialog.dismiss()).show();
                                                            } else {
                                                                if (dialog != null && dialog.isShowing()) {
                                                                    dialog.dismiss();
                                                                }
                                                                // Replaces any open dialog with a confirmation that
                                                                // shows the span; cancelling resets the record
                                                                // button.
                                                                dialog = new VideoSaveDialog(activity)
                                                                        .setStatTime(saveDialogSdf.format(new Date(record_start_time)))
                                                                        .setEndTime(saveDialogSdf.format(new Date(record_end_time)))
                                                                        .setCancelOnClickLisener(dialog -> {
                                                                            initState();
                                                                            dialog.dismiss();
                                                                        })
                                                                        .setSaveOnClickLisener(dialog -> {
                                                                            // Playback is stopped before the download starts.
                                                                            if (player != null) {
                                                                                player.stop();
                                                                            }
                                                                            // Reuses the size task's results, so the playlist is
                                                                            // not fetched again; the reference to the new task
                                                                            // replaces the size task in downTask.
                                                                            downTask = storageViewModel.insertStorageVideo(
                                                                                    activity,
                                                                                    userViewModel.getUser().getValue(),
                                                                                    cameraViewModel.getSelectedCamera().getId(),
                                                                                    userViewModel.getUserConfig(),
                                                                                    app.getVideoSavePath(),
                                                                                    record_start_time,
                                                                                    record_end_time,
                                                                                    cameraViewModel.getSelectedCamera().getLocation(),
                                                                                    hlsData,
                                                                                    tsList,
                                                                                    bitmap,
                                                                                    thumb_byte);
                                                                            initState();
                                                                            dialog.dismiss();
                                                                        });
                                                                dialog.show();
                                                            }
                                                        } else {
                                                            Toasty.error(activity, resultMsg).show();
                                                        }
                                                    }
                                            );
                                        });
                                    } catch (Exception e) {
                                        Toasty.error(activity, e.getMessage()).show();
                                    }

                                } else {
                                    Toasty.info(activity, response.getMsg()).show();
                                }
                            });
                        }
                    }
                }

            }else{

                // First tap: the start is the time currently shown in the date label, which
                // follows either the live clock or the playback position.
                Long record_start_time = (Long) binding.tvDate.getTag(R.string.record_date_tag);

                binding.btnRecord.setTag(R.string.record_start_tag, record_start_time);
                binding.btnRecord.setText(R.string.end);
                curState = STATE_RECORD_START;
            }
        });

        // Tied to the view lifecycle, so it stops when the view is destroyed even though the view
        // model lives on.
        cameraViewModel.getSelectedCameraData().observe(getViewLifecycleOwner(), new Observer<Camera>() {
            @Override
            public void onChanged(Camera camera) {
                binding.playerView.setAngle(cameraViewModel.getSelectedCamera().getLocationToAngle());
            }
        });

        // Applies the orientation layout once at creation, because onConfigurationChanged
        // otherwise runs only on later changes.
        onConfigurationChanged(getResources().getConfiguration());

        return binding.getRoot();
    }

    /**
     * Captures the current video frame and hands it to onCompleteCallback on the main thread; on
     * failure it shows a toast and the callback never runs.
     */
    public void saveRecord(OnCompleteCallback onCompleteCallback){

        // A dedicated thread receives the PixelCopy result; each call starts one and quits it when
        // finished.
        HandlerThread handlerThread = new HandlerThread("PixelCopier");
        handlerThread.start();

        // PixelCopy from a SurfaceView needs API 24; older devices read pixels through OpenGL
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // Sized to the player view; a zero width or height makes createBitmap throw before any
            // copy is requested.
            Bitmap bitmap = Bitmap.createBitmap(binding.playerView.getWidth() , binding.playerView.getHeight(), Bitmap.Config.ARGB_8888);

            // The finished-listener is delivered on the "PixelCopier" handler thread, which then
            // ends, so its toasts and onCompleteCallback are handed to the main thread.
            PixelCopy.request((SurfaceView)binding.playerView.getVideoSurfaceView(), bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                @Override
                public void onPixelCopyFinished(int copyResult) {

                    // Error codes other than the three listed fall to default and produce neither
                    // a toast nor a callback.
                    switch (copyResult){
                        case PixelCopy.ERROR_DESTINATION_INVALID:
                        case PixelCopy.ERROR_SOURCE_NO_DATA:
                        case PixelCopy.ERROR_TIMEOUT:
                            getActivity().runOnUiThread(() -> Toasty.error(getActivity(), getString(R.string.save_failed)).show());
                            break;

                        case PixelCopy.SUCCESS:

                            // A successful copy can still come back with an empty bitmap, which is
                            // reported as "not playing".
                            if(bitmap == null || bitmap.getByteCount() <= 0){
                                getActivity().runOnUiThread(() -> Toasty.info(getActivity(), getString(R.string.the_video_is_not_playing)).show());
                            }else{
                                getActivity().runOnUiThread(() -> onCompleteCallback.onComplete(bitmap));
                            }
                            break;
                        default:
                            break;
                    }
                    // Quits after every result so each call's thread is released.
                    handlerThread.quit();
                }
            }, new Handler(handlerThread.getLooper()));
        }else{
            // The fallback does not use the handler thread, so it is quit at once.
            handlerThread.quit();
            binding.playerView.getVideoSurfaceView().setDrawingCacheEnabled(true);
            binding.playerView.getVideoSurfaceView().buildDrawingCache(true);

            // Assumes the video surface is the spherical GL view; queueEvent is needed because
            // glReadPixels only works on the GL thread with its context current.
            SphericalGLSurfaceView glSurfaceView = (SphericalGLSurfaceView)binding.playerView.getVideoSurfaceView();

            // The GL thread reads the pixels; the result is checked and delivered back on the main
            // thread.
            glSurfaceView.queueEvent(() -> {
                EGL10 egl = (EGL10) EGLContext.getEGL();
                GL10 gl = (GL10)egl.eglGetCurrentContext().getGL();
                // Reads the whole surface from its bottom-left origin; null comes back if the read
                // throws a GLException.
                Bitmap snapshotBitmap = createBitmapFromGLSurface(0, 0, glSurfaceView.getWidth(), glSurfaceView.getHeight(), gl);
                getActivity().runOnUiThread(() -> {
                    if(snapshotBitmap == null || snapshotBitmap.getByteCount() <= 0){
                        Toasty.info(getActivity(), getString(R.string.the_video_is_not_playing)).show();
                    }else{
                        onCompleteCallback.onComplete(snapshotBitmap);
                    }
                });
            });
        }
    }

    /**
     * Reads a w×h block of RGBA pixels from the current GL context and converts it to an ARGB
     * Bitmap.
     */
    private Bitmap createBitmapFromGLSurface(int x, int y, int w, int h, GL10 gl) {

        // Two full-size int arrays: one raw read, one reordered; e.g. 1080×1920 is 2,073,600 ints,
        // about 8 MB each.
        int bitmapBuffer[] = new int[w * h];
        int bitmapSource[] = new int[w * h];
        IntBuffer intBuffer = IntBuffer.wrap(bitmapBuffer);
        intBuffer.position(0);

        try {
            // Each int holds one pixel's four bytes as GL wrote them into the buffer.
            gl.glReadPixels(x, y, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, intBuffer);
            int offset1, offset2, texturePixel, blue, red, pixel;

            // 상하를 뒤집고 R, B 채널을 교환한다.
            for (int i = 0; i < h; i++) {
                // Source row i is written to row h − i − 1 because GL rows start at the bottom
                // while Bitmap rows start at the top; with h = 4, row 0 lands in row 3.
                offset1 = i * w;
                offset2 = (h - i - 1) * w;
                for (int j = 0; j < w; j++) {
                    texturePixel = bitmapBuffer[offset1 + j];
                    // Moves bits 16–23 down to bits 0–7.
                    blue = (texturePixel >> 16) & 0xff;
                    // Moves bits 0–7 up to bits 16–23.
                    red = (texturePixel << 16) & 0x00ff0000;
                    // Alpha and green stay in place while the other two bytes swap; e.g.
                    // 0xFF332211 becomes 0xFF112233.
                    pixel = (texturePixel & 0xff00ff00) | red | blue;
                    bitmapSource[offset2 + j] = pixel;
                }
            }

        } catch (GLException e) {
            Logger.e("createBitmapFromGLSurface", "createBitmapFromGLSurface: " + e.getMessage(), e);
            return null;
        }

        // Built from the flipped, swapped array, not from the raw read.
        return Bitmap.createBitmap(bitmapSource, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Refreshes every label for the current language; locale is set here first, so labels
     * formatted afterwards use it.
     */
    @Override
    public void initText() {
        locale = new Locale(userViewModel.getLanguage());

        // The button label follows curState, so a language change mid-recording still shows "end".
        binding.btnRecord.setText(curState == STATE_NORMAL ? R.string.start : R.string.end);
        binding.tvRec.setText(R.string.rec);
        binding.btnTenMinute.setText(R.string.ten_minute);
        binding.btnOneHour.setText(R.string.one_hour);
        binding.btnSixHour.setText(R.string.six_hour);
        binding.btnOneDay.setText(R.string.one_day);

        // Re-renders the date label from its tag with the new locale, so the weekday name is
        // translated without waiting for the next tick.
        if(player != null && !TextUtils.isEmpty(binding.tvDate.getText().toString())){
            Long record_date = (Long) binding.tvDate.getTag(R.string.record_date_tag);
            binding.tvDate.setText(DateUtils.conventTimeByFormat(record_date, middleFormat, locale).toUpperCase());
        }
    }

    /**
     * Clock tick: until the user chooses a time to play, the label and timeline follow the current
     * time.
     */
    @Override
    public void onCurrentTime(Date date) {

        // Nothing in this class sets selectRecord back to false, so after the first seek the clock
        // no longer moves the display.
        if(!selectRecord){
            if(binding != null) {
                binding.tvDate.setText(DateUtils.conventTimeByFormat(date.getTime(), middleFormat, locale).toUpperCase());
                binding.tvDate.setTag(R.string.record_date_tag, date.getTime());

                // Same base-and-offset form as the handler's move call, here offset = now −
                // startTime.
                binding.tmPager.move(startTime, date.getTime() - startTime);
            }
        }
       super.onCurrentTime(date);
    }

    /**
     * Keeps a motion-notification intent so the next resumePlayer plays that event instead of
     * resuming normally.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if(intent != null && intent.hasExtra(INTENT_DATA.MOTION_DETECT)){
            Logger.d(getClass(), "onNewIntent MOTION_DETECT");
            motionDetectData = intent;
        }

        super.onNewIntent(intent);
    }

    /**
     * Resumes through resumePlayer, which itself returns early when the fragment is not visible.
     */
    @Override
    public void onResume() {
        Logger.d(getClass(), "onResume");
        super.onResume();
        resumePlayer();
    }

    @Override
    public void onPause() {
        Logger.d(getClass(), "onPause");
        super.onPause();
        pausePlayer();
    }

    @Override
    public void onStop() {
        Logger.d(getClass(), "onStop");
        super.onStop();
    }

    /**
     * Stops the timer task and the Timer's thread, releases the player, stops both background
     * tasks and leaves the event bus, in that order; the Timer is not recreated afterwards.
     */
    @Override
    public void onDestroy() {
        Logger.d(getClass(), "onDestroy");
        endTimer();
        timer.cancel();
        releasePlayer();
        killTask(tsTask);
        killTask(downTask);
        if(adapter != null) {
            adapter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Pauses the GL view, the player and the adapter; each is checked for null because this also
     * runs from setUserVisibleHint, possibly before the view exists.
     */
    public void pausePlayer(){
        if(binding != null) {
            binding.playerView.onPause();
        }
        if(player != null) {
            player.setPlayWhenReady(false);
        }

        if(adapter != null) {
            adapter.onPause();
        }
    }

    /**
     * Does nothing unless visible with a view; otherwise loads the list once, resumes views, then
     * picks one of: block on mobile data, play a motion event, check the free-plan SD setting, or
     * resume the existing player.
     */
    public void resumePlayer() {
        Logger.d(getClass(), "resumePlayer");
        if(isVisibleToUser() && binding != null) {
            getRecordList();

            if(binding != null) {
                binding.playerView.onResume();
            }

            if(adapter != null) {
                adapter.onResume();
            }

            // Builds the timeline items only when it has none, so resuming does not reset its
            // position.
            if(binding.tmPager != null && binding.tmPager.getAdapter() == null) {
                binding.tmPager.initItem();
            }

            // With cellular playback off and the device on mobile data, the player is released and
            // not rebuilt until a later resume.
            if (!userViewModel.getCellular().getValue() && Network.isMobileConnected(activity)) {
                if (player != null) {
                    releasePlayer();
                }
                Toasty.info(activity, getString(R.string.camera_video_cannot_be_played_in_lte_environment)).show();
            } else if(motionDetectData != null){
                playDetectedMotion();
            } else {
                // Both are read with null checks before the free-plan condition below.
                final Camera camera = cameraViewModel == null ? null : cameraViewModel.getSelectedCamera();
                final UserConfig userConfig = userViewModel == null ? null : userViewModel.getUserConfig();
                Logger.d(getClass(), "KEY_PREF_USE_SD_CARD::" + userConfig.getBoolean("KEY_PREF_USE_SD_CARD", false) +
                        " ,isFree:" + camera.isFree() + " , service:" + camera.getService());

                // For a free camera whose SD preference is unset, the server is asked whether the
                // camera records to an SD card; the player is not resumed in this branch.
                if (camera != null && userConfig != null &&
                        !userConfig.getBoolean("KEY_PREF_USE_SD_CARD", false) && camera.isFree()) {
                    cameraViewModel.getCameraInfo(getActivity(), userViewModel.getUser().getValue().getUser_id(),
                            cameraViewModel.getSelectedCamera().getId(), new MyResponseCallback() {
                                @Override
                                public void processExecute(MyResponse response) {
                                    if (response.getStatus() == MyResponse.STATE_OK) {
                                        try {
                                            JSONObject info = response.getBody().getJSONObject("info");
                                            Logger.d(getClass().getName(), "getCameraInfo:" + info.toString());
                                            // With record_sdcard 0, the user is asked whether to
                                            // record on the SD card; any other value shows the
                                            // paid-service notice.
                                            if (JsonUtil.getInt(info, "record_sdcard", 0) == 0) {
                                                userConfig.setBoolean("KEY_PREF_USE_SD_CARD", true);
                                                createFreeUserGuideDialog();
                                            } else {
                                                // Both branches store true, so this server check
                                                // runs only until the first successful response.
                                                userConfig.setBoolean("KEY_PREF_USE_SD_CARD", true);
                                                activity.createNormalDialog(R.string.free_user_guide, R.string.free_user_guide_paid_service,
                                                        R.string.confirm, new NormalDialog.DialogBtnClickListener() {
                                                            @Override
                                                            public void onClick(NormalDialog dialog) {
                                                                dialog.dismiss();
                                                            }
                                                        }).show();
                                            }
                                        } catch (Exception e) {
                                            Toasty.error(activity, e.getMessage()).show();
                                        }
                                    } else {
                                        Toasty.error(activity, response.getMsg()).show();
                                    }
                                }
                            });
                } else {
                    // Only resumes an existing player; if none exists nothing plays until a time
                    // is chosen.
                    if (player != null) {
                        player.setPlayWhenReady(isVisibleToUser());
                    }
                }
            }
        }
    }
    /**
     * Background task that finds a thumbnail URL for each record by reading its HLS playlist and
     * taking the first .ts segment.
     */
    public class TsParseTask extends AsyncTask<String, String, String> {

        public List<Record> recordList;

        public TsParseTask(List<Record> recordList){
            this.recordList = recordList;
        }

        @Override
        protected String doInBackground(String... strings) {
            // Records are handled one after another; a record whose stream cannot be read keeps
            // its old image URL and the loop continues.
            for(Record record:recordList) {
                String url = record.getRecorded_stream_url();
                url = url.replace("http://", "https://");
                Logger.d("TsParseTask", "url:" + url);
                if(!TextUtils.isEmpty(url)) {
                    try (InputStream inputStream = new URL(url).openStream();
                         BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                        String line = "";

                        // 첫 번째 .ts 세그먼트를 썸네일 주소로 사용한다.
                        while ((line = reader.readLine()) != null) {

                            // Only the first line ending in .ts is used; the break stops reading
                            // the rest of the playlist.
                            if (line.endsWith(".ts")) {
                                // A line containing "http" is taken as a full URL; anything else
                                // is joined to the server origin.
                                if (line.contains("http")) {
                                    record.setImage_url(line);
                                } else {
                                    record.setImage_url(getDomain(url) + "/" + line);
                                }
                                break;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        /**
         * Runs on the main thread after all records are processed; one redraw shows every found
         * thumbnail.
         */
        @Override
        protected void onPostExecute(String s) {
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
            super.onPostExecute(s);
        }

        /**
         * Returns the URL's scheme, host and port, or an empty string if it cannot be parsed.
         */
        public String getDomain(String url) {
            String domain = "";
            try {
                URL parsedUrl = new URL(url);
                domain = parsedUrl.getProtocol() + "://" + parsedUrl.getHost() + (parsedUrl.getPort() != -1 ? ":" + parsedUrl.getPort() : "");
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            return domain;
        }

    }

    /**
     * Pager visibility changes drive the same resume and pause paths as the lifecycle.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.d(getClass(), "ExoLiveFragment setUserVisibleHint:" + isVisibleToUser);
        if(isVisibleToUser){
            resumePlayer();
        }else{
            pausePlayer();
        }
    }

    /**
     * Moves the timeline to the given epoch ms and plays from its center; any exception, e.g.
     * before the view exists, is printed and ignored.
     */
    public void restart(long time) {
        Logger.d(getClass(), "restart startTime:" + time);
        try {
            selectRecord = true;
            binding.tmPager.setTime(time);
            playWithStartTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Record button states: NORMAL waits for a start, RECORD_START waits for an end.
     */
    private final int STATE_NORMAL = 1;
    private final int STATE_RECORD_START = 2;
    private int curState = STATE_NORMAL;


    /**
     * Returns the record button to waiting for a start; the saved start tag is left on the button
     * and overwritten by the next first tap.
     */
    public void initState() {
        binding.btnRecord.setText(R.string.start);
        curState = STATE_NORMAL;
    }

    /**
     * Fetches the stored-recording list only while the list view has no adapter; the adapter is
     * attached first, so later resumes skip the request.
     */
    public void getRecordList() {
        if(binding.rvRecord.getAdapter() == null) {
            binding.rvRecord.setAdapter(adapter);

            cameraViewModel.getRecordList(activity, userViewModel.getUser().getValue().getUser_id(),
                    cameraViewModel.getSelectedCamera().getId(), response -> {
                if(response.getStatus() == MyResponse.STATE_OK) {
                    try {
                        JSONObject result = response.getBody();
                        // An absent, non-array or empty "list" leaves the adapter unchanged and
                        // raises no error.
                        if(result.has("list") && result.get("list") instanceof JSONArray && result.getJSONArray("list").length() > 0) {
                            JSONArray listArray = result.getJSONArray("list");
                            List<Record> list = new ArrayList<>();
                            for(int i = 0; i< listArray.length(); i++) {
                                JSONObject data = listArray.getJSONObject(i);
                                String reg_date = JsonUtil.getString(data, "reg_date");
                                String recorded_stream_url = JsonUtil.getString(data, "recorded_stream_url");
                                // The server gives seconds; times 1000 gives ms, e.g.
                                // 1,700,000,000 becomes 1,700,000,000,000.
                                Long start_date = JsonUtil.getLong(data, "start_time") * 1000;
                                Long end_date = JsonUtil.getLong(data, "end_time") * 1000;


                                list.add(new Record(reg_date, recorded_stream_url, start_date, end_date, "HH:mm:ss"));
                            }
                            adapter.replace(list);
                            adapter.setItemCallback(record -> {
                                // Playback jumps to the tapped record's own start, the time the
                                // list shows.
                                restart(record.getStart_time());
                            });
                            if (list.size() > 0) {
                                // Kept in tsTask so onDestroy can stop it.
                                tsTask = new TsParseTask(list).execute();
                            }
                        }
                    } catch (JSONException e) {
                        Toasty.error(activity, e.getMessage()).show();
                    }
                }else {
                    Toasty.error(activity, response.getMsg()).show();
                }
            });
        }
    }

    /**
     * Set once the user picks a time to play; it stops onCurrentTime from moving the display.
     */
    private boolean selectRecord = false;

    /**
     * Formats the instant as wall-clock text in the Asia/Seoul zone and parses that text as UTC,
     * so the result is the input plus the zone's offset with seconds precision; 0 ms gives
     * 32,400,000. Returns 0 if parsing fails.
     */
    public static long utoToLocalTime(Long time) {
        SimpleDateFormat utsf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utsf.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));

        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date d = sf.parse(utsf.format(new Date(time)));
            return d.getTime();
        } catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Throws away the current player, then asks for one hour of stream starting at the timeline's
     * center and builds a new player once the URL arrives.
     */
    public void playWithStartTime() {
        releasePlayer();
        // The same mobile-data rule as resumePlayer; here startTime is not updated.
        if(!userViewModel.getCellular().getValue() && Network.isMobileConnected(activity)) {
            Toasty.info(activity, getString(R.string.camera_video_cannot_be_played_in_lte_environment)).show();
        } else {
            // The timeline center is the single source of the play start, whichever path moved it.
            startTime = binding.tmPager.getCenterDate().getTime();

            // A start in the future sends no request, but the label below still moves to it.
            if(startTime < new Date().getTime()){
                Logger.d(getClass(), "play start time:" + new Date(startTime));

                utoToLocalTime(startTime);
                // Requests a one-hour window; when it ends, the player listener calls this method
                // again.
                long play_end_time = startTime + 1000 * 60 * 60;

                binding.tmPager.setTime(startTime);

                cameraViewModel.getRecordStream(getActivity(), userViewModel.getUser().getValue().getUser_id(),
                        cameraViewModel.getSelectedCamera().getId(), startTime, play_end_time, new MyResponseCallback() {
                            @Override
                            public void processExecute(MyResponse response) {
                                if(response.getStatus() == MyResponse.STATE_OK) {
                                    try {
                                        JSONObject result = response.getBody();
                                        String recorded_stream_url = result.getString("recorded_stream_url");
                                        mediaSource = app.buildMediaSource(Uri.parse(recorded_stream_url), null, userViewModel.getUser().getValue(), cameraViewModel.getSelectedCamera().getId());
                                        initializePlayer();
                                    } catch(JSONException e) {
                                        Toasty.error(activity, e.getMessage()).show();
                                    }
                                } else {
                                    Toasty.error(activity, response.getMsg()).show();
                                }
                            }
                        });

            }
        }

        // Runs on every path, so the label and its tag always show startTime, the value the record
        // button reads for its start.
        binding.tvDate.setTag(R.string.record_date_tag, startTime);
        binding.tvDate.setText(DateUtils.conventTimeByFormat(startTime, middleFormat, locale).toUpperCase());
    }

    /**
     * Builds and starts a player for mediaSource; it needs a context, visibility, no existing
     * player and a source, and otherwise returns silently.
     */
    private void initializePlayer() {
        if(getContext() == null){
            return;
        }

        // Because an existing player blocks this, callers release the old one first, as
        // playWithStartTime does.
        if(!isVisibleToUser() || player != null || mediaSource == null){
            return;
        }

        com.google.android.exoplayer2.trackselection.ExoTrackSelection.Factory adaptiveTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity, adaptiveTrackSelectionFactory);

        RenderersFactory renderersFactory = app.buildRenderersFactory(false);
        player = new SimpleExoPlayer.Builder(activity, renderersFactory)
                .setTrackSelector(trackSelector)
                .build();

        // Playback state drives the one-second timer; the error handler turns decoder failures
        // into readable messages.
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                // At the end of a window the next request starts from the timeline's current
                // center.
                if (playbackState == Player.STATE_ENDED) {
                    playWithStartTime();
                } else if (playWhenReady && playbackState == Player.STATE_READY) {
                    startTimer();
                } else if (!playWhenReady) {
                    endTimer();
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Logger.e(getClass(), "onPlayerError:" + error.getLocalizedMessage());
                String errorString = null;
                // Only renderer errors from decoder setup get a specific message; others stay null
                // unless the check below matches.
                if (error.type == ExoPlaybackException.TYPE_RENDERER) {
                    Exception cause = error.getRendererException();
                    if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                        // Special case for decoder initialization failures.
                        MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                                (MediaCodecRenderer.DecoderInitializationException) cause;
                        if (decoderInitializationException.codecInfo == null) {
                            if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                                errorString = getString(R.string.error_querying_decoders);
                            } else if (decoderInitializationException.secureDecoderRequired) {
                                errorString =
                                        getString(
                                                R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                            } else {
                                errorString = getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                            }
                        } else {
                            errorString =
                                    getString(
                                            R.string.error_instantiating_decoder,
                                            decoderInitializationException.codecInfo.name);
                        }
                    }
                }

                // This check runs for every error type and overrides any decoder message.
                final String message = error.getCause().getMessage();
                if(message != null && message.contains("Input does not start")) {
                    errorString = getString(R.string.there_are_no_media_sources);
                }

                if(errorString != null) {
                    Toasty.error(getActivity(), errorString).show();
                }
            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onTracksChanged(
                    TrackGroupArray trackGroups,
                    TrackSelectionArray trackSelections) {
            }
        });

        // The view shows the player before prepare, so the first frame has a surface.
        binding.playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        // resetPosition and resetState are false; playWhenReady was set first, so playback starts
        // as soon as the source is ready.
        player.prepare(mediaSource, false, false);
    }

    /**
     * Replaces any running task and posts to mHandler at once and then every 1000 ms.
     */
    public void startTimer() {
        endTimer();

        timerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.obtainMessage().sendToTarget();
            }
        };

        // The shared Timer is created in onCreate; after onDestroy cancels it, scheduling here
        // would throw.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Cancels only the task; the Timer thread keeps running until onDestroy cancels it.
     */
    public void endTimer() {
        if(timer != null && timerTask != null) {
            timerTask.cancel();
        }
    }
    // 시간 단위 버튼 선택 시 현재 재생 위치를 기준으로 타임라인 표시 단위를 변경한다.
    public void selectTimeSet(int imageIndex){
        // Without a player the zoom centres on startTime; with one, on startTime plus the play
        // offset.
        long currentTime;
        if(player == null){
            currentTime = startTime;
        }else{
            currentTime = startTime + player.getCurrentPosition();
        }
        binding.tmPager.setDRAW_TYPE(imageIndex, currentTime);

        // Restarts the tick so the timeline redraws; mHandler does nothing while no player is
        // ready.
        startTimer();
    }

    /**
     * Motion-notification intent waiting to be played; null when there is none.
     */
    private Intent motionDetectData;
    // 이벤트영상 보여주기
    public void playDetectedMotion(){
        // The extra is a map whose "start_time" value is a decimal ms string; a non-numeric value
        // throws NumberFormatException here.
        HashMap<String, String> message = (HashMap<String, String>)motionDetectData.getSerializableExtra(INTENT_DATA.MOTION_DETECT);
        // 알림의 시작 시간으로 재생 시작 시간 설정
        restart(Long.parseLong(message.get("start_time")));
        // Cleared after use so the next resume plays normally.
        motionDetectData = null;
    }


    /**
     * Player를 해제한다.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            mediaSource = null;
        }
        if(binding != null) {
            binding.playerView.setPlayer(null);
        }
    }

    /**
     * Landscape makes the player fill the screen and clears the timeline; portrait rebuilds the
     * timeline if visible and shows the bottom area.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if(binding != null) {
            int orientation = newConfig.orientation;

            ViewGroup.LayoutParams vlp = binding.playerView.getLayoutParams();
            if(orientation == Configuration.ORIENTATION_LANDSCAPE){
                binding.tmPager.clearItem();

                orientationBtn1.setImageResource(R.drawable.play_reduction);
                orientationBtn2.setImageResource(R.drawable.play_reduction);

                vlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                vlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }else if(orientation == Configuration.ORIENTATION_PORTRAIT){
                // Rebuilt only when visible and empty, matching resumePlayer's rule.
                if(isVisibleToUser() && binding.tmPager.getAdapter() == null) {
                    binding.tmPager.initItem();
                }

                binding.playerViewBottom.setVisibility(View.VISIBLE);

                orientationBtn1.setImageResource(R.drawable.play_expansion);
                orientationBtn2.setImageResource(R.drawable.play_expansion);

                vlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Height 0 leaves the player's height to the parent layout in portrait.
                vlp.height = 0;
            }

            binding.playerView.setLayoutParams(vlp);
            binding.playerView.invalidate();
        }
    }

    /**
     * Shows the SD-card recording question for free cameras; the answer is sent to the server and
     * the dialog closes after any response.
     */
    public void createFreeUserGuideDialog() {

        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);

        View view = getLayoutInflater().inflate(R.layout.dialog_sd_card_save, null);

        RadioGroup rgSdCardSave = view.findViewById(R.id.rg_sd_card_save);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnSave = view.findViewById(R.id.btn_save);

        alertDialog.setView(view);

        // The lambda reads the dialog field when clicked, which points at this alert dialog unless
        // another dialog has replaced it.
        btnCancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });

        btnSave.setOnClickListener((v) -> {
            // Only the agree radio button counts as yes; no selection is sent as false.
            final boolean agree = rgSdCardSave.getCheckedRadioButtonId() == R.id.rb_agree;
            cameraViewModel.setRecordOnSdcard(activity, userViewModel.getUser().getValue().getUser_id(),
                    cameraViewModel.getSelectedCamera().getId(), agree, new MyResponseCallback() {
                        @Override
                        public void processExecute(MyResponse response) {
                            if (response.getStatus() == MyResponse.STATE_OK) {
                                Toasty.info(activity, activity.getString(R.string.success)).show();
                                // Declining leads to the paid-service notice.
                                if (!agree) {
                                    activity.createNormalDialog(R.string.free_user_guide, R.string.free_user_guide_paid_service,
                                            R.string.confirm, dialog -> {
                                                dialog.dismiss();
                                            })
                                            .show();
                                }
                            } else {
                                Toasty.info(activity, response.getMsg()).show();
                            }
                            dialog.dismiss();
                        }
                    });
        });

        // Stored in the shared field so the button handlers and later dialogs can close it.
        dialog = alertDialog.create();
        dialog.show();
    }

    /**
     * 모바일 네트워크로 변경되었을 경우 플레이어를 다시 재개한다.
     * @param event - NetworkMobileEvent Object
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkMobileEvent(NetworkMobileEvent event) {
        Logger.d(getClass(), "onNetworkMobileEvent");
        resumePlayer();
    }

    /**
     * One listener handles the orientation, quarter-view and lock buttons inside the player view.
     */
    private class RecordClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch(v.getId()){
                case R.id.imgbtn_ori:
                case R.id.imgbtn_lock_ori:
                    // Asks for the opposite of the current orientation; onConfigurationChanged
                    // then redoes the layout. An undefined orientation does nothing.
                    switch (getResources().getConfiguration().orientation){
                        case Configuration.ORIENTATION_LANDSCAPE:
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            break;
                        case Configuration.ORIENTATION_PORTRAIT:
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            break;
                    }
                    break;
                case R.id.imgbtn_quarter:
                    binding.playerView.changeMode();
                    break;
                // Lock and unlock swap which of the two control containers is visible.
                case R.id.imgbtn_lock:
                    containerLocked.setVisibility(View.GONE);
                    containerUnlocked.setVisibility(View.VISIBLE);
                    break;
                case R.id.imgbtn_unlock:
                    containerLocked.setVisibility(View.VISIBLE);
                    containerUnlocked.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private Locale locale;

    /**
     * Receives the captured frame; both capture paths call it on the main thread.
     */
    public interface OnCompleteCallback{
        void onComplete(Bitmap bitmap);
    }
}
