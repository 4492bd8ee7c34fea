/*
 * Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA: the platforms the app signs in
 * with or shares to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN
}
