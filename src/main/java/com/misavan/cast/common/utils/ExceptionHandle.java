/*
 * Maps a failure to one of the code constants and a fixed message by testing its type. It checks
 * HTTP errors, then parse errors, then connection errors, then timeouts, and anything else becomes
 * UNKNOWN. The original failure is always kept as the cause of the returned ResponeThrowable.
 */
package com.misavan.cast.common.utils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a request's failure into a code and a message that can be shown to the user.
 */
public class ExceptionHandle {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1006;

    public static ResponeThrowable handleException(Throwable e) {
        // ProgressObserver has already wrapped the failure; its cause tells what happened.
        Throwable cause = e instanceof ResponeThrowable && e.getCause() != null ? e.getCause() : e;
        // HttpException is Retrofit's failure for a reply with a non-2xx status.
        if (cause instanceof HttpException) {
            return new ResponeThrowable(cause, HTTP_ERROR, "网络错误");
        } else if (cause instanceof JsonParseException) {
            return new ResponeThrowable(cause, PARSE_ERROR, "解析错误");
        } else if (cause instanceof ConnectException || cause instanceof UnknownHostException) {
            return new ResponeThrowable(cause, NETWORK_ERROR, "连接失败");
        } else if (cause instanceof SocketTimeoutException) {
            return new ResponeThrowable(cause, TIMEOUT_ERROR, "网络连接超时");
        }
        return new ResponeThrowable(cause, UNKNOWN, "未知错误");
    }

    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            // Uses the failure's own message when it has one, and otherwise falls back to the same
            // text as the UNKNOWN case.
            this(throwable, code, throwable.getMessage() != null ? throwable.getMessage() : "未知错误");
        }

        ResponeThrowable(Throwable throwable, int code, String message) {
            // The cause set here is what handleException unwraps when a ResponeThrowable is passed
            // back in.
            super(throwable);
            this.code = code;
            this.message = message;
        }
    }
}
