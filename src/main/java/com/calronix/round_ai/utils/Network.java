/*
 * Reports whether the active network uses Wi-Fi or cellular. It reads NetworkCapabilities on API
 * 23 and later and the older NetworkInfo type below that. Both static methods query
 * ConnectivityManager on each call, keep no state, and return false when there is no service or no
 * active network.
 */
package com.calronix.round_ai.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class Network {

	/**
	 * True only when the active network has the Wi-Fi transport. A network reporting both Wi-Fi
	 * and cellular counts as Wi-Fi.
	 */
	public static boolean isWifiConnected(Context context){

		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (cm != null) {
				NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());

				if (nc != null) {
					if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
						return true;
					} else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
						return false;
					}
				}
			}
		}
		else {
			if (cm != null) {
				NetworkInfo ni = cm.getActiveNetworkInfo();

				if (ni != null) {
					if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
						return true;
					} else if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
						return false;
					}

				}
			}
		}

		return false;
	}

	public static boolean isMobileConnected(Context context){

		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (cm != null) {
				NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());

				if (nc != null) {
					// Wi-Fi is ruled out first, so a network with both transports is never
					// reported as mobile as well. Other transports, such as ethernet, give false
					// in both methods.
					if (!nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
						if(nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
							return true;
						}
					}
				}
			}
		}
		else {
			if (cm != null) {
				NetworkInfo ni = cm.getActiveNetworkInfo();

				if (ni != null) {
					if (ni.getType() != ConnectivityManager.TYPE_WIFI) {
						if(ni.getType() == ConnectivityManager.TYPE_MOBILE) {
							return true;
						}
					}

				}
			}
		}

		return false;
	}

}
