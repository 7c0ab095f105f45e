/*
 * Manages saved recordings and snapshots, each a DBHelper row plus files on disk, and exposes both
 * as LiveData lists to the UI. Every successful title update, delete or save callback re-reads the
 * whole list from DBHelper and publishes it with setValue, so those refreshes must run on the main
 * thread. Video saves hand the HLS download to HlsDownLoadTask and snapshot saves to
 * SnapshotDownLoadTask on the thread pool; their callbacks write the row and show a toast. Bulk
 * deletes remove items one by one without refreshing, then refresh once at the end.
 */
package com.calronix.round_ai.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.db.DBHelper;
import com.calronix.round_ai.model.HlsData;
import com.calronix.round_ai.model.StorageSnapshot;
import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.utils.HlsContentLengthCheckTask;
import com.calronix.round_ai.utils.HlsDownData;
import com.calronix.round_ai.utils.HlsDownLoadTask;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.SnapshotDownLoadTask;
import com.calronix.round_ai.utils.StringUtil;
import com.calronix.round_ai.utils.UserConfig;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;

@Singleton
public class StorageViewModel extends AndroidViewModel {
    /**
     * Created without a value, so observers receive nothing until the matching refresh method
     * first runs.
     */
    private MutableLiveData<List<StorageVideo>> storageVideoData = new MutableLiveData<>();
    private MutableLiveData<List<StorageSnapshot>> storageSnapshotData = new MutableLiveData<>();

    /**
     * Source of every list and single item; nothing is cached here apart from the last posted
     * list.
     */
    private DBHelper dbHelper;

    @Inject
    public StorageViewModel(Application application, DBHelper dbHelper) {
        super(application);
        this.dbHelper = dbHelper;
    }

    public LiveData<List<StorageVideo>> getLive_storage_video() {
        return storageVideoData;
    }

    public StorageVideo getStorageVideo(String svo) {
        return dbHelper.select_storage_video(svo);
    }

    /**
     * Replaces the posted list with a fresh full query; setValue throws if called off the main
     * thread.
     */
    public void refreshStorageVideo() {
        List<StorageVideo> storageVideoList = dbHelper.select_storage_video_list();
        storageVideoData.setValue(storageVideoList);
    }

    /**
     * The list is refreshed only when the update succeeds, so observers keep the old list on
     * failure.
     */
    public boolean updateStorageVideoTitle(String svo, String title) {
        boolean result = dbHelper.update_storage_video(svo, title);
        if (result) {
            refreshStorageVideo();
        }
        return result;
    }

    /**
     * Deletes files first, then the row. An IOException while removing the directory is only
     * printed and the row is still deleted, and a missing file is skipped the same way. Returns
     * false for a null video, an empty hls path or a failed row delete; isRefresh false lets bulk
     * callers defer the refresh.
     */
    public boolean deleteStorageVideo(StorageVideo storageVideo, boolean isRefresh) {
        if (storageVideo != null) {
            Logger.d(getClass(), "storageVideo is not null");
            String hlsPath = storageVideo.getHls_path();
            if (!TextUtils.isEmpty(hlsPath)) {
                Logger.d(getClass(), "HlsPath is not null , path:" + hlsPath);
                File mediaFile = new File(hlsPath);
                if (mediaFile.exists()) {
                    Logger.d(getClass(), "file is exist");
                    // the whole directory holding the HLS segments is removed
                    File dir = mediaFile.getParentFile();
                    if (dir.isDirectory()) {
                        Logger.d(getClass(), "dir is isDirectory:" + dir.getAbsolutePath());
                        try {
                            FileUtils.deleteDirectory(dir);
                            Logger.d(getClass(), "file delete success");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
                boolean isDbDelete = dbHelper.delete_storage_video(storageVideo.getSvo());
                if (isDbDelete) {
                    Logger.d(getClass(), "db delete success");
                    if (isRefresh) {
                        refreshStorageVideo();
                    }
                    return true;
                }

            }
        }
        return false;

    }

    /**
     * Stops at the first failing item and returns false without refreshing, so earlier items are
     * already gone while LiveData still shows the old list. An empty table refreshes and returns
     * true.
     */
    public boolean deleteStorageVideo() {
        List<StorageVideo> storageVideoList = dbHelper.select_storage_video_list();
        for (StorageVideo storageVideo : storageVideoList) {
            if (!deleteStorageVideo(storageVideo, false)) {
                return false;
            }
        }
        refreshStorageVideo();
        return true;
    }

    /**
     * Runs HlsContentLengthCheckTask on the thread pool with filePath as its one parameter and
     * returns the task so the caller can cancel it; with a null activity or empty path nothing
     * starts, null is returned and the callback never runs.
     */
    public AsyncTask getM3u8DownloadSize(Activity activity, User user, String title, String filePath,long currentUnixTime, HlsContentLengthCheckTask.HlsContentLengthCheckTaskCallBack callBack) {
        if (activity != null && !TextUtils.isEmpty(filePath)) {
            HlsContentLengthCheckTask task = new HlsContentLengthCheckTask(activity, user,title,currentUnixTime, callBack);
            return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, filePath);
        }
        return null;
    }


    /**
     * Needs non-empty imageByteData; otherwise it shows save_failed and returns null. The callback
     * only writes a row when the task reports ResultStatus.OK, and the returned task lets the
     * caller cancel the download.
     */
    public AsyncTask insertStorageVideo(Activity activity,User user,String title,UserConfig userConfig, String hlsUrl, Long start_time, Long end_time, int duration, HlsData hlsData, List<HlsDownData> filesList, Bitmap thumbBitmap, byte[] imageByteData) {
        if (activity != null && imageByteData != null && imageByteData.length > 0) {
            HlsDownLoadTask downLoadTask = new HlsDownLoadTask(activity, user,title,hlsUrl, hlsData, filesList, thumbBitmap, imageByteData, new HlsDownLoadTask.HlsDownloadCallBack() {
                @Override
                public void onComplete(int resultcd, String message, String directoryFilePath, Long totalLength, String thumbPath, long totalDuration,String keyFileName) {
                    // Stays empty when the download reports no key file name, so the row then
                    // holds no encrypted key.
                    String key_local = "";
                    if (resultcd == HlsDownLoadTask.ResultStatus.OK) {
                        if(!StringUtil.isEmpty(keyFileName)){
                            key_local = userConfig.getEncryptString(keyFileName);
                            Logger.d("HlsDownLoadTask","key:"+key_local);
                        }

                        // The row combines the download's measured size, duration, directory and
                        // thumbnail path with the caller's start_time, end_time and duration.
                        boolean isSuccess = dbHelper.create_storage_video(directoryFilePath, thumbPath, totalLength, totalDuration, start_time, end_time, duration,key_local);
                        Logger.d(getClass(), "download success:" + ",hlsPath:" + directoryFilePath + ",downloadSize:" + totalLength + ",firstFilePath:" + thumbPath,"totalDuration:"+totalDuration);
                        if (isSuccess) {
                            Toasty.info(activity, activity.getString(R.string.save_completed)).show();
                            refreshStorageVideo();
                        } else {
                            Toasty.error(activity, activity.getString(R.string.save_failed)).show();
                        }
                    } else {
                        // A failed download shows the task's own message and writes no row.
                        Toasty.error(activity, message).show();
                    }
                }
            });

            // All inputs go through the constructor, so execute receives an empty parameter array.
            return downLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        }
        Toasty.error(activity, activity.getString(R.string.save_failed)).show();
        return null;
    }


    public LiveData<List<StorageSnapshot>> getLive_storage_snapshot() {
        return storageSnapshotData;
    }

    public StorageSnapshot getStorageSnapshot(String sso) {
        return dbHelper.select_storage_snapshot(sso);
    }


    public void refreshStorageSnapshot() {
        List<StorageSnapshot> storageSnapshotList = dbHelper.select_storage_snapshot_list();
        storageSnapshotData.setValue(storageSnapshotList);
    }

    /**
     * As with titles of videos, the snapshot list is refreshed only after a successful update.
     */
    public boolean updateStorageSnapshotTitle(String sso, String title) {
        boolean result = dbHelper.update_storage_snapshot(sso, title);
        if (result) {
            refreshStorageSnapshot();
        }
        return result;
    }


    /**
     * Unlike video deletion, a failed file delete stops before the database, keeping the row; a
     * missing file counts as deleted because isFileDelete starts true. E.g. file exists and delete
     * returns false: returns false and nothing else changes.
     */
    public boolean deleteStorageSnapshot(StorageSnapshot storageSnapshot, boolean isRefresh) {
        if (storageSnapshot != null) {
            Logger.d(getClass(), "storageSnapshot is not null");
            String imagePath = storageSnapshot.getImage_path();
            if (!TextUtils.isEmpty(imagePath)) {
                Logger.d(getClass(), "imagePath is not null ,path:" + imagePath);

                File file = new File(imagePath);
                boolean isFileDelete = true;
                if (file.exists()) {
                    Logger.d(getClass(), "file exists");
                    isFileDelete = file.delete();
                }
                if (isFileDelete) {
                    Logger.d(getClass(), "file delete success");

                    boolean isDbDelete = dbHelper.delete_storage_snapshot(storageSnapshot.getSso());
                    if (isDbDelete) {
                        Logger.d(getClass(), "db delete success");
                        if (isRefresh) {
                            refreshStorageSnapshot();
                        }
                        return true;
                    }
                }

            }
        }
        return false;

    }

    /**
     * Copies the snapshot file into the public Pictures folder under the current milliseconds plus
     * .png and returns its Uri. A null snapshot or any exception gives null, with the exception
     * only printed.
     */
    public Uri saveGallery(StorageSnapshot storageSnapshot,Activity activity){
        try {
            if(storageSnapshot!=null){
                String imagePath =  storageSnapshot.getImage_path();
                String fileName = System.currentTimeMillis()+"";
                OutputStream fos;
                Uri imageUri;
                // From Android 10 a MediaStore row is inserted and written through the resolver
                // stream; older versions write straight to a file in the public directory and
                // return a file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = activity.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName+".png");
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                    imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // A failed insert gives a null Uri, which requireNonNull turns into an
                    // exception caught below, so the method returns null.
                    fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                } else {
                    String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                    File image = new File(imagesDir, fileName+".png");
                    imageUri = Uri.fromFile(image);
                    fos = new FileOutputStream(image);
                }
                try {
                    FileUtils.copyFile(new File(imagePath), fos);
                } finally {
                    Objects.requireNonNull(fos).close();
                }

               return imageUri;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same rules as the bulk video delete: first failure returns false with no refresh, an empty
     * table refreshes and returns true.
     */
    public boolean deleteStorageSnapshot() {
        List<StorageSnapshot> storageSnapshotList = dbHelper.select_storage_snapshot_list();
        for (StorageSnapshot storageSnapshot : storageSnapshotList) {
            if (!deleteStorageSnapshot(storageSnapshot, false)) {
                return false;
            }
        }
        refreshStorageSnapshot();
        return true;
    }


    /**
     * Builds and starts the snapshot task from the UI thread, saving under MyApplication's
     * snapshot path; on success the callback writes a row with the saved path and size and
     * refreshes the list.
     */
    public void insertStorageSnapshot(Activity activity, byte[] imageByteData) {
        if (imageByteData != null && imageByteData.length > 0) {
            try {
                // runOnUiThread runs the action at once when already on the UI thread, so only
                // then can the catch below see exceptions from it; from another thread the action
                // is queued and its exceptions escape.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        String f = "";
                        SnapshotDownLoadTask downLoadTask = new SnapshotDownLoadTask(activity, ((MyApplication) getApplication()).getSnapshotSavePath(),imageByteData,(resultcd, message, savePath, downloadSize) -> {
                            if (resultcd == SnapshotDownLoadTask.ResultStatus.OK) {
                                boolean isSuccess = dbHelper.create_storage_snapshot(savePath, downloadSize);
                                Logger.d(getClass(), "download success:" + ",savePath:" + savePath + ",downloadSize:" + downloadSize);
                                if (isSuccess) {
                                    Toasty.info(activity, activity.getString(R.string.save_completed)).show();
                                    refreshStorageSnapshot();
                                } else {
                                    Toasty.error(activity, activity.getString(R.string.save_failed)).show();
                                }
                            } else {
                                Toasty.error(activity, message).show();
                            }
                        });

                        downLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, f);

                    }
                });
            } catch (Exception e) {
                Toasty.error(activity, activity.getString(R.string.save_failed)).show();
            }

        } else {
            // Null or empty bytes start no task and only show save_failed.
            Toasty.error(activity, activity.getString(R.string.save_failed)).show();
        }

    }

}
