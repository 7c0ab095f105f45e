/*
 * Rewrites a TextView's text so that each web address becomes a MyURLSpan that reports taps to the
 * given listener. Linkify finds the addresses first, and then its spans are swapped one for one.
 */
package com.calronix.round_ai.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

/**
 * Turns the web addresses in a TextView's text into links whose taps go to a listener.
 */
public class LinkUtils {

	public interface OnClickListener {
		void onLinkClicked(String link);
	}

	public static void autoLink(TextView textView, OnClickListener onClickListener) {
		Spannable text = new SpannableString(textView.getText());
		// Linkify marks web URLs with plain URLSpans, and their ranges are reused below.
		Linkify.addLinks(text, Linkify.WEB_URLS);
		for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
			MyURLSpan link = new MyURLSpan(span.getURL());
			link.setOnClickListener(onClickListener);
			int start = text.getSpanStart(span);
			int end = text.getSpanEnd(span);
			text.removeSpan(span);
			// The new span covers exactly the old range, so the link keeps its extent.
			text.setSpan(link, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		textView.setText(text);
		// Without LinkMovementMethod, taps on the spans would not reach them.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
