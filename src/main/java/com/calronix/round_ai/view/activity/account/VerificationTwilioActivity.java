/*
 * Runs a phone verification screen: the user picks a country code, enters a phone number, requests
 * a code, then types the code to verify it. Send Code starts a TwilioAuthRequestThread. On result
 * 0 its reply stores requestId, remembers the number tried and starts a ten-minute countdown.
 * Verify is refused until requestId is set, then starts a TwilioAuthRequestCheckThread with the
 * remembered number and the typed code. When the countdown ends, requestId is cleared. A
 * successful check hands the number back with RESULT_CODE.VERIFICATION_SUCCESS and finishes the
 * screen.
 */
package com.calronix.round_ai.view.activity.account;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.api.etc.AsyncResponse;
import com.calronix.round_ai.api.etc.twilio.TwilioAuthRequestCheckThread;
import com.calronix.round_ai.api.etc.twilio.TwilioAuthRequestThread;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.constants.RESULT_CODE;
import com.calronix.round_ai.databinding.ActivityVerificationBinding;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.view.common.CommonActivity;

import es.dmoral.toasty.Toasty;

public class VerificationTwilioActivity extends CommonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification);

        // --< set toolbar >
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);
        // --< init layout >

        click_consumer_rly = binding.ccPicker.findViewById(R.id.click_consumer_rly);

        // Each change in the picker puts its phone code on the country button, and that button
        // text is what Send Code sends as countryNo.
        binding.ccPicker.setOnCountryChangeListener(country -> {
            binding.btnPhoneCountry.setText(country.getPhoneCode());
        });

        // Tapping the button beside the phone field clicks the picker's own layout, as if the
        // picker itself had been tapped.
        binding.btnPhoneCountry.setOnClickListener(view -> {
            click_consumer_rly.performClick();
        });

        binding.btnSendCode.setOnClickListener(view -> {
            String countryNo = binding.btnPhoneCountry.getText().toString();
            String phoneNo = binding.etPhoneNumber.getText().toString();

            if(!TextUtils.isEmpty(phoneNo) && !TextUtils.isEmpty(countryNo)) {
                doTwilioAuth(countryNo, phoneNo);
            } else {
                Toasty.info(activity, getString(R.string.msg_enter_phone_number)).show();
                binding.etPhoneNumber.requestFocus();
            }
        });

        binding.btnVerify.setOnClickListener(view -> {
            
            // requestId is set only by a send reply and is cleared by resetValue, so an empty
            // value means there is no live code.
            if(requestId == null || requestId.length() == 0) {
                Toasty.info(activity, getString(R.string.msg_phone_number_click_send_code)).show();
                return;
            }
            
            String code = binding.etVerificationCode.getText().toString();
            if(!TextUtils.isEmpty(code)) {
                doTwilioCheck(requestId, code);
            } else {
                Toasty.info(activity, getString(R.string.msg_input_verification_code)).show();
                binding.etVerificationCode.requestFocus();
            }
        });

        // When the caller passes non-empty country and phone extras, the number is filled in and
        // both controls are disabled, so only that number can be verified; otherwise the picker's
        // default country code is shown.
        Intent intent = getIntent();
        if(intent != null
                && intent.hasExtra(INTENT_DATA.COUNTRY_NO)
                && intent.hasExtra(INTENT_DATA.COUNTRY_NO)
                && !TextUtils.isEmpty(intent.getStringExtra(INTENT_DATA.COUNTRY_NO))
                && !TextUtils.isEmpty(intent.getStringExtra(INTENT_DATA.PHONE_NO))
        ) {
            String country = getIntent().getStringExtra(INTENT_DATA.COUNTRY_NO);
            String phone = getIntent().getStringExtra(INTENT_DATA.PHONE_NO);
            binding.btnPhoneCountry.setText(country);
            binding.btnPhoneCountry.setEnabled(false);
            binding.etPhoneNumber.setText(phone);
            binding.etPhoneNumber.setEnabled(false);
        } else {
            binding.btnPhoneCountry.setText(binding.ccPicker.getDefaultCountryCode());
        }

    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.verification_top_title);
        binding.tvVerificationTitle1.setText(R.string.tv_verification_title1);
        binding.tvVerificationTitle2.setText(R.string.tv_verification_title2);
        binding.etPhoneNumber.setHint(R.string.hint_phone_number_input);
        binding.btnSendCode.setText(R.string.send_code);
        binding.etVerificationCode.setHint(R.string.hint_verification_code);
        binding.btnVerify.setText(R.string.verify);
    }

    /**
     * Runs ten minutes (10 × 1000 × 60 = 600000 ms) and ticks every second. Its finish clears
     * requestId, after which Verify asks for a new code.
     */
    CountDownTimer countDownTimer = new CountDownTimer(10 * 1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvVerificationLeftTime.setText(getString(R.string.left_time) + " " + convertTime(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            resetValue();
        }
    };

    /**
     * Formats seconds as mm:ss and drops whole hours; for 599, (599 % 3600) / 60 = 9 and 599 % 60
     * = 59, which gives "09:59".
     */
    public String convertTime(long totalSecs) {
        long minutes = (totalSecs % 3600) / 60;
        long seconds = totalSecs % 60;

        return String.format("%02d:%02d", minutes, seconds);
    }

    private ActivityVerificationBinding binding;

    private AsyncTask auth_request_task, auth_check_task;
    private RelativeLayout click_consumer_rly;

    private String requestId;

    /**
     * The phone field is cleared only while it is enabled, so a number passed in by the caller
     * survives a reset; the tried numbers are kept.
     */
    private void resetValue() {
        binding.tvVerificationLeftTime.setText("");
        if (binding.etPhoneNumber.isEnabled()) binding.etPhoneNumber.setText("");
        requestId = null;
    }

    /**
     * Holds the country and phone of the last send that returned 0. The check sends these, not the
     * fields' current text, so editing the field after a send does not change which number is
     * verified.
     */
    private String tryCountryNo = "", tryPhoneNo = "";
    
    private void doTwilioAuth(String countryNo, String phoneNo) {
        // A send still running is left to finish, as its reply closes its loading dialog; a tap
        // meanwhile sends nothing.
        if (auth_request_task != null && auth_request_task.getStatus() == AsyncTask.Status.RUNNING) return;
        // A running check is cancelled before a new code is requested.
        killTask(auth_check_task);
        // requestId is taken from every reply. Result 10 keeps it and leaves the timer and the
        // tried numbers alone, while any other non-zero result clears it again through resetValue.
        auth_request_task = new TwilioAuthRequestThread((result, message, requestId) -> {
            this.requestId = requestId;
            if (result == 0) {
                this.tryCountryNo = countryNo;
                this.tryPhoneNo = phoneNo;
                countDownTimer.start();
                Toasty.info(activity, getString(R.string.nexmo_code_sent)).show();
            } else if (result == 10) {
                Toasty.info(activity, getString(R.string.nexmo_duplicate_authentication)).show();
            } else {
                resetValue();
                Toasty.error(activity, "[CODE] " + result + "\n[DESC] " + message).show();
            }
        }, VerificationTwilioActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{countryNo, phoneNo});
    }

    private void doTwilioCheck(String requestId, String code) {
        killTask(auth_check_task);
        auth_check_task = new TwilioAuthRequestCheckThread( new AsyncResponse(){
            @Override
            public void processFinish(int result, String message, String data) {
                // On failure the screen stays open, so the user can retry with the same code
                // request until the timer ends.
                if (result == 0) {
                    Toasty.info(activity, getString(R.string.success)).show();
                    resetValue();

                    Intent intent = new Intent();
                    intent.putExtra(INTENT_DATA.COUNTRY_NO, tryCountryNo);
                    intent.putExtra(INTENT_DATA.PHONE_NO, tryPhoneNo);
                    setResultAndFinish(RESULT_CODE.VERIFICATION_SUCCESS, intent);
                } else {
                    Logger.d(getClass(),"error:" + message);
                    Toasty.error(activity, "[CODE] " + result + "\n[DESC] " + message).show();
                }
            }
        }, VerificationTwilioActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{tryCountryNo, tryPhoneNo, code});
    }

    @Override
    public void killTask(AsyncTask task) {
        // Only a RUNNING task is cancelled; a null, pending or finished task is left alone.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
    }

    @Override
    protected void onDestroy() {
        killTask(auth_request_task);
        killTask(auth_check_task);
        // Cancelling the timer stops onTick and onFinish from touching views after the screen is
        // destroyed.
        countDownTimer.cancel();

        super.onDestroy();
    }
}
