package com.misavan.cast.business.entity;

import java.io.Serializable;

/**
 * The QQ sign-in's user data.
 */
public class QQLoginBean implements Serializable {
    private String openid;

    public String getOpenid() {
        return openid;
    }
}
