/*
 * Downloads an HLS playlist and its segments into a new folder under desDir, named by the current
 * epoch milliseconds. The playlist is saved there as <millis>.m3u8, and each segment goes into its
 * relative directory below that folder. Progress as file index, file count and percent goes to a
 * dialog. When the run ends, the callback receives the playlist path, the summed file sizes, and
 * the path of the first segment written. Entries whose path resolves outside the run folder are
 * skipped. An IOException stops the whole run.
 */
package com.calronix.round_ai.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.TransparentProgressDialog;
import com.calronix.round_ai.model.HlsData;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HlsDataDownLoadTask extends AsyncTask<String, Integer, Long> {


    private Context context;
    /**
     * Parent folder; each run creates its own subfolder inside it.
     */
    private String desDir;
    private HlsData data;
    private  HlsDownloadCallBack callBack;
    private String domain;
    private OkHttpClient client;
    /**
     * Path of the first file written after the playlist, or null if none was written.
     */
    private String firstFilePath;
    private  TransparentProgressDialog progressDialog;
    /**
     * Path of the saved playlist. It stays null if the playlist was not saved, which makes
     * onPostExecute report ERROR.
     */
    private String hlsPath;

    public HlsDataDownLoadTask(Context context, String desDir, HlsData data, HlsDownloadCallBack callBack){
        this.context = context;
        this.desDir = desDir;
        this.data = data;
        client = new OkHttpClient();
        // Computed once from the playlist URL and used as the base for every relative segment URL.
        domain = getDomain(data.getUrl());
        this.callBack = callBack;
        progressDialog = new TransparentProgressDialog(context, R.drawable.loading,"Downloading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Logger.d(getClass(), "domain:"+ domain);
    }


    @Override
    protected Long doInBackground(String... strings) {
        Logger.d(getClass(), "doInBackground");

        // The same millisecond string names the run folder and the playlist file.
        String path = new Date().getTime()+"";

        // An empty domain, null data or no segments returns 0 at once. hlsPath then stays empty
        // and the result is ERROR.
        if (TextUtils.isEmpty(domain) || data == null || (data!=null && data.getSegments().size() <= 0) ) return 0L;

        Logger.d(getClass() , "start download");
        long totalSize =0L;
        // One step per segment plus one for the playlist. Segments with empty URLs are left out of
        // listDown, so the final pb can be smaller than this.
        int maxPb = data.getSegments().size() + 1;
        List<DownData> listDown = new ArrayList<>();

        //파일 추가
        listDown.add(new DownData(path+".m3u8", data.getUrl(), ""));
        for (HlsMediaPlaylist.Segment segment : data.getSegments()) {
            if (!TextUtils.isEmpty(segment.url)) {
                String[] paths = segment.url.split("/");
                String name = paths[paths.length - 1];
                String dir = segment.url.replace("/" + name, "");
                // Each relative segment URL is appended to the playlist's scheme and host (absolute
                // ones are used as they are), and its directory part becomes the subfolder under the run folder.
                String segmentUrl = segment.url.matches("(?i)https?://.*") ? segment.url : domain + "/" + segment.url;
                listDown.add(new DownData(name, segmentUrl, dir));
            }
        }

        int pb = 0;
        for (int fileIndex = 0; fileIndex < listDown.size(); fileIndex++) {
            pb++;
            publishProgress(pb, maxPb,0);
            DownData downData = listDown.get(fileIndex);
            String fileName = downData.name;
            Logger.d(getClass() , "FILENAME:" + fileName);
            try {
                // Each entry, the playlist included, is fetched with a GET that sends only this
                // header.
                Request request = new Request.Builder().url(downData.getUrl()).addHeader("Content-Type", "application/json").build();

                Response response = client.newCall(request).execute();
                int status = response.code();
                // Other status codes close the response and skip the file without counting it. If
                // that happens to entry 0, hlsPath stays null.
                if (status == 200 || status == 206) {

                    int contentLength = (int) response.body().contentLength();

                    File baseDir = new File(desDir + File.separator + path);
                    File destinationFile = new File(desDir + File.separator + path +  File.separator + downData.getPath());
                    File outputMp4File = new File(destinationFile.getAbsolutePath(), fileName);
                    // Skips any file whose canonical path falls outside the run folder, for
                    // example one whose directory contains "../".
                    if (!isInsideDir(baseDir, outputMp4File)) {
                        Logger.d(getClass() , "skip:" + fileName);
                        response.close();
                        continue;
                    }

                    BufferedInputStream inputStream = new BufferedInputStream(response.body().byteStream(), 512);
                    FileOutputStream fileOutputStream = null;
                    try {

                    if (!destinationFile.exists()) {
                        destinationFile.mkdirs();
                        Logger.d(getClass() , "경로:" + destinationFile.getAbsolutePath());
                    }
                    // The file is opened in append mode, so bytes go after any existing content.
                    fileOutputStream = new FileOutputStream(outputMp4File.getAbsolutePath(), true);

                    byte[] dataBuffer = new byte[512];
                    int readByte = 0;
                    int readTotal = 0;
                    int percent = 0;

                    while ((readByte = inputStream.read(dataBuffer)) != -1) {
                        readTotal += readByte;


                        // 길이를 모르는 응답(contentLength <= 0)은 0%로 표시
                        percent = contentLength > 0 ? (int) ((readTotal * 100L) / contentLength) : 0;
                        // readTotal × 100L keeps the product in long. For example, 681,574 of
                        // 1,363,148 bytes gives 50.
                        publishProgress(pb, maxPb, percent);
                        fileOutputStream.write(dataBuffer, 0, readByte);

                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    inputStream.close();
                    } finally {
                        response.close();
                        if (fileOutputStream != null) fileOutputStream.close();
                    }
                    // Adds the length of the file on disk, which includes any content it had
                    // before this run.
                    totalSize += outputMp4File.length();

                    // 0번 파일이 m3u8이니까 0번째 파일 한번 넣어줌
                    if(fileIndex == 0){
                        hlsPath = outputMp4File.getAbsolutePath();
                    }
                    // 0번째가 아닌 첫 번째 파일 경로 저장
                    if( TextUtils.isEmpty(firstFilePath) && fileIndex > 0){
                        firstFilePath = outputMp4File.getAbsolutePath();
                    }

                } else {
                    response.close();
                }


            }catch (IOException e) {
                e.printStackTrace();
                // An IOException ends the whole run with null, which onPostExecute reports as ERROR.
                // Files already written stay on disk.
                return null;
            }
        }

        // Sum of the bytes written across all saved files.
        return totalSize;
    }

    @Override
    protected void onPostExecute(Long aLong) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // OK requires a non-null size and a saved playlist path. firstFilePath is passed in both
        // cases.
        if( aLong != null && !TextUtils.isEmpty(hlsPath)) {
            callBack.onComplete(ResultStatus.OK ,"", hlsPath, aLong , firstFilePath);
        }else{
            callBack.onComplete(ResultStatus.ERROR, context.getString(R.string.can_not_connect_to_server), "", 0L, firstFilePath);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // values are file index, file count and percent. For example, 3, 11 and 50 show
        // "Downloading..03 / 11 (050%)".
        progressDialog.setText("Downloading.." + String.format("%02d / %02d (%03d", values[0], values[1], values[2]) + "%)");
    }

    /**
     * Compares canonical paths and appends a separator to the base, so that "/d/123" does not
     * count as the base of "/d/1234/x".
     */
    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }

    public String getDomain(String url){
        String domain = "";
        try {
            URL u = new URL(url);
            domain = u.getProtocol() + "://" + u.getHost() + (u.getPort() != -1 ? ":" + u.getPort() : "");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return domain;
    }

    /**
     * One file to fetch: the saved file name, the absolute URL, and the directory under the run
     * folder ("" for the playlist).
     */
    public class DownData{
        private String name;

        public DownData(String name, String url, String path) {
            this.name = name;
            this.url = url;
            this.path = path;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getPath() {
            return path;
        }

        private String url;
        private String path;

    }

    public class ResultStatus {
        public final static int OK = 1;
        public final static int ERROR = 2;
    }

    public interface HlsDownloadCallBack {
        void onComplete(int result, String message, String path, Long totalSize , String firstPath);
    }

}
