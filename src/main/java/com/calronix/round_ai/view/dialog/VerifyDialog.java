/*
 * Verifies a phone number in two steps: the request button asks for a code to be sent to the shown
 * number, and Continue checks the code the user types. Each step runs as an AsyncTask on the
 * thread pool, and its reply callback updates shared fields. requestId records that a send reply
 * came back, tryCountryNo and tryPhoneNo keep the number that the check uses, and a ten-minute
 * timer shows the time left. When the timer ends, a send fails or a check succeeds, resetValue
 * clears requestId, so Continue asks for a new code.
 */
package com.calronix.round_ai.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calronix.round_ai.R;
import com.calronix.round_ai.api.etc.AsyncResponse;
import com.calronix.round_ai.api.etc.twilio.TwilioAuthRequestCheckThread;
import com.calronix.round_ai.api.etc.twilio.TwilioAuthRequestThread;
import com.calronix.round_ai.utils.Logger;
import com.rilixtech.CountryCodePicker;

import es.dmoral.toasty.Toasty;

public class VerifyDialog extends Dialog {
    public interface DialogBtnClickListener {
        void onClick(VerifyDialog dialog);
    }

    private DialogBtnClickListener continueOnClickListener;

    private CountryCodePicker ccPicker;
    private TextView tvPhoneCountryName;
    private TextView tvPhoneNumber;
    private Button btnRequestAuthenticationCode;
    private EditText etAuthenticationCode;
    private TextView tvAuthenticationleftTime;
    private Button btnContinue;

    /**
     * Set only after a send succeeds; the check sends these values rather than what the screen
     * shows at check time.
     */
    private String tryCountryNo = "";
    private String tryPhoneNo = "";
    /**
     * Holds the body of the last send reply; while it is null or empty, Continue refuses to check.
     */
    private String requestId;

    private AsyncTask auth_request_task;
    private AsyncTask auth_check_task;

    // 10-minute countdown for entering the verification code
    private CountDownTimer countDownTimer = new CountDownTimer(10 * 60 * 1000, 1000) {
        // Example: 125000 ms left gives 125 s, shown as 02:05; the hour part is dropped by % 3600.
        public void onTick(long millisUntilFinished) {
            if (tvAuthenticationleftTime != null) {
                long time_second = millisUntilFinished / 1000;
                String time = String.format("%02d:%02d",
                        ((time_second % 3600) / 60),
                        (time_second % 60));

                // context is set in init, before any send can start the timer, so it is non-null
                // when ticks arrive.
                String leftTimeStr = context.getString(R.string.left_time);
                // A label longer than 10 characters puts the time on a new line; a shorter one
                // uses a space.
                String enterStr = leftTimeStr.length() > 10 ? "\n" : " ";
                tvAuthenticationleftTime.setText(leftTimeStr + enterStr + time);
            }
        }

        public void onFinish() {
            // Expiry clears requestId, so a code typed after ten minutes is not sent for checking.
            resetValue();
        }
    };

    private Context context;

    public VerifyDialog setContinueOnClickListener(DialogBtnClickListener clickListener) {
        continueOnClickListener = clickListener;
        return this;
    }

    public VerifyDialog(@NonNull Context context, String countryNo, String phoneNo) {
        super(context);
        init(context, countryNo, phoneNo);
    }

    @SuppressLint("SetTextI18n")
    public void init(final Context context, String countryNo, String phoneNo) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;

        LayoutInflater inflater = getLayoutInflater();
        View root = inflater.inflate(R.layout.dialog_verify, null);
        tvPhoneCountryName = root.findViewById(R.id.tv_phone_country_name);
        tvPhoneNumber = root.findViewById(R.id.tv_phone_number);
        btnRequestAuthenticationCode = root.findViewById(R.id.btn_request_authentication_code);
        etAuthenticationCode = root.findViewById(R.id.et_authentication_code);
        tvAuthenticationleftTime = root.findViewById(R.id.tv_authenticationleft_time);
        btnContinue = root.findViewById(R.id.btn_continue);

        ccPicker = root.findViewById(R.id.cc_picker);
        // countryNo must be a decimal phone code such as 1; any other text makes parseInt throw.
        ccPicker.setCountryForPhoneCode(Integer.parseInt(countryNo));

        tvPhoneCountryName.setText(ccPicker.getSelectedCountryName());
        tvPhoneNumber.setText(phoneNo);

        btnRequestAuthenticationCode.setOnClickListener(view -> {
            // Reads the number from the label, which holds the phoneNo passed to the constructor.
            String phone_no = tvPhoneNumber.getText().toString();
            doTwilioAuth(ccPicker.getSelectedCountryCode(), phone_no);
        });

        btnContinue.setOnClickListener(view -> {
            if (requestId == null || requestId.length() == 0) {
                Toasty.info(context, context.getString(R.string.msg_phone_number_click_send_code)).show();
                return;
            }

            String input_code = etAuthenticationCode.getText().toString();

            if (!TextUtils.isEmpty(input_code)) {
                doTwilioCheck(requestId, input_code);
            } else {
                Toasty.info(context, context.getString(R.string.msg_input_verification_code)).show();
                etAuthenticationCode.requestFocus();
            }
        });

        setContentView(root);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void doTwilioAuth(String country_no, String phone_no) {
        // A send still running is left to finish, as its reply closes its loading dialog; a tap
        // meanwhile sends nothing.
        if (auth_request_task != null && auth_request_task.getStatus() == AsyncTask.Status.RUNNING) return;
        // A fresh send cancels any check that is still running.
        killTask(auth_check_task);


        auth_request_task = (new TwilioAuthRequestThread((int code, String desc, String body) -> {
            // requestId takes the reply body for every code. The failure branch clears it again
            // through resetValue, while code 10 keeps it.
            requestId = body;

            if (code == 0) {
                tryCountryNo = country_no;
                tryPhoneNo = phone_no;

                // Calling start again on each successful send restarts the full ten minutes.
                countDownTimer.start();

                Toasty.info(this.context, this.context.getString(R.string.nexmo_code_sent)).show();
            } else if (code == 10) {
                Toasty.info(this.context, this.context.getString(R.string.nexmo_duplicate_authentication)).show();
            } else {
                resetValue();

                Toasty.error(this.context, "[CODE] " + code + "\n" + "[DESC] " + desc).show();
            }
        }, context)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, country_no, phone_no);
    }

    private void doTwilioCheck(String request_id, String input_code) {
        // Only one check runs at a time, because a running one is cancelled first.
        killTask(auth_check_task);

        auth_check_task = (new TwilioAuthRequestCheckThread(new AsyncResponse(){
            @Override
            public void processFinish(int code, String desc, String body) {
                // On success the timer is stopped and the listener takes over, and without a
                // listener the dialog closes itself. A failed check keeps requestId, so the user
                // can retype the code.
                if (code == 0) {
                    Toasty.info(context, context.getString(R.string.success)).show();
                    resetValue();
                    if (continueOnClickListener != null) {
                        continueOnClickListener.onClick(VerifyDialog.this);
                    } else {
                        VerifyDialog.this.dismiss();
                    }
                } else {
                    Logger.d(getClass(), "error:" + desc);
                    Toasty.error(context, "[CODE] " + code + "\n" + "[DESC] " + desc).show();
                }
            }
        }, context)
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, tryCountryNo, tryPhoneNo, input_code);
    }

    private void resetValue() {
        countDownTimer.cancel();
        tvAuthenticationleftTime.setText("");
        requestId = null;
    }

    public void killTask(AsyncTask task) {
        // Only running tasks are cancelled, and cancel(true) also interrupts the worker thread.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
    }

    @Override
    public void dismiss() {
        // Cancels running tasks and the timer before the window goes away, so no further ticks
        // arrive.
        killTask(auth_request_task);
        killTask(auth_check_task);
        countDownTimer.cancel();

        super.dismiss();
    }
}
