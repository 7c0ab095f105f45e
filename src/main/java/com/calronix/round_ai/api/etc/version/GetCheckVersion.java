/*
 * Posts the app version and package name as JSON to version/check on the configured server, and
 * hands the parsed result to an AsyncResponse. When asked, the constructor shows a progress dialog
 * that can't be canceled, so the task is built on the UI thread. doInBackground returns the body
 * only for HTTP 200, and null otherwise. onPostExecute starts from the failure defaults and
 * overwrites them only when the body parses as JSON.
 */
package com.calronix.round_ai.api.etc.version;

import android.content.Context;
import android.os.AsyncTask;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.TransparentProgressDialog;
import com.calronix.round_ai.api.etc.AsyncResponse;
import com.calronix.round_ai.utils.Logger;

import org.json.JSONObject;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asks the server whether this app version is the latest one. The callback gets the reply's
 * "status" as code (1 = current, 100 = a newer version exists, with its download URL under
 * "apkFileName"), its "msg" as message and the whole reply as value, which may also carry a
 * notice{title,content}. A failed request gives code -1 and value "{}".
 */
public class GetCheckVersion extends AsyncTask<Void, Void, String> {

    public static final String PATH = "version/check";
    /**
     * The version sent is this constant; it is not read from the installed package.
     */
    private static final String APP_VERSION = "1.0.25";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private AsyncResponse response;
    private Context mContext;
    private OkHttpClient client;
    private TransparentProgressDialog progressDialog;

    public GetCheckVersion(AsyncResponse res, Context context, boolean showProgress) {
        response = res;
        mContext = context;
        client = ((MyApplication) context.getApplicationContext()).createOkHttpClient();

        if (showProgress) {
            progressDialog = new TransparentProgressDialog(context, R.drawable.loading);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_version", APP_VERSION);
        params.put("package_name", mContext.getPackageName());

        Request request = new Request.Builder()
                .url(MyApplication.BaseUrl + PATH)
                .post(RequestBody.create(JSON, new JSONObject(params).toString()))
                .build();
        try (Response res = client.newCall(request).execute()) {
            // A status other than 200, or a missing body, gives null, which is reported the same
            // way as a network failure.
            return res.code() == 200 && res.body() != null ? res.body().string() : null;
        } catch (Exception e) {
            Logger.e(getClass(), "version check failed", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        dismissProgress();
        int code = -1;
        // These are the failure defaults: code -1, the can't-connect text and "{}". Each stays in
        // place unless the reply parses.
        String message = mContext.getString(R.string.can_not_connect_to_server);
        String value = "{}";
        if (result != null) {
            try {
                JSONObject json = new JSONObject(result);
                code = json.optInt("status", -1);
                // isNull is true for a missing key as well as a JSON null, so either gives "".
                message = json.isNull("msg") ? "" : json.optString("msg");
                // The raw reply text is passed on, not a re-serialized copy.
                value = result;
            } catch (Exception e) {
                Logger.e(getClass(), "version reply is not JSON", e);
            }
        }
        response.processFinish(code, message, value);
    }

    @Override
    protected void onCancelled() {
        // A canceled task never calls the callback; it only dismisses the dialog.
        dismissProgress();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
