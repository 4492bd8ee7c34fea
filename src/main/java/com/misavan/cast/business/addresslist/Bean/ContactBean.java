package com.misavan.cast.business.addresslist.Bean;

import com.misavan.cast.business.addresslist.utils.PinYinUtil;

import java.io.Serializable;

/**
 * One person of a contact list: a friend, a group member or a phone contact, sorted by the pinyin
 * of the name. type: 1 friend, 0 user who is not a friend, 2 phone contact who is no user; flag1
 * and flag2 are 1 once the contact was invited or asked to be a friend.
 */
public class ContactBean implements Serializable, Comparable<ContactBean> {
    private String name;
    private String pinyin;
    private String nickname;
    private String headImg;
    private String mobile = "";
    private String address;
    private int userid;
    private int type;
    private int flag1;
    private int flag2;
    private boolean check;
    public PinYinStyle pinYinStyle = new PinYinStyle();

    public ContactBean(String name) {
        setName(name);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        String spelled = PinYinUtil.getPinyin(name);
        pinyin = spelled.isEmpty() ? "#" : spelled;
    }

    public String getPinyin() {
        return pinyin;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFlag1() {
        return flag1;
    }

    public void setFlag1(int flag1) {
        this.flag1 = flag1;
    }

    public int getFlag2() {
        return flag2;
    }

    public void setFlag2(int flag2) {
        this.flag2 = flag2;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int compareTo(ContactBean other) {
        return pinyin.compareTo(other.pinyin);
    }
}
