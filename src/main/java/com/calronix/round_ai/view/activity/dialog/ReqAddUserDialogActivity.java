/*
 * Shows a system-alert prompt asking the current user to permit or deny another user's request to
 * join a camera. The camera and the requesting user come from the CAMERA_ID and REQ_USER_ID intent
 * extras. Either button calls resAddCameraUser with permit true or false. That method posts the
 * current user_id, both ids and a 1/0 flag through MemberService on the injected Retrofit. The
 * response handler shows a toast with a success string or the server message and then finishes, so
 * the prompt stays on screen until the request returns.
 */
package com.calronix.round_ai.view.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyCallBack;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.api.MyResponseCallback;
import com.calronix.round_ai.api.service.MemberService;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.utils.UserConfig;
import com.calronix.round_ai.view.common.CommonActivity;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ReqAddUserDialogActivity extends CommonActivity {

	/**
	 * Must be set before any button click, because resAddCameraUser builds its service from it.
	 */
	@Inject Retrofit retrofit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

		setContentView(R.layout.activity_add_user);

		TextView tvTitle = (TextView) findViewById(R.id.tv_title);
		TextView tvContent = (TextView) findViewById(R.id.tv_content);
		Button btnNo = findViewById(R.id.btn_no);
		Button btnYes = findViewById(R.id.btn_yes);

		btnNo.setText(R.string.denial);
		btnYes.setText(R.string.permit);
		tvTitle.setText(R.string.alert);
		tvContent.setText(R.string.additional_user_request_content);

		// Both ids are read once at creation; if an extra is absent, null is sent for it.
		String camera_id = getIntent().getStringExtra(INTENT_DATA.CAMERA_ID);
		String req_user_id = getIntent().getStringExtra(INTENT_DATA.REQ_USER_ID);
		btnNo.setOnClickListener(v -> {
			resAddCameraUser(this, camera_id, req_user_id, false, response -> {
				// Any status other than MyResponse.STATE_OK shows the server's message text
				// instead of the success string.
				if (response.getStatus() == MyResponse.STATE_OK) {
					Toasty.info(getApplicationContext(), getString(R.string.request_success)).show();
				} else {
					Toasty.info(getApplicationContext(), response.getMsg()).show();
				}
				finish();
			});

		});

		btnYes.setOnClickListener(v -> {
			resAddCameraUser(this, camera_id, req_user_id, true, response -> {
				if (response.getStatus() == MyResponse.STATE_OK) {
					Toasty.info(getApplicationContext(), getString(R.string.request_success)).show();
				} else {
					Toasty.info(getApplicationContext(), response.getMsg()).show();
				}
				finish();
			});
		});
	}

	public void resAddCameraUser(Context context, String camera_id, String req_user_id, boolean permit, MyResponseCallback callback) {

		final MemberService service = retrofit.create(MemberService.class);

		HashMap<String, Object> postDataParams = new HashMap<>();
		// Reads the current user's id from encrypted preferences and falls back to an empty
		// string.
		String user_id = new UserConfig(context).getDecryptString("KEY_PREF_USER_ID", "");

		postDataParams.put("user_id", user_id);
		postDataParams.put("camera_id", camera_id);
		postDataParams.put("req_user_id", req_user_id);
		// The boolean goes out as an integer, so permit sends 1 and deny sends 0.
		postDataParams.put("permit", permit ? 1 : 0);

		// enqueue is asynchronous, and the caller's callback is reached through the MyCallBack
		// wrapper.
		service.resAddCameraUser(postDataParams).enqueue(new MyCallBack<>(context, callback));
	}

	@Override
	public void finish() {
		super.finish();
	}
}
