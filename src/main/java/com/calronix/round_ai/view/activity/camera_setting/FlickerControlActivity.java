/*
 * Lets the user choose one exposure-control option for a camera, starting from the camera ID and
 * current value passed in the intent. The options come from a string array resource, and each
 * option's value is its index in that array. Tapping a row makes it the only selected one. Confirm
 * asks again in a dialog and then sends the selected value through CameraViewModel, while cancel
 * just closes the screen.
 */
package com.calronix.round_ai.view.activity.camera_setting;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.FlickerAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivitySettingFlickerBinding;
import com.calronix.round_ai.model.ExpouseControl;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.dialog.NormalDialog;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class FlickerControlActivity extends CommonActivity {

    private ActivitySettingFlickerBinding binding;

    private CameraViewModel cameraViewModel;

    private String camera_id;
    /**
     * Current exposure value, matched against option indexes to preselect a row. getIntExtra
     * returns -1 if the extra is not an int, and no index is -1, so nothing is preselected in that
     * case.
     */
    private int value;

    private FlickerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 전 화면에서 받아온 camera_id, value값을 참조.
        if (getIntent() != null && getIntent().hasExtra(INTENT_DATA.CAMERA_ID) && getIntent().hasExtra(INTENT_DATA.VALUE)) {
            camera_id = getIntent().getStringExtra(INTENT_DATA.CAMERA_ID);
            value = getIntent().getIntExtra(INTENT_DATA.VALUE, -1);
        } else {
            finish();
        }

        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_flicker);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);
        adapter = new FlickerAdapter(this);
        // Single selection is kept by clearing every item's flag and then setting the tapped one.
        // notifyDataSetChanged redraws all rows because any of them may have changed.
        adapter.setOnItemSelectCallback(item -> {
            for(ExpouseControl expouseControl : adapter.getItems()) {
                expouseControl.setUse(false);
            }
            item.setUse(true);
            adapter.notifyDataSetChanged();
        });
        binding.recycler.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);

        binding.btnCancel.setOnClickListener(v -> {
            finish();
        });
        binding.btnConfirm.setOnClickListener(v -> {
            createNormalDialog(R.string.camera_exposure_control,
                    R.string.camera_exposure_control_confirm,
                    R.string.cancel,
                    NormalDialog::dismiss,
                    R.string.confirm,
                    (normalDialog) -> {
                        // Only the first item marked as used is sent, and break stops after that
                        // one request. If none is marked, no request is made and the dialog simply
                        // closes. The dialog is dismissed right away, before the reply, and the
                        // reply later shows a toast either way without closing the screen.
                        for(ExpouseControl expouseControl : adapter.getItems()) {
                            if(expouseControl.isUse()) {
                                cameraViewModel.setExposureReq(activity,
                                        userViewModel.getUser().getValue().getUser_id(),
                                        camera_id,
                                        expouseControl.getValue(),
                                        response -> {
                                            if (response.getStatus() == MyResponse.STATE_OK) {
                                                Toasty.info(activity, getString(R.string.save_completed)).show();
                                            } else {
                                                Toasty.info(activity, response.getMsg()).show();
                                            }
                                        });
                                break;
                            }
                        }
                        normalDialog.dismiss();
                    }).show();
        });


        // The array order defines the values. For example, the third entry gets value 2 and is
        // preselected when the intent carried 2.
        String[] arrExposureControl = getResources().getStringArray(R.array.arr_camera_exposure_control);

        List<ExpouseControl> list = new ArrayList<>();
        for (int i = 0; i < arrExposureControl.length; i++) {
            ExpouseControl expouseControl = new ExpouseControl(arrExposureControl[i], i);
            if(expouseControl.getValue() == value){
                expouseControl.setUse(true);
            }
            list.add(expouseControl);
        }

        adapter.replace(list);
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.flicker_setting);
        binding.tvTitle.setText(R.string.flicker_setting_title);
        binding.tvExposureControl.setText("* " + getString(R.string.camera_exposure_control));
        binding.tvExposureControlTitle.setText(R.string.camera_exposure_control_title);
        binding.tvExposureControlGuide.setText(R.string.camera_exposure_control_guide);
        binding.btnCancel.setText(R.string.cancel);
        binding.btnConfirm.setText(R.string.confirm);
    }
}
