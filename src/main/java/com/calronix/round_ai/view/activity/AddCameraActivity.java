/*
 * Shows the add-camera choice screen. Its single option, adding by QR code, opens the Wi-Fi scan
 * screen tagged with the UPDATE_WIFI_QR_CODE request code.
 */
package com.calronix.round_ai.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.constants.REQUEST_CODE;
import com.calronix.round_ai.databinding.ActivityAddCameraBinding;
import com.calronix.round_ai.view.activity.camera_setting.WifiScanActivity;
import com.calronix.round_ai.view.common.CommonActivity;

public class AddCameraActivity extends CommonActivity {

    private ActivityAddCameraBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_camera);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        // QR 추가
        binding.llAddQrCode.setOnClickListener(v -> {
            Intent intent = new Intent(activity, WifiScanActivity.class);
            intent.putExtra(INTENT_DATA.REQUEST_CODE, REQUEST_CODE.UPDATE_WIFI_QR_CODE);
            // The request code travels as an intent extra for the scan screen to read, not as a
            // startActivityForResult code.
            startActivityAndFinish(intent);
        });
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.add_camera_title);
        binding.tvAddCamera.setText(R.string.choose_how_to_add_camera);
        binding.tvAddQrCode.setText(R.string.add_qr_code);
        binding.tvAddQrCodeInfo.setText(R.string.add_qr_code_info);
    }
}
