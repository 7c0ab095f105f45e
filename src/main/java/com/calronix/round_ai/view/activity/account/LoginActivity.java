/*
 * Logs a user in with country code, phone number and password. These come either from the form or,
 * when the launching intent asks for it, from stored values. On success it stores the credentials
 * and token through the user config and then routes by the response. Without the camera flag it
 * goes to Wi-Fi camera setup. With the flag, an empty camera list leads to account registration,
 * and a non-empty list opens the home screen, passing on any motion-detect or service-expiration
 * extra. A forgotten-password link runs SMS verification and then opens the password reset screen.
 */
package com.calronix.round_ai.view.activity.account;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.constants.REQUEST_CODE;
import com.calronix.round_ai.constants.RESULT_CODE;
import com.calronix.round_ai.databinding.ActivityLoginBinding;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.utils.StringUtil;
import com.calronix.round_ai.utils.UserConfig;
import com.calronix.round_ai.view.activity.HomeActivity;
import com.calronix.round_ai.view.activity.camera_setting.WifiScanActivity;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.util.List;

import org.json.JSONException;

public class LoginActivity extends CommonActivity {
    private ActivityLoginBinding binding;
    /**
     * Built in onCreate with the injected factory. Used to clear any list already held and to
     * fetch cameras after login.
     */
    private CameraViewModel cameraViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the shared user as logged out on entry; only the path that opens HomeActivity sets
        // it back to true.
        userViewModel.getUser().getValue().setLogin(false);
        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // 메뉴바 표시
        setSupportActionBar(binding.toolbar);


        binding.etPassword.setOnEditorActionListener((v, actionId, event) -> {
            // Both DONE and UNSPECIFIED trigger login, so the keyboard's action key submits
            // whether or not the field declares an IME action. Returning true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
               doLogin();
               return true;
            }
            return false;
        });


        binding.btnLogin.setOnClickListener(v -> {
            doLogin();
        });


        // ORs in the underline flag so that the paint flags already set are kept.
        binding.tvFindPassword.setPaintFlags(binding.tvFindPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvFindPassword.setOnClickListener(v -> {
            // The SMS screen is started from onEnd, so the launch waits for the 100 ms zoom
            // animation to finish.
            YoYo.with(Techniques.ZoomIn)
                    .duration(100)
                    .onEnd(animator -> {
                        Intent intent = new Intent(activity, app.getSmsAuthActivity());
                        startActivityForResult(intent,REQUEST_CODE.VERIFICATION);
                    })
                    .playOn(v);
        });

        User user = userViewModel.getUser().getValue();
        // checkAutoLogin below reads the same User instance for its stored values.
        binding.setUser(user);

        // A camera list already held by the view model is cleared before any login runs, so the
        // check after login reads only freshly fetched cameras.
        if(cameraViewModel.getCameraList().getValue() != null) {
            cameraViewModel.clear();
        }

        checkAutoLogin(user);
    }

    /**
     * Logs in without input only when the intent carries AUTO_LOGIN set to true, the user has
     * auto_login on, and country, number and password are all non-empty. If any of these is
     * missing, the form is left for manual entry. The user's own auto_login value, true on this
     * path, is passed on so the stored flag stays on.
     */
    public void checkAutoLogin(User user) {
        if(getIntent() != null && getIntent().hasExtra(INTENT_DATA.AUTO_LOGIN)) {
            if(getIntent().getBooleanExtra(INTENT_DATA.AUTO_LOGIN,false)) {
                // toggle 이 체크되었으며 전화번호와 암호를 가지고 있을때 자동으로 로그인 한다.
                if(user.isAuto_login()) {
                    String country = user.getCountry_code();
                    String phone_number = user.getPhone_number();
                    String password = user.getPassword();

                    if(!StringUtil.isEmpty(country) && !StringUtil.isEmpty(phone_number) && !StringUtil.isEmpty(password)) {
                        executeLogin(country,phone_number,password,user.isAuto_login());
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is tested. The verified country and number come back in data, and
        // both must be non-empty before the reset screen opens.
        if (resultCode == RESULT_CODE.VERIFICATION_SUCCESS) {
            String country = data.getStringExtra(INTENT_DATA.COUNTRY_NO);
            String phone_number = data.getStringExtra(INTENT_DATA.PHONE_NO);
            if(!TextUtils.isEmpty(country) && !TextUtils.isEmpty(phone_number)) {
                Intent intent = new Intent(activity, PasswordResetActivity.class);
                intent.putExtra(INTENT_DATA.COUNTRY_NO, country);
                intent.putExtra(INTENT_DATA.PHONE_NO, phone_number);
                startActivity(intent);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.login_top_title);
        binding.etPhoneNumber.setHint(R.string.hint_phone_number);
        binding.etPassword.setHint(R.string.password);
        binding.cbRemember.setText(R.string.auto_login);
        binding.tvFindPassword.setText(R.string.forgot_your_password);
        binding.btnLogin.setText(R.string.ok);
    }

    private void doLogin() {
        // The country is taken from the country button's text rather than from the picker.
        String country = binding.btnPhoneCountry.getText().toString();
        String phone_number = binding.etPhoneNumber.getText().toString();
        String password = binding.etPassword.getText().toString();

        if(TextUtils.isEmpty(country) || TextUtils.isEmpty(phone_number)) {
            Toasty.info(activity,getString(R.string.msg_enter_phone_number)).show();
            binding.etPhoneNumber.requestFocus();
        } else if(TextUtils.isEmpty(password)) {
            Toasty.info(activity,getString(R.string.msg_enter_password)).show();
            binding.etPassword.requestFocus();
        } else {

            // The remember checkbox decides the auto-login flag that executeLogin stores.
            executeLogin(country, phone_number, password, binding.cbRemember.isChecked());
        }
    }

    private void executeLogin(String country, String phone_number, String password, boolean auto_login) {
        // 로그인
        userViewModel.authLoginUser(this, country, phone_number, password, myResponse -> {
            if(myResponse.getStatus() == MyResponse.STATE_OK) {
                try {
                    // The token is read through JsonUtil, but user_id through getString, which
                    // throws when the key is missing. In that case the catch shows the message and
                    // nothing is stored.
                    String token = JsonUtil.getString(myResponse.getBody(), "token");
                    String user_id = myResponse.getBody().getString("user_id");
                    UserConfig config = userViewModel.getUserConfig();
                    config.setEncryptString("KEY_PREF_USER_ID",user_id);
                    config.setEncryptString("KEY_PREF_USER_COUNTRY_CODE",country);
                    config.setEncryptString("KEY_PREF_USER_PHONE_NUMBER",phone_number);
                    config.setEncryptString("KEY_PREF_USER_PASS",password);
                    config.setBoolean("KEY_PREF_USER_AUTO_LOGIN", auto_login);
                    config.setEncryptString("KEY_PREF_AUTH_TOKEN", token);
                    userViewModel.refreshUserdata();
                    // setToken runs after refreshUserdata and reads getValue() again, so the token
                    // lands on whatever User the view model holds once refreshed.
                    userViewModel.getUser().getValue().setToken(token);

                    // 카메라 보유 여부
                    if(JsonUtil.getBoolean(myResponse.getBody(),"camera")) {
                        // Routing waits for this callback, which reads the fetched list back from
                        // the view model rather than receiving it as an argument.
                        cameraViewModel.getCameraList(this,userViewModel.getUser().getValue().getUser_id(),() -> {
                            List<Camera> cameraList = cameraViewModel.getCameraList().getValue();

                            // 단말기의 연결 정보 목록
                            if(cameraList == null || cameraList.size() <= 0) {
                                // 로그인 성공
                                Intent intent = new Intent(LoginActivity.this, AccountManagerActivity.class);
                                startActivityAndFinish(intent);
                            } else {
                                // 로그인 성공
                                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                                if(getIntent() != null) {
                                    // MOTION_DETECT takes precedence over SERVICE_EXPIRATION, so
                                    // at most one of the two is passed to HomeActivity.
                                    if(getIntent().hasExtra(INTENT_DATA.MOTION_DETECT)) {
                                        intent.putExtra(INTENT_DATA.MOTION_DETECT, getIntent().getSerializableExtra(INTENT_DATA.MOTION_DETECT));
                                    } else if(getIntent().hasExtra(INTENT_DATA.SERVICE_EXPIRATION)) {
                                        intent.putExtra(INTENT_DATA.SERVICE_EXPIRATION,getIntent().getSerializableExtra(INTENT_DATA.SERVICE_EXPIRATION));
                                    }

                                }
                                // This is the only place here that sets login to true, and it runs
                                // just before HomeActivity starts.
                                userViewModel.getUser().getValue().setLogin(true);
                                startActivityAndFinish(intent);
                            }
                        });
                    } else {
                        // With no camera flag, the user goes straight to Wi-Fi camera setup with
                        // NEW_WIFI_QR_CODE, as after registration in AccountManagerActivity.
                        Intent intent = new Intent(activity, WifiScanActivity.class);
                        intent.putExtra(INTENT_DATA.REQUEST_CODE, REQUEST_CODE.NEW_WIFI_QR_CODE);
                        startActivityAndFinish(intent);

                    }

                } catch (JSONException e) {
                    Toasty.info(activity,e.getMessage()).show();
                }

            } else if(myResponse.getStatus() == 33) {
                // 중복 로그인
                Toasty.info(activity,getString(R.string.dup_login_message)).show();
            } else if(myResponse.getStatus() == 22) {
                // 해당번호가 없음
                Intent intent = new Intent(LoginActivity.this, AccountManagerActivity.class);
                // Status 22 finishes this screen in favour of registration instead of showing a
                // message.
                startActivityAndFinish(intent);
            } else {
                // Any status other than STATE_OK, 33 and 22 shows the server's message and leaves
                // the form as it was.
                Toasty.info(activity,myResponse.getMsg()).show();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including the extra forwarding in executeLogin,
        // see this newest intent instead of the one that first created the activity.
        setIntent(intent);
        if(intent != null) {
            if (intent.hasExtra(INTENT_DATA.MOTION_DETECT)) {
                getIntent().putExtra(INTENT_DATA.MOTION_DETECT, intent.getSerializableExtra(INTENT_DATA.MOTION_DETECT));
            } else if(intent.hasExtra(INTENT_DATA.SERVICE_EXPIRATION)) {
                getIntent().putExtra(INTENT_DATA.SERVICE_EXPIRATION, intent.getStringExtra(INTENT_DATA.SERVICE_EXPIRATION));
            }
        }
    }
}
