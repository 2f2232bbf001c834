/*
 * Payload of a code request: the authorization code and the state value.
 */
package com.nd.hy.android.auth.module;

public class AuthorizationCodeResult {
    public String code;
    public String state;
}
