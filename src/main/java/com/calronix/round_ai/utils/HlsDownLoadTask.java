/*
 * Downloads one HLS recording into a new folder under desDir: an optional preview PNG, the
 * playlist bytes it was given, then each listed segment, while key entries are fetched by POST and
 * kept only in memory. The constructor shows a non-cancelable progress dialog at once, so the task
 * must be created on the UI thread. doInBackground publishes (step, total steps, percent) triples
 * that onProgressUpdate turns into dialog text. onPostExecute dismisses the dialog and reports
 * through the callback, either OK with the playlist path, segment byte total, preview path,
 * duration and key, or ERROR when the background work threw.
 */
package com.calronix.round_ai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.calronix.round_ai.R;
import com.calronix.round_ai.api.TransparentProgressDialog;
import com.calronix.round_ai.model.HlsData;
import com.calronix.round_ai.model.User;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.io.FileUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HlsDownLoadTask extends AsyncTask<String, Integer, Long> {
	private Context context;
	private User user;
	private String camera_id;
	/**
	 * Parent folder; each run creates its own subfolder inside it.
	 */
	private String desDir;
	private TransparentProgressDialog progressDialog;
	private HlsDownloadCallBack callBack;
	private OkHttpClient client;
	/**
	 * Entries are either segments to download or key URLs, told apart by isIs_key.
	 */
	private List<HlsDownData> listUrl;
	private HlsData data;
	/**
	 * Playlist contents, written to disk unchanged.
	 */
	private byte[] byte_m3u8;
	private String hlsPath;
	private String imageFilePath;
	private Bitmap bitmap;

	/**
	 * Body of the last successful key response, passed to the callback; stays null if no key entry
	 * succeeded.
	 */
	private String key;

	public HlsDownLoadTask(Context context, User user, String camera_id,
						   String desDir, HlsData data, List<HlsDownData> listUrl, Bitmap bitmap, byte[] byte_m3u8,
						   HlsDownloadCallBack callBack) {
		super();
		this.user = user;
		this.camera_id = camera_id;
		this.bitmap = bitmap;
		this.context = context;
		this.desDir = desDir;
		this.callBack = callBack;
		progressDialog = new TransparentProgressDialog(context, R.drawable.loading,
				"Analyzing...");
		progressDialog.setCancelable(false);
		progressDialog.show();
		client = new OkHttpClient();
		this.data = data;
		this.listUrl = listUrl;
		this.byte_m3u8 = byte_m3u8;
	}

	@Override
	protected Long doInBackground(String... arg) {
		long totalsize = 0;
		try {

			// Millisecond timestamp used both as the subfolder name and as the base name of the
			// preview and playlist, e.g. desDir/<millis>/<millis>.m3u8.
			String f_name = "" + new Date().getTime();
			int totalSize = listUrl.size();
			int currentIndex = 0;

			String directory = desDir + File.separator + f_name;

			// The preview counts as one extra progress step: with 3 entries and a bitmap, steps
			// run 1/4 for the image, then 2/4 to 4/4.
			if (bitmap != null) {
				totalSize = totalSize + 1;
				currentIndex++;

				this.publishProgress(currentIndex, totalSize, 0);

				String file_name = f_name + ".png";
				Logger.d(TAG, "video preview file_name:" + file_name);

				/***** 프리뷰 이미지 저장 *******/
				saveSnapshot(bitmap, directory, file_name, totalSize, currentIndex);
				// saveSnapshot catches its own exceptions, so this path is set even when the image
				// was not written.
				imageFilePath = new File(directory, file_name).getAbsolutePath();
			}

			/*****
			 * m3u8 file 및 세그먼트 파일 다운로드
			 ******/
			long totalLen = 0;

			String np = directory + File.separator + f_name + ".m3u8";
			File m3u8File = new File(np);

			// The playlist is written before any segment. onPostExecute treats a non-empty hlsPath
			// with a result as success.
			FileUtils.writeByteArrayToFile(m3u8File, byte_m3u8);
			hlsPath = m3u8File.getAbsolutePath();

			for (int i = 0; i < listUrl.size(); i++) {
				currentIndex++;
				this.publishProgress(currentIndex, totalSize, 0);

				HlsDownData data = listUrl.get(i);
				String filename = data.getName();
				Logger.d(getClass(), "FILENAME:" + filename + "url:" + data.getUrl());

				// Segment entries are plain GETs; only 200 and 206 are saved, and any other status
				// skips the entry without failing the task or adding to the total.
				if (!data.isIs_key()) {
					final Request request = new Request.Builder().url(data.getUrl())
							.addHeader("Content-Type", "application/json")
							.build();
					Response response = client.newCall(request).execute();
					if (response.code() == 200 || response.code() == 206) {
						// contentLength is -1 when the server sends no length, which the percent
						// calculation below treats as unknown.
						int lenghtOfFile = (int) response.body().contentLength();
						InputStream input = new BufferedInputStream(response.body().byteStream(),
								512);

						// The entry's relative path is placed under the run's subfolder, and the
						// file name goes under that.
						File requiredFilePath = new File(desDir + File.separator + f_name + File.separator + data.getPath());
						File ff = new File(requiredFilePath.getAbsolutePath(), filename);
						// Canonical paths resolve ".." and symbolic links, so a name such as
						// "../x" that lands outside the subfolder is skipped rather than written.
						if (!isInsideDirectory(new File(directory), ff)) {
							Logger.d(getClass(), "skip segment outside of directory:" + filename);
							input.close();
							continue;
						}
						if (!requiredFilePath.exists()) {
							requiredFilePath.mkdirs();
							Logger.d(getClass(), "경로:" + requiredFilePath.getAbsolutePath());
						}
						OutputStream output = null;
						try {
							// Opened in append mode, so bytes go after anything already in a file
							// of the same name.
							output = new FileOutputStream(ff.getAbsolutePath(), true);

							byte data2[] = new byte[512];
							int total = 0;
							int count;
							while ((count = input.read(data2)) != -1) {
								total += count;
								// Percent of the current file, e.g. 256 of 1024 bytes gives 25; 0 while the
								// length is unknown (chunked reply).
								publishProgress(currentIndex, totalSize, lenghtOfFile > 0 ? (int) ((total * 100L) / lenghtOfFile) : 0);
								output.write(data2, 0, count);
							}

							output.flush();
						} finally {
							if (output != null) {
								output.close();
							}
							input.close();
						}

						// Counts the whole file length after writing, not just the bytes read in
						// this call.
						totalLen = totalLen + ff.length();
					} else {
						response.close();
					}
				} else {
					// Key entries are never written to disk. A successful response body becomes key, a
					// later key entry replaces an earlier one, and an empty or unsuccessful body keeps the
					// previous value.
					JSONObject json = new JSONObject();
					try {
						// The key request body is {"t": user token, "d": camera id}.
						json.put("t", user.getToken());
						json.put("d", camera_id);
					} catch (JSONException e) {
						e.printStackTrace();
					}

					RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
					Request request = new Request.Builder()
							.url(data.getUrl())
							.post(body)
							.build();
					okhttp3.Response response2 = client.newCall(request).execute();
					byte[] bytes = response2.body().bytes();
					if (response2.isSuccessful() && bytes != null && bytes.length > 0) {
						key = new String(bytes);
					}

					Logger.d(TAG, "key received:" + (key != null));
				}
			}
			// Only segment file sizes are summed; the preview and playlist are not counted.
			totalsize = totalLen;
		} catch (Exception e) {
			e.printStackTrace();
			// A null result makes onPostExecute report ERROR.
			return null;
		}
		return totalsize;
	}

	private static final String TAG = "HlsDownLoadTask";

	/**
	 * Appending the separator stops a sibling such as "/a/123x" from matching base "/a/123"; the
	 * base folder itself returns false. An IOException from canonicalisation reaches
	 * doInBackground's catch and fails the whole run.
	 */
	private static boolean isInsideDirectory(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		return targetPath.startsWith(basePath + File.separator);
	}

	/**
	 * Compresses the bitmap to PNG in memory, then copies it to filepath/filena in 512-byte
	 * chunks, publishing percent progress for the given step; every exception is caught and
	 * printed, so callers learn nothing of failures.
	 */
	public void saveSnapshot(Bitmap bitmap, String filepath, String filena, int publishSize, int publishIndex) {

		if (bitmap != null && bitmap.getByteCount() > 0) {
			try {
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

				try {
					stream.flush();
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

				// The caller's bitmap is recycled here and cannot be drawn afterwards.
				bitmap.recycle();
				byte[] bitmapdata = stream.toByteArray();
				Long total = 0L;
				int totalLen = bitmapdata.length;
				// write file
				FileOutputStream out = null;
				ByteArrayInputStream in = null;
				try {
					Logger.d(getClass(), "start download (bitmapData):" + bitmapdata.length);
					in = new ByteArrayInputStream(bitmapdata);
					Logger.d(getClass(), "image path::" + filepath + File.separator + filena);

					File requiredFilePath2 = new File(filepath);
					if (!requiredFilePath2.exists()) {
						requiredFilePath2.mkdirs();
						Logger.d(getClass(), "경로:" + requiredFilePath2.getAbsolutePath());
					}
					File ff = new File(requiredFilePath2, filena);

					// Copy the image data to the output file
					out = new FileOutputStream(ff.getAbsolutePath(), true);
					byte data[] = new byte[512];
					int count;
					while ((count = in.read(data)) != -1) {
						total += count;
						// Percent of the image written, e.g. 1024 of 4096 bytes gives 25.
						publishProgress(publishIndex, publishSize, (int) ((total * 100) / totalLen));
						out.write(data, 0, count);
					}

					// Close the streams
					out.flush();
					out.close();
					// Nulling the stream after a normal close keeps the finally block from closing
					// it again.
					out = null;
					in.close();
					in = null;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					try {
						if (in != null) {
							in.close();
						}

						if (out != null) {
							out.flush();
							out.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onPostExecute(Long result) {
		super.onPostExecute(result);
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// Success needs both a non-null byte total and a written playlist path.
		if (result != null && !TextUtils.isEmpty(hlsPath)) {
			callBack.onComplete(ResultStatus.OK, "", hlsPath, result, imageFilePath, data.getTotalDuration(), key);
		} else {
			// imageFilePath and hlsPath may still be set here: the preview and the playlist are
			// saved before a segment or key request fails.
			callBack.onComplete(ResultStatus.ERROR,
					context.getString(R.string.can_not_connect_to_server), "", 0L, imageFilePath, 0L,
					"");
		}
	}

	@Override
	protected void onCancelled() {
		// Cancellation only closes the dialog; the callback is not called.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onCancelled();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		String loadingText = "Downloading..";
		// For values (2, 5, 40) the dialog reads "Downloading..02 / 05 (040%)".
		progressDialog.setText(loadingText + String.format("%02d / %02d (%03d", values[0], values[1], values[2]) + "%)");
	}

	/**
	 * Codes passed as the callback's first argument.
	 */
	public class ResultStatus {
		public static final int OK = 1;
		public static final int ERROR = 2;
	}

	public String getDomain(String url) {
		try {
			URL a = new URL(url);
			return a.getProtocol() + "://" + a.getHost();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Called once from onPostExecute, on the UI thread.
	 */
	public interface HlsDownloadCallBack {
		void onComplete(int result, String message, String hls_path, Long totalLen, String imageFilePath, long totalDuration, String key);
	}

	/**
	 * Inner (non-static) class, so an instance needs an enclosing HlsDownLoadTask.
	 */
	public class DownData {
		private String name;
		private String url;
		private String path;

		public DownData(String name, String url, String path) {
			super();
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

	}
}
