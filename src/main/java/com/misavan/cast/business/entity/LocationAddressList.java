package com.misavan.cast.business.entity;

/**
 * One number of the phone's contacts as the server knows it: type 1 a friend's, 0 another user's,
 * 2 no user's (userid 0).
 */
public class LocationAddressList {
    private String mobile;
    private int userid;
    private String nickname;
    private String headImg;
    private int type;

    public String getMobile() {
        return mobile;
    }

    public int getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getType() {
        return type;
    }
}
