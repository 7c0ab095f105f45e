/*
 * Base class for the app's fragments, matching CommonActivity. In onCreate it takes its host
 * activity and that activity's application, gets a fragment-scoped UserViewModel from the injected
 * factory and applies the language setting. It calls the initText hook on each start. It keeps one
 * dialog reference, which the createNormalDialog overloads replace and onDestroy cancels. It also
 * records the user-visible hint, reports the data partition's size through StatFs, and provides
 * onNewIntent and onCurrentTime as empty hooks.
 */
package com.calronix.round_ai.view.common;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.view.dialog.NormalDialog;
import com.calronix.round_ai.view.dialog.NormalDialog.DialogBtnClickListener;
import com.calronix.round_ai.viewmodel.UserViewModel;

import dagger.android.support.DaggerFragment;

import java.util.Date;

import javax.inject.Inject;

/**
 * Fragmentの共通になる部分
 *
 */
public class CommonFragment extends DaggerFragment {

    /** アクティビティ */
    public CommonActivity activity;

    /** アプリケーション */
    public MyApplication app;

    /**
     * ViewModel
     */
    public UserViewModel userViewModel;

    /**
     * ViewModelFactory
     */
    @Inject
    protected ViewModelProvider.Factory vmfFactory;

    public Dialog dialog;

    /**
     * false until setUserVisibleHint is first called; after that it holds whatever value was last
     * passed.
     */
    private boolean isVisibleToUser = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a CommonActivity, or this cast throws a ClassCastException.
        this.activity = (CommonActivity) this.getActivity();
        this.app = activity.app;
        // Scoped to this fragment, so it is a different UserViewModel instance from the host
        // activity's.
        this.userViewModel = ViewModelProviders.of(this, this.vmfFactory).get(UserViewModel.class);
        this.userViewModel.initLanguage(this.activity);
    }

    @Override
    public void onStart() {
        // テキスト初期化
        this.initText();

        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * テキスト初期化
     */
    public void initText() {
    }

    @Override
    public void onDestroy() {
        // A dialog still showing is cancelled here so it does not outlive the fragment.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }
        super.onDestroy();
    }

    /**
     * Bytes on the data partition available to the app; getAvailableBytes leaves out blocks
     * reserved for the system.
     */
    public long getFreeInternalMemory() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        return statFs.getAvailableBytes();
    }


    /**
     * Total size in bytes of the same data partition, reserved blocks included.
     */
    public long getTotalInternalMemory() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        return statFs.getTotalBytes();
    }

    public void killTask(AsyncTask task) {
        // Same rule as in CommonActivity: only a RUNNING task is cancelled, and the worker thread
        // may be interrupted.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
    }

    /**
     * Empty default; this class never calls it, and a subclass overrides it to receive the intent
     * it is passed.
     */
    public void onNewIntent(Intent intent) {

    }

    public void onCurrentTime(Date now) {

    }

    public Dialog createNormalDialog(String title, String message, String strNo, DialogBtnClickListener clickListenerNo, String strYes, DialogBtnClickListener clickListenerYes) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }

        this.dialog = new NormalDialog(this.activity)
                .setTitle(title)
                .setContent(message)
                .setNoOnClickListener(strNo, clickListenerNo)
                .setYesOnClickListener(strYes, clickListenerYes);
        return this.dialog;
    }

    /**
     * Builds the dialog itself instead of delegating, passing an empty label and a null listener
     * for the No button, and first cancels a dialog that is still showing.
     */
    public Dialog createNormalDialog(String title, String message, String strYes, DialogBtnClickListener clickListenerYes) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }
        this.dialog = new NormalDialog(this.activity)
                .setTitle(title)
                .setContent(message)
                .setNoOnClickListener("", null)
                .setYesOnClickListener(strYes, clickListenerYes);
        return this.dialog;
    }

    public Dialog createNormalDialog(int iTitleRes, int iMessageRes, int iStrNoRes, DialogBtnClickListener clickListenerNo, int iStrYesRes, DialogBtnClickListener clickListenerYes) {
        return this.createNormalDialog(this.getString(iTitleRes), this.getString(iMessageRes), this.getString(iStrNoRes), clickListenerNo, this.getString(iStrYesRes), clickListenerYes);
    }

    public Dialog createNormalDialog(int iMessageRes, int iStrNoRes, DialogBtnClickListener clickListenerNo, int iStrYesRes, DialogBtnClickListener clickListenerYes) {
        // Forms without a title use the R.string.alert text; resource ids that do not exist throw
        // Resources.NotFoundException in getString.
        return this.createNormalDialog(this.getString(R.string.alert), this.getString(iMessageRes), this.getString(iStrNoRes), clickListenerNo, this.getString(iStrYesRes), clickListenerYes);
    }

    public Dialog createNormalDialog(int iTitleRes, int iMessageRes, int iStrYesRes, DialogBtnClickListener clickListenerYes) {
        return this.createNormalDialog(this.getString(iTitleRes), this.getString(iMessageRes), this.getString(iStrYesRes), clickListenerYes);
    }

    public Dialog createNormalDialog(int iMessageRes, int iStrYesRes, DialogBtnClickListener clickListenerYes) {
        return this.createNormalDialog(this.getString(R.string.alert), this.getString(iMessageRes), this.getString(iStrYesRes), clickListenerYes);
    }

    public boolean isVisibleToUser() {
        return isVisibleToUser;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stored before super runs, so isVisibleToUser already reports the new value during
        // super's handling.
        this.isVisibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }



}
