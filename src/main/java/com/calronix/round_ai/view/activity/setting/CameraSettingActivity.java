/*
 * Builds the camera settings screen in one pass through onCreate. It reads the intent, wires every
 * row to its request, and then calls getCamera. That reply fills the fields later taps read:
 * brightness, installLocation, the recording hours, cTimeZone and network_name. Until the reply
 * arrives these fields keep their defaults, so an early tap opens a dialog at index 0. The two
 * recording rows move the camera between RECORD_TYPE_ALWAYS and RECORD_TYPE_SELECTIVE, and every
 * such reply passes through setAutoRecordingData so both switches and the capacity line stay in
 * step. Screens started for REQUEST_CODE.UPDATE_CAMERA_INFO trigger a fresh getCamera when they
 * return RESULT_OK.
 */
package com.calronix.round_ai.view.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.constants.REQUEST_CODE;
import com.calronix.round_ai.databinding.ActivityCameraSettingBinding;
import com.calronix.round_ai.event.ServiceChangeEvent;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.activity.account_setting.CameraInfoActivity;
import com.calronix.round_ai.view.activity.camera_setting.BlackBoxActivity;
import com.calronix.round_ai.view.activity.camera_setting.CameraTimeZoneActivity;
import com.calronix.round_ai.view.activity.camera_setting.FlickerControlActivity;
import com.calronix.round_ai.view.activity.camera_setting.SdCardInfoActivity;
import com.calronix.round_ai.view.activity.camera_setting.SubUserSettingActivity;
import com.calronix.round_ai.view.activity.camera_setting.VideoQualityActivity;
import com.calronix.round_ai.view.activity.camera_setting.WifiResetActivity;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.custom.RecordTimeDialog;
import com.calronix.round_ai.view.dialog.BrightnessDialog;
import com.calronix.round_ai.view.dialog.InstallLocationDialog;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings of one camera (CAMERA_ID, CAMERA_TITLE, CAMERA_NAME) on activity_camera_setting. The
 * rows work as in CameraSettingBackUpActivity: getCamera loads the state, each row sends its own
 * request and the screen changes only on STATE_OK. Its exposure control row opens
 * FlickerControlActivity with the value from getExposureReq, and its SD card row opens
 * SdCardInfoActivity with the sizes from reqSdcardUpdate. The rows the binding lacks (video
 * quality, and the SD-card recording choice shown for a free-plan camera) are found by id.
 */
public class CameraSettingActivity extends CommonActivity {
    /**
     * Recording type codes, sent to setCameraAutoRecording and read back from recording_type in
     * the replies.
     */
    private static final int RECORD_TYPE_ALWAYS = 1;
    private static final int RECORD_TYPE_SELECTIVE = 2;

    private ActivityCameraSettingBinding binding;
    private CameraViewModel cameraViewModel;
    private String camera_id = "";
    /**
     * The guard in onCreate does not require CAMERA_TITLE and CAMERA_NAME, so getStringExtra sets
     * these to null when those extras are absent.
     */
    private String camera_title = "";
    private String camera_name = "";
    /**
     * Network name from the last getCamera reply, handed to WifiResetActivity.
     */
    private String network_name = "";
    /**
     * Last brightness index the server accepted. getCamera sets it, and so does a successful
     * brightness change; it is the starting index of BrightnessDialog.
     */
    private int brightness = 0;
    /**
     * Last install location index the server accepted, kept the same way as brightness and given
     * to InstallLocationDialog.
     */
    private int installLocation = 0;
    /**
     * Selective recording hours from the last reply whose recording_type was 2. They seed
     * RecordTimeDialog and fill the selective recording label.
     */
    private int recoding_start_time = 0;
    private int recoding_end_time = 0;
    /**
     * Continent and city joined by a slash, passed to RecordTimeDialog; it stays empty until
     * getCamera succeeds.
     */
    private String cTimeZone = "";
    /** Rows of the layout outside the binding: video quality, and recording on the SD card (free plan). */
    private View llVideoQuality;
    /**
     * Free-plan row holding the two SD card options, shown or hidden by getCamera; the two images
     * mark which option is selected.
     */
    private View llSdCardSave;
    private ImageView ivSdCardSaveOn;
    private ImageView ivSdCardSaveOff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without CAMERA_ID there is nothing to load, so the screen closes before any layout is
        // set.
        if (getIntent() == null || !getIntent().hasExtra(INTENT_DATA.CAMERA_ID)) {
            finish();
            return;
        }
        camera_id = getIntent().getStringExtra(INTENT_DATA.CAMERA_ID);
        camera_title = getIntent().getStringExtra(INTENT_DATA.CAMERA_TITLE);
        camera_name = getIntent().getStringExtra(INTENT_DATA.CAMERA_NAME);

        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_setting);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        // The switches only show the server's state; the rows send the requests.
        binding.swAlwaysRecording.setClickable(false);
        binding.swSelectiveRecording.setClickable(false);
        binding.swMute.setClickable(false);
        binding.swMotionDetect.setClickable(false);

        // A tap on the always row while it is off switches to always recording. While it is on,
        // the tap opens the time dialog instead, which is the only way out of always mode; the
        // mode changes only if that dialog's request succeeds.
        binding.llAlwaysRecording.setOnClickListener(view -> {
            if (!binding.swAlwaysRecording.isChecked()) {
                setCameraAutoRecording();
            } else {
                showCamerasSelectiveRecording();
            }
        });
        // Mirror of the always row: while off it opens the time dialog, and while on it switches
        // back to always recording.
        binding.llSelectiveRecording.setOnClickListener(view -> {
            if (!binding.swSelectiveRecording.isChecked()) {
                showCamerasSelectiveRecording();
            } else {
                setCameraAutoRecording();
            }
        });
        binding.llMute.setOnClickListener(view -> {
            // The wanted state is the inverse of the switch. The switch flips only after STATE_OK,
            // so a failed request leaves it showing the old state.
            boolean flag = !binding.swMute.isChecked();
            cameraViewModel.setCameraMute(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, flag, myResponse -> {
                if (myResponse.getStatus() == MyResponse.STATE_OK) {
                    Toasty.info(activity, getString(R.string.success)).show();
                    binding.swMute.setChecked(flag);
                } else {
                    Toasty.info(activity, myResponse.getMsg()).show();
                }
            });
        });
        binding.llMotionDetect.setOnClickListener(view -> {
            // Same pattern as mute: the wanted state is the inverse of the switch, and it is
            // applied only on STATE_OK.
            boolean flag = !binding.swMotionDetect.isChecked();
            cameraViewModel.setCameraMotionDetect(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, flag, myResponse -> {
                if (myResponse.getStatus() == MyResponse.STATE_OK) {
                    Toasty.info(activity, getString(R.string.success)).show();
                    binding.swMotionDetect.setChecked(flag);
                } else {
                    Toasty.info(activity, myResponse.getMsg()).show();
                }
            });
        });
        // Started for a result, so a RESULT_OK from the time zone screen reloads the camera in
        // onActivityResult.
        binding.llCameraTimeZone.setOnClickListener(view -> {
            Intent intent = new Intent(activity, CameraTimeZoneActivity.class);
            intent.putExtra(INTENT_DATA.CAMERA_ID, camera_id);
            startActivityForResult(intent, REQUEST_CODE.UPDATE_CAMERA_INFO);
        });
        binding.llCameraNetworkSetting.setOnClickListener(view -> {
            Intent intent = new Intent(activity, WifiResetActivity.class);
            // network_name is whatever the last getCamera reply stored, and a network change
            // returning RESULT_OK reloads it.
            intent.putExtra(INTENT_DATA.NETWORK_NAME, network_name);
            intent.putExtra(INTENT_DATA.CAMERA_NAME, camera_name);
            startActivityForResult(intent, REQUEST_CODE.UPDATE_CAMERA_INFO);
        });
        binding.llDeleteRegisteredCamera.setOnClickListener(view -> startActivity(new Intent(activity, CameraInfoActivity.class)));
        binding.llCameraBrightness.setOnClickListener(view -> {
            // Any dialog still held in the shared dialog field is cancelled first, so only one
            // settings dialog is open at a time.
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            // The chosen index which is sent as the brightness value and is stored in brightness
            // only after STATE_OK. The dialog is dismissed after the reply, on success and on
            // failure alike.
            dialog = new BrightnessDialog(activity)
                    .setIndex(brightness)
                    .setNoOnClickListener(dialog -> dialog.dismiss())
                    .setYesOnClickListener((dialog, which) -> cameraViewModel.setCameraBrightness(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, which, myResponse -> {
                        if (myResponse.getStatus() == MyResponse.STATE_OK) {
                            Toasty.info(activity, getString(R.string.success)).show();
                            brightness = which;
                        } else {
                            Toasty.info(activity, myResponse.getMsg()).show();
                        }
                        dialog.dismiss();
                    }));
            dialog.show();
        });
        binding.llInstallLocation.setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            // Works like the brightness dialog, but on success the new location is also written
            // into the view model's cached Camera, when one exists. A ServiceChangeEvent is then
            // posted on the default EventBus so its subscribers can pick up the change.
            dialog = new InstallLocationDialog(activity)
                    .setIndex(installLocation)
                    .setNoOnClickListener(dialog -> dialog.dismiss())
                    .setYesOnClickListener((dialog, which) -> cameraViewModel.setCameraLocation(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, which, myResponse -> {
                        if (myResponse.getStatus() == MyResponse.STATE_OK) {
                            Toasty.info(activity, getString(R.string.success)).show();
                            installLocation = which;
                            Camera camera = cameraViewModel.getCamera(camera_id);
                            if (camera != null) {
                                camera.setLocation(installLocation);
                            }
                            EventBus.getDefault().post(new ServiceChangeEvent());
                        } else {
                            Toasty.info(activity, myResponse.getMsg()).show();
                        }
                        dialog.dismiss();
                    }));
            dialog.show();
        });
        // Factory reset must be confirmed in a dialog. On success LoginActivity starts with
        // NEW_TASK and CLEAR_TASK, which empties the task's back stack, so the user cannot return
        // to the settings of the reset camera.
        binding.llFactoryReset.setOnClickListener(view -> createNormalDialog(R.string.factory_reset_guide, R.string.factory_reset_guide_content,
                R.string.cancel, dialog -> dialog.dismiss(),
                R.string.confirm, dialog -> cameraViewModel.reqDeviceFactoryReset(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, myResponse -> {
                    if (myResponse.getStatus() == MyResponse.STATE_OK) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Toasty.info(activity, myResponse.getMsg()).show();
                    }
                    dialog.dismiss();
                })).show());
        // Reboot also asks first. On success a second dialog reports completion, and the
        // confirming dialog is dismissed either way.
        binding.llCameraReboot.setOnClickListener(view -> createNormalDialog(R.string.camera_reboot, R.string.camera_reboot_alert,
                R.string.cancel, dialog -> dialog.dismiss(),
                R.string.confirm, dialog -> cameraViewModel.reqReboot(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, myResponse -> {
                    if (myResponse.getStatus() == MyResponse.STATE_OK) {
                        createNormalDialog(R.string.camera_reboot, R.string.camera_reboot_complete, R.string.confirm, dialog1 -> dialog1.dismiss()).show();
                    } else {
                        Toasty.info(activity, myResponse.getMsg()).show();
                    }
                    dialog.dismiss();
                })).show());
        binding.llBlackbox.setOnClickListener(view -> startActivity(new Intent(activity, BlackBoxActivity.class)));
        // The exposure row first asks the server for the current value. It opens
        // FlickerControlActivity only when that request succeeds, passing the body's value field
        // as VALUE.
        binding.llExopouseControl.setOnClickListener(view -> cameraViewModel.getExposureReq(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, myResponse -> {
            if (myResponse.getStatus() == MyResponse.STATE_OK) {
                Intent intent = new Intent(activity, FlickerControlActivity.class);
                intent.putExtra(INTENT_DATA.CAMERA_ID, camera_id);
                intent.putExtra(INTENT_DATA.VALUE, JsonUtil.getInt(myResponse.getBody(), "value"));
                startActivity(intent);
            } else {
                Toasty.info(activity, myResponse.getMsg()).show();
            }
        }));
        // SD card sizes are fetched before SdCardInfoActivity opens. The HashMap travels as a
        // Serializable extra under SDCARD_DATA, with the keys sdsize and frsize.
        binding.llSdCard.setOnClickListener(view -> cameraViewModel.reqSdcardUpdate(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, myResponse -> {
            if (myResponse.getStatus() == MyResponse.STATE_OK) {
                HashMap<String, Long> sdcard = new HashMap<>();
                sdcard.put("sdsize", JsonUtil.getLong(myResponse.getBody(), "sdsize"));
                sdcard.put("frsize", JsonUtil.getLong(myResponse.getBody(), "frsize"));
                Intent intent = new Intent(activity, SdCardInfoActivity.class);
                intent.putExtra(INTENT_DATA.CAMERA_ID, camera_id);
                intent.putExtra(INTENT_DATA.SDCARD_DATA, sdcard);
                startActivity(intent);
            } else {
                Toasty.info(activity, myResponse.getMsg()).show();
            }
        }));
        binding.btnConfirm.setOnClickListener(view -> finish());
        // These views are looked up by id and must exist in activity_camera_setting; otherwise the
        // setOnClickListener calls below throw.
        llVideoQuality = findViewById(R.id.ll_video_quality);
        llSdCardSave = findViewById(R.id.ll_sd_card_save);
        ivSdCardSaveOn = findViewById(R.id.iv_sd_card_save_on);
        ivSdCardSaveOff = findViewById(R.id.iv_sd_card_save_off);
        llVideoQuality.setOnClickListener(view -> {
            Intent intent = new Intent(activity, VideoQualityActivity.class);
            intent.putExtra(INTENT_DATA.CAMERA_ID, camera_id);
            startActivity(intent);
        });
        // The two SD card options send true or false, and the radio images change only after the
        // server accepts.
        findViewById(R.id.ll_sd_card_save_on).setOnClickListener(view -> setRecordOnSdcard(true));
        findViewById(R.id.ll_sd_card_save_off).setOnClickListener(view -> setRecordOnSdcard(false));

        // Title and name from the intent show at once, before getCamera answers.
        binding.tvProductName.setText(camera_title);
        binding.tvCameraInfoInput.setText(camera_name);
        // After the listeners: a secondary user's reply replaces them with the guide dialog.
        getCamera();
    }

    /**
     * Switches to always recording. Start and end are sent as 0 because they apply only to
     * selective mode, and the reply's info object updates both switches through
     * setAutoRecordingData. A reply without info is only printed, so the screen stays as it was.
     */
    public void setCameraAutoRecording() {
        cameraViewModel.setCameraAutoRecording(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, RECORD_TYPE_ALWAYS, 0, 0, myResponse -> {
            if (myResponse.getStatus() == MyResponse.STATE_OK) {
                try {
                    setAutoRecordingData(myResponse.getBody().getJSONObject("info"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toasty.info(activity, myResponse.getMsg()).show();
            }
        });
    }

    /**
     * Opens RecordTimeDialog seeded with the last known hours and cTimeZone, and sends a selective
     * recording request once the user confirms a long enough span.
     */
    public void showCamerasSelectiveRecording() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        // This local dialog shadows the inherited field. The check above cancels whatever the
        // field held, and the new dialog is stored in the field afterwards so a later call can
        // cancel it.
        RecordTimeDialog dialog = new RecordTimeDialog(activity, recoding_start_time, recoding_end_time, cTimeZone);
        dialog.setTimeSetCompleteListener((int startTime, int endTime) -> {
            // selective recording must span at least 8 hours
            if ((endTime - startTime) < 8) {
                // Example: 9 to 17 gives 8 and is sent, while 9 to 16 gives 7 and keeps the dialog
                // open. 22 to 6 gives −16 and is refused as well.
                Toasty.info(activity, getString(R.string.the_recording_time_should_be_at_least_hours, 8)).show();
                return;
            }
            // On success the mode is refreshed and a guide dialog explains the new schedule. The
            // time dialog closes whether or not the request succeeded.
            cameraViewModel.setCameraAutoRecording(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, RECORD_TYPE_SELECTIVE, startTime, endTime, myResponse -> {
                if (myResponse.getStatus() == MyResponse.STATE_OK) {
                    try {
                        setAutoRecordingData(myResponse.getBody().getJSONObject("info"));
                        createNormalDialog(R.string.apply_selective_recording, R.string.apply_selective_recording_guide, R.string.confirm, dialog1 -> dialog1.dismiss()).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toasty.info(activity, myResponse.getMsg()).show();
                }
                dialog.dismiss();
            });
        });
        this.dialog = dialog;
        this.dialog.show();
    }

    /**
     * Loads the camera and fills the whole screen from the reply's info object. A non-OK status,
     * or a body without info, stops early with a message and leaves the fields and listeners as
     * they were.
     */
    public void getCamera() {
        cameraViewModel.getCamera(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, myResponse -> {
            if (myResponse.getStatus() != MyResponse.STATE_OK) {
                Toasty.error(activity, myResponse.getMsg()).show();
                return;
            }
            JSONObject body = myResponse.getBody();
            if (body == null || !body.has("info")) {
                Toasty.error(activity, getString(R.string.can_not_connect_to_server)).show();
                return;
            }
            try {
                JSONObject info = body.getJSONObject("info");
                String serviceName = JsonUtil.getString(info, "service_name");
                binding.tvProductInformationInput.setText(serviceName);
                // The recording switches and capacity are set before timeZone is read, so they
                // show even if the time zone part fails.
                setAutoRecordingData(info);

                JSONObject timeZone = info.getJSONObject("timeZone");
                String continent = JsonUtil.getString(timeZone, "continent");
                String city = JsonUtil.getString(timeZone, "city");
                Long offset = JsonUtil.getLong(timeZone, "offset");
                // Offset in ms, shown as ±HH:mm.
                int hours = Math.abs((int) (offset / (60 * 60 * 1000)));
                // Example: offset −34200000 gives hours |−9| = 9 and minutes |−1800000 / 60000| =
                // 30, shown as -09:30. The sign comes from offset itself, so −1800000 still shows
                // -00:30 although hours is 0.
                int minutes = Math.abs((int) (offset % (60 * 60 * 1000) / (60 * 1000)));

                // Only the owner (benefit_check 1) may change settings; a secondary user gets the
                // guide dialog on every row.
                if (JsonUtil.getInt(info, "benefit_check", 0) == 1) {
                    // The owner sees the sub user row. On a free or unnamed plan it only explains
                    // that sub users cannot be added; otherwise it opens SubUserSettingActivity
                    // for this camera.
                    binding.llSubUserContent.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(serviceName) || serviceName.toLowerCase().equals("free")) {
                        binding.llSubUserContent.setOnClickListener(view -> createNormalDialog(R.string.free_servie_cannot_register_add_user, R.string.confirm, dialog -> dialog.dismiss()).show());
                    } else {
                        binding.llSubUserContent.setOnClickListener(view -> {
                            Intent intent = new Intent(activity, SubUserSettingActivity.class);
                            intent.putExtra(INTENT_DATA.CAMERA_ID, camera_id);
                            startActivity(intent);
                        });
                    }
                } else {
                    // For a secondary user the sub user row is hidden. Every action row, including
                    // those found by id, gets the same guide listener, which replaces the ones set
                    // in onCreate; a later reload keeps them replaced, because only this branch
                    // sets row listeners again.
                    binding.llSubUserContent.setVisibility(View.GONE);
                    View.OnClickListener onClickListener = view -> showBenefitDialog();
                    for (View row : new View[]{binding.llAlwaysRecording, binding.llSelectiveRecording, binding.llCameraTimeZone,
                            binding.llCameraNetworkSetting, binding.llCameraBrightness, binding.llMute, binding.llMotionDetect,
                            binding.llDeleteRegisteredCamera, binding.llInstallLocation, binding.llBlackbox, binding.llFactoryReset,
                            binding.llCameraReboot, binding.llExopouseControl, binding.llSdCard, llVideoQuality,
                            findViewById(R.id.ll_sd_card_save_on), findViewById(R.id.ll_sd_card_save_off)}) {
                        row.setOnClickListener(onClickListener);
                    }
                }

                // The SD card choice is offered only when the cached camera is on the free plan.
                Camera camera = cameraViewModel.getCamera(camera_id);
                llSdCardSave.setVisibility(camera != null && camera.isFree() ? View.VISIBLE : View.GONE);
                // A missing record_sdcard counts as 0, so the off option shows as selected.
                showRecordOnSdcard(JsonUtil.getInt(info, "record_sdcard", 0) != 0);

                // Stored without the offset for RecordTimeDialog; the label below adds the offset.
                cTimeZone = continent + "/" + city;
                binding.tvCameraTimeZoneInput.setText(continent + "/" + city + " " + (offset < 0 ? "-" : "") + String.format("%02d:%02d", hours, minutes));
                // Both flags count as on when greater than zero.
                binding.swMute.setChecked(JsonUtil.getInt(info, "mute") > 0);
                binding.swMotionDetect.setChecked(JsonUtil.getInt(info, "motion_alarm") > 0);
                // These values are read last. An error while reading timeZone above leaves them at
                // their previous values.
                brightness = JsonUtil.getInt(info, "brightness");
                installLocation = JsonUtil.getInt(info, "location");
                network_name = JsonUtil.getString(info, "network_name");
            } catch (JSONException e) {
                // A parse error shows its message, and whatever was set before it stays on screen.
                Toasty.error(activity, e.getMessage()).show();
            }
        });
    }

    /**
     * Shared tap handler for every row of a secondary user.
     */
    public void showBenefitDialog() {
        createNormalDialog(R.string.secondary_users_guide, R.string.secondary_users_not_have_camera_setting, R.string.confirm, dialog -> dialog.dismiss()).show();
    }

    /**
     * Sets every row label. The selective label follows the same rule as setAutoRecordingData, so
     * both give the same text for the current switch state and hours.
     */
    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.camera_setting);
        binding.tvAlwaysRecording.setText(R.string.always_recording);
        binding.tvSelectiveRecording.setText(binding.swSelectiveRecording.isChecked()
                ? getString(R.string.selective_recording_with_time, recoding_start_time, recoding_end_time)
                : getString(R.string.selective_recording));
        binding.tvCameraSetting.setText(R.string.camera_setting);
        binding.tvCameraInfo.setText(R.string.camera_info);
        binding.tvCameraTimeZone.setText(R.string.camera_time_zone);
        binding.tvCameraNetworkSetting.setText(R.string.network_setting);
        binding.tvCameraBrightness.setText(R.string.camera_brightness_adjustment);
        binding.tvDeleteRegisteredCamera.setText(R.string.delete_registered_camera);
        binding.tvDeleteRegisteredCameraBtn.setText(R.string.delete);
        binding.tvMute.setText(R.string.mute);
        binding.tvSubUser.setText(R.string.sub_user_setting);
        binding.tvMotionDetect.setText(R.string.motion_detect);
        binding.tvInstallLocation.setText(R.string.Installation_location_settings);
        binding.tvSettingGuide.setText(getString(R.string.camera_setting_guide, getString(R.string.app_name)));
        binding.tvBlackbox.setText(R.string.blackbox_title);
        binding.tvExopouseControl.setText(R.string.camera_exposure_control);
        binding.tvSdCard.setText(R.string.sd_card);
        binding.tvFactoryReset.setText(R.string.factory_reset);
        binding.tvFactoryResetBtn.setText(R.string.confirm);
        binding.tvCameraReboot.setText(R.string.camera_reboot);
        binding.tvCameraRebootBtn.setText(R.string.confirm);
        binding.btnConfirm.setText(R.string.confirm);
        ((TextView) findViewById(R.id.tv_video_quality)).setText(R.string.video_quality);
        ((TextView) findViewById(R.id.tv_sd_card_save)).setText(R.string.sd_card_save);
        ((TextView) findViewById(R.id.tv_sd_card_save_on)).setText(R.string.agree);
        ((TextView) findViewById(R.id.tv_sd_card_save_off)).setText(R.string.disagree);
        // All four switches show the localised on and off texts.
        for (SwitchCompat sw : new SwitchCompat[]{binding.swAlwaysRecording, binding.swSelectiveRecording, binding.swMute, binding.swMotionDetect}) {
            sw.setTextOn(getString(R.string.on));
            sw.setTextOff(getString(R.string.off));
        }
    }

    /**
     * Shows the recording mode of a getCamera or setCameraAutoRecording reply; capacity is ten GB
     * per recording day.
     */
    public void setAutoRecordingData(JSONObject info) throws JSONException {
        // Both fields are required. A missing one throws JSONException to the caller before
        // anything is shown.
        int recording_type = info.getInt("recording_type");
        int recording_day = info.getInt("recording_day");
        // Example: recording_day 7 passes "70GB" and 7 as the two format arguments.
        binding.tvTotalUsedCapacity.setText(getString(R.string.total_used_capacity, recording_day * 10 + "GB", recording_day));
        // A recording_type other than 1 or 2 leaves both switches and the label unchanged.
        if (recording_type == RECORD_TYPE_ALWAYS) {
            binding.swAlwaysRecording.setChecked(true);
            binding.swSelectiveRecording.setChecked(false);
            binding.tvSelectiveRecording.setText(R.string.selective_recording);
        } else if (recording_type == RECORD_TYPE_SELECTIVE) {
            // Hours are read only in selective mode. The last selective hours therefore stay in
            // place while always recording is on and seed the next time dialog.
            recoding_start_time = info.getInt("recording_start_time");
            recoding_end_time = info.getInt("recording_end_time");
            binding.swAlwaysRecording.setChecked(false);
            binding.swSelectiveRecording.setChecked(true);
            binding.tvSelectiveRecording.setText(getString(R.string.selective_recording_with_time, recoding_start_time, recoding_end_time));
        }
    }

    /**
     * Sends the SD card recording choice and moves the radio images only after STATE_OK, so they
     * keep matching the server's state.
     */
    public void setRecordOnSdcard(boolean record) {
        cameraViewModel.setRecordOnSdcard(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, record, myResponse -> {
            if (myResponse.getStatus() == MyResponse.STATE_OK) {
                Toasty.info(activity, getString(R.string.success)).show();
                showRecordOnSdcard(record);
            } else {
                Toasty.info(activity, myResponse.getMsg()).show();
            }
        });
    }

    /**
     * Exactly one of the two options shows the selected drawable.
     */
    private void showRecordOnSdcard(boolean record) {
        ivSdCardSaveOn.setImageResource(record ? R.drawable.bt_radio_s : R.drawable.bt_radio_n);
        ivSdCardSaveOff.setImageResource(record ? R.drawable.bt_radio_n : R.drawable.bt_radio_s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Time zone and network screens report a change with RESULT_OK; the camera is reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE.UPDATE_CAMERA_INFO) {
            getCamera();
        }
        // The reload is asynchronous, so super runs at once and the screen updates when the reply
        // arrives.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
