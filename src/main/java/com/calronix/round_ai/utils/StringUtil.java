/*
 * Treats null, the empty string and the literal text "null" all as empty.
 */
package com.calronix.round_ai.utils;

import android.text.TextUtils;

public class StringUtil {
	
	public static boolean isEmpty(String str){
		if(TextUtils.isEmpty(str)) return true;
		else if(str.equals("null")){
			return true;
		}
		return false;
	}
}
