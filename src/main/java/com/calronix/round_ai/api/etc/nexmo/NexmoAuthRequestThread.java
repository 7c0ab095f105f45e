/*
 * Starts a phone verification by posting a number to the verification service's start endpoint,
 * then passes the returned status and request id to an AsyncResponse callback. Client setup, the
 * progress dialog and result parsing follow the same steps as NexmoAuthRequestCheckThread. The
 * constructor prepares the client and shows the dialog, doInBackground blocks on the POST and
 * returns the body or null, and onPostExecute turns that body into one processFinish call on the
 * UI thread. The request_id reported here is the value NexmoAuthRequestCheckThread expects as its
 * first parameter when the code is checked.
 */
package com.calronix.round_ai.api.etc.nexmo;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.TransparentProgressDialog;
import com.calronix.round_ai.api.etc.AsyncResponse;
import com.calronix.round_ai.api.etc.Tls12SocketFactory;
import com.calronix.round_ai.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;

import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;

import org.json.JSONException;
import org.json.JSONObject;

public class NexmoAuthRequestThread extends AsyncTask<String, Void, String> {
    /**
     * Receives status, error text and request id; it must be non-null because onPostExecute calls
     * it without a check.
     */
    private AsyncResponse response = null;
    private TransparentProgressDialog progressDialog;
    private Context mContext;
    private OkHttpClient client;

    public NexmoAuthRequestThread(AsyncResponse res, Context context) {
        mContext = context;
        response = res;


        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // API levels 16 through 21 get a TLS 1.2 socket factory and explicit connection specs;
        // other levels use OkHttp's defaults unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                // Null arguments select the platform's default key managers, trust managers and
                // secure random source.
                sc.init(null, null, null);
                builder.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));

                ConnectionSpec cs = new ConnectionSpec
                        .Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                // Preference order: TLS 1.2 only first, then the compatible TLS set, then
                // CLEARTEXT, which allows http URLs.
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                builder.connectionSpecs(specs);
            } catch (Exception exc) {
                Logger.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
            }
        }

        client = builder.build();

        // Shown during construction and non-cancelable, so the task should be created on the UI
        // thread and executed right away, or the dialog stays up until onPostExecute runs.
        progressDialog = new TransparentProgressDialog(mContext, R.drawable.loading);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Dismissed before parsing, so the dialog closes even if the callback path fails later.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        JSONObject json;
        if (null != result) {
            try {
                Logger.d(getClass(), "result : "+result);

                json = new JSONObject(result);

                String error_text = "";
                String request_id = "";
                // A reply without a field leaves -1 or an empty string here, so a missing status
                // reaches the callback as -1 and not as an exception.
                int status = -1;

                if(json.has("status"))
                    status = json.getInt("status");

                if(json.has("error_text"))
                    error_text = json.getString("error_text");

                if(json.has("request_id"))
                    request_id = json.getString("request_id");

                // On success this carries the request id that the check step needs; if the reply
                // has none, it is empty.
                response.processFinish(status, error_text, request_id);
            } catch (JSONException je) {
                je.printStackTrace();
                // 998 flags a body that is not valid JSON; the parser's message becomes the error
                // text.
                response.processFinish(998, je.getMessage(), "");
            }
        } else {
            // Null reaches here only when doInBackground caught an exception, so 999 means no
            // reply body was read at all.
            response.processFinish(999, "can not connect to server", "");
        }

    }

    @Override
    protected String doInBackground(String... params) {

        String responseText;

        Request.Builder builder = new Request.Builder();

        // Joined to the base URL without a slash, so MyApplication.NexmoUrl has to end with one.
        builder.url(MyApplication.NexmoUrl + "verify/json");

        // params[0] is the phone number. brand wraps the app name in brackets, so an app name of
        // Foo is sent as "[Foo]", and pin_expiry is fixed at 600 for every request.
        FormBody formBody = new FormBody.Builder()
                .add("api_key", "YOUR_NEXMO_API_KEY")
                .add("api_secret", "YOUR_NEXMO_API_SECRET")
                .add("number", params[0])
                .add("brand", "["+mContext.getResources().getString(R.string.app_name)+"]")
                .add("pin_expiry", "600")
                .build();
        builder.post(formBody);

        Request request = builder.build();

        Logger.d(getClass(), "request :"+request.toString());
        Logger.d(getClass(), "request:"+params[0]);

        Response response = null;

        try {
            response = client.newCall(request).execute();
            // The body is read in full and returned regardless of HTTP status; any exception here
            // or in execute() turns into a null result.
            responseText = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            responseText = null;
        }

        Logger.d(getClass(), "response :"+responseText);

        return responseText;
    }
}
