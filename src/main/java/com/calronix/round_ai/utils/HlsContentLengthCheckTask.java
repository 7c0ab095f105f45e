/*
 * Fetches an HLS media playlist by POSTing the user's token and a camera id. It parses the reply
 * and, without downloading any segment, builds the list of files a later download needs and
 * estimates the total bytes. While it runs, a progress dialog stays open. The background step
 * fills the data, listUrl and byte_m3u8 fields. onPostExecute then hands those fields and the
 * estimate to the callback as OK or ERROR. An optional key entry leads the list, followed by one
 * entry per segment, each with an absolute URL and the segment's relative directory.
 */
package com.calronix.round_ai.utils;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.TransparentProgressDialog;
import com.calronix.round_ai.model.HlsData;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.view.custom.exoplayer.MyHlsPlaylistParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HlsContentLengthCheckTask extends AsyncTask<String, Integer, Long> {


    private Context context;
    private HlsContentLengthCheckTaskCallBack callBack;
    private  TransparentProgressDialog progressDialog;
    private OkHttpClient client;

    private HlsData data;
    private List<HlsDownData> listUrl;
    private User user;
    private String camera_id;
    private byte[] byte_m3u8;

    private Long preview_size;

    /**
     * The dialog is shown at once, so the task must be built where a dialog can be displayed.
     * preview_size must be non-null because it is unboxed in the size estimate.
     */
    public HlsContentLengthCheckTask(Context context, User user, String camera_id, Long preview_size, HlsContentLengthCheckTaskCallBack callBack){
        this.context = context;
        this.callBack = callBack;
        progressDialog = new TransparentProgressDialog(context, R.drawable.loading,"Analyzing...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        client = new OkHttpClient();
        this.user = user;
        this.preview_size = preview_size;
        this.camera_id = camera_id;
    }


    @Override
    protected Long doInBackground(String... strings) {

        // strings[0] is the playlist URL. The request body is JSON with "t" set to the user's
        // token and "d" set to the camera id.
        String url = strings[0];
        try {

            HlsMediaPlaylist playlist = null;
            //hls token parsing Use MyHlsPlaylistParser
            MyHlsPlaylistParser parser = new MyHlsPlaylistParser(user,camera_id);

            // hls data post send
            JSONObject jobj_one = new JSONObject();
            try {
                jobj_one.put("t" , user.getToken());
                jobj_one.put("d" , camera_id);
            }catch (JSONException ex){
                ex.printStackTrace();
            }
            RequestBody body = RequestBody.create(jobj_one.toString() , MediaType.parse("application/json; charset=utf-8"));
            Request request = new Request.Builder().url(url).post(body).build();
            // The whole reply is kept in byte_m3u8 and passed to the callback, so the caller gets
            // the playlist bytes without fetching them again.
            byte_m3u8 = client.newCall(request).execute().body().bytes();

            // The cast assumes the server returns a media playlist with segments.
            playlist = (HlsMediaPlaylist) parser.parse(Uri.parse(url), new ByteArrayInputStream(byte_m3u8));

            if (playlist.segments != null) {
                // Segment durations are in microseconds. For example, ten 6-second segments give
                // 60,000,000.
                long totalDuring = 0;
                for (HlsMediaPlaylist.Segment segment : playlist.segments) {
                    totalDuring += segment.durationUs;
                }
                data = new HlsData(url, totalDuring, playlist.segments);
                String domain = getDomain(data.getUrl());

                if (data.getSegments().size() > 0) {

                    Logger.d(getClass() , "start download");


                    int fileCount = 0;

                    listUrl  = new ArrayList<>();

                    ////////////////////////////////////////////////
                    //key check
                    HlsMediaPlaylist.Segment segment = data.getSegments().get(0);
                    // Only the first segment decides whether a key entry is added. That entry goes
                    // first in listUrl with empty name and path and is_key true, and is not
                    // counted in fileCount.
                    Logger.d("HlsContentLengthCheckTask","fullSegmentEncryptionKeyUri:"+ segment.fullSegmentEncryptionKeyUri);
                     if(segment !=null && !TextUtils.isEmpty(segment.fullSegmentEncryptionKeyUri)){
                         listUrl.add(new HlsDownData("",MyApplication.StreamKeyUrl,"",true));

                     }

                    for (HlsMediaPlaylist.Segment seg : data.getSegments()) {
                        if (!TextUtils.isEmpty(seg.url)) {
                            // The last path part becomes the file name and the rest becomes the
                            // directory, e.g. "seg/720/001.ts" gives name "001.ts" and dir
                            // "seg/720".
                            String[] paths = seg.url.split("/");
                            String name = paths[paths.length - 1];
                            String dir = seg.url.replace("/" + name, "");
                            // URLs containing "http" are used as given. Others are joined to the
                            // playlist's scheme, host and port; its path is not kept.
                            if( seg.url.contains("http")) {
                                listUrl.add(new HlsDownData(name, seg.url, ""));
                            } else {
                                listUrl.add(new HlsDownData(name, domain + "/" + seg.url, dir));
                            }
                            // Only segments with a non-empty URL are counted. For example, 10
                            // segments with preview_size 50,000 give 10 × 1,363,148 + 102,400 +
                            // 50,000 = 13,783,880 bytes.
                            fileCount++;
                        }
                    }

                    // 예상 용량: ts 파일 개수 * 1,363,148 + 102400 + 미리보기 크기
                    return  fileCount * 1363148L  + 102400 + preview_size ;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when segments is null or empty, or on an IOException. onPostExecute reports this
        // 0 as ERROR.
        return 0L;

    }

    @Override
    protected void onPostExecute(Long totalSize) {
        super.onPostExecute(totalSize);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // OK needs at least one entry in listUrl (the key entry counts) and a non-zero estimate.
        // Otherwise the callback gets ERROR with the server message and a size of 0.
        if(listUrl != null && listUrl.size() > 0 && totalSize!=0) {
            callBack.onComplete(ResultStatus.OK , "", totalSize, data, listUrl, byte_m3u8);
        }else{
            callBack.onComplete(ResultStatus.ERROR , context.getString(R.string.can_not_connect_to_server), 0L, data, listUrl, byte_m3u8);
        }
    }

    @Override
    protected void onCancelled() {
        // onPostExecute does not run after a cancel, so the dialog has to be closed here as well.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onCancelled();
    }


    /**
     * 도메인 추출
     * @param url
     * @return
     */
    public String getDomain(String url){
        String domain = "";
        try {
            URL u = new URL(url);
            domain = u.getProtocol() + "://" + u.getAuthority();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return domain;
    }


    /**
     * Result codes passed to the callback.
     */
    public class ResultStatus {
        public final static int OK = 1;
        public final static int ERROR = 2;
    }

    public interface HlsContentLengthCheckTaskCallBack {
        void onComplete(int result, String message ,Long totalSize, HlsData data, List<HlsDownData> downList, byte[] byte_m3u8);
    }
}
