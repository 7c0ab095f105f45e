/*
 * Lists the sub-users who share a camera with the signed-in main user and lets the main user
 * remove them. onCreate reads the camera id, shows the main user's phone number and sets up a
 * RecyclerView. The adapter's item callback opens a delete confirmation, and onCreate then loads
 * the list through getSubUserList. getSubUserList fetches the list from the view model, parses
 * each JSON entry into a SubUser and updates countSubUser and the title. It runs again after each
 * successful delete, so rows and count follow the server. initText reads countSubUser too, so the
 * title shows the latest known count.
 */
package com.calronix.round_ai.view.activity.camera_setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.SubUserListAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivitySubUserBinding;
import com.calronix.round_ai.model.SubUser;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.dialog.NormalDialog;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubUserSettingActivity extends CommonActivity {

    private CameraViewModel cameraViewModel;
    private ActivitySubUserBinding binding;
    private SubUserListAdapter adapter;

    private String camera_id;

    /**
     * Counts the main user as well, so it starts at 1 and otherwise equals the number of sub-users
     * plus one.
     */
    private int countSubUser = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() does not stop this method the way a return would. The setup below still runs,
        // with camera_id left null.
        if (getIntent() != null && getIntent().hasExtra(INTENT_DATA.CAMERA_ID)) {
            camera_id = getIntent().getStringExtra(INTENT_DATA.CAMERA_ID);
            Logger.d(getClass(), "camera_id:" + camera_id);
        } else {
            finish();
        }

        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_user);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        // Reads the phone number from the current value of the user LiveData, so a user must
        // already be loaded.
        binding.tvMainUserPhoneNumber.setText(userViewModel.getUser().getValue().getPhone_number());
        binding.btnConfirm.setOnClickListener((View v) -> onBackPressed());

        adapter = new SubUserListAdapter(activity);
        adapter.setOnItemSelectCallback((SubUser item) -> {
            createNormalDialog(R.string.sub_user_delete, R.string.cancel, (NormalDialog dialog) -> {
                dialog.dismiss();
            }, R.string.confirm, (NormalDialog dialog) -> {
                // Deletes by the selected row's user id. The dialog stays open until the response
                // arrives and is dismissed in both outcomes.
                cameraViewModel.deleteSubUser(activity, item.getUser_id(), camera_id, (MyResponse response) -> {
                    if (response.getStatus() == MyResponse.STATE_OK) {
                        Toasty.info(activity, getString(R.string.delete_completed)).show();
                        // Reloads from the server so the rows and the count in the title reflect
                        // the deletion.
                        getSubUserList();
                    } else {
                        Toasty.info(activity, response.getMsg()).show();
                    }
                    dialog.dismiss();
                });
            }).show();
        });

        binding.rvSubUser.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvSubUser.setLayoutManager(layoutManager);

        getSubUserList();
    }

    public void getSubUserList() {
        // Results arrive in the callback. Nothing here is updated until the view model delivers a
        // response.
        cameraViewModel.getSubUserList(this, userViewModel.getUser().getValue().getUser_id(), camera_id, (MyResponse response) -> {
            if (response.getStatus() == MyResponse.STATE_OK) {
                try {
                    // getJSONArray throws rather than returning null when "list" is absent, and
                    // the catch below handles that by showing the exception message.
                    JSONArray jsonArray = response.getBody().getJSONArray("list");
                    // If the list is empty or absent, the list view is hidden and the title counts
                    // the main user alone.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        List<SubUser> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                            // Each entry needs string fields "user_id" and "phone_number". One bad
                            // entry throws, aborts the whole parse and leaves the adapter with its
                            // previous rows.
                            String user_id = jsonObject.getString("user_id");
                            String phone_number = jsonObject.getString("phone_number");
                            list.add(new SubUser(user_id, phone_number));
                        }

                        // For example, three entries give countSubUser 4, and the title string is
                        // formatted with 4.
                        countSubUser = list.size() + 1;
                        binding.tvTitle.setText(getString(R.string.sub_user_setting_title, countSubUser));

                        // The adapter receives a freshly built list, so rows from an earlier load
                        // are replaced rather than added to.
                        adapter.replace(list);
                    } else {
                        countSubUser = 1;
                        binding.tvTitle.setText(getString(R.string.sub_user_setting_title, countSubUser));
                        binding.rvSubUser.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    Toasty.error(activity, e.getMessage()).show();
                }
            } else {
                // Any non-OK status shows a generic connection message rather than the server's
                // own message.
                Toasty.error(activity, activity.getString(R.string.can_not_connect_to_server)).show();
            }
        });
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.sub_user_setting);
        // Shows 1 until a load has updated countSubUser.
        binding.tvTitle.setText(getString(R.string.sub_user_setting_title, countSubUser));
        binding.tvMainUser.setText(getString(R.string.sub_user_main));
        binding.tvSubUser.setText(getString(R.string.sub_user_usb));
        binding.btnConfirm.setText(getString(R.string.confirm));
    }

}
