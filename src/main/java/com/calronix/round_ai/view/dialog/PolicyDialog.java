/*
 * Shows the terms of service and the privacy policy in two WebViews, choosing the pages by
 * language code, with one button that dismisses the dialog. Every constructor runs init, which
 * sets the content view, gives both WebViews identical settings and loads the chosen pages.
 * getContents downloads a URL on an AsyncTask, and convertStreamToString turns the response body
 * into a string.
 */
package com.calronix.round_ai.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calronix.round_ai.R;
import com.calronix.round_ai.utils.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutionException;

public class PolicyDialog extends Dialog {

    private Context context;

    public PolicyDialog(@NonNull Context context, String language) {
        super(context);

        init(context, language);
    }

    public PolicyDialog(@NonNull Context context, int themeResId, String language) {
        super(context, themeResId);

        init(context, language);
    }

    protected PolicyDialog(@NonNull Context context, boolean cancelable, String language, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        init(context, language);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init(Context context, String language) {
        this.context = context;

        View view = getLayoutInflater().inflate(R.layout.dialog_service_policy, null);

        WebView view_service_period_of_us = view.findViewById(R.id.wv_service_period_of_us);
        WebView view_policy_of_us = view.findViewById(R.id.wv_privacy_policy);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);

        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Overview mode with a wide viewport scales each page to fit the view's width.
        // LOAD_NO_CACHE fetches from the network on every load rather than from the cache.
        // JavaScript is enabled for the loaded pages.
        view_service_period_of_us.getSettings().setJavaScriptEnabled(true);
        view_service_period_of_us.getSettings().setLoadWithOverviewMode(true);
        view_service_period_of_us.getSettings().setUseWideViewPort(true);
        view_service_period_of_us.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        view_service_period_of_us.setScrollbarFadingEnabled(true);
        view_service_period_of_us.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        view_policy_of_us.getSettings().setJavaScriptEnabled(true);
        view_policy_of_us.getSettings().setLoadWithOverviewMode(true);
        view_policy_of_us.getSettings().setUseWideViewPort(true);
        view_policy_of_us.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        view_policy_of_us.setScrollbarFadingEnabled(true);
        view_policy_of_us.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // English pages are used for any language without its own pages
        String service_period_uri = "https://docs.example/round_ai/service_period_of_us_en.html";
        String policy_of_us_uri = "https://docs.example/round_ai/privacy_policy_en.html";

        // language must not be null, because equals is called on it. Matching is exact and
        // case-sensitive, so "KO" or "ko-KR" gets the English pages.
        if (language.equals("ko")) {
            service_period_uri = "https://docs.example/round_ai/service_period_of_us_ko.html";
            policy_of_us_uri = "https://docs.example/round_ai/privacy_policy_ko.html";
        } else if (language.equals("en")) {
            policy_of_us_uri = "https://docs.example/round_ai/privacy_policy_en.html";
            service_period_uri = "https://docs.example/round_ai/service_period_of_us_en.html";
        } else if (language.equals("ja")) {
            policy_of_us_uri = "https://docs.example/round_ai/privacy_policy_ja.html";
            service_period_uri = "https://docs.example/round_ai/service_period_of_us_ja.html";
        } else if (language.equals("zh")) {
            policy_of_us_uri = "https://docs.example/round_ai/privacy_policy_zh.html";
            service_period_uri = "https://docs.example/round_ai/service_period_of_us_zh.html";
        }

        view_service_period_of_us.loadUrl(service_period_uri);
        view_policy_of_us.loadUrl(policy_of_us_uri);

        btn_confirm.setOnClickListener(v -> dismiss());
    }

    /**
     * Starts the download on an AsyncTask and waits on get(), so the calling thread blocks until
     * the body has been read. A malformed URL, an I/O error, an interruption or an execution
     * failure each yields "", the same result as an empty page.
     */
    public String getContents(final String urlString) {
        AsyncTask<String, Void, String> task = new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... strings) {
                InputStream inputStream = null;
                // Takes the URL from the execute argument, which holds the same value as the outer
                // parameter it shadows.
                String urlString = strings[0];
                try {
                    URL url = new URL(urlString);
                    URLConnection conn = url.openConnection();
                    inputStream = conn.getInputStream();
                    return convertStreamToString(inputStream);
                } catch (MalformedURLException e) {
                    Logger.d(getClass(), e.getMessage());
                    return "";
                } catch (IOException e) {
                    Logger.d(getClass(), e.getMessage());
                    return "";
                }
            }
        };

        try {
            return task.execute(urlString).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Decodes the stream as UTF-8, line by line, and appends "\n" after each line. As a result,
     * line endings become \n and non-empty output always ends with one: "a\r\nb" becomes "a\nb\n".
     * On a read error, the lines read so far are returned. The stream is closed in the finally
     * block either way.
     */
    private String convertStreamToString(InputStream inputStream) throws UnsupportedEncodingException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        StringBuilder contents = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                contents.append(line + "\n");
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }
        return contents.toString();
    }
}
