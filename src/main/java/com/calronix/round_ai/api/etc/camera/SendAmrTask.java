/*
 * Posts a voice file as a multipart form on a background thread and reports the parsed reply on
 * the UI thread. doInBackground returns the raw reply text, or null on an I/O failure.
 * onPostExecute maps null to 999 and text that won't parse to 998. Otherwise it passes on the
 * reply's status (-1 if absent), its msg and the raw text.
 */
package com.calronix.round_ai.api.etc.camera;

import android.content.Context;
import android.os.AsyncTask;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.api.etc.AsyncResponse;
import com.calronix.round_ai.utils.Logger;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talk-back: uploads a recorded AMR voice file to the server (POST sendAmr, multipart "file" plus
 * "file_name" = the execute argument). The callback gets the server's status and message (1 =
 * sent), 998 for a reply that is not JSON, or 999 when the server can't be reached.
 */
public class SendAmrTask extends AsyncTask<String, Void, String> {
    private final AsyncResponse response;
    private final OkHttpClient client;
    private final File file;

    public SendAmrTask(AsyncResponse res, Context context, File file) {
        this.response = res;
        this.file = file;
        client = ((MyApplication) context.getApplicationContext()).createOkHttpClient();
    }

    @Override
    protected String doInBackground(String... params) {
        // The "file_name" field is the execute argument, while the file part carries the file's
        // own name.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file_name", params[0])
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("audio/amr"), file))
                .build();
        Request request = new Request.Builder().url(MyApplication.BaseUrl + "sendAmr").post(body).build();
        try (Response reply = client.newCall(request).execute()) {
            // The body is read whatever the HTTP status, so an error page that isn't JSON ends up
            // as code 998.
            return reply.body().string();
        } catch (IOException e) {
            Logger.e("SendAmrTask", "upload failed", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (result == null) {
            response.processFinish(999, "can not connect to server", "");
            return;
        }
        try {
            JSONObject json = new JSONObject(result);
            // optString gives "" when msg is absent.
            response.processFinish(json.optInt("status", -1), json.optString("msg"), result);
        } catch (JSONException e) {
            response.processFinish(998, e.getMessage(), "");
        }
    }
}
