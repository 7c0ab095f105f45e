/*
 * Shows an alarm window that reports a camera with no SD card and lists the cameras that raised
 * it. onCreate builds the list and the views, vibrates, and loads the launching intent's entry
 * through setDate. onNewIntent passes each later alarm to the same setDate, so the open window
 * updates an entry or adds one. onResume asks the server for the user's push settings to set the
 * switch. Tapping the switch row writes the toggled value back, and the switch moves only after
 * the server accepts.
 */
package com.calronix.round_ai.view.activity.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.AlarmCameraListAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.model.CameraAlarm;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraNoSdCardAlarmDialogActivity extends CommonActivity {


    private Button btnConfirm;
    private RelativeLayout rlClose;
    private TextView tvContent, tvCameraName;
    private RecyclerView rv_mac;
    private SwitchCompat sw_camera_off_alarm;
    private LinearLayout ll_camera_off_alarm;
    private CameraViewModel cameraViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // vmfFactory is an inherited field that the injector fills during the base class's
        // onCreate, so this line must stay after super.onCreate.
        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        setContentView(R.layout.activity_camera_off_alarm);

        AlarmCameraListAdapter adapter = new AlarmCameraListAdapter(this);
        rv_mac = (RecyclerView) findViewById(R.id.rv_mac);
        rv_mac.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_mac.setLayoutManager(linearLayoutManager);
        rv_mac.setAdapter(adapter);

        btnConfirm = findViewById(R.id.btn_confirm);
        rlClose = findViewById(R.id.rl_close);
        tvContent = findViewById(R.id.tv_content);
        tvCameraName = findViewById(R.id.tv_camera_name);
        ll_camera_off_alarm = findViewById(R.id.ll_camera_off_alarm);
        sw_camera_off_alarm = findViewById(R.id.sw_camera_off_alarm);

        tvContent.setText(R.string.camera_sdcard_nothing);
        tvCameraName.setText(R.string.camera);
        // The switch ignores direct taps. The surrounding row handles them, so the switch shows
        // only states the server has confirmed.
        sw_camera_off_alarm.setClickable(false);

        rlClose.setOnClickListener(v -> finish());


        btnConfirm.setOnClickListener(v -> finish());


        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Vibrates for 1500 ms each time the window is created. Alarms that arrive later through
        // onNewIntent do not vibrate.
        v.vibrate(1500);

        ll_camera_off_alarm.setOnClickListener(view -> {
            // The wanted state is the opposite of what the switch shows now. If the request fails,
            // the switch keeps its old state and the server's message is shown.
            boolean is_checked = !sw_camera_off_alarm.isChecked();
            userViewModel.setUserCameraOffAlarm(activity, userViewModel.getUser().getValue().getUser_id(), true, is_checked, response -> {
                if (response.getStatus() == MyResponse.STATE_OK) {
                    Toasty.info(activity, getString(R.string.success)).show();
                    sw_camera_off_alarm.setChecked(is_checked);
                } else {
                    Toasty.info(activity, response.getMsg()).show();
                }
            });
        });

        Intent intent = getIntent();
        setDate(intent);

    }

    /**
     * Merges one alarm from the intent into the adapter's list, matching the camera_name extra
     * against each item's MAC address. Nothing happens unless the list already has its adapter and
     * both extras are present. send_date must be a decimal millisecond count, because Long.valueOf
     * throws NumberFormatException on anything else.
     */
    public void setDate(Intent intent) {
        if (rv_mac != null && rv_mac.getAdapter() != null) {
            if (intent != null) {
                if (intent.hasExtra("camera_name") && intent.hasExtra("send_date")) {
                    String camera_name = intent.getStringExtra("camera_name");
                    String send_date = intent.getStringExtra("send_date");
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd.HH:mm:ss");
                    String reg_date = formatter.format(new Date(Long.valueOf(send_date)));
                    AlarmCameraListAdapter adapter = (AlarmCameraListAdapter) rv_mac.getAdapter();
                    // When the adapter already holds a list, that list is changed in place and
                    // then handed back through replace.
                    List<CameraAlarm> items = adapter.getItems() != null ? adapter.getItems() : new ArrayList<>();

                    if (items.size() != 0) {
                        boolean is_exist = false;
                        for (int i = 0; i < items.size(); i++) {
                            // A known camera keeps its place and only takes the newer timestamp.
                            // The first match ends the search.
                            if (items.get(i).getMac_address().equals(camera_name)) {
                                items.get(i).setReg_date(reg_date);
                                is_exist = true;
                                break;
                            }
                        }
                        if (!is_exist) {
                            Logger.d(this.getClass(), "setDate is_exist == false add");
                            // A new camera gets the next 1-based number, so with two entries
                            // already shown it is added as 3.
                            items.add(new CameraAlarm(camera_name, reg_date, items.size() + 1));
                        }
                    } else {
                        items.add(new CameraAlarm(camera_name, reg_date, 1));
                    }


                    // A full refresh is used because an existing row's timestamp may have changed,
                    // not only the row count.
                    adapter.replace(items);
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        setDate(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        // Re-reads the setting each time the window comes back to the front, so a change made
        // elsewhere is shown.
        getUserPushAlarm();
        super.onResume();
    }

    /**
     * Sets the switch on when the server's camera_off_alarm value is above zero. A failed status,
     * an empty body, or a missing or non-integer field leaves the switch unchanged and shows an
     * error toast.
     */
    private void getUserPushAlarm() {
        userViewModel.getUserPushAlarm(activity, userViewModel.getUser().getValue().getUser_id(), response -> {
            if (response.getStatus() == MyResponse.STATE_OK) {
                JSONObject json = response.getBody();
                if (json != null) {
                    try {
                        int is_camera_off_alarm = json.getInt("camera_off_alarm");
                        sw_camera_off_alarm.setChecked(is_camera_off_alarm > 0);
                    } catch (JSONException e) {
                        Toasty.error(activity, e.getMessage()).show();
                    }
                } else {
                    Toasty.error(activity, getString(R.string.can_not_connect_to_server)).show();
                }
            } else {
                Toasty.error(activity, response.getMsg()).show();
            }
        });
    }

}
