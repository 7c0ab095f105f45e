/*
 * Registers an account by phone number. The check button sends the chosen country code and number
 * to the server. The reply opens a dialog that leads to SMS verification, and a successful
 * verification result is what unlocks registration. The OK button refuses to submit until that
 * verification flag is set. It then inserts the user, stores the returned id and the credentials
 * through the user config, and moves on to Wi-Fi camera setup. The country code on the visible
 * button is kept in step with the country picker, and clicks on the button are forwarded to the
 * picker's own click row.
 */
package com.calronix.round_ai.view.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.constants.REQUEST_CODE;
import com.calronix.round_ai.constants.RESULT_CODE;
import com.calronix.round_ai.databinding.ActivityAccountManagerBinding;
import com.calronix.round_ai.utils.UserConfig;
import com.calronix.round_ai.view.activity.camera_setting.WifiScanActivity;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.dialog.NormalDialog;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;

public class AccountManagerActivity extends CommonActivity {
    /**
     * Clickable row inside the country picker, looked up once in onCreate so that the visible
     * country button can forward its clicks to it.
     */
    private RelativeLayout click_consumer_rly;
    private ActivityAccountManagerBinding binding;

    /**
     * Set to true only in onActivityResult on a VERIFICATION_SUCCESS result and never reset here;
     * the OK button checks it before any other field.
     */
    private boolean isVerifyPhoneNumber = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_manager);
        // 메뉴바 표시
        setSupportActionBar(binding.toolbar);


        // The lookup must follow setContentView, because binding.ccPicker exists only once the
        // layout has been inflated.
        click_consumer_rly = binding.ccPicker.findViewById(R.id.click_consumer_rly);
        binding.btnPhoneCountry.setOnClickListener(v -> {
            click_consumer_rly.performClick();
        });


        binding.btnCheck.setOnClickListener(v -> {
            String country = binding.btnPhoneCountry.getText().toString();
            String phone_number = binding.etPhoneNumber.getText().toString();

            if(TextUtils.isEmpty(phone_number)) {
                Toasty.info(activity,getString(R.string.msg_enter_phone_number)).show();
                binding.etPhoneNumber.requestFocus();
                return;
            }

            // A STATE_OK status and status 2 both open the verification dialog and differ only in
            // the message resource passed. Any other status shows the server's message and leaves
            // verification pending.
            userViewModel.checkMember(this, country, phone_number, myResponse -> {
                if(myResponse.getStatus() == MyResponse.STATE_OK) {
                    verificationDialog(country, phone_number, R.string.this_is_a_camera_that_not_mathces);
                } else if(myResponse.getStatus() == 2){
                    verificationDialog(country, phone_number, R.string.this_is_a_camera_that_mathces);
                } else {
                    Toasty.error(activity, myResponse.getMsg()).show();
                }
            });
        });

        binding.ccPicker.setOnCountryChangeListener(selectedCountry -> {
            binding.btnPhoneCountry.setText(selectedCountry.getPhoneCode());
        });
        // Seeds the button with the picker's default code, so a country value exists even if the
        // user never opens the picker.
        binding.btnPhoneCountry.setText(binding.ccPicker.getDefaultCountryCode());


        binding.btnOk.setOnClickListener(v -> {
            String country = binding.btnPhoneCountry.getText().toString();
            String phone_number = binding.etPhoneNumber.getText().toString();
            String password = binding.etPassword.getText().toString();
            String password_confirm = binding.etPasswordConfirm.getText().toString();

            // The checks run in a fixed order and stop at the first failure. For example, password
            // "abc1" with confirmation "abc2" passes every empty check, stops at the mismatch and
            // focuses the confirmation field.
            if(!isVerifyPhoneNumber) {
                Toasty.info(activity,getString(R.string.msg_check_phone_number)).show();
            } else if(TextUtils.isEmpty(phone_number)) {
                Toasty.info(activity,getString(R.string.msg_enter_phone_number)).show();
                binding.etPhoneNumber.requestFocus();
            } else if(TextUtils.isEmpty(password)) {
                Toasty.info(activity,getString(R.string.msg_enter_password)).show();
                binding.etPassword.requestFocus();
            } else if(TextUtils.isEmpty(password_confirm)) {
                Toasty.info(activity,getString(R.string.msg_enter_password)).show();
                binding.etPasswordConfirm.requestFocus();
            } else if(!password.equals(password_confirm)) {
                Toasty.info(activity,getString(R.string.msg_password_not_match)).show();
                binding.etPasswordConfirm.requestFocus();
            } else {
                userViewModel.insertUser(this,country,phone_number,password, myResponse -> {
                    if(myResponse.getStatus() == MyResponse.STATE_OK) {
                        try {
                            // user_id is read before anything is written, so if the body lacks it
                            // the JSONException skips every write and only its message is shown.
                            String user_id = myResponse.getBody().getString("user_id");
                            UserConfig config = userViewModel.getUserConfig();
                            config.setEncryptString("KEY_PREF_USER_ID",user_id);
                            config.setEncryptString("KEY_PREF_USER_COUNTRY_CODE",country);
                            config.setEncryptString("KEY_PREF_USER_PHONE_NUMBER",phone_number);
                            config.setEncryptString("KEY_PREF_USER_PASS",password);
                            // Called only after all four encrypted values have been written.
                            userViewModel.refreshUserdata();

                            // 다음 단계 : 카메라 연결 하러 가기
                            Intent intent = new Intent(activity, WifiScanActivity.class);
                            // NEW_WIFI_QR_CODE is passed under INTENT_DATA.REQUEST_CODE, the same
                            // extra LoginActivity sends when a user has no camera.
                            intent.putExtra(INTENT_DATA.REQUEST_CODE, REQUEST_CODE.NEW_WIFI_QR_CODE);
                            startActivityAndFinish(intent);
                        } catch (JSONException e) {
                            Toasty.error(activity,e.getMessage()).show();
                        }
                    } else {
                        Toasty.error(activity, myResponse.getMsg()).show();
                    }
                });
            }
        });

        // Focus starts on the number field, which the check button requires to be filled.
        binding.etPhoneNumber.requestFocus();
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.account_manager_top_title);
        binding.etPhoneNumber.setHint(R.string.hint_phone_number);
        binding.btnCheck.setText(R.string.check);
        binding.etPassword.setHint(R.string.password);
        binding.etPasswordConfirm.setHint(R.string.password_confirm);
        binding.btnOk.setText(R.string.ok);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is tested. The country button is made unclickable and the number
        // field disabled, so the number that was verified is the one the OK button later submits.
        if(resultCode == RESULT_CODE.VERIFICATION_SUCCESS) {
            isVerifyPhoneNumber = true;
            // 번호 인증 성공으로 전화번호를 변경할 수 없게 한다.
            binding.btnPhoneCountry.setClickable(false);
            binding.etPhoneNumber.setEnabled(false);

            binding.tvCheckMsg.setText(R.string.mag_check_success);
            Toasty.info(activity,getString(R.string.msg_enter_password)).show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows a dialog with the given message. Its confirm button dismisses the dialog and starts
     * the app's SMS authentication screen with the country and number; the result comes back to
     * onActivityResult under REQUEST_CODE.VERIFICATION.
     */
    public void verificationDialog(String country, String phone_number, int message_id) {
        createNormalDialog(message_id, R.string.confirm,dialog -> {
            dialog.dismiss();

            Intent intent = new Intent(activity, app.getSmsAuthActivity());
            intent.putExtra(INTENT_DATA.COUNTRY_NO, country);
            intent.putExtra(INTENT_DATA.PHONE_NO, phone_number);

            startActivityForResult(intent, REQUEST_CODE.VERIFICATION);

        }).show();
    }
    /**
     * Starts the same verification as verificationDialog, but from a two-button dialog: the
     * register button dismisses the dialog and starts SMS authentication, while the confirm button
     * only dismisses it.
     */
    public void joinDialog(String country, String phone_number) {
        NormalDialog dialog = createNormalDialog(getString(R.string.service_use_announcements),
                getString(R.string.this_id_is_not_registered,getString(R.string.app_name)) + "\n\n" +
                        getString(R.string.please_select_register_additional_user),
                getString(R.string.register_additional_user), dialog1 -> {
            dialog1.dismiss();

            Intent intent = new Intent(activity, app.getSmsAuthActivity());
            intent.putExtra(INTENT_DATA.COUNTRY_NO, country);
            intent.putExtra(INTENT_DATA.PHONE_NO, phone_number);

            startActivityForResult(intent, REQUEST_CODE.VERIFICATION);

        }, getString(R.string.confirm),dialog12 -> dialog12.dismiss());

        dialog.show();
    }
}
