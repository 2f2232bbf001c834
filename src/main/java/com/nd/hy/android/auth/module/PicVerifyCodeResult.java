/*
 * Picture verify code payload; the session id names the code in later requests.
 */
package com.nd.hy.android.auth.module;

public class PicVerifyCodeResult {
    public String sessionId;
    /** PNG 图片，Base64 */
    public String image;
}
