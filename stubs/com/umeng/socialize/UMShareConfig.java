/*
 * Stand-in for Umeng share's com.umeng.socialize.UMShareConfig: options of sign-in.
 */
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    /**
     * Whether asking for a profile signs in anew each time.
     */
    public void isNeedAuthOnGetUserInfo(boolean needAuth) {
        this.needAuthOnGetUserInfo = needAuth;
    }
}
