/*
 * Verifies a phone number in two steps: a tap on send asks userViewModel.verifyAuth to send a
 * code, and a tap on verify asks userViewModel.checkVerifyAuth to check the typed code. A
 * successful send records the country code and number in tryCountryNo and tryPhoneNo, stores the
 * returned sid in requestId and starts a ten-minute countdown. Verify is refused while requestId
 * is null or empty. The check uses the recorded pair, and on success that pair goes back to the
 * caller with RESULT_CODE.VERIFICATION_SUCCESS and the screen finishes. Countdown expiry or a
 * failed send clears requestId, so a new send is needed before verifying again.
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
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.api.TransparentProgressDialog;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.constants.RESULT_CODE;
import com.calronix.round_ai.databinding.ActivityVerificationBinding;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.view.common.CommonActivity;
import com.rilixtech.Country;

import es.dmoral.toasty.Toasty;

public class VerificationNewTwilioActivity extends CommonActivity {

    private ActivityVerificationBinding binding;
    private RelativeLayout click_consumer_rly;

    /**
     * The number the last successful send went to. The check reads these rather than the current
     * field text, so editing the fields after sending does not change which number is checked.
     */
    private String tryCountryNo = "";
    private String tryPhoneNo = "";
    /**
     * The sid from the last successful send. It is null before any send and after resetValue, and
     * the verify button refuses to act while it is null or empty.
     */
    private String requestId;

    private TransparentProgressDialog progressDialog;

    // Ten-minute window for entering the received code
    private CountDownTimer countDownTimer = new CountDownTimer(600000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Milliseconds are cut to whole seconds before formatting, e.g. 599500 ms gives 599 s,
            // shown as "09:59".
            binding.tvVerificationLeftTime.setText(getString(R.string.left_time) + " " + convertTime((millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            // When the window runs out, requestId is cleared, so a code typed later is refused
            // until a new code is sent.
            resetValue();
        }
    };

    public static void main(String[] argv){

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressDialog = new TransparentProgressDialog(this, R.drawable.loading);
        progressDialog.setCancelable(false);

        binding= DataBindingUtil.setContentView(this, R.layout.activity_verification);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        // Tapping the country-code button forwards a click to this inner view of the picker. The
        // picker's change listener then writes the chosen phone code back onto the button, which
        // is where the send handler reads the country code from.
        click_consumer_rly=binding.ccPicker.findViewById(R.id.click_consumer_rly);
        binding.ccPicker.setOnCountryChangeListener((Country selectedCountry) -> binding.btnPhoneCountry.setText(selectedCountry.getPhoneCode()));
        binding.btnPhoneCountry.setOnClickListener(view-> click_consumer_rly.performClick());

        binding.btnSendCode.setOnClickListener(view->{
            String countryNo = binding.btnPhoneCountry.getText().toString();
            String phoneNo = binding.etPhoneNumber.getText().toString();
            // Both the country code taken from the button text and the typed number must be
            // non-empty, otherwise nothing is sent and focus moves to the number field.
            if(!TextUtils.isEmpty(phoneNo) && !TextUtils.isEmpty(countryNo)) {
                doTwilioAuth(countryNo, phoneNo);
            } else {
                Toasty.info(activity, getString(R.string.msg_enter_phone_number)).show();
                binding.etPhoneNumber.requestFocus();
            }
        });

        binding.btnVerify.setOnClickListener(view->{
            // Without a live requestId (none sent yet, a failed send, or an expired countdown), no
            // check is made.
            if(requestId==null || requestId.length()==0) {
                Toasty.info(activity, getString(R.string.msg_phone_number_click_send_code)).show();
                return;
            }
            String code = binding.etVerificationCode.getText().toString();
            if(!TextUtils.isEmpty(code)){
                doTwilioCheck(code);
            } else {
                Toasty.info(activity, getString(R.string.msg_input_verification_code)).show();
                binding.etVerificationCode.requestFocus();
            }
        });

        Intent intent = getIntent();
        // When the caller passes a non-empty country code and number, both are shown and locked. A
        // locked number field also survives resetValue, which only clears an enabled field.
        // Otherwise the button starts with the picker's default country code.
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

    /**
     * Keeps the minutes within the hour and the leftover seconds, e.g. 125 gives "02:05".
     */
    public String convertTime(long seconds) {
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return String.format("%02d:%02d", minute, second);
    }

    /**
     * Clears the time text, the typed number (not one the caller fixed) and the request id. The
     * recorded country code and number are kept.
     */
    private void resetValue(){
        binding.tvVerificationLeftTime.setText("");
        if (binding.etPhoneNumber.isEnabled()) binding.etPhoneNumber.setText("");
        requestId = null;
    }

    private void doTwilioAuth(String countryNo, String phoneNo) {
        userViewModel.verifyAuth(activity, countryNo, phoneNo, res->{
            if(res.getStatus() == MyResponse.STATE_OK) {
                String sid = JsonUtil.getString(res.getBody(),"sid");
                Logger.d("doTwilioAuth", "sid:"+sid);
                tryCountryNo = countryNo;
                tryPhoneNo = phoneNo;
                countDownTimer.start();
                requestId = sid;
                Toasty.info(activity, getString(R.string.nexmo_code_sent)).show();
            }  else {
                resetValue();
                Toasty.info(activity, res.getMsg()).show();
            }
        });
    }

    private void doTwilioCheck(String code) {
        userViewModel.checkVerifyAuth(activity,tryCountryNo, tryPhoneNo, code, res->{
            if(res.getStatus() == MyResponse.STATE_OK) {
                Toasty.info(activity, getString(R.string.success)).show();
                // On success the screen state is cleared before the recorded pair is returned. On
                // failure requestId and the countdown are left running, so another code can be
                // tried.
                resetValue();
                Intent data = new Intent();
                data.putExtra(INTENT_DATA.COUNTRY_NO, tryCountryNo);
                data.putExtra(INTENT_DATA.PHONE_NO, tryPhoneNo);
                setResultAndFinish(RESULT_CODE.VERIFICATION_SUCCESS, data);
            } else {
                Logger.d(getClass(), "error:" + res.getMsg());
                Toasty.info(activity, res.getMsg()).show();
            }
        });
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
        // Stops the countdown so its callbacks do not touch the binding after the screen is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
