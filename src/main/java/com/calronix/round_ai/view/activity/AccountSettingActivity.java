/*
 * Builds the account settings screen. onCreate gets the camera and user view models and binds the
 * current user. It wires click handlers that open the password reset, camera info, payment card
 * and payment history screens, or log out. Two lists are filled from one snapshot of the camera
 * list. Picking a camera in the service list asks the camera view model for that camera's service
 * state. The cancel and change flags, and the payment channel compared with
 * MyApplication.isPlayStore(), then decide between a notice dialog and goServiceSelection, which
 * forwards the response body to the service selection screen. initText supplies every label and
 * depends on the binding that onCreate sets up.
 */
package com.calronix.round_ai.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.CameraServiceAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.constants.REQUEST_CODE;
import com.calronix.round_ai.databinding.ActivityAccountSettingBinding;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.utils.StringUtil;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.activity.account.PasswordResetActivity;
import com.calronix.round_ai.view.activity.account_setting.AddPaymentCardActivity;
import com.calronix.round_ai.view.activity.account_setting.CameraInfoActivity;
import com.calronix.round_ai.view.activity.account_setting.PaymentHistoryActivity;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.dialog.NormalDialog;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.util.List;

import org.json.JSONObject;

public class AccountSettingActivity extends CommonActivity {

    private ActivityAccountSettingBinding binding;
    private CameraViewModel cameraViewModel;
    private CameraServiceAdapter service_adapter, bill_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the vmfFactory held by the base class is already
        // available; userViewModel also comes from the base class and is not created here.
        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_setting);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        // Binds the user value as it is at this moment; later changes to the user LiveData are not
        // observed by this binding.
        binding.setUser(userViewModel.getUser().getValue());
        binding.setPlaystore(MyApplication.isPlayStore());

        binding.llChangePassword.setOnClickListener(v -> {
            LiveData<User> userLiveData = userViewModel.getUser();
            // The reset screen needs a country code and a phone number, so the click does nothing
            // when the user is absent or either value is empty.
            if(userLiveData == null || userLiveData.getValue() == null) return;
            User user = userLiveData.getValue();
            String country_no = user.getCountry_code();
            String phone_no = user.getPhone_number();
            if(TextUtils.isEmpty(country_no) || TextUtils.isEmpty(phone_no)) return;

            Intent intent = new Intent(activity, PasswordResetActivity.class);
            intent.putExtra(INTENT_DATA.COUNTRY_NO, country_no);
            intent.putExtra(INTENT_DATA.PHONE_NO, phone_no);
            // The phone identity goes to the reset screen as extras, and
            // REQUEST_CODE.CHANGE_PASSWORD tags the result.
            startActivityForResult(intent, REQUEST_CODE.CHANGE_PASSWORD);
        });

        binding.swAutoLogin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Stores the switch state under the auto-login preference key and copies it into the
            // in-memory user, so both agree while this screen is open.
            userViewModel.getUserConfig().setBoolean("KEY_PREF_USER_AUTO_LOGIN", isChecked);
            userViewModel.getUser().getValue().setAuto_login(isChecked);
        });

        /**
         *  등록된 카매라 정보
         *  Camera 개별 정보를 띄워준다.
         */
        binding.llRegisteredCameraInfo.setOnClickListener(v -> {
            Intent intent = new Intent(activity, CameraInfoActivity.class);
            startActivity(intent);
        });

        binding.btnLogout.setOnClickListener(v -> {
            // Sends the current user's token with the logout request. The login screen starts only
            // in the callback, and NEW_TASK with CLEAR_TASK drops the whole back stack, this
            // screen included.
            userViewModel.reqLogout(activity, userViewModel.getUser().getValue().getToken(), myResponse -> {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            });
        });

        /**
         * service_request_and_change
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvServiceRequestAndChange.setLayoutManager(layoutManager);

        // The camera list is read once here, and both adapters below get this same list, so later
        // updates to the camera LiveData do not reach them from this method.
        List<Camera> camera_list = cameraViewModel.getCameraList().getValue();
        service_adapter = new CameraServiceAdapter(activity);
        service_adapter.replace(camera_list);
        service_adapter.setOnItemSelectCallback(camera -> {
            // Only a camera whose benefit_check is exactly 1 may change its service; any other
            // value shows the secondary-user notice and makes no request.
            if(camera.getBenefit_check() !=1){
                createNormalDialog(R.string.user_guide, R.string.secondary_users_not_authorized_to_change_services, R.string.confirm, NormalDialog::dismiss).show();
            } else {
                cameraViewModel.getCameraService(activity, userViewModel.getUser().getValue().getUser_id(), camera.getId(), myResponse -> {
                    if(myResponse.getStatus() == MyResponse.STATE_OK){
                        // Any exception in this block, including one from reading the JSON, is
                        // caught and only logged, so the tap then has no visible effect.
                        try {
                            int service_cancel = JsonUtil.getInt(myResponse.getBody(), "service_cancel");
                            int service_change_able = JsonUtil.getInt(myResponse.getBody(), "service_change_able");
                            if (service_cancel == 1) { // 해지 예약되어 있음.
                                createNormalDialog(R.string.user_guide, R.string.you_cannot_change_by_cancel_service, R.string.confirm, NormalDialog::dismiss).show();
                            } else if (service_cancel == -1 && service_change_able == 0) {
                                createNormalDialog(R.string.user_guide, R.string.you_cannot_change_by_payment_day, R.string.confirm, NormalDialog::dismiss).show();
                            } else if (service_change_able == 1){
                                // When a change is allowed, the payment object's pg_type decides.
                                // Type G may only be changed from a Play Store build, and any
                                // other non-empty type only from a non-Play Store build. A
                                // missing, null, non-object or empty payment goes straight to
                                // service selection.
                                String payment_type = "";
                                JSONObject body = myResponse.getBody();
                                if (body.has("payment") && !body.isNull("payment")) {
                                    if (body.get("payment") instanceof JSONObject) {
                                        JSONObject payment = body.getJSONObject("payment");
                                        payment_type = JsonUtil.getString(payment, "pg_type");
                                        if (!StringUtil.isEmpty(payment_type)) {
                                            if (payment_type.equals("G")) {
                                                /**
                                                 * 현재 구글기기에서만 서비스변경 및 해지가 가능합니다.
                                                 */
                                                if (!MyApplication.isPlayStore()) {
                                                    createNormalDialog(R.string.notice_service_change_impossible, R.string.service_change_impossible_other_pg, R.string.confirm, NormalDialog::dismiss).show();
                                                } else {
                                                    goServiceSelection(myResponse, camera);
                                                }
                                            } else {
                                                if (MyApplication.isPlayStore()) {
                                                    createNormalDialog(R.string.notice_service_change_impossible, R.string.service_change_impossible_other_pg, R.string.confirm, NormalDialog::dismiss).show();
                                                } else {
                                                    goServiceSelection(myResponse, camera);
                                                }
                                            }
                                        } else {
                                            goServiceSelection(myResponse, camera);
                                        }
                                    } else {
                                        goServiceSelection(myResponse, camera);
                                    }
                                } else {
                                    goServiceSelection(myResponse, camera);
                                }
                            } else {
                                goServiceSelection(myResponse, camera);
                            }
                        } catch(Exception e){
                            e.printStackTrace();
                        }
                    }else{
                        // A non-OK status sends the user to a cleared login task and shows the
                        // server's message.
                        logout();
                        Toasty.error(activity, myResponse.getMsg()).show();
                    }
                });
            }
        });
        binding.rvServiceRequestAndChange.setAdapter(service_adapter);

        binding.llAddPaymentCard.setOnClickListener(view -> {
            Intent intent = new Intent(activity, AddPaymentCardActivity.class);
            startActivity(intent);
        });

        /**
         * setting_service_history
         */
        LinearLayoutManager bill_layout = new LinearLayoutManager(this);
        bill_layout.setOrientation(RecyclerView.VERTICAL);
        binding.rvPaymentHistory.setLayoutManager(bill_layout);

        // A second adapter over the same camera list; here a tap opens the payment history for the
        // tapped camera's id instead of querying its service state.
        bill_adapter = new CameraServiceAdapter(activity);
        bill_adapter.replace(camera_list);
        bill_adapter.setOnItemSelectCallback(camera -> {
            Intent intent = new Intent(activity, PaymentHistoryActivity.class);
            intent.putExtra(INTENT_DATA.CAMERA_ID, camera.getId());
            startActivity(intent);
        });
        binding.rvPaymentHistory.setAdapter(bill_adapter);
    }

    /**
     * Writes camera_id, camera_name and need_camera_payment 0 into the response body object
     * itself, so the caller's JSON is changed. It then passes the body as a string extra to the
     * activity class that MyApplication.getServiceSelectionActivity returns. A JSON failure is
     * logged and nothing is started.
     */
    public void goServiceSelection(MyResponse myResponse, Camera camera) {
        try {
            JSONObject body = myResponse.getBody();
            body.put("camera_id", camera.getId());
            body.put("camera_name", camera.getTitle());
            body.put("need_camera_payment", 0);
            Intent intent = new Intent(activity, MyApplication.getServiceSelectionActivity());
            intent.putExtra(INTENT_DATA.SERVICE_DATA, body.toString());
            startActivity(intent);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the login screen in a cleared task without sending a logout request; it is called when
     * the service query returns a non-OK status.
     */
    public void logout(){
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.setting_account);
        binding.tvAccountSetting.setText(getString(R.string.setting_account));
        binding.tvChangePassword.setText(getString(R.string.change_password));
        binding.tvAutoLogin.setText(getString(R.string.auto_login));
        binding.tvCameraInfo.setText(getString(R.string.camera_info));
        binding.tvRegisteredCameraInfo.setText(getString(R.string.registered_camera_information));
        binding.btnLogout.setText(getString(R.string.logout));
        binding.swAutoLogin.setTextOn(getString(R.string.on));
        binding.swAutoLogin.setTextOff(getString(R.string.off));

        binding.tvPaymentHistory.setText(R.string.setting_service_history);
        binding.tvServiceRequestAndChange.setText(R.string.service_request_and_change);
        binding.tvPaymentCard.setText(R.string.payment_card);
        binding.tvAddPaymentCard.setText(R.string.add_payment_card);
    }
}
