/*
 * Validates two password fields and sends the new password through userViewModel.changePassword
 * for the number given in the intent. The checks run in order: an empty first field, then an empty
 * confirmation, then a mismatch, and each one shows a message and focuses the field to fix. Only a
 * STATE_OK reply touches stored preferences and closes the screen. Any other reply shows the
 * server's message and leaves the form as it is, so the user can try again.
 */
package com.calronix.round_ai.view.activity.account;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityPasswordResetBinding;
import com.calronix.round_ai.utils.UserConfig;
import com.calronix.round_ai.view.common.CommonActivity;

import es.dmoral.toasty.Toasty;

/**
 * Sets a new password for the account of COUNTRY_NO/PHONE_NO (a number the caller has verified or
 * the logged-in user's). On success the stored password of that account is replaced too, so the
 * next automatic login uses the new one, and the screen closes with RESULT_OK.
 */
public class PasswordResetActivity extends CommonActivity {
    private ActivityPasswordResetBinding binding;
    /**
     * Country and phone number from the intent, fixed for the screen's life and sent with the
     * request.
     */
    private String country_no;
    private String phone_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request needs both extras, so without them the screen closes before any layout is
        // set.
        if (getIntent() == null || !getIntent().hasExtra(INTENT_DATA.COUNTRY_NO) || !getIntent().hasExtra(INTENT_DATA.PHONE_NO)) {
            finish();
            return;
        }
        country_no = getIntent().getStringExtra(INTENT_DATA.COUNTRY_NO);
        phone_no = getIntent().getStringExtra(INTENT_DATA.PHONE_NO);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_reset);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        binding.btnOk.setOnClickListener(v -> {
            String password = binding.etPassword.getText().toString();
            String password_confirm = binding.etPasswordConfirm.getText().toString();
            if (TextUtils.isEmpty(password)) {
                Toasty.info(activity, getString(R.string.msg_enter_password)).show();
                binding.etPassword.requestFocus();
            } else if (TextUtils.isEmpty(password_confirm)) {
                Toasty.info(activity, getString(R.string.msg_enter_password)).show();
                binding.etPasswordConfirm.requestFocus();
            } else if (!password.equals(password_confirm)) {
                Toasty.info(activity, getString(R.string.msg_password_not_match)).show();
                binding.etPasswordConfirm.requestFocus();
            } else {
                // The callback runs once with the server's reply, and nothing is stored before
                // that reply arrives.
                userViewModel.changePassword(this, country_no, phone_no, password, myResponse -> {
                    if (myResponse.getStatus() == MyResponse.STATE_OK) {
                        UserConfig config = userViewModel.getUserConfig();
                        // The saved password is replaced only when the changed number equals the
                        // phone number saved in preferences, compared by phone number alone.
                        // Resetting any other number leaves the saved login untouched.
                        if (phone_no.equals(config.getDecryptString(UserConfig.KEY_PREF_USER_PHONE_NUMBER, ""))) {
                            config.setEncryptString(UserConfig.KEY_PREF_USER_PASS, password);
                        }
                        Toasty.info(activity, getString(R.string.success)).show();
                        // Reports success to the caller with RESULT_OK and closes the screen.
                        setResultAndFinish(RESULT_OK);
                    } else {
                        Toasty.error(activity, myResponse.getMsg()).show();
                    }
                });
            }
        });
        binding.etPassword.requestFocus();
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.change_password);
        binding.etPassword.setHint(R.string.password);
        binding.etPasswordConfirm.setHint(R.string.password_confirm);
        binding.btnOk.setText(R.string.ok);
    }
}
