/*
 * Fetches a Weibo user profile on a background thread and posts either the JSON body or the error
 * to the listener on the main thread. The static get method does plain HTTP GETs and is shared
 * with LogoutAPI.
 */
package com.iflytek.tour.weibo.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** 微博用户信息接口 */
public class UsersAPI {
	private Oauth2AccessToken mAccessToken;

	public UsersAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
		mAccessToken = accessToken;
	}

	/** 根据用户ID获取用户信息; the answer comes back on the main thread. */
	public void show(final long uid, final RequestListener listener) {
		// Created up front from the main looper, so callbacks reach the UI thread whichever thread
		// called show.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			public void run() {
				try {
					final String response = get("https://api.weibo.com/2/users/show.json?access_token="
							+ mAccessToken.getToken() + "&uid=" + uid);
					handler.post(new Runnable() {
						public void run() {
							listener.onComplete(response);
						}
					});
				} catch (final IOException e) {
					handler.post(new Runnable() {
						public void run() {
							listener.onWeiboException(new WeiboException(e.toString()));
						}
					});
				}
			}
		}).start();
	}

	/** GETs url and returns the body; a status other than 200 is an IOException. */
	static String get(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		// Both the connect and the read limit are 10 seconds, so one call can block for about 20
		// seconds in total.
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		try {
			if (conn.getResponseCode() != 200) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// read returns -1 at the end of the stream, which ends the loop.
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			// The body is always decoded as UTF-8, whatever charset the response declares.
			return out.toString("UTF-8");
		} finally {
			// Runs on success and on every exception, including the non-200 case.
			conn.disconnect();
		}
	}
}
