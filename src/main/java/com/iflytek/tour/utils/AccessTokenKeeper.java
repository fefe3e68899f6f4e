/*
 * Saves, restores and clears the Weibo OAuth token in one private SharedPreferences file. The
 * expiry is stored as an absolute time and converted back into a remaining duration when read.
 */
package com.iflytek.tour.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/** 微博授权信息的本地保存 */
public class AccessTokenKeeper {
	private static final String PREFERENCES_NAME = "com_weibo_sdk_android";

	public static void writeAccessToken(Context context, Oauth2AccessToken token) {
		// Null input writes nothing and leaves any earlier token in place.
		if (context == null || token == null) {
			return;
		}
		// commit writes synchronously on the calling thread.
		context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
				.putString("uid", token.getUid())
				.putString("access_token", token.getToken())
				.putLong("expires_time", token.getExpiresTime()).commit();
	}

	/** The stored expiry is turned back into seconds from now, the form the token is read from. */
	public static Oauth2AccessToken readAccessToken(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		Bundle values = new Bundle();
		values.putString("uid", pref.getString("uid", ""));
		values.putString("access_token", pref.getString("access_token", ""));
		// Example: a stored expiry one hour ahead gives 3600. A past or missing expiry goes
		// negative and is clamped to 0, and missing uid and token read as empty strings.
		long left = (pref.getLong("expires_time", 0) - System.currentTimeMillis()) / 1000;
		values.putString("expires_in", String.valueOf(Math.max(0, left)));
		return Oauth2AccessToken.parseAccessToken(values);
	}

	public static void clear(Context context) {
		// Removes every key in the file, not only the three token entries.
		context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().commit();
	}
}
