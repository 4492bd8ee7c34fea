package com.misavan.cast.business.entity;

/**
 * One friend request to the current user: who sent it, and state 1 once it was accepted.
 */
public class ApplyFriendList {
    private int userid;
    private String nickname;
    private String headImg;
    private int state;

    public int getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getState() {
        return state;
    }
}
