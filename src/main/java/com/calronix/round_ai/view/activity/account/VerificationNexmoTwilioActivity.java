/*
 * Verifies a phone number by sending a code and checking it, choosing between Nexmo and Twilio
 * request threads by country code. Each send or check runs as an AsyncTask on the thread pool
 * executor and reports back through an AsyncResponse callback. In that callback, code 0 means
 * success, 10 on a send means a duplicate request, and anything else is shown as an error. A
 * successful send records the number pair, keeps the returned request id and starts a ten-minute
 * countdown. A successful check returns the pair to the caller with
 * RESULT_CODE.VERIFICATION_SUCCESS and finishes. The two task fields let a new request replace or
 * skip a running one and let onDestroy cancel both.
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
import com.calronix.round_ai.api.etc.nexmo.NexmoAuthRequestCheckThread;
import com.calronix.round_ai.api.etc.nexmo.NexmoAuthRequestThread;
import com.calronix.round_ai.api.etc.twilio.TwilioAuthRequestCheckThread;
import com.calronix.round_ai.api.etc.twilio.TwilioAuthRequestThread;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.constants.RESULT_CODE;
import com.calronix.round_ai.databinding.ActivityVerificationBinding;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.view.common.CommonActivity;
import com.rilixtech.Country;

import es.dmoral.toasty.Toasty;

public class VerificationNexmoTwilioActivity extends CommonActivity {

    private ActivityVerificationBinding binding;
    private RelativeLayout click_consumer_rly;

    /**
     * The most recent send task. While it is RUNNING, further send taps do nothing.
     */
    private AsyncTask auth_request_task;
    /**
     * The most recent check task. It is cancelled before each new send or check, and in onDestroy.
     */
    private AsyncTask auth_check_task;
    /**
     * Set only when a send returns code 0. Verify routes on this value, not on the button text, so
     * a check goes to the same service as its send. For example, after sending with "86" and then
     * picking "1", the check still goes through doNexmoCheck.
     */
    private String tryCountryNo = "";
    private String tryPhoneNo = "";
    /**
     * Set from every send reply before its code is inspected. Verify refuses to act while it is
     * null or empty.
     */
    private String requestId;

    // Ten-minute window for entering the received code
    private CountDownTimer countDownTimer = new CountDownTimer(600000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Milliseconds are cut to whole seconds, e.g. 61000 ms gives 61 s, shown as "01:01".
            binding.tvVerificationLeftTime.setText(getString(R.string.left_time) + " " + convertTime((millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            // Expiry clears requestId, so a new send is needed before verifying.
            resetValue();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this, R.layout.activity_verification);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        click_consumer_rly=binding.ccPicker.findViewById(R.id.click_consumer_rly);
        binding.ccPicker.setOnCountryChangeListener((Country selectedCountry) -> binding.btnPhoneCountry.setText(selectedCountry.getPhoneCode()));
        // The country-code button forwards a click to this inner view of the picker. The picker's
        // listener writes the chosen phone code back onto the button, where the send handler reads
        // it.
        binding.btnPhoneCountry.setOnClickListener(view-> click_consumer_rly.performClick());

        binding.btnSendCode.setOnClickListener(view->{
            String countryNo = binding.btnPhoneCountry.getText().toString();
            String phoneNo = binding.etPhoneNumber.getText().toString();
            if(!TextUtils.isEmpty(phoneNo) && !TextUtils.isEmpty(countryNo)) {
                // Numbers with country code 86 go through Nexmo, all others through Twilio
                if(countryNo.equals("86")){
                    doNexmoAuth(countryNo, phoneNo);
                }else{
                    doTwilioAuth(countryNo, phoneNo);
                }
            } else {
                Toasty.info(activity, getString(R.string.msg_enter_phone_number)).show();
                binding.etPhoneNumber.requestFocus();
            }
        });

        binding.btnVerify.setOnClickListener(view->{
            // No check is made until a send has produced a request id that has not since been
            // cleared.
            if(requestId==null || requestId.length()==0) {
                Toasty.info(activity, getString(R.string.msg_phone_number_click_send_code)).show();
                return;
            }
            String code = binding.etVerificationCode.getText().toString();
            if(!TextUtils.isEmpty(code)){
                // The comparison is exact, so only the text "86" selects Nexmo.
                if(tryCountryNo.equals("86")){
                    doNexmoCheck(requestId, code);
                }else{
                    doTwilioCheck(requestId, code);
                }
            } else {
                Toasty.info(activity, getString(R.string.msg_input_verification_code)).show();
                binding.etVerificationCode.requestFocus();
            }
        });

        Intent intent = getIntent();
        // A non-empty country code and number from the caller are shown and locked. resetValue
        // leaves a locked number field untouched. Otherwise the picker's default country code is
        // used.
        if(intent!=null && intent.hasExtra(INTENT_DATA.COUNTRY_NO) && intent.hasExtra(INTENT_DATA.COUNTRY_NO)
           && !TextUtils.isEmpty(intent.getStringExtra(INTENT_DATA.COUNTRY_NO)) && !TextUtils.isEmpty(intent.getStringExtra(INTENT_DATA.PHONE_NO))){
            String countryNo = getIntent().getStringExtra(INTENT_DATA.COUNTRY_NO);
            String phoneNo = getIntent().getStringExtra(INTENT_DATA.PHONE_NO);
            binding.btnPhoneCountry.setText(countryNo);
            binding.btnPhoneCountry.setEnabled(false);
            binding.etPhoneNumber.setText(phoneNo);
            binding.etPhoneNumber.setEnabled(false);
        } else {
            binding.btnPhoneCountry.setText(binding.ccPicker.getDefaultCountryCode());
        }
    }

    @Override
    public void initText(){
        getSupportActionBar().setTitle(R.string.verification_top_title);
        binding.tvVerificationTitle1.setText(R.string.tv_verification_title1);
        binding.tvVerificationTitle2.setText(R.string.tv_verification_title2);
        binding.etPhoneNumber.setHint(R.string.hint_phone_number_input);
        binding.btnSendCode.setText(R.string.send_code);
        binding.etVerificationCode.setHint(R.string.hint_verification_code);
        binding.btnVerify.setText(R.string.verify);
    }

    public String convertTime(long seconds) {
        // Keeps the minutes within the hour and the leftover seconds, e.g. 600 gives "10:00".
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return String.format("%02d:%02d", minute, second);
    }

    private void resetValue(){
        binding.tvVerificationLeftTime.setText("");
        if (binding.etPhoneNumber.isEnabled()) binding.etPhoneNumber.setText("");
        requestId = null;
    }

    private void doTwilioAuth(String countryNo, String phoneNo) {
        // A send still running is left to finish, as its reply closes its loading dialog; a tap
        // meanwhile sends nothing.
        if (auth_request_task != null && auth_request_task.getStatus() == AsyncTask.Status.RUNNING) return;
        // Any check still running is cancelled before the new send starts.
        killTask(auth_check_task);
        auth_request_task = new TwilioAuthRequestThread(new AsyncResponse(){
            @Override
            public void processFinish(int code, String message, String reqId){
                // requestId takes the returned reqId whatever the outcome. Any code other than 0
                // or 10 then clears it through resetValue. Code 10 keeps it and leaves the
                // recorded pair and the countdown as they were.
                requestId= reqId;
                if (code == 0){
                    tryCountryNo = countryNo;
                    tryPhoneNo = phoneNo;
                    countDownTimer.start();
                    Toasty.info(activity, getString(R.string.nexmo_code_sent)).show();
                }else if (code == 10){
                    Toasty.info(activity, getString(R.string.nexmo_duplicate_authentication)).show();
                }else{
                    resetValue();
                    Toasty.error(activity, "[CODE] "+code+"\n[DESC] " + message).show();
                }
            }}, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, countryNo, phoneNo);
    }

    private void doTwilioCheck(String requestId, String code) {
        // An earlier check still running is cancelled before the new one starts.
        killTask(auth_check_task);
        auth_check_task = new TwilioAuthRequestCheckThread(new AsyncResponse(){
            @Override
            public void processFinish(int code, String message, String reqId){
                if (code == 0){
                    Toasty.info(activity, getString(R.string.success)).show();
                    resetValue();
                    Intent data = new Intent();
                    data.putExtra(INTENT_DATA.COUNTRY_NO, tryCountryNo);
                    data.putExtra(INTENT_DATA.PHONE_NO, tryPhoneNo);
                    setResultAndFinish(RESULT_CODE.VERIFICATION_SUCCESS, data);
                }else{
                    Logger.d(getClass(), "error:" + message);
                    Toasty.error(activity, "[CODE] "+code+"\n[DESC] " + message).show();
                }
            }}, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, tryCountryNo, tryPhoneNo, code);
    }

    private void doNexmoAuth(String countryNo, String phoneNo) {
        // A send still running is left to finish, as its reply closes its loading dialog; a tap
        // meanwhile sends nothing.
        if (auth_request_task != null && auth_request_task.getStatus() == AsyncTask.Status.RUNNING) return;
        killTask(auth_check_task);
        auth_request_task = new NexmoAuthRequestThread(new AsyncResponse(){
            @Override
            public void processFinish(int code, String message, String reqId){
                requestId= reqId;
                if (code == 0){
                    tryCountryNo = countryNo;
                    tryPhoneNo = phoneNo;
                    countDownTimer.start();
                    Toasty.info(activity, getString(R.string.nexmo_code_sent)).show();
                }else if (code == 10){
                    Toasty.info(activity, getString(R.string.nexmo_duplicate_authentication)).show();
                }else{
                    resetValue();
                    Toasty.error(activity, "[CODE] "+code+"\n[DESC] " + message).show();
                }
            }}, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, countryNo+phoneNo);
    }

    private void doNexmoCheck(String requestId, String code) {
        killTask(auth_check_task);
        auth_check_task = new NexmoAuthRequestCheckThread(new AsyncResponse(){
            @Override
            public void processFinish(int code, String message, String reqId){
                // Success is handled the same way as in the Twilio check: clear the screen state,
                // then return the recorded pair.
                if (code == 0){
                    Toasty.info(activity, getString(R.string.success)).show();
                    resetValue();
                    Intent data = new Intent();
                    data.putExtra(INTENT_DATA.COUNTRY_NO, tryCountryNo);
                    data.putExtra(INTENT_DATA.PHONE_NO, tryPhoneNo);
                    setResultAndFinish(RESULT_CODE.VERIFICATION_SUCCESS, data);
                }else{
                    Logger.d(getClass(), "error:" + message);
                    Toasty.error(activity, "[CODE] "+code+"\n[DESC] " + message).show();
                }
            }}, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestId, code);
    }

    @Override
    public void killTask(AsyncTask task){
        if(task!=null){
            if(task.getStatus() == AsyncTask.Status.RUNNING){
                task.cancel(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any send or check still running, and the countdown, before the screen is destroyed.
        countDownTimer.cancel();
        killTask(auth_request_task);
        killTask(auth_check_task);
        super.onDestroy();
    }
}
