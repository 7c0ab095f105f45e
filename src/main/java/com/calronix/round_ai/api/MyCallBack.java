/*
 * Wraps a Retrofit callback so that a blocking progress dialog shows from the moment the callback
 * is built until a response or failure arrives. It then passes one MyResponse to the caller: the
 * body itself on success, or otherwise a MyResponse with null, -1 and the can't-connect string.
 */
package com.calronix.round_ai.api;

import android.content.Context;

import com.calronix.round_ai.R;
import com.calronix.round_ai.utils.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCallBack<T> implements Callback<T> {


    private Context context;
    private MyResponseCallback finishCallback;
    private TransparentProgressDialog progressDialog;

    public MyCallBack(Context context, MyResponseCallback finishCallback) {
        this.context = context;
        this.finishCallback = finishCallback;

        progressDialog = new TransparentProgressDialog(context, R.drawable.loading, "Loading");
        progressDialog.setCancelable(false);

        // The dialog shows inside the constructor, so the callback must be built on the UI thread,
        // with a context that can show a dialog.
        progressDialog.show();
    }

    public MyCallBack(Context context, MyResponseCallback finishCallback, String progressMsg) {
        this.context = context;
        this.finishCallback = finishCallback;

        progressDialog = new TransparentProgressDialog(context, R.drawable.loading, progressMsg);
        progressDialog.setCancelable(false);

        progressDialog.show();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response != null && response.body() != null) {
            Logger.d(getClass(), "api code:" + response.code() + ", response:" + response.body().toString());
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (finishCallback != null) {
            // Only code 200 with a body passes: a 201 with a body, or a 404 whose body is null,
            // both get the -1 error response. The body is cast to MyResponse, so T must be
            // MyResponse or a subtype.
            if (response.body() != null && response.code() == 200) {
                finishCallback.processExecute((MyResponse) response.body());
            } else {
                finishCallback.processExecute(new MyResponse(null, -1, context.getString(R.string.can_not_connect_to_server)));
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (finishCallback != null) {
            finishCallback.processExecute(new MyResponse(null, -1, context.getString(R.string.can_not_connect_to_server)));
        }

        // Failures get the same -1 response as a rejected reply, after the dialog is dismissed.
        call.cancel();
    }
}
