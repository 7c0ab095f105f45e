/*
 * Runs the app's startup sequence: it asks for a fixed set of runtime permissions, then on Android
 * M and later the overlay permission, then a version check whose JSON reply may show a notice
 * dialog, start an update download, or send the user on to the login or account screen. There are
 * two download paths. checkVersion downloads through DownloadBinary to UPDATE_FILE_PATH and opens
 * the installer itself. An .apk link in the notice goes through the system DownloadManager and is
 * tracked by download_id. For that second path, a DownloadTask polls once a second to update
 * progressDialog, and a broadcast receiver registered in onCreate passes the finished file to
 * goApkInstall. endDownload is called from the receiver, the poller and onDestroy; it cancels the
 * shared timer and closes the dialog.
 */
package com.calronix.round_ai.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.etc.DownloadBinary;
import com.calronix.round_ai.api.TransparentProgressDialog;
import com.calronix.round_ai.api.etc.version.GetCheckVersion;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.constants.REQUEST_CODE;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.utils.LinkUtils;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.StringUtil;
import com.calronix.round_ai.view.activity.account.AccountManagerActivity;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.activity.camera_setting.WifiQrCodeActivity;
import com.calronix.round_ai.view.common.CommonActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends CommonActivity implements PurchasesUpdatedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Fetched before the receiver is registered, because onDownLoadComplete and DownloadTask
        // both query through this field.
        downloadManager = (DownloadManager) super.getSystemService(DOWNLOAD_SERVICE);
        // Marks the current user as not logged in each time this screen is created.
        userViewModel.getUser().getValue().setLogin(false);
        userViewModel.getUser().observe(this, c -> {
        });
        IntentFilter br_filter = new IntentFilter();
        br_filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered here and unregistered in onDestroy. It has to be in place before
        // onDownloadStart enqueues a download, or the completion broadcast would go unseen.
        registerReceiver(onDownLoadComplete, br_filter);
        // Starts the chain permissions, then overlay, then version check, then next screen;
        // nothing after this in onCreate waits on it.
        checkPermission();
    }

    /**
     * Opens the Wi-Fi QR screen with fixed encryption, network, password, timezone and language
     * extras, not with values entered by the user.
     */
    public void qrCode() {
        Intent intent = new Intent(activity, WifiQrCodeActivity.class);
        intent.putExtra(INTENT_DATA.ENCRYPTION, "WPA2");
        intent.putExtra(INTENT_DATA.SSID, "EXAMPLE2.4G");
        intent.putExtra(INTENT_DATA.PASSWORD, "WIFI_PASSWORD_PLACEHOLDER");
        intent.putExtra(INTENT_DATA.TIMEZONE, "1562");
        intent.putExtra(INTENT_DATA.INDEX_LANG, "ko");
        startActivity(intent);
    }

    /**
     * Connects a new BillingClient. Once setup reports OK, it logs each subscription purchase's
     * state, SKU, acknowledgement, order id and auto-renew flag, then ends the connection.
     * Purchase updates from setListener go to onPurchasesUpdated on this activity.
     */
    public void printPurchaseList() {
        BillingClient billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Logger.d("onBillingSetupFinished", "getResponseCode:" + billingResult.getResponseCode());
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready. You can query purchases here.
                    Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
                    Logger.d("onBillingSetupFinished", "purchase size:" + result.getPurchasesList().size());
                    for(Purchase p : result.getPurchasesList()) {
                        Logger.d("queryPurchases", "purchase_state:" + p.getPurchaseState());
                        Logger.d("queryPurchases", "sku:" + p.getSku());
                        Logger.d("queryPurchases", "acknowledge:" + p.isAcknowledged());
                        Logger.d("queryPurchases", "order_id:" + p.getOrderId());
                        Logger.d("queryPurchases", "auto_renew:" + p.isAutoRenewing());
                    }
                    billingClient.endConnection();
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                // Only a toast is shown when the billing service drops; no reconnect is attempted.
                Toasty.info(activity, "Billing Service Disconnected", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Stores the verify flag and the encrypted country code, phone number and password under the
     * keys the startup flow reads. With KEY_PREF_VERIFY true, checkVersion later sends the user to
     * LoginActivity with auto-login.
     */
    public void injectLoginData(String countryCode, String phone, String pw) {
        userViewModel.getUserConfig().setBoolean("KEY_PREF_VERIFY", true);
        userViewModel.getUserConfig().setEncryptString("KEY_PREF_USER_COUNTRY_CODE", countryCode);
        userViewModel.getUserConfig().setEncryptString("KEY_PREF_USER_PHONE_NUMBER", phone);
        userViewModel.getUserConfig().setEncryptString("KEY_PREF_USER_PASS", pw);
        userViewModel.refreshUserdata();
    }

    /**
     * 다운로드 매니저
     */
    private DownloadManager downloadManager;
    /**
     * 다운로드 완료후 브로드캐스트 받기위하여..
     */
    BroadcastReceiver onDownLoadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Logger.d(getClass(), "noticetest onReceive ACTION_DOWNLOAD_COMPLETE");
            // -1 is both the default when the extra is missing and the initial download_id. So the
            // check below accepts only the completion of the download most recently enqueued by
            // onDownloadStart, and ignores downloads from other apps and older ids.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            if (downloadId != -1 && download_id != -1 && downloadId == download_id) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor c = downloadManager.query(query);

                // If the row is gone, the cursor is closed and the method returns without
                // endDownload. The poller then stops itself when it finds no row.
                if (c.moveToFirst()) {
                    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    Logger.d(getClass(), "noticetest status:" + status);
                    // Only STATUS_SUCCESSFUL starts the installer; any other status falls through
                    // to closing the cursor and calling endDownload.
                    switch (status) {
                        case DownloadManager.STATUS_SUCCESSFUL:
                            String file_name = c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE));
                            Logger.d(getClass(), "noticetest onDownLoadComplete file_name:" + file_name);
                            // The URI from DownloadManager goes to goApkInstall as it is, so this
                            // path does no FileProvider lookup.
                            Uri file_uri = downloadManager.getUriForDownloadedFile(downloadId);
                            Logger.d(getClass(), "get path:" + file_uri.getPath());
                            goApkInstall(file_uri);
                    }
                } else {
                    c.close();
                    return;
                }
                c.close();
                endDownload();
            }
        }
    };

    /**
     * Shared by onDownloadStart, which replaces it, and endDownload, which cancels it and sets it
     * to null. A cancelled Timer cannot be scheduled again, so each download needs a fresh one.
     */
    Timer timer = new Timer();


    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate. After that, the timer and dialog are stopped
        // and both AsyncTasks are passed to killTask.
        unregisterReceiver(onDownLoadComplete);
        endDownload();
        killTask(downloadTask);
        killTask(versionTask);
        super.onDestroy();
    }

    private void checkPermission() {
        // Dexter requests all nine permissions together and reports them in one
        // MultiplePermissionsReport; a single denial shows a warning and finishes the activity.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.VIBRATE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if(report.areAllPermissionsGranted()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // On M and later the overlay grant is not part of the runtime
                                // dialog, so the user is sent to the system settings screen. The
                                // return arrives in onActivityResult with
                                // REQUEST_CODE.OVERLAY_PERMISSION.
                                if (!canDrawOverlays(activity)) {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, REQUEST_CODE.OVERLAY_PERMISSION);
                                } else {
                                    callCheck();
                                }
                            } else callCheck();
                        } else {
                            Toasty.warning(activity, getString(R.string.need_permission), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Lets the system dialog appear again without first showing any custom
                        // rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Ignores resultCode and reruns the whole check, which reads the overlay state afresh. If
        // the overlay is still not allowed, the settings screen opens again.
        if (requestCode == REQUEST_CODE.OVERLAY_PERMISSION) {
            checkPermission();
        }
    }

    /**
     * Returns true below M. From O_MR1 on it returns Settings.canDrawOverlays. In between, if the
     * setting says no, it tries adding a zero-size, untouchable overlay view and counts a
     * successful add as permission. Example: on API 26 with the setting false, a working addView
     * gives true and an exception gives false.
     */
    public static boolean canDrawOverlays(Context context) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M)
            return true;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1)
            return Settings.canDrawOverlays(context);

        if (Settings.canDrawOverlays(context))
            return true;
        // On some older releases the setting is unreliable, so try adding an overlay view
        try {
            WindowManager mgr = (WindowManager) context.getSystemService(WINDOW_SERVICE);
            if (null == mgr) return false;
            View viewToAdd = new View(context);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0,
                    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSPARENT);
            viewToAdd.setLayoutParams(params);
            // The view is removed straight after being added, so the probe leaves nothing on
            // screen; only whether addView throws matters.
            mgr.addView(viewToAdd, params);
            mgr.removeView(viewToAdd);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Kept so onDestroy can pass it to killTask.
     */
    private AsyncTask versionTask;

    private void callCheck() {
        // The callback gets a result code, a message and the raw reply text. The text is parsed
        // here only for an optional notice, and every path ends in checkVersion, either directly
        // or after the notice is confirmed.
        versionTask = new GetCheckVersion((code, message, value) -> {
            try {
                boolean hasContent = false;
                // A reply that is not JSON throws here and lands in the catch below, which still
                // calls checkVersion so startup continues.
                JSONObject jsonObject = new JSONObject(value);
                String title = "";
                String content = "";
                if(jsonObject.has("notice") && jsonObject.get("notice") instanceof JSONObject) {
                    JSONObject notice = jsonObject.getJSONObject("notice");
                    title = notice.getString("title");
                    content = notice.getString("content");
                    Logger.d(getClass(), "Notice Title:" + title + " ,Content:"+content);

                    // Both title and content must be non-empty; a notice with only a title is not
                    // shown.
                    hasContent = !StringUtil.isEmpty(title) && !StringUtil.isEmpty(content);
                }
                if(hasContent) {
                    // checkVersion runs only when the user taps confirm, so routing to the next
                    // screen waits on the dialog.
                    Dialog dialog = createNormalDialog(title, content, getString(R.string.confirm), d -> {
                        d.dismiss();
                        checkVersion(code, message, value);
                    });
                    TextView contentTV = dialog.findViewById(R.id.tv_content);
                    contentTV.setLinkTextColor(getResources().getColor(R.color.colorPrimary));
                    contentTV.setHighlightColor(Color.TRANSPARENT);
                    // Makes links in the notice clickable. A link ending in .apk is downloaded
                    // through DownloadManager with the notice still open; any other link,
                    // including one ending in .APK since endsWith is case-sensitive, opens in a
                    // viewer app.
                    LinkUtils.autoLink(contentTV, new LinkUtils.OnClickListener() {
                        @Override
                        public void onLinkClicked(String link) {
                            if (link.endsWith(".apk")) {
                                Logger.d(getClass(), "noticetest click contain .");
                                onDownloadStart(link);
                            } else {
                                Logger.d(getClass(), "noticetest click not contain .");
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(link));
                                startActivity(intent);
                            }
                        }
                    });

                    dialog.show();
                }
                else
                    checkVersion(code,message,value);
            } catch (Exception e) {
                e.printStackTrace();
                checkVersion(code, message, value);
            }
        }, this, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Code 100 starts a DownloadBinary download of apkFileName into UPDATE_FILE_PATH and goes to
     * no other screen. Any other code moves on, first showing message as an error toast unless the
     * code is 1 or the message is the literal text "null".
     */
    public void checkVersion(int code, String message, String value) {
        if(code == 100) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                if(jsonObject.has("apkFileName")) {
                    download(JsonUtil.getString(jsonObject, "apkFileName"), UPDATE_FILE_PATH);
                }
            } catch(JSONException e) {
                Toasty.error(activity,e.getMessage()).show();
            }
        } else {
            if(code != 1) {
                if(!message.equals("null"))
                    Toasty.error(activity,message).show();
            }
            // A stored KEY_PREF_VERIFY of true, such as injectLoginData writes, leads to
            // LoginActivity with auto-login; otherwise the account manager screen opens. In both
            // cases this activity finishes.
            if(userViewModel.getUserConfig().getBoolean("KEY_PREF_VERIFY", false))  {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra(INTENT_DATA.AUTO_LOGIN, true);
                startActivityAndFinish(intent);
            } else {
                startActivityAndFinish(new Intent(activity, AccountManagerActivity.class));
            }
        }
    }

    private AsyncTask downloadTask;
    /**
     * Downloads url to path on the thread pool. On code 1 it opens the package installer for the
     * file at path; on any other code it shows message as an error.
     */
    private void download(String url, String path) {
        downloadTask = new DownloadBinary((code, message, value) -> {
            if( code == 1) {
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    intent.putExtra(Intent.EXTRA_ALLOW_REPLACE, true);
                } else {
                    intent = new Intent(Intent.ACTION_VIEW);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From N on, file URIs may not be shared with other apps, so the file goes
                    // through a FileProvider whose authority must match one declared in the
                    // manifest, and read access is granted to the installer.
                    Uri apkUri = FileProvider.getUriForFile(activity, "com.calronix.round_ai.provider", new File(path));
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(intent);
            } else {
                Toasty.error(activity,message).show();
            }
        },this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, path);
    }

    /**
     * Built once per instance from the external storage root: a root of /storage/emulated/0 gives
     * /storage/emulated/0/update.apk.
     */
    private final String UPDATE_FILE_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "update.apk";
    TimerTask timerTask = null;
    private TransparentProgressDialog progressDialog;
    /**
     * Stays -1 until onDownloadStart enqueues a download; the receiver matches completion
     * broadcasts against it.
     */
    private long download_id = -1;
    public void onDownloadStart(String url) {
        // Create request for android download manager
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The file name is the text after the last slash, so a link ending in /files/app.apk gives
        // app.apk. A link with no slash keeps its whole text, since lastIndexOf returns -1 and the
        // substring starts at 0.
        String file_name = url.substring(url.lastIndexOf('/')+1);
        request.setDescription("Downloading file");
        request.setTitle(file_name);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saved in the public Downloads folder under that name; the receiver later reads the title
        // set above.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, file_name);

        // Enqueue download and save its id
        download_id = downloadManager.enqueue(request);

        progressDialog = new TransparentProgressDialog(this, R.drawable.loading, "file download..");
        // Not cancelable, so only endDownload closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Stops any poller left from an earlier download, so at most one DownloadTask updates the
        // dialog.
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timerTask = new DownloadTask(download_id);
        // Runs once right away, then every 1000 ms on the Timer's own background thread.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Keeps its own copy of the id, so a poller goes on tracking the download it was made for even
     * after download_id changes.
     */
    class DownloadTask extends TimerTask {
        private long download_id;
        public DownloadTask( long download_id) {
            this.download_id = download_id;
        }
        @Override
        public void run() {
            int percent = 0;
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(download_id);
            Cursor cursor = downloadManager.query(query);
            // No row means the download was removed, so polling stops here.
            if (!cursor.moveToFirst()) {
                Logger.d(getClass(), "noticetest DownloadTask moveToFirst false");
                endDownload();
                cursor.close();
                return;
            }
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                // Both end states stop polling; on success the install is left to the broadcast
                // receiver.
                case DownloadManager.STATUS_FAILED:
                    endDownload();
                    break;
                default:
                    long file_total_size = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    long file_downloaded_size = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    // Whole-number percent, set to 0 when the total size is unknown or zero.
                    // Example: 5,000,000 of 20,000,000 bytes gives 500,000,000 / 20,000,000 = 25.
                    // The multiplication is done in long, so it cannot overflow int before the
                    // division.
                    percent = file_total_size > 0 ? (int) ((file_downloaded_size * 100) / file_total_size) : 0;
                    int finalPercent = percent;
                    // The dialog is updated on the UI thread because run() executes on the Timer
                    // thread.
                    runOnUiThread(() -> {
                        if(progressDialog != null && progressDialog.isShowing())
                            progressDialog.setText(finalPercent+"%");
                    });
                    break;
            }
            cursor.close();
        }
    }
    /**
     * Can be called more than once: the null check skips a timer already cancelled, and the dialog
     * is dismissed only while it is showing.
     */
    public void endDownload() {
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
        if(progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Opens the package installer for the URI passed in by the receiver, with no FileProvider
     * step. From N on, it also grants the installer read access to that URI.
     */
    public void goApkInstall(Uri path) {

        Intent intent;
        // Uses ACTION_INSTALL_PACKAGE with replacement allowed from Ice Cream Sandwich on, and a
        // plain view intent below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.putExtra(Intent.EXTRA_ALLOW_REPLACE, true);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(path, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(path, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {

    }
}
