/*
 * Drives the record tab on a 360 by 800 dp screen against recordings added to the stub server in
 * seconds since the epoch. Picking a row or a calendar time asks the server for a playlist
 * spanning one hour from that start, whose duration is only the recorded part, and moves the ruler
 * to the start. A drag right seeks forward by an amount set by its length, applied once. The pick
 * helper fills in the date dialog, then the time dialog that follows it, idling the main looper
 * after each so the next dialog and the request get to run.
 */
package com.calronix.round_ai.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.view.activity.MainActivity;
import com.calronix.round_ai.view.common.CommonFragment;
import com.calronix.round_ai.view.custom.TapeMeasureRecycleView;
import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import stubserver.CameraApi;
import stubserver.StreamApi;

/** The record tab lists the camera's recordings (times in seconds); a pick plays an hour from its start, as recorded. */
@Config(qualifiers = "w360dp-h800dp")
public class RecordTest extends VideoTest {

    @Test
    public void pickedRecordingPlaysItsOwnWindow() throws Exception {
        MainActivity main = openCamera(CameraApi.PAID);
        // The whole hour one day ago, in seconds: at 1700003725 s it rounds to 1700002800 and
        // steps back to 1699916400.
        long start = System.currentTimeMillis() / 1000 / 3600 * 3600 - 86400;
        StreamApi.addRecord(server, cameraId, start, start + 1800);
        // A half-hour recording from that hour's start and a five-minute one an hour later, giving
        // two rows.
        StreamApi.addRecord(server, cameraId, start + 3600, start + 3900);
        ((TabLayout) main.findViewById(R.id.tab_main_tab)).getTabAt(1).select();
        CommonFragment record = page(main, 1);
        RecyclerView list = record.getView().findViewById(R.id.rv_record);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null));
        SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");
        // Times in seconds are scaled to milliseconds and the row shows start and end as hours,
        // minutes and seconds.
        assertEquals(time.format(new Date(start * 1000)) + " ~ " + time.format(new Date((start + 1800) * 1000)),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_record_time)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(play(() -> player(record) != null && player(record).getPlaybackState() == Player.STATE_READY));
        // The request always spans 3600000 ms from the start in milliseconds, however long the
        // recording is.
        assertEquals(server.baseUrl() + "record.m3u8?camera=" + cameraId + "&from=" + start * 1000 + "&to=" + (start * 1000 + 3600_000),
                player(record).getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals(1800_000, player(record).getDuration()); // the recorded half hour of that hour
        // Picking a row moves the ruler to the recording's start.
        assertEquals(start * 1000, ((TapeMeasureRecycleView) record.getView().findViewById(R.id.tm_pager)).getCreateDate().getTime());
    }

    @Test
    public void dragToTheRightSeeksOnceByItsLength() throws Exception {
        MainActivity main = openCamera(CameraApi.PAID);
        long start = System.currentTimeMillis() / 1000 / 3600 * 3600 - 86400;
        StreamApi.addRecord(server, cameraId, start, start + 1800);
        ((TabLayout) main.findViewById(R.id.tab_main_tab)).getTabAt(1).select();
        CommonFragment record = page(main, 1);
        RecyclerView list = record.getView().findViewById(R.id.rv_record);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(play(() -> player(record) != null && player(record).getPlaybackState() == Player.STATE_READY));
        // 2 cm on a half hour: 1800000 * (2 / 4)^4 + 3000 = 115500 ms, however many moves report it
        View drag = record.getView().findViewById(R.id.container_unlocked);
        // 20 px plus 2 cm in pixels: 2 / 2.54 inches times xdpi, so at 160 dpi about 126 px,
        // ending near x 146.
        float to = 20 + 2 / 2.54f * main.getResources().getDisplayMetrics().xdpi;
        long from = player(record).getCurrentPosition();
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 100, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, to, 100, 0));
        // A second move to the same point reports the same length again; the check below expects
        // only one seek's worth.
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, to, 100, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, to, 100, 0));
        // A second's tolerance allows for playback advancing during the drag.
        assertEquals(from + 115_500, player(record).getCurrentPosition(), 1000);
    }

    @Test
    public void calendarTimeIsAskedForAnHourUnlessItIsStillToComeOrNotRecorded() throws Exception {
        MainActivity main = openCamera(CameraApi.PAID);
        ((TabLayout) main.findViewById(R.id.tab_main_tab)).getTabAt(1).select();
        CommonFragment record = page(main, 1);
        TapeMeasureRecycleView ruler = record.getView().findViewById(R.id.tm_pager);
        Calendar at = Calendar.getInstance();
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // Tomorrow at the current hour and minute, with seconds and milliseconds zeroed because
        // the time dialog sets only hour and minute.
        at.add(Calendar.DAY_OF_MONTH, 1);
        pick(record, at);
        // A time still to come moves the ruler but starts no playback.
        assertEquals(at.getTimeInMillis(), ruler.getCreateDate().getTime());
        assertNull(player(record));

        // Two days back from tomorrow is yesterday, at a time with nothing recorded yet.
        at.add(Calendar.DAY_OF_MONTH, -2);
        pick(record, at);
        // The stub server's nothing-recorded message is shown as a toast and no player is made.
        assertTrue(waitFor(() -> StreamApi.NOTHING_RECORDED.equals(ShadowToast.getTextOfLatestToast())));
        assertNull(player(record));

        // Once an hour is recorded at that time, the same pick plays an hour from it.
        StreamApi.addRecord(server, cameraId, at.getTimeInMillis() / 1000, at.getTimeInMillis() / 1000 + 3600);
        pick(record, at);
        assertTrue(play(() -> player(record) != null && player(record).getPlaybackState() == Player.STATE_READY));
        assertEquals(server.baseUrl() + "record.m3u8?camera=" + cameraId + "&from=" + at.getTimeInMillis() + "&to=" + (at.getTimeInMillis() + 3600_000),
                player(record).getCurrentMediaItem().playbackProperties.uri.toString());
    }

    /** Picks a day and a time with the record tab's calendar. */
    private static void pick(CommonFragment record, Calendar at) {
        record.getView().findViewById(R.id.btn_calendar).performClick();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        day.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date choice take effect so the time dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the time choice reach the record tab before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
