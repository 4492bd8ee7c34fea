/*
 * Holds one member of a group chat with a flag, name, picture, id, address and mobile. Unlike most
 * types here, every field has a setter, so callers can build an entry in code as well as read one.
 */
package com.misavan.cast.business.entity;

/**
 * One member of a group chat; flag 1 and 2 mark the add and remove tiles.
 */
public class GroupUserInfo {
    /**
     * Starts at 0, so any entry built without calling setFlag has flag 0.
     */
    private int flag;
    private String nickname;
    private String headImg;
    private int userid;
    private String address;
    private String mobile;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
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

    public int getUserid() {
        return userid;
    }

    /**
     * Accepts any int with no check; an id that is never set stays 0.
     */
    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
