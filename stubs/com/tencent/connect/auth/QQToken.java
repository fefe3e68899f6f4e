// Stand-in for the Tencent QQ SDK's session token (app id, access token and its expiry, open id).
package com.tencent.connect.auth;

public class QQToken {
    public final String appId;
    String accessToken, openId;
    long expiresAt;

    public QQToken(String appId) { this.appId = appId; }

    public String getAccessToken() { return accessToken; }

    public String getOpenId() { return openId; }

    public void setAccessToken(String token, String expiresInSeconds) {
        accessToken = token;
        expiresAt = token == null ? 0 : System.currentTimeMillis() + Long.parseLong(expiresInSeconds) * 1000;
    }

    public void setOpenId(String openId) { this.openId = openId; }

    public boolean isSessionValid() { return accessToken != null && System.currentTimeMillis() < expiresAt; }
}
