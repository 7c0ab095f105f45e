/*
 * Shows the current Wi-Fi network and the camera named by the launching intent. On Next it opens
 * WifiScanActivity to set up a new Wi-Fi QR code. A RESULT_OK coming back from a child activity is
 * passed up by finishing with RESULT_OK, so the caller learns that the switch went through.
 */
package com.calronix.round_ai.view.activity.camera_setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.constants.REQUEST_CODE;
import com.calronix.round_ai.databinding.ActivitySettingWifiResetBinding;
import com.calronix.round_ai.view.common.CommonActivity;

/*
 * WIFI 전환
 */
public class WifiResetActivity extends CommonActivity {
    private ActivitySettingWifiResetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String networkName = "";
        String cameraName = "";
        Intent intent = getIntent();
        // Both names are required; if either is missing, the activity is finished.
        if(intent != null && getIntent().hasExtra(INTENT_DATA.NETWORK_NAME) && getIntent().hasExtra(INTENT_DATA.CAMERA_NAME)) {
            networkName = getIntent().getStringExtra(INTENT_DATA.NETWORK_NAME);
            cameraName = getIntent().getStringExtra(INTENT_DATA.CAMERA_NAME);
        } else {
            // finish() does not leave onCreate, so the layout below is still set up, with empty
            // names, before the activity closes.
            finish();
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_wifi_reset);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);
        binding.btnNext.setOnClickListener(v->{
            Intent intent2 = new Intent(activity, WifiScanActivity.class);
            // The same request code goes into the extra and into startActivityForResult.
            intent2.putExtra(INTENT_DATA.REQUEST_CODE, REQUEST_CODE.UPDATE_WIFI_QR_CODE);
            startActivityForResult(intent2, REQUEST_CODE.UPDATE_WIFI_QR_CODE);
        });
        binding.tvCurrentlySetWifiInput.setText(networkName);
        binding.tvAppliedCameraInput.setText(cameraName);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.setting_wifi_reset_top_title);
        binding.tvTitle.setText(R.string.setting_wifi_reset_title);
        binding.tvContent.setText(R.string.setting_wifi_reset_content);
        binding.tvAppliedCamera.setText(R.string.applied_camera);
        binding.tvCurrentlySetWifi.setText(R.string.currently_set_wifi);
        binding.btnNext.setText(R.string.next);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // requestCode is not checked: any child that finishes with RESULT_OK closes this screen
        // with RESULT_OK, and other results leave it open.
        if(resultCode == Activity.RESULT_OK) {
            setResultAndFinish(Activity.RESULT_OK);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
