package com.misavan.cast.common.base;

/**
 * The server's reply {code, message, data}: code 0 is ok, code 2 means the user is not logged in.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
