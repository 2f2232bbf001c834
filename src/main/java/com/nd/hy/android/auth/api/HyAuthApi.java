/*
 * Declares the Retrofit endpoints for the user and OAuth service: token issue and validation,
 * current-user lookup, server time, picture verify codes, registration and security edits. Each
 * method is a synchronous call that returns the parsed response wrapped in BaseResultEntry. The
 * path constants are relative and are joined to whichever base URL the adapter is built with, such
 * as API_URL or API_URL_TEST. Every parameter, POST requests included, travels as a query-string
 * entry, so each name must match exactly what the server expects.
 */
package com.nd.hy.android.auth.api;

import com.nd.hy.android.auth.module.AccessGrantResult;
import com.nd.hy.android.auth.module.AuthorizationCodeResult;
import com.nd.hy.android.auth.module.BaseResultEntry;
import com.nd.hy.android.auth.module.PicVerifyCodeResult;
import com.nd.hy.android.auth.module.ServerTimeEntry;
import com.nd.hy.android.auth.module.UserInfoResult;

import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface HyAuthApi {
    /**
     * Production base URL. The path constants below resolve against it or against API_URL_TEST,
     * depending on how the adapter is configured.
     */
    String API_URL = "https://userapi.example";
    String API_URL_TEST = "https://test.userapi.example";

    /**
     * Shared by every getOauthToken overload and by getThirdOauthToken, which differ only in the
     * query parameters they send.
     */
    String CLIENT_OAUTH_TOKEN = "/v1/oauth/token";
    String CLIENT_OAUTH_VALID = "/v1/oauth/valid";
    String CLIENT_USER_ME = "/v1/user/me";
    String CLIENT_SERVER_TIME = "/v1/oauth/servertime";
    String CLIENT_OAUTH_TOKEN_VERIFY_CODE = "/v1/oauth/token/verifycode";
    /**
     * A String.format template rather than a Retrofit path: the access token is substituted into
     * its query string by the caller.
     */
    String CLIENT_SECURITY_URL = "/v1/m/security?accessToken=%S";
    String CLIENT_USER_REGISTER = "/v1/user/register";
    String CLIENT_USER_SOLUTION_REGISTER = "/v1/user/solution/custom/register";
    String CLIENT_USER_SOLUTION_EDIT = "/v1/user/solution/custom/security/edit";

    /**
     * The token goes under the name accessToken here, while register and the custom-solution calls
     * send access_token, so each endpoint must keep its own spelling.
     */
    @GET(CLIENT_USER_ME)
    public BaseResultEntry<UserInfoResult> getUserInfo(@Query("accessToken") String accessToken);

    @GET(CLIENT_OAUTH_VALID)
    public BaseResultEntry<AccessGrantResult> validOauthToken(@Query("accessToken") String accessToken);

    /**
     * Variant that carries a refresh_token. Java picks among the same-named overloads by argument
     * count and types, so this six-argument form and the five-argument one below differ only by
     * that extra String.
     */
    @POST(CLIENT_OAUTH_TOKEN)
    public BaseResultEntry<AccessGrantResult> getOauthToken(
            @Query("grant_type") String grantType,
            @Query("refresh_token") String refreshToken,
            @Query("response_type") String responseType,
            @Query("client_id") int clientId,
            @Query("client_secret") String clientSecret,
            @Query("terminal_code") int terminalCode);
    /**
     * Same request without refresh_token or user credentials: only the grant, response type and
     * client fields are sent.
     */
    @POST(CLIENT_OAUTH_TOKEN)
    public BaseResultEntry<AccessGrantResult> getOauthToken(
            @Query("grant_type") String grantType,
            @Query("response_type") String responseType,
            @Query("client_id") int clientId,
            @Query("client_secret") String clientSecret,
            @Query("terminal_code") int terminalCode);

    //用户名密码登录
    @POST(CLIENT_OAUTH_TOKEN)
    public BaseResultEntry<AccessGrantResult> getOauthToken(
            @Query("grant_type") String grantType,
            @Query("username") String username,
            @Query("password") String password,
            @Query("response_type") String responseType,
            @Query("client_id") int clientId,
            @Query("client_secret") String clientSecret,
            @Query("terminal_code") int terminalCode,
            @Query("solution") String solution,
            @Query("session_id") String sid,
            @Query("verifycode") String verifycode,
            @Query("ipaddress") String ipaddress);


    //用户名密码登录
    @POST(CLIENT_OAUTH_TOKEN)
    public BaseResultEntry<AuthorizationCodeResult> getOauthToken(
            @Query("response_type") String responseType,
            @Query("username") String username,
            @Query("redirect_uri") String redirectUri,
            @Query("client_id") int clientId,
            @Query("terminal_code") int terminalCode,
            @Query("password") String password,
            @Query("solution") String solution,
            @Query("sessionid") String sessionId,
            @Query("verifycode") String verifycode,
            @Query("state") String state,
            @Query("scope") String scope,
            @Query("ipaddress") String ipaddress);

    //授权码登录
    @POST(CLIENT_OAUTH_TOKEN)
    public BaseResultEntry<AccessGrantResult> getOauthToken(
            @Query("grant_type") String grantType,
            @Query("redirect_uri") String redirectUri,
            @Query("code") String code,
            @Query("response_type") String responseType,
            @Query("client_secret") String clientSecret,
            @Query("client_id") int clientId,
            @Query("terminal_code") int terminalCode);

    /**
     * Posts a third_token together with its solution to the same token path and gets back an
     * AccessGrantResult, like the getOauthToken overloads.
     */
    @POST(CLIENT_OAUTH_TOKEN)
    public BaseResultEntry<AccessGrantResult> getThirdOauthToken(
            @Query("grant_type") String grantType,
            @Query("third_token") String thirdToken,
            @Query("solution") String solution,
            @Query("response_type") String responseType,
            @Query("client_id") int clientId,
            @Query("client_secret") String clientSecret,
            @Query("terminal_code") int terminalCode);

    /**
     * Takes no parameters and sends no token, so it can be called before any login.
     */
    @GET(CLIENT_SERVER_TIME)
    public BaseResultEntry<ServerTimeEntry> getServerTime();

    /**
     * Uses the camel-case names appId and ipAddress, unlike client_id and ipaddress in the token
     * calls.
     */
    @GET(CLIENT_OAUTH_TOKEN_VERIFY_CODE)
    public BaseResultEntry<PicVerifyCodeResult> getVerifyCode(
            @Query("appId") int appId,
            @Query("solution") String solution,
            @Query("ipAddress") String ipAddress);

    /**
     * 用户注册
     *
     * @param accessToken     accessToken
     * @param idcard          idcard
     * @param userName        userName
     * @param email           email
     * @param password        password
     * @param sid             sid
     * @param verifyCode      verifyCode
     * @return AccessGrantResult
     */
    @POST(CLIENT_USER_REGISTER)
    public BaseResultEntry<AccessGrantResult> register(@Query("access_token") String accessToken,
                                        @Query("idcard") String idcard,
                                        @Query("userName") String userName,
                                        @Query("email") String email,
                                        @Query("password") String password,
                                        @Query("sessionId") String sid,
                                        @Query("verifyCode") String verifyCode);

    /**
     * custom解决方案注册
     *
     * @param accessToken accessToken
     * @param loginName   loginName
     * @param password    password
     * @param sid         sid
     * @param verifyCode  verifyCode
     * @param solution    solution
     * @return AccessGrantResult
     * <p/>
     * param solution string? ("CustomLogin")
     * <p/>
     * param loginName string? (圣骑士)
     * <p/>
     * param password string? (密码)
     * <p/>
     * param accessToken string? (用户令牌)
     * <p/>
     * param sessionId string? (session id)
     * <p/>
     * param verifyCode string? (session id 指向的 verifycode)
     */
    @POST(CLIENT_USER_SOLUTION_REGISTER)
    public BaseResultEntry<AccessGrantResult> registerCustom(
            @Query("access_token") String accessToken,
            @Query("solution") String solution,
            @Query(value = "account") String loginName,
            @Query("password") String password,
            @Query("sessionId") String sid,
            @Query("verifyCode") String verifyCode);


    /**
     * Returns a raw BaseResultEntry with no typed payload, so callers can only inspect the
     * wrapper. The password, security email and mobile, and the email subject, template and
     * display name are all sent as query parameters.
     */
    @POST(CLIENT_USER_SOLUTION_EDIT)
    public BaseResultEntry editCustomSecurity(@Query("access_token") String accessToken,
                                         @Query("password") String password,
                                         @Query("solution") String solution,
                                         @Query("securityEmail") String securityEmail,
                                         @Query("securityMobile") String securityMobile,
                                         @Query("emailSubject") String emailSubject,
                                         @Query("emailTemplate") String emailTemplate,
                                         @Query("emailDisplayName") String emailDisplayName);
}
