/*
 * Shows a motion-detection alarm as a system-alert window and vibrates for 1.5 seconds. The labels
 * and actions of its two buttons depend on the "service" entry of a HashMap passed under
 * INTENT_DATA.MOTION_DETECT. When service is 2, both buttons forward the map to HomeActivity if
 * the user is logged in and to LoginActivity if not. Otherwise the left button only closes the
 * window. onCreate and onNewIntent both route through init, so a later alarm delivered to a live
 * instance rebinds the buttons to its own map.
 */
package com.calronix.round_ai.view.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.view.activity.HomeActivity;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.common.CommonActivity;

import java.util.HashMap;

public class MotionDetectDialogActivity extends CommonActivity {

	/**
	 * Kept as fields so that init can relabel and rebind them for each incoming intent.
	 */
	private Button btnYes, btnNo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

		setContentView(R.layout.activity_motion_alarm);

		TextView tvTitle = (TextView) findViewById(R.id.tv_title);
		TextView tvContent = (TextView) findViewById(R.id.tv_content);
		btnNo = (Button) findViewById(R.id.btn_no);
		btnYes = (Button) findViewById(R.id.btn_yes);
		RelativeLayout rlClose = (RelativeLayout) findViewById(R.id.rl_close);

		tvTitle.setText(R.string.motion_detect_alarm);
		tvContent.setText(R.string.motion_detect_alarm_alert);

		rlClose.setOnClickListener(v -> finish());

		// Must run after the findViewById calls, because init writes to btnNo and btnYes.
		init(getIntent());
		final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrates for 1500 ms only when the activity is created; onNewIntent does not vibrate
		// again.
		vibrator.vibrate(1500);
	}

	public void init(Intent intent) {
		// Callers must put a HashMap<String, String> under this key, because the map is
		// dereferenced without a check.
		HashMap<String, String> hashMap = (HashMap<String, String>) intent.getSerializableExtra(INTENT_DATA.MOTION_DETECT);
		String section;
		// A missing or empty "service" value falls back to "1". For example, {"service":"2"} gives
		// the record/live pair, while {} or {"service":""} gives cancel/ok. A non-numeric value
		// makes parseInt throw NumberFormatException.
		if (hashMap.containsKey("service") && !TextUtils.isEmpty(hashMap.get("service"))) {
			section = hashMap.get("service");
		} else {
			section = "1";
		}
		if (Integer.parseInt(section) == 2) {
			btnNo.setText(R.string.record);
			btnYes.setText(R.string.live);
			// Record forwards the map untouched, so start_time arrives as the alarm sent it.
			btnNo.setOnClickListener(v -> {
				if (userViewModel.getUser().getValue().isLogin()) {
					Intent intent1 = new Intent(MotionDetectDialogActivity.this, HomeActivity.class);
					// With CLEAR_TOP, an existing instance of the target activity in the task has
					// the activities above it removed.
					intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent1.putExtra(INTENT_DATA.MOTION_DETECT, hashMap);
					startActivityAndFinish(intent1);
				} else {
					Intent intent1 = new Intent(MotionDetectDialogActivity.this, LoginActivity.class);
					intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent1.putExtra(INTENT_DATA.MOTION_DETECT, hashMap);
					startActivityAndFinish(intent1);
				}
			});
		} else {
			btnNo.setText(R.string.cancel);
			btnYes.setText(R.string.ok);
			btnNo.setOnClickListener(v -> {
				finish();
			});
		}

		btnYes.setOnClickListener(v -> {
			// Blanks start_time before forwarding, which sets the live action apart from the
			// record button.
			hashMap.put("start_time", "");
			if (userViewModel.getUser().getValue().isLogin()) {
				Intent intent1 = new Intent(MotionDetectDialogActivity.this, HomeActivity.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra(INTENT_DATA.MOTION_DETECT, hashMap);
				startActivityAndFinish(intent1);
			} else {
				Intent intent1 = new Intent(MotionDetectDialogActivity.this, LoginActivity.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.putExtra(INTENT_DATA.MOTION_DETECT, hashMap);
				startActivityAndFinish(intent1);
			}
		});
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// setIntent is not called, so getIntent() still returns the first intent; only the buttons
		// see the new map.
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
