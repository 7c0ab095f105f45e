/*
 * Downloads one URL to a file on a background thread with OkHttp, while a progress dialog that
 * can't be canceled is shown. The constructor shows the dialog, so the task is built on the UI
 * thread and then executed. doInBackground streams the body to disk and returns null or an error
 * text. onPostExecute turns that into the callback codes and dismisses the dialog, as onCancelled
 * does.
 */
package com.calronix.round_ai.api.etc;

import android.content.Context;
import android.os.AsyncTask;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.TransparentProgressDialog;
import com.calronix.round_ai.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one file: executed with (url, destination path). The callback gets code 1 with the
 * path as value once the file is written, or -1 with the error text.
 */
public class DownloadBinary extends AsyncTask<String, Void, String> {

    private AsyncResponse response;
    private Context mContext;
    private OkHttpClient client;
    private TransparentProgressDialog progressDialog;
    /**
     * doInBackground stores the destination here, and onPostExecute reads it back as the success
     * value.
     */
    private String destPath = "";

    public DownloadBinary(AsyncResponse res, Context context) {
        response = res;
        mContext = context;
        client = ((MyApplication) context.getApplicationContext()).createOkHttpClient();

        progressDialog = new TransparentProgressDialog(context, R.drawable.loading);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Returns null on success, else the error text.
     */
    @Override
    protected String doInBackground(String... params) {
        destPath = params[1];
        File dest = new File(destPath);
        Request request = new Request.Builder().url(params[0]).build();
        try (Response res = client.newCall(request).execute()) {
            // Any status other than 200 ends the task before a file is created.
            if (res.code() != 200 || res.body() == null) {
                return mContext.getString(R.string.can_not_connect_to_server);
            }
            if (dest.getParentFile() != null) {
                dest.getParentFile().mkdirs();
            }
            // The body is copied in 8 KB chunks, so the whole file is never held in memory.
            try (InputStream in = res.body().byteStream(); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return null;
        } catch (Exception e) {
            Logger.e(getClass(), "download failed", e);
            // On any failure the partly written file is removed.
            dest.delete();
            return e.getMessage() != null ? e.getMessage() : mContext.getString(R.string.can_not_connect_to_server);
        }
    }

    @Override
    protected void onPostExecute(String error) {
        dismissProgress();
        if (error == null) {
            response.processFinish(1, "", destPath);
        } else {
            response.processFinish(-1, error, "");
        }
    }

    @Override
    protected void onCancelled() {
        dismissProgress();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
