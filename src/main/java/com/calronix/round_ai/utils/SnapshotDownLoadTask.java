/*
 * Writes an in-memory image byte array to a new file named with a millisecond timestamp and ".png"
 * in a given directory, on a background thread. While it writes, a non-cancelable dialog shows the
 * percentage done. The constructor creates and shows that dialog, so it must run on the UI thread
 * before execute(). doInBackground records the file path in savePath only on success.
 * onPostExecute dismisses the dialog and reports OK or ERROR to the callback depending on whether
 * that path was set.
 */
package com.calronix.round_ai.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.calronix.round_ai.R;
import com.calronix.round_ai.api.TransparentProgressDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class SnapshotDownLoadTask extends AsyncTask<String, Integer, Long> {

    /**
     * No directories are created here, so this directory must already exist. Otherwise
     * FileOutputStream throws and the task reports ERROR.
     */
    private String desDir;
    byte[]  bitmapData;
    private SnapShotDownloadCallBack callBack;
    private Context context;
    /**
     * Assigned only after every byte is written and both streams are closed, so any failure leaves
     * it null.
     */
    private String savePath;
    private TransparentProgressDialog progressDialog;

    public interface SnapShotDownloadCallBack {
        void onComplete(int status, String message, String savePath, Long fileSize);
    }

    public class ResultStatus {
        public static final int OK = 1;
        public static final int ERROR = 2;
    }

    public SnapshotDownLoadTask(Context context, String desDir, byte[]  bitmapData, SnapShotDownloadCallBack callBack){
        this.context = context;
        this.desDir = desDir;
        this.bitmapData = bitmapData;
        this.callBack = callBack;
        this.progressDialog = new TransparentProgressDialog(context, R.drawable.loading, "Downloading...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    /**
     * The params are ignored; the data comes from the constructor.
     */
    @Override
    protected Long doInBackground(String... params) {

        Logger.d(getClass(),"doInBackground");
        String fileExt = ".png";

        Long total = 0L;

        String downloadDate;

        Date date = new Date();
        downloadDate = date.getTime()+fileExt;

        int dataLength = bitmapData.length;

        ByteArrayInputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {

            Logger.d(getClass(),"start download (bitmapData):"+bitmapData.length);

            inputStream = new ByteArrayInputStream(bitmapData);


            File file = new File(desDir, downloadDate);
            outputStream = new  FileOutputStream(file.getAbsolutePath(), true);



            byte[] buffer = new byte[512];
            int bytesRead = 0;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                total += bytesRead;

                // Percent of bytes copied so far. With 2048 bytes, the first 512-byte chunk gives
                // 512*100/2048 = 25. An empty array never enters the loop, so a zero dataLength
                // never reaches this division.
                publishProgress((int) ((total * 100) / dataLength));

                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();

            savePath = file.getAbsolutePath();

        } catch (Exception e) {
            // A failure leaves savePath unset, so onPostExecute sends ERROR with a localized
            // message, an empty path and 0 instead of total.
            e.printStackTrace();
        }finally {
            try{
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null){
                    outputStream.flush();
                    outputStream.close();
                }
            }catch (IOException e){
                e.printStackTrace();
            }
        }

        return total;
    }

    @Override
    protected void onPostExecute(Long result) {
        if(progressDialog != null){
            if(progressDialog.isShowing()) progressDialog.dismiss();
        }

        if(!TextUtils.isEmpty(savePath)) callBack.onComplete(ResultStatus.OK, "", savePath, result);
        else callBack.onComplete(ResultStatus.ERROR, context.getString(R.string.save_failed), "",  0L);


    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        Logger.d(getClass(),"values[0]"+values[0]);
        // Pads the percent to three digits, so 25 shows as "(025%)".
        String percent = String.format("(%03d", values[0])+"%)";

        progressDialog.setText("Downloading.."+percent);

    }
}
