package com.misavan.cast.business.entity;

/**
 * The reply of a file upload (the whole body, not a BaseResponse): error 0 is ok.
 */
public class UpLoad {
    private int error;
    private String url;

    public int getError() {
        return error;
    }

    public String getUrl() {
        return url;
    }
}
