package com.calronix.round_ai.storage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.AppTest;
import com.calronix.round_ai.R;
import com.calronix.round_ai.db.DBHelper;
import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.view.activity.HomeActivity;
import com.calronix.round_ai.view.activity.MainActivity;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.dialog.VideoSaveDialog;
import com.calronix.round_ai.view.fragment.RecordFragment;
import com.calronix.round_ai.viewmodel.StorageViewModel;
import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Calendar;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import stubserver.CameraApi;
import stubserver.StreamApi;

/** A member with one paid camera, logged in through the app's own login and looking at that camera. */
public abstract class CameraTest extends AppTest {
    protected String cameraId;
    protected String userId;

    /** Logs in from the app's start and opens the camera screen on the given tab (0 live, 1 record, 2 storage). */
    protected MainActivity openCamera(int tab) throws Exception {
        userId = member("82", "1012345678", "secret1");
        cameraId = CameraApi.addCamera(server, userId, "Garden", CameraApi.PAID);
        app.getSharedPreferences("com.calronix.round_ai", Context.MODE_PRIVATE).edit().putBoolean("KEY_PREF_VERIFY", true).commit();
        Activity login = startApp();
        ((TextView) login.findViewById(R.id.btn_phone_country)).setText("82");
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("1012345678");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        HomeActivity home = launch(nextStarted());
        RecyclerView cameras = home.findViewById(R.id.rv_my_camera);
        assertTrue(waitFor(() -> cameras.findViewHolderForAdapterPosition(0) != null));
        cameras.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_click).performClick();
        MainActivity main = launch(nextStarted());
        ((TabLayout) main.findViewById(R.id.tab_main_tab)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Marks a clip of the camera's recording in the record tab: the calendar picks the start
     * (to the minute), the record button marks it, the calendar picks the end, the record button
     * ends it.
     */
    protected static void markClip(MainActivity main, long start, long end) {
        View tab = page(main, RecordFragment.class);
        pick(tab, start);
        tab.findViewById(R.id.btn_record).performClick();
        pick(tab, end);
        tab.findViewById(R.id.btn_record).performClick();
    }

    /** Saves a clip of the camera's last hour of recording from the record tab (with room on the device); the saved row. */
    protected StorageVideo saveClip(MainActivity main, long start, long end) {
        DBHelper db = new DBHelper(app);
        int saved = db.select_storage_video_list().size();
        openSaveDialog(main, start, end).findViewById(R.id.btn_save).performClick();
        assertTrue(waitFor(() -> db.select_storage_video_list().size() == saved + 1));
        return db.select_storage_video_list().get(0);
    }

    /** Marks a clip of the camera's last hour of recording (with room on the device) up to its save dialog. */
    protected Dialog openSaveDialog(MainActivity main, long start, long end) {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000);
        long now = System.currentTimeMillis();
        StreamApi.addRecord(server, cameraId, now / 1000 - 3600, now / 1000);
        markClip(main, start, end);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof VideoSaveDialog));
        return ShadowDialog.getLatestDialog();
    }

    /** Picks a date and time (to the minute) with the record tab's calendar button. */
    protected static void pick(View tab, long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        tab.findViewById(R.id.btn_calendar).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        clock.updateTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the camera screen's page of that fragment class. */
    protected static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The storage view model the app's screens share (the activity's injected factory). */
    protected static StorageViewModel storage(CommonActivity activity) throws Exception {
        return viewModel(activity, StorageViewModel.class);
    }

    protected static <T extends ViewModel> T viewModel(CommonActivity activity, Class<T> type) throws Exception {
        Field factory = CommonActivity.class.getDeclaredField("vmfFactory");
        factory.setAccessible(true);
        return ViewModelProviders.of(activity, (ViewModelProvider.Factory) factory.get(activity)).get(type);
    }

    /** A small PNG, as a snapshot's bytes. */
    protected static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The row at the position in a shown list, laid out. */
    protected static View row(RecyclerView list, int position) {
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Presses the confirming button of the dialog showing now. */
    protected static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a title into the title dialog showing now and saves it. */
    protected static void enterTitle(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_title)).setText(title);
        dialog.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
