/*
 * A test screen that turns one stored, encrypted HLS video into a single MP4 at the press of one
 * button. onCreate reads the first stored video record and fixes the folder to search for
 * segments. The click handler then decrypts every .ts file found below that folder into a new
 * cache directory and joins the decrypted files in sorted order into all.ts. It then hands all.ts
 * to FFmpeg's asynchronous run, which remuxes it into all.mp4 in the public Movies directory.
 * Decryption and joining run on the UI thread.
 */
package com.calronix.round_ai.view.activity.test;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.calronix.round_ai.R;
import com.calronix.round_ai.db.DBHelper;
import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.UserConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.io.FileUtils;

public class TestMergeTsActivity extends Activity {
    private final String LOG = "merge_test";

    private DBHelper dbHelper;
    private UserConfig userConfig;
    /**
     * Video record whose hls path locates the segments and whose s_key yields the decryption key.
     */
    private StorageVideo dao;
    private File ts_folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_merge);

        userConfig = new UserConfig(this);
        dbHelper = new DBHelper(this);

        // Takes the first row; if the list is empty, get(0) throws here, before the button gets
        // its listener.
        dao = dbHelper.select_storage_video_list().get(0);

        ts_folder = new File(dao.getHls_path()).getParentFile();

        FilenameFilter filterTS  = (dir, name) -> name.toLowerCase().endsWith(".ts");

        Button btn_download = findViewById(R.id.btn_download);
        btn_download.setOnClickListener( v -> {
            Logger.d( LOG, "hls_path:" + dao.getHls_path());
            Logger.d( LOG, "ts_folder:" +ts_folder.getAbsolutePath());

            File cache = null;
            try {
                // The segments are saved under their URI directories below the playlist's folder.
                File[] tsArr = FileUtils.listFiles(ts_folder, new String[]{"ts"}, true).toArray(new File[0]);
                Arrays.sort(tsArr);


                // A new folder per click, named by the current milliseconds, so one press's
                // outputs never mix with another's.
                cache = new File( getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis());
                cache.mkdir();
                Logger.d(LOG, "folder_path:" + cache.getAbsolutePath());
                for(int i = 0; i < tsArr.length ; i++ ){
                    Logger.d( LOG, "decrypt start === >> " +(i + 1) + "/" + tsArr.length);
                    // Each segment is decrypted on its own with the same key and written under its
                    // own file name. Two segments with the same name in different subfolders map
                    // to one output file, and the later one in sorted order replaces the earlier.
                    decrypt(userConfig.getDecryptString(dao.getS_key()), tsArr[i], cache);
                }
            }catch (Exception e){
                // Catches failures in listing or sorting; decrypt catches its own errors, so one
                // bad segment does not end the loop.
                Logger.d( LOG, "merge error:" + e.getMessage());
            }

            Logger.d( LOG, "decrypt end");


            try{
                Logger.d( LOG, "merge start");

                //append the files to one file (all.ts)
                File all = new File(  cache.getAbsolutePath() + "/all.ts");
                // listFiles runs before all.ts exists, so the output file is never appended into
                // itself.
                File[] decrypted = cache.listFiles();
                // listFiles gives no set order, so the names are sorted again, by the same
                // path-string rule as above.
                Arrays.sort(decrypted);
                for (File ts: decrypted) {
                    appendFile(all,ts);
                }
                Logger.d( LOG, "merge end");

                final String video_folder = Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                        .getAbsolutePath();


                Logger.d( LOG, "ffmpeg -i "+ all.getAbsolutePath() + " -acodec copy -vcodec copy " + cache.getAbsolutePath()  + "/all.mp4 ");
                // -y overwrites an existing all.mp4, and both copy codecs remux the streams
                // without re-encoding. The call returns at once, and the result arrives later in
                // the callback.
                FFmpeg.executeAsync(" -y -i " + cache.getAbsolutePath() + "/all.ts -acodec copy -vcodec copy " + video_folder  + "/all.mp4 ", new ExecuteCallback() {
                    @Override
                    public void apply(long executionId, int returnCode) {
                        // In mobile-ffmpeg a returnCode of 0 means success.
                        Logger.d( LOG, "ffmpeg executionId" + executionId + " , returnCode:" + returnCode);
                    }
                });

            }catch (Exception e){
                Logger.d( LOG, "merge error:" + e.getMessage());
            }



        });

    }

    /**
     * Reads the whole segment into memory and decrypts it with AES-CBC and PKCS5 padding, using
     * the key string's UTF-8 bytes as both key and IV. The IV must be 16 bytes, so the key must be
     * exactly 16 UTF-8 bytes. Errors are logged and swallowed, so the caller gets no signal and no
     * output file is written for that segment.
     */
    public void decrypt(String key, File f, File outPath ){
        try {
            SecretKeySpec keySpec = new SecretKeySpec( key.getBytes("UTF-8"), "AES" );
            IvParameterSpec iv = new IvParameterSpec( key.getBytes("UTF-8"));

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);

            // doFinal strips the padding; a wrong key or an input length not a multiple of 16
            // throws here, before anything is written.
            byte[] decryptedData = cipher.doFinal(FileUtils.readFileToByteArray(f));

            File out = new File( outPath.getAbsolutePath()+"/"+f.getName());

            OutputStream outputStream = new FileOutputStream(out);
            outputStream.write(decryptedData);
            outputStream.close();


            Logger.d( LOG, "decrypt complete");

        } catch (Exception e) {
            e.printStackTrace();
            Logger.d( LOG, "decrypt error:" + e.getMessage());
        }
    }

    /**
     * Streams newFile onto the end of appendTo in 1 KB chunks, creating appendTo on the first
     * call; IOExceptions propagate to the caller.
     */
    public void appendFile(File appendTo, File newFile) throws IOException {
        // Open file to copy from.
        InputStream is = new FileInputStream(newFile);

        // Open file to append to.
        OutputStream os = new FileOutputStream(appendTo, true);
        byte[] buf = new byte[1024];
        int length;
        // read returns -1 at end of file, which stops the loop.
        while ((length = is.read(buf)) > 0) {
            os.write(buf, 0, length);
        }

        // Clean up.
        is.close();
        os.close();
    }
}
