package com.misavan.cast.business.entity;

/**
 * The reply of a QQ or WeChat login: the session's token, the user's id, and the phone bound to
 * the account, empty until one is bound.
 */
public class ThreeLoginBean {
    private String token;
    private int userid;
    private String mobile;

    public String getToken() {
        return token;
    }

    public int getUserid() {
        return userid;
    }

    public String getMobile() {
        return mobile;
    }
}
