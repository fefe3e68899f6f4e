// Stand-in for the Sina Weibo SDK's access token (uid, token, expiry), read from a sign-in answer bundle.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {
    private final String uid, token;
    private final long expiresTime;

    private Oauth2AccessToken(String uid, String token, long expiresTime) {
        this.uid = uid;
        this.token = token;
        this.expiresTime = expiresTime;
    }

    /** Keys "uid", "access_token", "expires_in" (seconds from now). */
    public static Oauth2AccessToken parseAccessToken(Bundle values) {
        if (values == null) return null;
        long expiresIn;
        try {
            expiresIn = Long.parseLong(values.getString("expires_in", "0"));
        } catch (NumberFormatException e) {
            expiresIn = 0;
        }
        return new Oauth2AccessToken(values.getString("uid", ""), values.getString("access_token", ""),
                System.currentTimeMillis() + expiresIn * 1000);
    }

    public boolean isSessionValid() { return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresTime; }

    public String getUid() { return uid; }

    public String getToken() { return token; }

    public long getExpiresTime() { return expiresTime; }
}
