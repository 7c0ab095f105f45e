/*
 * Warns that a camera's service is expiring, showing expiration_date in the message and vibrating
 * for 1.5 seconds. It expects "expiration_date" and "camera_id" extras. Confirm closes the window.
 * Change does one of two things: if the user is logged in, it posts ServiceExpirationEvent with
 * camera_id on the default EventBus; if not, it forwards camera_id to LoginActivity under
 * INTENT_DATA.SERVICE_EXPIRATION. Both onCreate and onNewIntent call init, but init reads only
 * these fields and never the intent.
 */
package com.calronix.round_ai.view.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.event.ServiceExpirationEvent;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.common.CommonActivity;

import org.greenrobot.eventbus.EventBus;

public class ServiceExpirationDialogActivity extends CommonActivity {

    private Button btnYes, btnNo;
    /**
     * Empty defaults remain if the extras are missing.
     */
    private String expiration_date = "";
    private String camera_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        setContentView(R.layout.activity_service_expiration);

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        btnNo = (Button) findViewById(R.id.btn_no);
        btnYes = (Button) findViewById(R.id.btn_yes);
        RelativeLayout rlClose = (RelativeLayout) findViewById(R.id.rl_close);

        // Both extras must be present; when only one is present, neither value is read.
        if (getIntent() != null && getIntent().hasExtra("expiration_date") && getIntent().hasExtra("camera_id")) {
            expiration_date = getIntent().getStringExtra("expiration_date");
            camera_id = getIntent().getStringExtra("camera_id");

            Logger.d(getClass().getName(), "expiration_date:" + expiration_date);
            Logger.d(getClass().getName(), "camera_id:" + camera_id);
        } else {
            // finish() does not return from onCreate, so the rest of setup still runs with empty
            // strings.
            finish();
        }

        tvTitle.setText(R.string.service_expiration_guide);
        // expiration_date is substituted into the format string of the message.
        tvContent.setText(getString(R.string.service_expiration_guide_content, expiration_date));

        rlClose.setOnClickListener(v -> finish());

        init(getIntent());
        final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1500);
    }

    /**
     * The intent parameter is unused, so a new intent leaves camera_id and the message unchanged.
     */
    public void init(Intent intent) {
        btnNo.setText(R.string.confirm);
        btnYes.setText(R.string.change);

        btnNo.setOnClickListener(v -> {
            finish();
        });

        btnYes.setOnClickListener(v -> {
            if (userViewModel.getUser().getValue().isLogin()) {
                // Only subscribers registered on the default bus receive the event, and the dialog
                // closes right after posting.
                EventBus.getDefault().post(new ServiceExpirationEvent().setCamera_id(camera_id));
                finish();
            } else {
                Intent intent1 = new Intent(ServiceExpirationDialogActivity.this, LoginActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.putExtra(INTENT_DATA.SERVICE_EXPIRATION, camera_id);
                startActivityAndFinish(intent1);
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Rebinds the same listeners; the new intent's extras are ignored.
        init(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
