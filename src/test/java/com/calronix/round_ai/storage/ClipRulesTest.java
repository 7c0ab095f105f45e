/*
 * Checks each refusal that clip marking in the record tab of a paid camera gives before the save
 * dialog. It also checks the size estimate the storage view model computes for a recorded
 * playlist. clipWindow works through failing windows in order on one screen, closing each notice
 * through shown(), until a recorded window with free space reaches the save dialog.
 * downloadSizeEstimate calls the view model directly with the stub server's playlist URL and
 * checks the callback's values.
 */
package com.calronix.round_ai.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.widget.TextView;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.model.HlsData;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.utils.HlsDownData;
import com.calronix.round_ai.view.activity.MainActivity;
import com.calronix.round_ai.view.dialog.VideoSaveDialog;
import com.calronix.round_ai.view.fragment.RecordFragment;
import com.calronix.round_ai.viewmodel.UserViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StreamApi;

/**
 * The rules saving a clip rests on: the clip window (at least 30 s, at most an hour, not in the
 * future, recorded, an estimate that fits the free space), and the download-size estimate of a recorded playlist.
 */
public class ClipRulesTest extends CameraTest {

    @Test
    public void clipWindow() throws Exception {
        MainActivity main = openCamera(1);
        // The pickers set only whole minutes, so start is floored to a minute. For example, now
        // 10:17:42 gives 08:17:00, which keeps the hour-long windows below in the past.
        long now = System.currentTimeMillis(), start = now / 60_000 * 60_000 - 2 * 3600_000;
        TextView button = page(main, RecordFragment.class).findViewById(R.id.btn_record);

        // A zero-length window is refused.
        markClip(main, start, start);
        assertEquals(main.getString(R.string.not_enough_data_store), shown());
        // An end before the start gets the same notice.
        markClip(main, start, start - 60_000);
        assertEquals(main.getString(R.string.not_enough_data_store), shown());
        // After these notices the button is back to start, so the next markClip marks afresh.
        assertEquals(main.getString(R.string.start), button.getText().toString());

        // 61 minutes is over the hour limit.
        markClip(main, start, start + 61 * 60_000);
        assertEquals(main.getString(R.string.maximum_storage_allowed_time_exceeded), shown());
        // The button still reads end, so from here only the end is picked again.
        assertEquals(main.getString(R.string.end), button.getText().toString());
        pick(page(main, RecordFragment.class), now + 10 * 60_000);
        button.performClick();
        assertEquals(main.getString(R.string.you_cannot_select_a_future_time), shown());
        // Exactly 60 minutes passes the window checks but reaches the server's nothing-recorded
        // toast.
        pick(page(main, RecordFragment.class), start + 60 * 60_000);
        button.performClick();
        assertTrue(waitFor(() -> StreamApi.NOTHING_RECORDED.equals(ShadowToast.getTextOfLatestToast())));
        // The record spans the whole window, so only free space stands in the way.
        StreamApi.addRecord(server, cameraId, start / 1000, now / 1000);
        button.performClick();
        assertEquals(main.getString(R.string.storage_space_full_confirm), shown());

        // Registers free space for the data directory, after which the same press reaches the save
        // dialog.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000);
        button.performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof VideoSaveDialog));
    }

    @Test
    public void downloadSizeEstimate() throws Exception {
        MainActivity main = openCamera(1);
        // Floored to whole ten seconds and set an hour back.
        long from = System.currentTimeMillis() / 10_000 * 10_000 - 3600_000;
        // addRecord takes seconds; the request below takes milliseconds.
        StreamApi.addRecord(server, cameraId, from / 1000, from / 1000 + 95);
        String url = (String) post("getMyRecordedStream", "{\"user_id\":\"" + userId + "\",\"camera_id\":\"" + cameraId
                + "\",\"start_time\":" + from + ",\"end_time\":" + (from + 95_000) + "}").get("recorded_stream_url");
        User user = viewModel(main, UserViewModel.class).getUser().getValue();
        // An array, because the lambda can capture only effectively final locals. The callback
        // runs later, so the test waits on result[0].
        Object[] result = new Object[4];
        storage(main).getM3u8DownloadSize(main, user, cameraId, url, 1000L, (code, msg, size, data, list, bytes) -> {
            result[0] = code;
            result[1] = size;
            result[2] = data;
            result[3] = list;
        });
        assertTrue(waitFor(() -> result[0] != null));

        assertEquals(1, result[0]);
        // Ten amounts of 1363148, plus 102400, plus the 1000 passed into the call.
        assertEquals(10 * 1363148L + 102400 + 1000, result[1]);
        assertEquals(100_000_000L, ((HlsData) result[2]).getTotalDuration());
        @SuppressWarnings("unchecked") List<HlsDownData> list = (List<HlsDownData>) result[3];
        // The key comes first, at StreamKeyUrl, then ten segments served from the camera's record
        // path.
        assertEquals(11, list.size());
        assertTrue(list.get(0).isIs_key());
        assertEquals(MyApplication.StreamKeyUrl, list.get(0).getUrl());
        for (HlsDownData segment : list.subList(1, 11)) {
            assertTrue(segment.getUrl(), segment.getUrl().startsWith(server.baseUrl() + "record/" + cameraId + "/"));
        }
    }

    /** The text of the notice the record tab shows next, which is then closed. */
    private static String shown() {
        // Waits for a showing dialog that has a content view, which marks it as a notice.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null));
        Dialog notice = ShadowDialog.getLatestDialog();
        String text = ((TextView) notice.findViewById(R.id.tv_content)).getText().toString();
        // Closing it means the next call reads a new dialog.
        notice.findViewById(R.id.btn_yes).performClick();
        return text;
    }
}
