/*
 * Fetches the HLS media playlist at the URL passed as the first execute argument, parses it with
 * MyHlsPlaylistParser and sums its segment durations into an HlsData. The constructor shows a
 * non-cancelable progress dialog, and onPostExecute dismisses it before passing the result to the
 * callback. The result is null when reading or parsing throws an IOException or the playlist has
 * no segment list.
 */
package com.calronix.round_ai.utils;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.TransparentProgressDialog;
import com.calronix.round_ai.model.HlsData;
import com.calronix.round_ai.view.custom.exoplayer.MyHlsPlaylistParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class HlsParseTask extends AsyncTask<String, String, HlsData> {
	private HlsParserCallBack callBack;
	private TransparentProgressDialog progressDialog;

	public HlsParseTask(Context mContext, HlsParserCallBack callBack) {
		this.callBack = callBack;
		progressDialog = new TransparentProgressDialog(mContext, R.drawable.loading,
				"Analyzing...");
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	@Override
	protected HlsData doInBackground(String... arg0) {
		String strUrl = arg0[0];
		HlsData data = null;
		try {
			MyHlsPlaylistParser parser = new MyHlsPlaylistParser();
			InputStream is = new URL(strUrl).openStream();
			HlsMediaPlaylist hlsMediaPlaylist = (HlsMediaPlaylist) parser.parse(Uri.parse(strUrl), is);

			if (hlsMediaPlaylist.segments != null) {
				long totalDuration = 0;
				for (HlsMediaPlaylist.Segment s : hlsMediaPlaylist.segments) {
					// durationUs is in microseconds, so three 2-second segments give a total of
					// 6,000,000.
					totalDuration += s.durationUs;
				}

				data = new HlsData(strUrl, totalDuration, hlsMediaPlaylist.segments);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return data;
	}

	@Override
	protected void onPostExecute(HlsData data) {
		super.onPostExecute(data);
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		if (callBack != null) {
			// The callback receives null on failure and must handle it.
			callBack.onComplete(data);
		}
		Logger.d(getClass(), "data totalDuration" + data);
	}

	public interface HlsParserCallBack {
		void onComplete(HlsData data);
	}
}
