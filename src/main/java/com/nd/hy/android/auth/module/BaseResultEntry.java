/*
 * Reply envelope: status code (0 on success in the tests), message and typed data.
 */
package com.nd.hy.android.auth.module;

public class BaseResultEntry<T> {
    public int code;
    public String message;
    public T data;
}
