/*
 * Holds a user's profile: id, nickname, head image, address, profession and mobile. Only nickname
 * and head image have setters, so those two can be changed on the object in place while the rest
 * keep their stored values.
 */
package com.misavan.cast.business.entity;

/**
 * The current or another user's profile.
 */
public class UserData {
    /**
     * An int, so an unset id reads as 0.
     */
    private int userid;
    private String nickname;
    private String headImg;
    private String address;
    private String profession;
    private String mobile;

    public int getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getAddress() {
        return address;
    }

    public String getProfession() {
        return profession;
    }

    public String getMobile() {
        return mobile;
    }
}
