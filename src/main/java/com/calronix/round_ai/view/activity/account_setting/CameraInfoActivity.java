/*
 * Shows the cameras held by CameraViewModel in a list and lets the user rename each one. The list
 * is filled once from the view model's current camera list value. A rename request from the
 * adapter opens a dialog whose save button sends the new title through
 * CameraViewModel.setCameraTitle. On success the camera object is updated in place, the list is
 * redrawn, and a NotifyCameraListEvent is posted on the default EventBus. The inherited dialog
 * field holds the open dialog, so a new rename first cancels any previous one still showing.
 */
package com.calronix.round_ai.view.activity.account_setting;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.CameraInfoListAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.databinding.ActivitySettingCameraInfoBinding;
import com.calronix.round_ai.event.NotifyCameraListEvent;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

public class CameraInfoActivity extends CommonActivity {

    private ActivitySettingCameraInfoBinding binding;
    private CameraViewModel cameraViewModel;
    private CameraInfoListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses vmfFactory, which DaggerAppCompatActivity injects during super.onCreate, so this
        // line has to stay after that call.
        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_camera_info);

        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCameraInfo.setLayoutManager(layoutManager);

        adapter = new CameraInfoListAdapter(this);
        // Takes a snapshot of the LiveData value instead of observing it, so later changes to the
        // camera list do not reach this adapter.
        adapter.replace(cameraViewModel.getCameraList().getValue());

        adapter.setUpdateTitleCallback(camera -> {

            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }

            // show custom dialog
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            View topView = getLayoutInflater().inflate(R.layout.dialog_storage_title_write, null);

            TextView tvTitle = topView.findViewById(R.id.tv_title);
            Button btnCancel = topView.findViewById(R.id.btn_cancel);
            Button btnSave = topView.findViewById(R.id.btn_save);
            EditText etTitle = topView.findViewById(R.id.et_title);

            dialogBuilder.setView(topView);
            tvTitle.setText(getString(R.string.enter_camera_title));

            AlertDialog titleDialog = dialogBuilder.create();
            dialog = titleDialog;

            btnCancel.setOnClickListener((view -> {
                dialog.dismiss();
            }));

            btnSave.setOnClickListener((view -> {
                String title = etTitle.getText().toString();
                // An empty title keeps the dialog open with a hint, and nothing is sent.
                if (TextUtils.isEmpty(title)) {
                    Toasty.info(this, getString(R.string.please_write_down_the_title)).show();
                } else {
                    // The request carries the current user's id, the camera id and the new title.
                    // The dialog is dismissed after either outcome, and on failure the response's
                    // own message is shown instead of a fixed string.
                    cameraViewModel.setCameraTitle(activity, userViewModel.getUser().getValue().getUser_id(), camera.getId(), title, response -> {
                        if (response.getStatus() == MyResponse.STATE_OK) {
                            Toasty.info(activity, getString(R.string.save_completed)).show();
                            camera.setTitle(title);
                            adapter.notifyDataSetChanged();
                            // Only this screen's Camera object was changed directly, so the event
                            // is how other subscribers learn to reload their camera lists.
                            EventBus.getDefault().post(new NotifyCameraListEvent());
                        } else {
                            Toasty.info(activity, response.getMsg()).show();
                        }

                        titleDialog.dismiss();
                    });
                }
            }));

            dialog.show();

        });

        binding.rvCameraInfo.setAdapter(adapter);

        binding.btnOk.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.camera_info);

        binding.btnOk.setText(R.string.ok);

        // Rebinds the rows so that any text drawn by the adapter refreshes along with the
        // relabelled button.
        adapter.notifyDataSetChanged();
    }
}
