package com.calronix.round_ai.utils;

import android.text.TextUtils;

import java.math.BigInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lenient getters. A missing key or unconvertible value returns a default and prints the stack
 * trace instead of throwing.
 */
public class JsonUtil {

	public static String getString(JSONObject obj, String key) {
		String recoverValue = "";
		if (obj.has(key)) {
			try {
				String value = obj.getString(key);
				// A JSON null read through getString comes back as the text "null". It is mapped
				// to "" like an empty value.
				if (TextUtils.isEmpty(value) || value.equals("null")) {
					value = recoverValue;
				}
				return value;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return recoverValue;
	}

	/**
	 * Empty or "null" values return "", not recoverValue. recoverValue is used only when the key
	 * is absent or unreadable.
	 */
	public static String getString(JSONObject obj, String key, String recoverValue) {
		if (obj.has(key)) {
			try {
				String value = obj.getString(key);
				if (TextUtils.isEmpty(value) || value.equals("null")) {
					value = "";
				}
				return value;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return recoverValue;
	}

	/**
	 * A missing key gives 0. Numeric strings are converted by org.json.
	 */
	public static Long getLong(JSONObject obj, String key) {
		long value = 0L;
		if (obj.has(key)) {
			try {
				value = obj.getLong(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return value;
	}

	public static Long getLong(JSONObject obj, String key, Long recoverValue) {
		if (obj.has(key)) {

			try {
				return obj.getLong(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return recoverValue;
	}

	public static int getInt(JSONObject obj, String key) {
		if (obj.has(key)) {
			try {
				return obj.getInt(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	public static int getInt(JSONObject obj, String key, int recoverValue) {
		if (obj.has(key)) {
			try {
				return obj.getInt(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return recoverValue;
	}

	public static double getDouble(JSONObject obj, String key) {
		if (obj.has(key)) {
			try {
				return obj.getDouble(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	public static boolean getBoolean(JSONObject obj, String key) {
		if (obj.has(key)) {
			try {
				return obj.getBoolean(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public static boolean getBoolean(JSONObject obj, String key, boolean recoverValue) {
		if (obj.has(key)) {
			try {
				return obj.getBoolean(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return recoverValue;
	}

	/**
	 * Returns a value only when the stored object is already a BigInteger. A missing key gives
	 * zero.
	 */
	public static BigInteger getBigInt(JSONObject obj, String key) {
		if (obj.has(key)) {
			try {
				return (BigInteger) obj.get(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return new BigInteger("0");
	}
}
