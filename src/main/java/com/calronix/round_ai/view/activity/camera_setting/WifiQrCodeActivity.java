/*
 * Shows a QR code that hands a camera the Wi-Fi settings together with the signed-in user's id,
 * timezone and language, then reacts to AddCameraEvent results posted on the EventBus. onCreate
 * builds the payload and the bitmap, wires the buttons, shows the guide dialog and registers for
 * events, and onDestroy undoes the registration and stops the timer. Events switch the screen
 * between a scan panel, success and fail panels, and an add-user panel. The add-user flow shares
 * req_camera_id, isTimerRunning and one 180-second countdown: reqAddUser starts it, a permit only
 * counts while it runs, and expiry or a denial resets the buttons through initRequestAddUser.
 */
package com.calronix.round_ai.view.activity.camera_setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.constants.RESULT_CODE;
import com.calronix.round_ai.databinding.ActivityWifiQrCodeNewBinding;
import com.calronix.round_ai.event.AddCameraEvent;
import com.calronix.round_ai.utils.DisplayUtils;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.StringUtil;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.viewmodel.CameraViewModel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WifiQrCodeActivity extends CommonActivity {
    private ActivityWifiQrCodeNewBinding binding;
    private CameraViewModel cameraViewModel;
    /**
     * Camera id taken from a NEED_ADD_USER event; it stays empty until then, which keeps the
     * request button inert.
     */
    private String req_camera_id = "";
    /**
     * True from reqAddUser until expiry, a denial or a new NEED_ADD_USER confirm; it gates both
     * repeat requests and PERMIT_ADD_USER.
     */
    private boolean isTimerRunning = false;
    /**
     * One shared countdown of 180 s that ticks each second; binding is only read after start(), by
     * which time onCreate has set it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(180 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // l is milliseconds left, so convertTime gets whole seconds, e.g. 125400 ms gives 125
            // and the label "02:05".
            binding.tvQrCodeAddUserLeftTime.setText(getString(R.string.left_time) +" "+ convertTime(l / 1000));
        }
        @Override
        public void onFinish() {
            // Expiry closes the request window: OK is disabled again and the request button gets
            // its active colour back.
            initRequestAddUser();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // vmfFactory is the factory that WifiQrCodeActivity_MembersInjector sets on this activity.
        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_qr_code_new);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras become empty strings, so every field still keeps its slot in the
            // payload.
            String encryption = intent.hasExtra(INTENT_DATA.ENCRYPTION) ? intent.getStringExtra(INTENT_DATA.ENCRYPTION) : "";
            String ssid = intent.hasExtra(INTENT_DATA.SSID) ? intent.getStringExtra(INTENT_DATA.SSID) : "";
            String password = intent.hasExtra(INTENT_DATA.PASSWORD) ? intent.getStringExtra(INTENT_DATA.PASSWORD) : "";
            String timezone = intent.hasExtra(INTENT_DATA.TIMEZONE) ? intent.getStringExtra(INTENT_DATA.TIMEZONE) : "";

            // Must be 0, 1 or 2 to index lang; the default 0 selects "en".
            int currentLang = intent.getIntExtra(INTENT_DATA.INDEX_LANG, 0);
            String[] lang = {"en", "ja", "ko"};
            // Six newline-terminated fields in a fixed order: encryption, SSID, password, user id,
            // timezone, language code. The user LiveData must already hold a value here.
            String data = encryption + "\n" +
                    ssid + "\n" +
                    password + "\n" +
                    userViewModel.getUser().getValue().getUser_id() + "\n" +
                    timezone + "\n" +
                    lang[currentLang] +
                    "\n";
            // The payload carries the Wi-Fi password, so only its length is logged
            Logger.d(getClass(), "data length:" + data.length());
            // Side of the square QR image in pixels: the screen width less the pixel size of 100
            // dp.
            int width = getApplicationContext().getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(100);
            int height = width;
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            try {
                // On a WriterException the image view stays empty and the screen carries on.
                BitMatrix bitMatrix = multiFormatWriter.encode(data, BarcodeFormat.QR_CODE, width, height);
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                binding.ivQrCode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        // On the fail panel, OK acts like Back, which returns to the scan panel.
        binding.btnQrCodeScanFailOk.setOnClickListener(v -> onBackPressed());
        binding.btnQrCodeAddUserCancel.setOnClickListener(v -> setResultAndFinish(RESULT_CODE.QRCODE_ADD_USER_CANCEL));
        binding.btnQrCodeAddUserRequest.setOnClickListener(v -> {
            // Taps are ignored until a NEED_ADD_USER event has supplied a camera id, and while a
            // request window is still open.
            if (StringUtil.isEmpty(req_camera_id)) return;
            if (isTimerRunning) return;
            // Grayed at once; initRequestAddUser restores colorPrimary when the window closes.
            binding.btnQrCodeAddUserRequest.setBackgroundColor(Color.parseColor("#C6C6C7"));
            reqAddUser(req_camera_id);
        });
        this.showGuideDialog();
        // Registered after the views are bound, so onAddCameraEvent always finds them; paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initText() {
        // The title follows whichever panel is showing, so a refresh during the add-user step
        // keeps the add_user title.
        getSupportActionBar().setTitle(binding.llQrCodeAddUser.getVisibility() == View.VISIBLE ? R.string.add_user : R.string.wifi_qr_code_top_title);
        binding.tvWifiQrCodeTitle.setText(getString(R.string.wifi_qr_code_title,getString(R.string.app_name)));
        binding.tvQrCodeScanSuccessTitle.setText(R.string.wifi_qr_code_pay_success_title);
        binding.btnQrCodeScanSuccessOk.setText(R.string.ok);
        binding.tvQrCodeScanFailTitle.setText(R.string.wifi_qr_code_fail_title);
        binding.btnQrCodeScanFailOk.setText(R.string.ok);
        binding.tvQrCodeAddUserTitle.setText(R.string.add_user_content);
        binding.btnQrCodeAddUserRequest.setText(R.string.add_user_request);
        binding.tvQrCodeAddUserLeftTime.setText(getString(R.string.left_time) + " 00:00");
        binding.btnQrCodeAddUserCancel.setText(R.string.cancel);
        binding.btnQrCodeAddUserOk.setText(R.string.ok);
    }

    @Override
    public void onBackPressed() {
        // Back from the success or fail panel returns to the scan panel; only from the other
        // panels does it close the activity.
        if(binding.llQrCodeScanSuccess.getVisibility()==View.VISIBLE) {
            binding.llQrCodeScanSuccess.setVisibility(View.GONE);
            binding.llQrCodeScan.setVisibility(View.VISIBLE);
        }else if(binding.llQrCodeScanFail.getVisibility()==View.VISIBLE){
            binding.llQrCodeScanFail.setVisibility(View.GONE);
            binding.llQrCodeScan.setVisibility(View.VISIBLE);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancelling keeps onTick and onFinish from touching the views after destroy.
        countDownTimer.cancel();
        super.onDestroy();
    }

    public void showGuideDialog() {
        // dialog is an inherited shared field; any dialog still showing is cancelled before the
        // field is replaced.
        if(dialog!=null&&dialog.isShowing()){
            dialog.cancel();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.dialog_recognition_activated, null);
        Button btnOk = v.findViewById(R.id.btn_ok);
        // Dismisses whatever the dialog field holds at click time.
        btnOk.setOnClickListener(view -> dialog.dismiss());
        builder.setView(v);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Closes the add-user window: clearing isTimerRunning lets the request button work again and
     * makes a late permit be ignored, while OK is disabled and grayed.
     */
    public void initRequestAddUser() {
        isTimerRunning = false;
        binding.btnQrCodeAddUserOk.setEnabled(false);
        binding.btnQrCodeAddUserOk.setBackgroundResource(R.color.darker_gray);
        binding.btnQrCodeAddUserRequest.setBackgroundResource(R.color.colorPrimary);
    }

    public String convertTime(long time) {
        // Hours are computed but not printed, so 3725 s gives h = 1, leaves 125, then "02:05";
        // within the 180 s timer h stays 0.
        int h = (int) time / 3600;
        time = time - (h * 3600);
        int min = (int) time / 60;
        time = time - (min * 60);
        int sec = (int) time;
        return String.format("%02d:%02d", min, sec);
    }

    /**
     * Delivered on the main thread, so views are changed directly; the branch is chosen by
     * event.getResult().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCameraEvent(AddCameraEvent
            event) {
        if (event.getResult() == AddCameraEvent.SUCCESS_ADD_CAMERA) {
            // The success panel's OK is rebound for each event: a plain success finishes with
            // QRCODE_SCAN_SUCCESS, while AVAILABLE_CAMERA below returns QRCODE_SCAN_NEED_PAYMENT
            // with the camera id.
            binding.btnQrCodeScanSuccessOk.setOnClickListener(v -> {
                setResultAndFinish(RESULT_CODE.QRCODE_SCAN_SUCCESS);
            });
            binding.llQrCodeScanSuccess.setVisibility(View.VISIBLE);
            binding.llQrCodeScan.setVisibility(View.GONE);
        } else if (event.getResult() == AddCameraEvent.AVAILABLE_CAMERA) {
            Logger.d(getClass(), "카메라 결제 필요:" + ",camera_id:" + event.getCamera_id());
            binding.btnQrCodeScanSuccessOk.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra(INTENT_DATA.CAMERA_ID, event.getCamera_id());
                setResultAndFinish(RESULT_CODE.QRCODE_SCAN_NEED_PAYMENT, intent);
            });
            binding.llQrCodeScanSuccess.setVisibility(View.VISIBLE);
            binding.llQrCodeScan.setVisibility(View.GONE);
        } else if (event.getResult() == AddCameraEvent.FAIL_ADD_CAMERA) {
            Logger.d(getClass(), "카메라 등록 실패");
            // The fail panel's OK already goes back through onBackPressed, so only the visibility
            // changes here.
            binding.llQrCodeScanFail.setVisibility(View.VISIBLE);
            binding.llQrCodeScan.setVisibility(View.GONE);
        } else if (event.getResult() == AddCameraEvent.FULL_ADD_USER) {
            Logger.d(getClass(), "카메라 등록 실패/카메라 추가 이용자 안내");
            // FULL_ADD_USER and FREE_ADD_USER only inform the user; the scan panel stays up.
            createNormalDialog(R.string.alert,
                    R.string.additional_user_full,
                    R.string.confirm,
                    d -> {
                        d.dismiss();
                    }).show();
        } else if (event.getResult() == AddCameraEvent.FREE_ADD_USER) {
            createNormalDialog(R.string.additional_user_guide,
                    R.string.free_can_not_add_user,
                    R.string.confirm,
                    d -> {
                        d.dismiss();
                    }).show();
        } else if (event.getResult() == AddCameraEvent.NEED_ADD_USER) {
            // Kept so that the request button can resend for the same camera.
            req_camera_id = event.getCamera_id();
            createNormalDialog(R.string.additional_user_guide,
                    R.string.additional_user_guide_content,
                    R.string.cancel,
                    d -> {
                        d.dismiss();
                        // Declining the add-user step ends the screen with QRCODE_ADD_USER_CANCEL.
                        setResultAndFinish(RESULT_CODE.QRCODE_ADD_USER_CANCEL);
                    }, R.string.confirm,
                    d -> {
                        d.dismiss();
                        // OK is reset so that it waits for a new permit; reqAddUser then opens the
                        // window.
                        isTimerRunning = false;
                        binding.btnQrCodeAddUserOk.setEnabled(false);
                        binding.btnQrCodeAddUserOk.setBackgroundResource(R.color.darker_gray);
                        binding.llQrCodeAddUser.setVisibility(View.VISIBLE);
                        binding.llQrCodeScan.setVisibility(View.GONE);
                        getSupportActionBar().setTitle(R.string.add_user);
                        reqAddUser(req_camera_id);
                    }).show();
        } else if (event.getResult() == AddCameraEvent.DENIAL_ADD_USER) {
            createNormalDialog(R.string.alert,
                    R.string.denial_additional_user,
                    R.string.confirm,
                    d -> {
                        // The countdown is stopped so that its onFinish cannot run later, and the
                        // buttons are reset at once.
                        countDownTimer.cancel();
                        initRequestAddUser();
                        d.dismiss();
                    }
            ).show();

        } else if (event.getResult() == AddCameraEvent.PERMIT_ADD_USER) {
            // A permit counts only while the add-user panel is shown and the 180-second window is
            // open; otherwise it is dropped.
            if(binding.llQrCodeAddUser.getVisibility() != View.VISIBLE)return;
            if(!isTimerRunning) return;
            binding.btnQrCodeAddUserOk.setOnClickListener(v -> {
                setResultAndFinish(RESULT_CODE.QRCODE_SCAN_SUCCESS);
            });
            binding.btnQrCodeAddUserOk.setEnabled(true);
            binding.btnQrCodeAddUserOk.setBackgroundResource(R.color.colorPrimary);
        }
    }

    public void reqAddUser(String camera_id) {
        // Timer and flag are set before the network call, so the window opens whatever the reply
        // is; the reply only shows a toast.
        countDownTimer.start();
        isTimerRunning = true;
        // A STATE_OK status shows request_success; any other status shows the server's message.
        userViewModel.reqAddCameraUser(activity, camera_id, r -> {
            if(r.getStatus() == MyResponse.STATE_OK) {
                Toasty.info(activity, getString(R.string.request_success)).show();
            } else {
                Toasty.info(activity, r.getMsg()).show();
            }
        });
    }
}
