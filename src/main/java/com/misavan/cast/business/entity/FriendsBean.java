package com.misavan.cast.business.entity;

/**
 * One user: a friend, a search hit or a participant of an activity.
 */
public class FriendsBean {
    private String nickname;
    private String address;
    private String headImg;
    private String mobile;
    private int userid;

    public String getNickname() {
        return nickname;
    }

    public String getAddress() {
        return address;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public int getUserid() {
        return userid;
    }
}
