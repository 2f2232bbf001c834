/*
 * Token grant payload: access and refresh tokens, their lifetime and the user id.
 */
package com.nd.hy.android.auth.module;

public class AccessGrantResult {
    public String accessToken;
    public String refreshToken;
    /** 有效期，秒 */
    public long expiresIn;
    public long userId;
}
