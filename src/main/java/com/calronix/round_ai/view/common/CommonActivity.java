/*
 * Base class for the app's activities. In onCreate it keeps the application and itself in fields,
 * gets a UserViewModel from the injected factory and applies the language setting. On every start
 * it calls the initText hook so subclasses can set their text. Activities that leave isMain false
 * post a sticky OnResumeEvent on each resume. The class keeps one dialog reference, which the
 * createNormalDialog overloads replace and finish cancels. It also routes the Up button to back
 * navigation and the settings item to SettingActivity.
 */
package com.calronix.round_ai.view.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.event.OnResumeEvent;
import com.calronix.round_ai.view.activity.SettingActivity;
import com.calronix.round_ai.view.dialog.NormalDialog;
import com.calronix.round_ai.view.dialog.NormalDialog.DialogBtnClickListener;
import com.calronix.round_ai.viewmodel.UserViewModel;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Activityの共通になる部分
 *
 */
public abstract class CommonActivity extends DaggerAppCompatActivity {
    /** 自身 */
    public Activity activity;

    /** アプリケーション */
    protected MyApplication app;

    /**
     * ViewModel
     */
    protected UserViewModel userViewModel;

    /**
     * ViewModelFactory
     */
    @Inject
    protected ViewModelProvider.Factory vmfFactory;

    protected Dialog dialog;

    /**
     * Subclasses set this to true to stop the sticky post; every other activity posts
     * OnResumeEvent on each resume.
     */
    public boolean isMain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // DaggerAppCompatActivity injects members during its onCreate, so vmfFactory is only
        // non-null after this call.
        super.onCreate(savedInstanceState);
        this.app = (MyApplication) getApplicationContext();
        this.activity = this;
        // The ViewModel is scoped to this activity, so the same instance survives configuration
        // changes.
        this.userViewModel = ViewModelProviders.of(this, this.vmfFactory).get(UserViewModel.class);
        this.userViewModel.initLanguage(this.activity);
    }

    @Override
    protected void onStart() {
        // Runs on each start, including returns from the background, so subclass text is set again
        // every time before the UI shows.
        this.initText();
        super.onStart();
    }

    @Override
    protected void onResume() {

        if(!isMain){
            // Sticky events stay stored in EventBus, so a subscriber that registers later still
            // receives the most recent one.
            EventBus.getDefault().postSticky(new OnResumeEvent()); //call main event
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * テキスト初期化
     */
    public void initText() {
    }

    /**
     * finish！
     */
    @Override
    public void finish() {
        // ダイアログを閉じる
        if (this.dialog != null && this.dialog.isShowing()) {
            // cancel, rather than dismiss, also fires the dialog's cancel listener before the
            // window closes.
            this.dialog.cancel();
        }

        // 親クラスのfinish
        super.finish();
    }

    /**
     * オプションメニュー選択時
     *
     * @param item 項目
     * @return true:通常処理オーバーライド。false:通常処理実施
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is fully handled and returns true. The settings item starts SettingActivity and
        // then breaks to super, whose return value decides the result.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
            case R.id.action_settings:
                // 設定
                Intent intent = new Intent(this, SettingActivity.class);
                this.startActivity(intent);
                break;
        }

        //親クラス継続
        return super.onOptionsItemSelected(item);
    }

    /**
     * Cancels a dialog that is still showing, then builds a two-button NormalDialog and stores it
     * in dialog, where finish can find it.
     */
    public NormalDialog createNormalDialog(String title, String message, String strNo, DialogBtnClickListener clickListenerNo, String strYes, DialogBtnClickListener clickListenerYes) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }

        this.dialog = new NormalDialog(this.activity)
                .setTitle(title)
                .setContent(message)
                .setNoOnClickListener(strNo, clickListenerNo)
                .setYesOnClickListener(strYes, clickListenerYes);
        return (NormalDialog) this.dialog;
    }

    public NormalDialog createNormalDialog(String message, String strNo, DialogBtnClickListener clickListenerNo, String strYes, DialogBtnClickListener clickListenerYes) {
        // Overloads without a title use the R.string.alert text.
        return this.createNormalDialog(this.getString(R.string.alert), message, strNo, clickListenerNo, strYes, clickListenerYes);
    }

    public NormalDialog createNormalDialog(String title, String message, String strYes, DialogBtnClickListener clickListenerYes) {
        // One-button forms pass an empty label and a null listener for the No button.
        return this.createNormalDialog(title, message, "", null, strYes, clickListenerYes);
    }

    public NormalDialog createNormalDialog(String message, String strYes, DialogBtnClickListener clickListenerYes) {
        return this.createNormalDialog(this.getString(R.string.alert), message, strYes, clickListenerYes);
    }

    public NormalDialog createNormalDialog(int iTitleRes, int iMessageRes, int iStrNoRes, DialogBtnClickListener clickListenerNo, int iStrYesRes, DialogBtnClickListener clickListenerYes) {
        // Resource-id forms resolve each id with getString, so an unknown id throws
        // Resources.NotFoundException before any dialog is built.
        return this.createNormalDialog(this.getString(iTitleRes), this.getString(iMessageRes), this.getString(iStrNoRes), clickListenerNo, this.getString(iStrYesRes), clickListenerYes);
    }

    public NormalDialog createNormalDialog(int iMessageRes, int iStrNoRes, DialogBtnClickListener clickListenerNo, int iStrYesRes, DialogBtnClickListener clickListenerYes) {
        return this.createNormalDialog(this.getString(R.string.alert), this.getString(iMessageRes), this.getString(iStrNoRes), clickListenerNo, this.getString(iStrYesRes), clickListenerYes);
    }

    public NormalDialog createNormalDialog(int iTitleRes, int iMessageRes, int iStrYesRes, DialogBtnClickListener clickListenerYes) {
        return this.createNormalDialog(this.getString(iTitleRes), this.getString(iMessageRes), this.getString(iStrYesRes), clickListenerYes);
    }

    public NormalDialog createNormalDialog(int iMessageRes, int iStrYesRes, DialogBtnClickListener clickListenerYes) {
        return this.createNormalDialog(this.getString(R.string.alert), this.getString(iMessageRes), this.getString(iStrYesRes), clickListenerYes);
    }

    public void startActivityAndFinish(Intent intent) {
        // finish only marks the activity to close and cancels any showing dialog; the
        // startActivity call after it still launches.
        this.finish();
        this.startActivity(intent);
    }

    public void setResultAndFinish(int res, Intent data) {
        // The result must be set before finish for the caller to receive it.
        this.setResult(res, data);
        this.finish();
    }

    public void setResultAndFinish(int res) {
        this.setResult(res);
        this.finish();
    }

    public void killTask(AsyncTask task) {
        // Only a RUNNING task is cancelled; cancel(true) may interrupt its worker thread. A
        // PENDING task or a null one is left untouched.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
    }
}
