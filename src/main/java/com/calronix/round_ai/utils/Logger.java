/*
 * Debug logging that writes only while MyApplication.DEBUG is true. Overloads taking a Class use
 * its fully qualified name as the log tag.
 */
package com.calronix.round_ai.utils;

import android.util.Log;

import com.calronix.round_ai.MyApplication;

public class Logger {

	/**
	 * The extra tag is joined to the message with a tab.
	 */
	public static void d(Class clss, String tag, String msg) {
		if (MyApplication.DEBUG) {
			Log.d(clss.getName(), tag + "\t" + msg);
		}
	}

	public static void d(Class clss, String msg) {
		if (MyApplication.DEBUG) {
			Log.d(clss.getName(), msg);
		}
	}

	public static void d(String tag, String msg) {
		if (MyApplication.DEBUG) {
			Log.d(tag, msg);
		}
	}

	/**
	 * The e overloads also log at debug priority through Log.d, so filter by tag rather than by
	 * level.
	 */
	public static void e(Class clss, String tag, String msg) {
		if (MyApplication.DEBUG) {
			Log.d(clss.getName(), tag + "\t" + msg);
		}
	}

	public static void e(Class clss, String msg) {
		if (MyApplication.DEBUG) {
			Log.d(clss.getName(), msg);
		}
	}

	public static void e(String tag, String msg) {
		if (MyApplication.DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void e(Class clss, String msg, Throwable tr) {
		if (MyApplication.DEBUG) {
			Log.d(clss.getName(), msg, tr);
		}
	}

	public static void e(String tag, String msg, Throwable tr) {
		if (MyApplication.DEBUG) {
			Log.d(tag, msg, tr);
		}
	}

	public static void v(Class clss, String msg) {
		if (MyApplication.DEBUG) {
			Log.v(clss.getName(), msg);
		}
	}
}
