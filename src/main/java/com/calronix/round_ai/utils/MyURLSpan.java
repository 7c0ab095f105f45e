/*
 * URLSpan that hands its URL to a LinkUtils.OnClickListener when one is set, otherwise keeping
 * URLSpan's default click behaviour.
 */
package com.calronix.round_ai.utils;

import android.text.style.URLSpan;
import android.view.View;

class MyURLSpan extends URLSpan {

	private LinkUtils.OnClickListener onClickListener;

	public MyURLSpan(String url) {
		super(url);
	}

	public void setOnClickListener(LinkUtils.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	@Override
	public void onClick(View widget) {
		if (null == onClickListener) {
			super.onClick(widget);
		} else {
			onClickListener.onLinkClicked(getURL());
		}
	}
}
