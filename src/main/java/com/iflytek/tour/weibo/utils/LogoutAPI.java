/*
 * Revokes a Weibo OAuth token with a blocking HTTP call made on a worker thread.
 */
package com.iflytek.tour.weibo.utils;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/** 微博注销接口 */
public class LogoutAPI {
	/**
	 * Only the token is kept; the context and app key given to the constructor are not stored.
	 */
	private Oauth2AccessToken mAccessToken;

	public LogoutAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
		mAccessToken = accessToken;
	}

	/**
	 * Revokes the token and waits for the answer (off the calling thread, which may be the main
	 * one). Returns the answer, or null when the request failed.
	 */
	public String syncLogout() {
		// A one-element array lets the worker thread hand its result back to this method.
		final String[] result = new String[1];
		Thread t = new Thread(new Runnable() {
			public void run() {
				try {
					result[0] = UsersAPI.get("https://api.weibo.com/oauth2/revokeoauth2?access_token="
							+ mAccessToken.getToken());
				} catch (Exception e) {
					System.err.println(e);
				}
			}
		});
		t.start();
		try {
			t.join();
		} catch (InterruptedException e) {
			// The interrupt flag is restored, and the method returns at once, possibly with null
			// before the worker thread has finished.
			Thread.currentThread().interrupt();
		}
		return result[0];
	}
}
