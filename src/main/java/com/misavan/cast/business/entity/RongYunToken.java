package com.misavan.cast.business.entity;

/**
 * The chat service's token (the whole body, not a BaseResponse).
 */
public class RongYunToken {
    private String token;

    public String getToken() {
        return token;
    }
}
