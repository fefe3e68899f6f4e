/*
 * Sends an info-level message to the Android log under the given tag.
 */
package com.iflytek.tour.utils;

import android.util.Log;

public class AppLogUtils {
	public static void i(String key, String msg) {
		Log.i(key, msg);
	}
}
