/*
 * Payload of the server-time request: one long timestamp.
 */
package com.nd.hy.android.auth.module;

public class ServerTimeEntry {
    /** 服务器时间，毫秒 */
    public long serverTime;
}
