package com.calronix.round_ai.utils;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

public class Permissions {

	/**
	 * Whether the app may change system settings (WRITE_SETTINGS is granted by the user in the
	 * system settings from API 23 on).
	 */
	public static boolean canWriteSettings(Activity activity) {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(activity);
	}
}
