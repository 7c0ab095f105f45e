/*
 * Runs the same phone verification flow as VerificationTwilioActivity: a country picker, Send Code
 * with a ten-minute countdown, Verify with the remembered number and the typed code, and the
 * number handed back on success. It adds filling in the code from incoming SMS. If RECEIVE_SMS is
 * already granted when the screen is created, a receiver for SMS_RECEIVED is registered. The
 * receiver parses each message and writes the first four-digit run that checkConsecutivoNumber
 * finds into the code field. The user still has to press Verify. onDestroy unregisters the
 * receiver if it exists, then cancels running tasks and the timer.
 */
package com.calronix.round_ai.view.activity.account;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import es.dmoral.toasty.Toasty;

public class VerificationTwilioBackupActivity extends CommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification);

        // --< set toolbar >
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);
        // --< init layout >

        click_consumer_rly = binding.ccPicker.findViewById(R.id.click_consumer_rly);

        // Picker changes put the phone code on the country button, and Send Code reads that text
        // as countryNo.
        binding.ccPicker.setOnCountryChangeListener(country -> {
            binding.btnPhoneCountry.setText(country.getPhoneCode());
        });

        binding.btnPhoneCountry.setOnClickListener(view -> {
            // Clicks the picker's own layout, so the country button behaves as if the picker had
            // been tapped.
            click_consumer_rly.performClick();
        });

        binding.btnSendCode.setOnClickListener(view -> {
            String countryNo = binding.btnPhoneCountry.getText().toString();
            String phoneNo = binding.etPhoneNumber.getText().toString();

            if (!TextUtils.isEmpty(phoneNo) && !TextUtils.isEmpty(countryNo)) {
                doTwilioAuth(countryNo, phoneNo);
            } else {
                Toasty.info(activity, getString(R.string.msg_enter_phone_number)).show();
                binding.etPhoneNumber.requestFocus();
            }
        });

        binding.btnVerify.setOnClickListener(view -> {

            // requestId is set only by a send reply and cleared by resetValue, so an empty value
            // means no code is waiting to be checked.
            if (requestId == null || requestId.length() == 0) {
                Toasty.info(activity, getString(R.string.msg_phone_number_click_send_code)).show();
                return;
            }

            String code = binding.etVerificationCode.getText().toString();
            if (!TextUtils.isEmpty(code)) {
                doTwilioCheck(requestId, code);
            } else {
                Toasty.info(activity, getString(R.string.msg_input_verification_code)).show();
                binding.etVerificationCode.requestFocus();
            }
        });

        // Non-empty caller extras fill in and lock the number; without them the picker's default
        // country code is shown.
        Intent intent = getIntent();
        if (intent != null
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

        // The permission is only checked here, never requested. Without it no receiver is
        // registered and the code must be typed by hand.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED) {
            IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
            smsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Retrieves a map of extended data from the intent.
                    final Bundle bundle = intent.getExtras();

                    if (bundle != null) {
                        // Each "pdus" entry holds the raw bytes of one message part, and each part
                        // is parsed with SmsMessage.createFromPdu.
                        final Object[] pdusObj = (Object[]) bundle.get("pdus");
                        SmsMessage[] messages = new SmsMessage[pdusObj.length];
                        for (int i = 0; i < messages.length; i++) {
                            messages[i] = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                            String phoneNumber = messages[i].getOriginatingAddress();
                            String smsMessage = messages[i].getMessageBody();

                            // When several parts contain four digits, each later match overwrites
                            // the code field, so the last match wins.
                            if (!TextUtils.isEmpty(smsMessage)) {
                                String number = checkConsecutivoNumber(smsMessage);

                                if (!TextUtils.isEmpty(number)) {
                                    binding.etVerificationCode.setText(number);
                                }
                            }
                        }
                    }
                }
            };
            // A receiver registered without a handler gets onReceive on the main thread, so it can
            // write to the code field directly.
            this.registerReceiver(smsReceiver, filter);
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
     * 600000 ms, ticking every second; when it finishes it clears requestId, which forces a new
     * send.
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
     * Drops whole hours: 125 seconds gives (125 % 3600) / 60 = 2 and 125 % 60 = 5, which is
     * "02:05".
     */
    public String convertTime(long totalSecs) {
        long minutes = (totalSecs % 3600) / 60;
        long seconds = totalSecs % 60;

        return String.format("%02d:%02d", minutes, seconds);
    }

    private ActivityVerificationBinding binding;

    private AsyncTask auth_request_task, auth_check_task;
    private BroadcastReceiver smsReceiver;
    private RelativeLayout click_consumer_rly;

    private String requestId;

    /**
     * A number that was passed in and locked is not cleared; only requestId and the countdown text
     * always reset.
     */
    private void resetValue() {
        binding.tvVerificationLeftTime.setText("");
        if (binding.etPhoneNumber.isEnabled()) binding.etPhoneNumber.setText("");
        requestId = null;
    }

    /**
     * Set only by a send that returns 0, and used by the check instead of the fields' current
     * text.
     */
    private String tryCountryNo = "", tryPhoneNo = "";

    private void doTwilioAuth(String countryNo, String phoneNo) {
        // A send still running is left to finish, as its reply closes its loading dialog; a tap
        // meanwhile sends nothing.
        if (auth_request_task != null && auth_request_task.getStatus() == AsyncTask.Status.RUNNING) return;
        // A check that is still running is cancelled before a new code is requested.
        killTask(auth_check_task);
        // requestId is taken from every reply. Result 10 keeps it, and any other failure clears it
        // through resetValue.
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
        }, VerificationTwilioBackupActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{countryNo, phoneNo});
    }

    private void doTwilioCheck(String requestId, String code) {
        killTask(auth_check_task);
        auth_check_task = new TwilioAuthRequestCheckThread(new AsyncResponse() {
            @Override
            public void processFinish(int result, String message, String data) {
                // On success the tried numbers are returned to the caller; on failure the screen
                // stays open for another try.
                if (result == 0) {
                    Toasty.info(activity, getString(R.string.success)).show();
                    resetValue();

                    Intent intent = new Intent();
                    intent.putExtra(INTENT_DATA.COUNTRY_NO, tryCountryNo);
                    intent.putExtra(INTENT_DATA.PHONE_NO, tryPhoneNo);
                    setResultAndFinish(RESULT_CODE.VERIFICATION_SUCCESS, intent);
                } else {
                    Logger.d(getClass(), "error:" + message);
                    Toasty.error(activity, "[CODE] " + result + "\n[DESC] " + message).show();
                }
            }
        }, VerificationTwilioBackupActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{tryCountryNo, tryPhoneNo, code});
    }

    @Override
    public void killTask(AsyncTask task) {
        // A null, pending or finished task is left alone; only a RUNNING task is cancelled.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
    }

    @Override
    protected void onDestroy() {
        // smsReceiver stays null when the permission was missing, and unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        if (smsReceiver != null) {
            this.unregisterReceiver(smsReceiver);
        }

        killTask(auth_request_task);
        killTask(auth_check_task);
        countDownTimer.cancel();

        super.onDestroy();
    }

    /**
     * A longer run of digits is cut to its first four: "Code: 123456" gives "1234", and "12 3456"
     * gives "3456" because "12" is too short. Text with no such run gives "".
     */
    public static String checkConsecutivoNumber(String str) {
        // Compile regular expression
        String regex = "[0-9]{4}"; // four-digit numbers
        Pattern pattern = Pattern.compile(regex);

        // Take the first run of four consecutive digits, or "" if there is none
        Matcher matcher = pattern.matcher(str);
        String number = "";
        // The loop exits after the first match, so any later digit runs are ignored.
        while (matcher.find()) {
            number = matcher.group(0);
            break;
        }

        return number;
    }
}
