package com.misavan.cast.business.entity;

import java.io.Serializable;

/**
 * The WeChat sign-in's user data.
 */
public class WXLoginBean implements Serializable {
    private String openid;

    public String getOpenid() {
        return openid;
    }
}
