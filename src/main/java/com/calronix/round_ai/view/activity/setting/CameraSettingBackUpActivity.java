/*
 * Shows and edits one camera's settings. On creation it reads the camera id, title and name from
 * the launching intent, wires a click listener on each settings row, and then calls getCamera to
 * load the camera's current state from the server. Each change goes through a CameraViewModel call
 * keyed by the signed-in user's id and the camera id. The screen updates a switch, radio icon or
 * cached field only when the callback reports MyResponse.STATE_OK; any other status shows the
 * server message in a toast. When the loaded camera's benefit_check is not 1, getCamera replaces
 * the row listeners with one that only shows a guide dialog, and a child screen returning
 * RESULT_OK for UPDATE_CAMERA_INFO triggers a reload.
 */
package com.calronix.round_ai.view.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.constants.REQUEST_CODE;
import com.calronix.round_ai.databinding.ActivityCameraSettingBackupBinding;
import com.calronix.round_ai.event.ServiceChangeEvent;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.activity.account_setting.CameraInfoActivity;
import com.calronix.round_ai.view.activity.camera_setting.BlackBoxActivity;
import com.calronix.round_ai.view.activity.camera_setting.CameraTimeZoneActivity;
import com.calronix.round_ai.view.activity.camera_setting.SubUserSettingActivity;
import com.calronix.round_ai.view.activity.camera_setting.WifiResetActivity;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.custom.RecordTimeDialog;
import com.calronix.round_ai.view.dialog.BrightnessDialog;
import com.calronix.round_ai.view.dialog.InstallLocationDialog;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the inherited activity, dialog, userViewModel, vmfFactory and createNormalDialog members.
 * The shared dialog field holds whichever popup is open, so a new popup can cancel it before
 * taking its place.
 */
public class CameraSettingBackUpActivity extends CommonActivity {
    private ActivityCameraSettingBackupBinding binding;
    private CameraViewModel cameraViewModel;
    /**
     * The -1 values act as a "not set" marker, checked only by initText when it picks the
     * selective-recording label.
     */
    private int selectRecordTimeStart = -1;
    private int selectRecordTimeEnd = -1;
    /**
     * Empty until read from the intent; every server request in this screen sends it to identify
     * the camera.
     */
    private String camera_id = "";
    private String camera_title = "";
    private String camera_name = "";
    /**
     * Stays empty until getCamera succeeds, and is forwarded to WifiResetActivity as the current
     * network.
     */
    private String network_name = "";
    /**
     * Last server-confirmed brightness index, used to preselect the option when BrightnessDialog
     * opens.
     */
    private int brightness = 0;
    /**
     * Last server-confirmed install location index, used to preselect the option in
     * InstallLocationDialog.
     */
    private int installLocation = 0;

    /**
     * These codes match the "recording_type" values in the server's JSON and are sent back as the
     * type argument of setCameraAutoRecording.
     */
    private int RECORD_TYPE_ALWAYS = 1;
    private int RECORD_TYPE_SELECTIVE = 2;

    /**
     * Hours of the current selective-recording window, taken from the latest server response. They
     * seed RecordTimeDialog and stay 0 until a selective setting has been loaded.
     */
    int recoding_start_time = 0;
    int recoding_end_time = 0;
    /**
     * Holds "continent/city" without the offset, in the form RecordTimeDialog takes it.
     */
    private String cTimeZone = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A camera id is required; without the CAMERA_ID extra the activity is finished.
        if (getIntent() != null && getIntent().hasExtra(INTENT_DATA.CAMERA_ID)) {
            camera_id = getIntent().getStringExtra(INTENT_DATA.CAMERA_ID);
            camera_title = getIntent().getStringExtra(INTENT_DATA.CAMERA_TITLE);
            camera_name = getIntent().getStringExtra(INTENT_DATA.CAMERA_NAME);
        } else {
            finish();
        }

        // The binding must exist before any listener or label below touches binding fields.
        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_setting_backup);


        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        // The switches are made non-clickable so taps reach the row containers instead. A switch
        // then changes only from code, after the server confirms the change.
        binding.swAlwaysRecording.setClickable(false);
        binding.swSelectiveRecording.setClickable(false);
        binding.swMute.setClickable(false);
        binding.swMotionPushAlarm.setClickable(false);

        // If always-recording is off, tapping switches to it. If it is already on, the selective
        // time picker opens instead, so tapping the active mode offers the other mode.
        binding.llAlwaysRecording.setOnClickListener(view -> {
            if (!binding.swAlwaysRecording.isChecked()) {
                setCameraAutoRecording();
            } else {
                showCamerasSelectiveRecording();
            }
        });

        // Mirrors the always-recording row: off opens the time picker, and on switches back to
        // always-recording.
        binding.llSelectiveRecording.setOnClickListener(view -> {
            if (!binding.swSelectiveRecording.isChecked()) {
                showCamerasSelectiveRecording();
            } else {
                setCameraAutoRecording();
            }
        });

        binding.llMute.setOnClickListener(view -> {
            // flag is the requested state, the opposite of the current one. The switch is set to
            // it only on success, so a failed request leaves the old state visible.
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

        binding.llMotionPushAlarm.setOnClickListener(view -> {
            // Follows the same pattern as mute: the inverse state is requested, and the switch
            // follows only on STATE_OK.
            boolean flag = !binding.swMotionPushAlarm.isChecked();
            cameraViewModel.setCameraMotionDetect(activity, userViewModel.getUser().getValue().getUser_id(),
                    camera_id, flag, myResponse -> {
                        if (myResponse.getStatus() == MyResponse.STATE_OK) {
                            Toasty.info(activity, getString(R.string.success)).show();
                            binding.swMotionPushAlarm.setChecked(flag);
                        } else {
                            Toasty.info(activity, myResponse.getMsg()).show();
                        }
                    });
        });

        // The time-zone and network screens both use UPDATE_CAMERA_INFO, so a RESULT_OK from
        // either makes onActivityResult reload the camera.
        binding.llCameraTimeZone.setOnClickListener(view -> {
            Intent intent = new Intent(CameraSettingBackUpActivity.this, CameraTimeZoneActivity.class);
            intent.putExtra(INTENT_DATA.CAMERA_ID, camera_id);
            startActivityForResult(intent, REQUEST_CODE.UPDATE_CAMERA_INFO);
        });

        binding.llCameraNetworkSetting.setOnClickListener(view -> {
            Intent intent = new Intent(CameraSettingBackUpActivity.this, WifiResetActivity.class);
            intent.putExtra(INTENT_DATA.NETWORK_NAME, network_name);
            intent.putExtra(INTENT_DATA.CAMERA_NAME, camera_name);
            startActivityForResult(intent, REQUEST_CODE.UPDATE_CAMERA_INFO);
        });


        binding.llDeleteRegisteredCamera.setOnClickListener(view -> {
            Intent intent = new Intent(CameraSettingBackUpActivity.this, CameraInfoActivity.class);
            startActivity(intent);
        });

        binding.llCameraBrightness.setOnClickListener(view -> {
            // Cancels any open popup before the shared field is replaced, so only one settings
            // dialog is showing at a time.
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            dialog = new BrightnessDialog(activity)
                    .setIndex(brightness)
                    .setNoOnClickListener(dialog -> dialog.dismiss())
                    .setYesOnClickListener((dialog, which) -> {
                        // which is the chosen index, sent as the brightness value. It is stored
                        // only on success, so the next dialog opens at the confirmed value; the
                        // dialog closes whatever the outcome.
                        cameraViewModel.setCameraBrightness(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, which, myResponse -> {
                            if (myResponse.getStatus() == MyResponse.STATE_OK) {
                                Toasty.info(activity, getString(R.string.success)).show();
                                brightness = which;
                            } else {
                                Toasty.info(activity, myResponse.getMsg()).show();
                            }
                            dialog.dismiss();
                        });
                    });
            dialog.show();
        });

        binding.llInstallLocation.setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            dialog = new InstallLocationDialog(activity)
                    .setIndex(installLocation)
                    .setNoOnClickListener(dialog -> dialog.dismiss())
                    .setYesOnClickListener((dialog, which) -> {
                        cameraViewModel.setCameraLocation(activity, userViewModel.getUser().getValue().getUser_id(),
                                camera_id, which, myResponse -> {
                                    if (myResponse.getStatus() == MyResponse.STATE_OK) {
                                        Toasty.info(activity, getString(R.string.success)).show();
                                        installLocation = which;
                                        // Updates the camera object cached in the view model so
                                        // other screens reading it see the new location. The
                                        // ServiceChangeEvent then notifies EventBus subscribers.
                                        cameraViewModel.getCamera(camera_id).setLocation(installLocation);
                                        EventBus.getDefault().post(new ServiceChangeEvent());
                                    } else {
                                        Toasty.info(activity, myResponse.getMsg()).show();
                                    }
                                    dialog.dismiss();
                                });
                    });
            dialog.show();
        });

        binding.llFactoryReset.setOnClickListener(view -> {
            createNormalDialog(
                    R.string.factory_reset_guide,
                    R.string.factory_reset_guide_content,
                    R.string.cancel,
                    dialog -> dialog.dismiss(),
                    R.string.confirm,
                    dialog -> {
                        // Runs only after the user confirms the guide dialog. On success, the
                        // NEW_TASK and CLEAR_TASK flags drop the whole back stack, including this
                        // screen, and start fresh at LoginActivity.
                        cameraViewModel.reqDeviceFactoryReset(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, myResponse -> {
                            if (myResponse.getStatus() == MyResponse.STATE_OK) {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } else {
                                Toasty.info(activity, myResponse.getMsg()).show();
                            }
                            dialog.dismiss();
                        });
                    }
            ).show();
        });

        binding.llCameraReboot.setOnClickListener(view -> {
            createNormalDialog(
                    R.string.camera_reboot,
                    R.string.camera_reboot_alert,
                    R.string.cancel,
                    dialog -> dialog.dismiss(),
                    R.string.confirm,
                    dialog -> {
                        cameraViewModel.reqReboot(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, myResponse -> {
                            if (myResponse.getStatus() == MyResponse.STATE_OK) {
                                // The reboot request only reports acceptance, so a second dialog
                                // tells the user the reboot is done.
                                createNormalDialog(R.string.camera_reboot, R.string.camera_reboot_complete, R.string.confirm, dialog1 -> dialog1.dismiss()).show();
                            } else {
                                Toasty.info(activity, myResponse.getMsg()).show();
                            }
                            dialog.dismiss();
                        });
                    }).show();
        });


        binding.llBlackbox.setOnClickListener(view -> {
            startActivity(new Intent(activity, BlackBoxActivity.class));
        });

        // The two SD card rows act as a radio pair; each one requests its own state through
        // setRecordOnSdcard.
        binding.llSdCardSaveOn.setOnClickListener(view -> {
            setRecordOnSdcard(true);
        });

        binding.llSdCardSaveOff.setOnClickListener(view -> {
            setRecordOnSdcard(false);
        });

        // Confirm only closes the screen, because each row saves its own change as soon as the
        // server accepts it.
        binding.btnConfirm.setOnClickListener(view -> finish());

        binding.tvProductName.setText(camera_title);
        binding.tvCameraInfoInput.setText(camera_name);

        // Loaded last, after all listeners are wired, so the benefit check in getCamera can
        // overwrite them when the response arrives.
        getCamera();
    }

    /**
     * Requests always-recording with start and end set to 0. On success, the switches and capacity
     * text are re-rendered from the response's "info" object; a JSON error is only printed.
     */
    public void setCameraAutoRecording() {
        cameraViewModel.setCameraAutoRecording(activity, userViewModel.getUser().getValue().getUser_id(), camera_id
                , RECORD_TYPE_ALWAYS, 0, 0, myResponse -> {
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
     * Opens RecordTimeDialog seeded with the last known hours and time zone. The local dialog
     * shadows the field until it is stored in the field below, so a later popup can cancel it.
     */
    public void showCamerasSelectiveRecording() {

        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        RecordTimeDialog dialog = new RecordTimeDialog(activity, recoding_start_time, recoding_end_time, cTimeZone);
        dialog.setTimeSetCompleteListener((int startTime, int endTime) -> {
            // selective recording must span at least 8 hours
            if ((endTime - startTime) < 8) {
                Toasty.info(activity, getString(R.string.the_recording_time_should_be_at_least_hours, 8)).show();
            } else {
                // For example, start 9 and end 17 give 8 and are sent, while 9 to 16 gives 7 and
                // is rejected with a toast. A window crossing midnight, such as 22 to 6, gives -16
                // and is also rejected.
                cameraViewModel.setCameraAutoRecording(activity, userViewModel.getUser().getValue().getUser_id(),
                        camera_id, RECORD_TYPE_SELECTIVE, startTime, endTime, myResponse -> {
                            if (myResponse.getStatus() == MyResponse.STATE_OK) {
                                try {
                                    setAutoRecordingData(myResponse.getBody().getJSONObject("info"));
                                    // After the new state is rendered, a guide dialog explains the
                                    // applied schedule. The time dialog is dismissed after every
                                    // server reply, success or not.
                                    createNormalDialog(
                                            R.string.apply_selective_recording,
                                            R.string.apply_selective_recording_guide,
                                            R.string.confirm,
                                            dialog1 -> dialog1.dismiss()
                                    ).show();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toasty.info(activity, myResponse.getMsg()).show();
                            }
                            dialog.dismiss();
                        });
            }
        });
        this.dialog = dialog;
        this.dialog.show();
    }

    /**
     * Fetches the camera and renders every setting from the "info" object. It also decides which
     * rows stay usable, based on benefit_check and the cached camera's free flag.
     */
    public void getCamera() {
        cameraViewModel.getCamera(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, myResponse -> {
            if (myResponse.getStatus() == MyResponse.STATE_OK) {
                JSONObject body = myResponse.getBody();
                // A successful status without a body or an "info" object is reported as a
                // connection failure.
                if (body != null && body.has("info")) {
                    try {
                        JSONObject objectCameraInfo = body.getJSONObject("info");
                        String serviceName = JsonUtil.getString(objectCameraInfo, "service_name");
                        binding.tvProductInformationInput.setText(serviceName);
                        // The recording switches, label and capacity text are read from this same
                        // info object.
                        setAutoRecordingData(objectCameraInfo);

                        JSONObject timeZone = objectCameraInfo.getJSONObject("timeZone");
                        String continent = JsonUtil.getString(timeZone, "continent");
                        String city = JsonUtil.getString(timeZone, "city");
                        Long offset = JsonUtil.getLong(timeZone, "offset");
                        Logger.d(getClass(), "offset:" + offset);

                        // For example, offset -19800000 ms gives hours (int)(-5.5) = -5 and
                        // minutes -1800000 / 60000 = -30, because Java truncates toward zero.
                        int hours = (int) (offset / (60 * 60 * 1000));
                        int minutes = (int) (offset % (60 * 60 * 1000) / (60 * 1000));
                        // Both parts are made positive because the sign is added back separately
                        // when the display string is built.
                        hours = Math.abs(hours);
                        minutes = Math.abs(minutes);

                        // The 0 passed in is the fallback, so a missing key counts as no benefit.
                        int benefitCheck = JsonUtil.getInt(objectCameraInfo, "benefit_check", 0);
                        Logger.d(getClass(), "benefit_check:" + benefitCheck);
                        if (benefitCheck == 1) {
                            binding.llSubUserContent.setVisibility(View.VISIBLE);
                            // When the service name is empty or "free" in any letter case, the
                            // sub-user row shows an explanation dialog instead of opening
                            // SubUserSettingActivity.
                            if (TextUtils.isEmpty(serviceName) || serviceName.toLowerCase().equals("free")) {
                                binding.llSubUserContent.setOnClickListener(view -> createNormalDialog(R.string.free_servie_cannot_register_add_user, R.string.confirm, dialog -> dialog.dismiss()).show());
                            } else {
                                binding.llSubUserContent.setOnClickListener(view -> {
                                    Intent intent = new Intent(CameraSettingBackUpActivity.this, SubUserSettingActivity.class);
                                    intent.putExtra(INTENT_DATA.CAMERA_ID, camera_id);
                                    startActivity(intent);
                                });
                            }
                        } else {
                            // Without the benefit, the sub-user row is hidden and the fourteen
                            // rows below all get the same listener, which only shows
                            // showBenefitDialog. btnConfirm keeps closing the screen.
                            View.OnClickListener onClickListener = view -> {
                                showBenefitDialog();
                            };
                            binding.llSubUserContent.setVisibility(View.GONE);
                            binding.llAlwaysRecording.setOnClickListener(onClickListener);
                            binding.llSelectiveRecording.setOnClickListener(onClickListener);
                            binding.llCameraTimeZone.setOnClickListener(onClickListener);
                            binding.llCameraNetworkSetting.setOnClickListener(onClickListener);
                            binding.llCameraBrightness.setOnClickListener(onClickListener);
                            binding.llMute.setOnClickListener(onClickListener);
                            binding.llMotionPushAlarm.setOnClickListener(onClickListener);
                            binding.llDeleteRegisteredCamera.setOnClickListener(onClickListener);
                            binding.llInstallLocation.setOnClickListener(onClickListener);
                            binding.llBlackbox.setOnClickListener(onClickListener);
                            binding.llFactoryReset.setOnClickListener(onClickListener);
                            binding.llSdCardSaveOff.setOnClickListener(onClickListener);
                            binding.llSdCardSaveOn.setOnClickListener(onClickListener);
                            binding.llCameraReboot.setOnClickListener(onClickListener);
                        }


                        // The free check reads the camera cached in the view model, not this
                        // response. Only then is the SD card choice shown, with a record_sdcard of
                        // 0 marking "off" as selected.
                        if (cameraViewModel.getCamera(camera_id).isFree()) {
                            int record_sdcard = JsonUtil.getInt(objectCameraInfo, "record_sdcard", 0);
                            binding.llSdCardSave.setVisibility(View.VISIBLE);
                            if (record_sdcard == 0) {
                                binding.ivSdCardSaveOff.setImageResource(R.drawable.bt_radio_s);
                                binding.ivSdCardSaveOn.setImageResource(R.drawable.bt_radio_n);
                            } else {
                                binding.ivSdCardSaveOff.setImageResource(R.drawable.bt_radio_n);
                                binding.ivSdCardSaveOn.setImageResource(R.drawable.bt_radio_s);
                            }
                        } else {
                            binding.llSdCardSave.setVisibility(View.GONE);
                        }

                        // With continent "Asia", city "Kolkata" and offset 19800000, cTimeZone
                        // becomes "Asia/Kolkata" and the label reads "Asia/Kolkata 05:30". A
                        // negative offset gets a leading "-".
                        cTimeZone = continent + "/" + city;
                        String strTimeZoneSetting =
                                continent + "/" + city + " " + (offset < 0 ? "-" : "") + String.format("%02d:%02d", hours, minutes);
                        binding.tvCameraTimeZoneInput.setText(strTimeZoneSetting);
                        // Any mute or motion_alarm value above 0 turns the matching switch on.
                        // Brightness and location are stored as indexes for their dialogs.
                        binding.swMute.setChecked(JsonUtil.getInt(objectCameraInfo, "mute") > 0);
                        binding.swMotionPushAlarm.setChecked(JsonUtil.getInt(objectCameraInfo, "motion_alarm") > 0);
                        brightness = JsonUtil.getInt(objectCameraInfo, "brightness");
                        installLocation = JsonUtil.getInt(objectCameraInfo, "location");
                        network_name = JsonUtil.getString(objectCameraInfo, "network_name");
                    } catch (JSONException e) {
                        // Any missing required key raises JSONException and shows its message.
                        // Settings after the failing key are left at their previous values.
                        Toasty.error(activity, e.getMessage()).show();
                    }
                } else {
                    Toasty.error(activity, getString(R.string.can_not_connect_to_server)).show();
                }
            } else {
                Toasty.error(activity, myResponse.getMsg()).show();
            }
        });
    }

    /**
     * Tells a user without the benefit that camera settings are not available to them.
     */
    public void showBenefitDialog() {
        createNormalDialog(R.string.secondary_users_guide, R.string.secondary_users_not_have_camera_setting, R.string.confirm, dialog -> dialog.dismiss()).show();
    }

    /**
     * Sets every label from string resources. The selective label includes the time range only
     * when both selectRecordTime fields are positive, so at their -1 defaults the plain label is
     * used.
     */
    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.camera_setting);
        binding.tvAlwaysRecording.setText(getString(R.string.always_recording));
        binding.tvSelectiveRecording.setText(
                selectRecordTimeStart > 0 && selectRecordTimeEnd > 0 ?
                        getString(R.string.selective_recording_with_time, selectRecordTimeStart, selectRecordTimeEnd)
                        : getString(R.string.selective_recording));
        binding.tvCameraSetting.setText(getString(R.string.camera_setting));
        binding.tvCameraInfo.setText(getString(R.string.camera_info));
        binding.tvCameraTimeZone.setText(getString(R.string.camera_time_zone));
        binding.tvCameraNetworkSetting.setText(getString(R.string.network_setting));
        binding.tvCameraBrightness.setText(getString(R.string.camera_brightness_adjustment));
        binding.tvDeleteRegisteredCamera.setText(getString(R.string.delete_registered_camera));
        binding.tvDeleteRegisteredCameraBtn.setText(getString(R.string.delete));
        binding.tvVideoQuality.setText(getString(R.string.video_quality));
        binding.tvMute.setText(getString(R.string.mute));
        binding.tvSubUser.setText(R.string.sub_user_setting);
        binding.tvMotionPushAlarm.setText(R.string.motion_detect);
        binding.tvInstallLocation.setText(R.string.Installation_location_settings);
        binding.tvSettingGuide.setText(getString(R.string.camera_setting_guide, getString(R.string.app_name)));
        binding.tvBlackbox.setText(R.string.blackbox_title);
        binding.tvFactoryReset.setText(getString(R.string.factory_reset));
        binding.tvFactoryResetBtn.setText(getString(R.string.confirm));
        binding.btnConfirm.setText(getString(R.string.confirm));
        binding.tvSdCardSave.setText(R.string.sd_card_save);
        binding.tvSdCardSaveOn.setText(R.string.agree);
        binding.tvSdCardSaveOff.setText(R.string.disagree);
        binding.tvCameraReboot.setText(getString(R.string.camera_reboot));
        binding.tvCameraRebootBtn.setText(getString(R.string.confirm));

        // Gives the four switches the same localized on and off texts.
        binding.swAlwaysRecording.setTextOn(getString(R.string.on));
        binding.swSelectiveRecording.setTextOn(getString(R.string.on));
        binding.swMute.setTextOn(getString(R.string.on));
        binding.swMotionPushAlarm.setTextOn(getString(R.string.on));

        binding.swAlwaysRecording.setTextOff(getString(R.string.off));
        binding.swSelectiveRecording.setTextOff(getString(R.string.off));
        binding.swMute.setTextOff(getString(R.string.off));
        binding.swMotionPushAlarm.setTextOff(getString(R.string.off));

    }


    /**
     * Sends the SD card recording choice. Only on success are the radio icons swapped, with
     * bt_radio_s marking the selected option and bt_radio_n the other.
     */
    public void setRecordOnSdcard(boolean record) {
        cameraViewModel.setRecordOnSdcard(activity, userViewModel.getUser().getValue().getUser_id(),
                camera_id, record, myResponse -> {
                    if (myResponse.getStatus() == MyResponse.STATE_OK) {
                        if (record) {
                            binding.ivSdCardSaveOn.setImageResource(R.drawable.bt_radio_s);
                            binding.ivSdCardSaveOff.setImageResource(R.drawable.bt_radio_n);
                        } else {
                            binding.ivSdCardSaveOn.setImageResource(R.drawable.bt_radio_n);
                            binding.ivSdCardSaveOff.setImageResource(R.drawable.bt_radio_s);
                        }
                    } else {
                        Toasty.info(activity, myResponse.getMsg()).show();
                    }
                });
    }

    /**
     * Does nothing for null. getInt throws JSONException when a key is missing, and every caller
     * catches it. Seven recording days, for example, render as "70GB" with 7, because
     * recording_day * 10 is evaluated before the string concatenation.
     */
    public void setAutoRecordingData(JSONObject jsonObjectAutoRecording) throws JSONException {
        if (jsonObjectAutoRecording != null) {
            int recoding_type = jsonObjectAutoRecording.getInt("recording_type");
            int recording_day = jsonObjectAutoRecording.getInt("recording_day");
            binding.tvTotalUsedCapacity.setText(getString(R.string.total_used_capacity, recording_day * 10 + "GB", recording_day));
            // Any recording_type other than 1 or 2 leaves the switches and the selective label
            // unchanged.
            if (recoding_type == RECORD_TYPE_ALWAYS) {
                binding.swAlwaysRecording.setChecked(true);
                binding.swSelectiveRecording.setChecked(false);
                binding.tvSelectiveRecording.setText(getString(R.string.selective_recording));
            } else if (recoding_type == RECORD_TYPE_SELECTIVE) {
                // The window hours are read only for selective recording. They are kept so the
                // next RecordTimeDialog opens at the current window.
                recoding_start_time = jsonObjectAutoRecording.getInt("recording_start_time");
                recoding_end_time = jsonObjectAutoRecording.getInt("recording_end_time");
                binding.swAlwaysRecording.setChecked(false);
                binding.swSelectiveRecording.setChecked(true);
                binding.tvSelectiveRecording.setText(getString(R.string.selective_recording_with_time, recoding_start_time, recoding_end_time));
            }
        }
    }


    /**
     * Reloads the camera only when a screen started with UPDATE_CAMERA_INFO returns RESULT_OK.
     * Cancelled results keep the current view, and super is called in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE.UPDATE_CAMERA_INFO) {
                getCamera();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
