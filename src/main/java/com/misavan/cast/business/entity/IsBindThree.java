package com.misavan.cast.business.entity;

/**
 * Whether QQ and WeChat are bound to the account (0 = bound, as SettingActivity reads it).
 */
public class IsBindThree {
    private int isqq;
    private int iswx;

    public int getIsqq() {
        return isqq;
    }

    public int getIswx() {
        return iswx;
    }
}
