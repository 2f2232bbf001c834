/*
 * Profile of the user behind an access token, as the user-info call returns it.
 */
package com.nd.hy.android.auth.module;

public class UserInfoResult {
    public long userId;
    public String userName;
    public String email;
    public String idCard;
    public String securityEmail;
    public String securityMobile;
}
