/*
 * Settings screen for LTE playback, language, three push-alarm switches, the camera list and the
 * app version. The LTE switch is driven only by the user view model's cellular LiveData; its row
 * opens a confirm dialog that stores the preference and refreshes that data. The three alarm
 * switches are not clickable themselves: their rows send the opposite of the current state to the
 * server and set the switch only on success, and the main push switch shows or hides the other two
 * rows. The version check runs as an AsyncTask on the thread pool; its result is kept in
 * versionCheck, and both its callback and initText call setVersionText, so the version text
 * appears whichever of them runs last, and the task is killed in onDestroy.
 */
package com.calronix.round_ai.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.CameraAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.api.etc.version.GetCheckVersion;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivitySettingBinding;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.view.activity.setting.CameraSettingActivity;
import com.calronix.round_ai.view.activity.setting.LanguageActivity;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends CommonActivity {

    private ActivitySettingBinding binding;
    private CameraViewModel cameraViewModel;
    private CameraAdapter adapter;
    /**
     * versionTask is kept so onDestroy can stop it; versionCheck is -1 until the check answers,
     * then 1 or 0.
     */
    private AsyncTask versionTask;
    private int versionCheck = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        userViewModel.getCellular().observe(this, cellular -> {
            // The switch changes only through this observer, never directly from a click.
            binding.swPlayCameraInLte.setChecked(cellular);
        });

        // Taps therefore reach the surrounding rows, whose handlers change the switches only after
        // the server answers.
        binding.swPushAlarm.setClickable(false);
        binding.swMotionPushAlarm.setClickable(false);
        binding.swCameraOffAlarm.setClickable(false);

        binding.llPlayCameraInLte.setOnClickListener(view -> {
            // The desired state is computed before the dialog and picks which guide text the
            // dialog shows.
            boolean switch_on_off = !binding.swPlayCameraInLte.isChecked();

            createNormalDialog(R.string.check_network,
                    switch_on_off ? R.string.check_network_use_cellular_guide :
                            R.string.check_network_not_use_cellular_guide,
                    R.string.cancel, dialog -> {
                        dialog.dismiss();
                    }, R.string.confirm, dialog -> {
                        userViewModel.getUserConfig().setBoolean("KEY_PREF_CELLULAR", switch_on_off);

                        userViewModel.refreshCellularData();
                        dialog.dismiss();
                    }).show();
        });

        binding.llLanguageSetting.setOnClickListener(view -> {
            startActivity(new Intent(SettingActivity.this, LanguageActivity.class));
        });

        binding.llPushAlarm.setOnClickListener(view -> {
            // Requests the opposite of the current switch state; on failure the server message is
            // shown and the switch keeps its state.
            boolean select = !binding.swPushAlarm.isChecked();

            userViewModel.setUserPushAlarm(activity, userViewModel.getUser().getValue().getUser_id(), select,
                    response -> {
                        if (response.getStatus() == MyResponse.STATE_OK) {
                            Toasty.info(activity, getString(R.string.success)).show();

                            binding.swPushAlarm.setChecked(select);
                        } else {
                            Toasty.info(activity, response.getMsg()).show();
                        }
                    });
        });

        binding.llMotionPushAlarm.setOnClickListener(view -> {
            boolean select = !binding.swMotionPushAlarm.isChecked();

            userViewModel.setUserMotionAlarm(activity, userViewModel.getUser().getValue().getUser_id(), true, select,
                    response -> {
                        if (response.getStatus() == MyResponse.STATE_OK) {
                            Toasty.info(activity, getString(R.string.success)).show();

                            binding.swMotionPushAlarm.setChecked(select);
                        } else {
                            Toasty.info(activity, response.getMsg()).show();
                        }
                    });
        });

        binding.llCameraOffAlarm.setOnClickListener(view -> {
            boolean select = !binding.swCameraOffAlarm.isChecked();

            userViewModel.setUserCameraOffAlarm(activity, userViewModel.getUser().getValue().getUser_id(), true, select,
                    response -> {
                        if (response.getStatus() == MyResponse.STATE_OK) {
                            Toasty.info(activity, getString(R.string.success)).show();

                            binding.swCameraOffAlarm.setChecked(select);
                        } else {
                            Toasty.info(activity, response.getMsg()).show();
                        }
                    });
        });

        // Also fires when getUserPushAlarm sets the switch from the server, so the two sub-rows
        // hide whenever push alarm is off.
        binding.swPushAlarm.setOnCheckedChangeListener((button, checked) -> {
            binding.llMotionPushAlarm.setVisibility(checked ? View.VISIBLE : View.GONE);
            binding.llCameraOffAlarm.setVisibility(checked ? View.VISIBLE : View.GONE);
        });

        adapter = new CameraAdapter(activity);
        adapter.setOnItemSelectCallback(camera -> {
            Intent intentCameraSetting = new Intent(activity, CameraSettingActivity.class);
            intentCameraSetting.putExtra(INTENT_DATA.CAMERA_ID, camera.getId());
            intentCameraSetting.putExtra(INTENT_DATA.CAMERA_TITLE, camera.getTitle());
            intentCameraSetting.putExtra(INTENT_DATA.CAMERA_NAME, camera.getName());
            startActivity(intentCameraSetting);
        });

        // The adapter gets the camera list the view model holds when the screen is created.
        List<Camera> tempList = cameraViewModel.getCameraList().getValue();
        adapter.replace(tempList);

        binding.rvCamera.setAdapter(adapter);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCamera.setLayoutManager(llm);


        checkVersion();
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.setting);

        binding.tvAppSetting.setText(getString(R.string.app_setting_title));
        binding.tvPlayCameraInLte.setText(getString(R.string.play_camera_in_lte));

        binding.tvLanguageSetting.setText(getString(R.string.language_setting));
        binding.tvAppVersionTitle.setText(getString(R.string.application_version));

        binding.tvCameraSetting.setText(R.string.camera_setting);

        binding.tvPushAlarm.setText(getString(R.string.push_alarm));
        binding.tvMotionPushAlarm.setText("(" + getString(R.string.notification_when_motion_is_detected) + ")");
        binding.tvCameraOffAlarm.setText("(" + getString(R.string.camera_off_alarm_setting) + ")");

        binding.swPlayCameraInLte.setTextOn(getString(R.string.on));
        binding.swPushAlarm.setTextOn(getString(R.string.on));
        binding.swMotionPushAlarm.setTextOn(getString(R.string.on));
        binding.swCameraOffAlarm.setTextOn(getString(R.string.on));

        binding.swPlayCameraInLte.setTextOff(getString(R.string.off));
        binding.swPushAlarm.setTextOff(getString(R.string.off));
        binding.swMotionPushAlarm.setTextOff(getString(R.string.off));
        binding.swCameraOffAlarm.setTextOff(getString(R.string.off));

        // Changes nothing until the version request has answered.
        setVersionText();

        // push alarm
        getUserPushAlarm();
    }

    public void setVersionText() {
        // -1 (no answer yet) leaves the text unchanged; 1 is the newest version, 0 an older one.
        if (versionCheck >= 0) {
            String newVersion;
            try {
                newVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                newVersion = "";
            }
            binding.tvAppVersion.setText(getString(versionCheck == 1 ? R.string.application_version_info_newest_version :
                    R.string.application_version_info_previous, newVersion));
        }
    }

    private void checkVersion() {
        versionTask = new GetCheckVersion((code, message, data) -> {
            // Code 1 sets versionCheck to 1 and code 100 sets it to 0; any other code shows a
            // connection error and leaves the version text unchanged.
            if (code == 100 || code == 1) {
                versionCheck = code == 1 ? 1 : 0;
                setVersionText();
            } else {
                Toasty.error(activity, getString(R.string.can_not_connect_to_server)).show();
            }
        }, this, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void getUserPushAlarm() {
        // Each of the three server values turns its switch on when greater than zero; a missing
        // key or non-integer value shows the JSON error and leaves all three unchanged.
        userViewModel.getUserPushAlarm(activity, userViewModel.getUser().getValue().getUser_id(),
                response -> {
                    if (response.getStatus() == MyResponse.STATE_OK) {
                        JSONObject body = response.getBody();
                        if (body != null) {
                            try {
                                int push_alarm = body.getInt("push_alarm");
                                int motion_alarm = body.getInt("motion_alarm");
                                int camera_off_alarm = body.getInt("camera_off_alarm");

                                binding.swPushAlarm.setChecked(push_alarm > 0);
                                binding.swMotionPushAlarm.setChecked(motion_alarm > 0);
                                binding.swCameraOffAlarm.setChecked(camera_off_alarm > 0);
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

    @Override
    protected void onDestroy() {
        // Stops the version task before the activity is torn down, so its callback does not run
        // against a destroyed screen.
        killTask(versionTask);
        super.onDestroy();
    }
}
