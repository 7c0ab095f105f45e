/*
 * Shows one camera's SD card capacity and lets the user format the card. onCreate takes the camera
 * id and a map of sizes from the launching intent and shows the total, used and free figures
 * through setData. It then wires a close button and a format button. Format asks for confirmation,
 * sends the request through the camera view model with the current user id and camera id, and on
 * success redraws the figures from the response body. initText fills every static label from
 * string resources.
 */
package com.calronix.round_ai.view.activity.camera_setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityCameraSdcardFormatBinding;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.dialog.NormalDialog;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.text.DecimalFormat;
import java.util.HashMap;

public class SdCardInfoActivity extends CommonActivity {

    private CameraViewModel cameraViewModel;
    private ActivityCameraSdcardFormatBinding binding;
    /**
     * Set only from the intent extra and read later when the format request is sent.
     */
    private String camera_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A raw HashMap because the extra comes back as a Serializable and is cast as a whole.
        HashMap hashMap = null;
        // If either extra is missing the activity is finished and the rest of onCreate is
        // skipped.
        if (getIntent() != null && getIntent().hasExtra(INTENT_DATA.CAMERA_ID) && getIntent().hasExtra(INTENT_DATA.SDCARD_DATA)) {
            camera_id = getIntent().getStringExtra(INTENT_DATA.CAMERA_ID);
            hashMap = (HashMap) getIntent().getSerializableExtra(INTENT_DATA.SDCARD_DATA);
        } else {
            finish();
            return;
        }

        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_sdcard_format);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        // The map must hold Long values under both keys. A missing key yields null, which fails
        // when it is unboxed to the long parameters of setData.
        setData((Long)hashMap.get("sdsize"), (Long)hashMap.get("frsize"));

        binding.btnClose.setOnClickListener((View v) -> onBackPressed());
        binding.btnFormat.setOnClickListener((View v) -> {
            createNormalDialog(R.string.sd_card_format, R.string.sd_card_format_content, R.string.cancel, (NormalDialog dialog) -> {
                        dialog.dismiss();
                    }, R.string.confirm, (NormalDialog dialog) -> {
                        dialog.dismiss();
                        // The user id comes from the current value of the user LiveData, so a user
                        // must already be loaded when the confirm button is pressed.
                        cameraViewModel.reqSdFormat(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, (MyResponse response) -> {
                            if (response.getStatus() == MyResponse.STATE_OK) {
                                Toasty.info(activity, getString(R.string.sd_card_format_success)).show();
                                // After a format the figures are read from the response body under
                                // the same two keys the intent map uses.
                                setData(JsonUtil.getLong(response.getBody(), "sdsize"), JsonUtil.getLong(response.getBody(), "frsize"));
                            } else {
                                Toasty.error(activity, response.getMsg()).show();
                            }
                        });
                    }
            ).show();
        });
    }

    /**
     * Writes all three size labels in MB, with used computed as total minus remain. For example,
     * total 30000 and remain 12500 give "30,000MB", "12,500MB" and "17,500MB". Before
     * setContentView has run, binding is null and nothing happens.
     */
    public void setData(long total, long remain){
        if(binding != null){
            // The pattern has no fraction part and groups digits by three; the grouping separator
            // follows the default locale.
            DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###,###");

            binding.tvTotalSize.setText(String.format("%sMB", decimalFormat.format(total)));
            binding.tvRemainSize.setText(String.format("%sMB", decimalFormat.format(remain)));
            binding.tvUsedSize.setText(String.format("%sMB", decimalFormat.format(total-remain)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initText() {
        // Depends on the binding and the action bar set up in onCreate, so it must not run before
        // those steps.
        getSupportActionBar().setTitle(R.string.sd_card);
        binding.tvTitle.setText(R.string.sd_card_title);
        binding.tvContentTitle.setText(R.string.sd_card_size_unit);
        binding.tvTotalSizeTitle.setText(R.string.sd_card_total_size);
        binding.tvUsedSizeTitle.setText(R.string.sd_card_used_size);
        binding.tvRemainSizeTitle.setText(R.string.sd_card_remain_size);
        binding.tvContent.setText(R.string.sd_card_content);
        binding.btnFormat.setText(R.string.sd_card_format);
        binding.btnClose.setText(R.string.close);
        binding.tvRecommendedSdcardTitle.setText(R.string.recommended_sdcard);
        // The recommended capacity and file system are fixed text; only the two captions come from
        // resources.
        binding.tvRecommendedSdcard.setText(" - "+getString(R.string.recommended_dose)+" : 32GB\n - "+ getString(R.string.file_system)+ " : FAT32");
    }

}
