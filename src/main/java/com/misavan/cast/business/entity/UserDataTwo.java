/*
 * Holds the current user's fuller profile, read only through getters. It has every field of
 * UserData, plus vip, unitcoding, interest, full name, id number, age and sex.
 */
package com.misavan.cast.business.entity;

/**
 * The current user's full profile.
 */
public class UserDataTwo {
    /**
     * vip and sex are ints while age is a String; the class sets no range or meaning for any of
     * them, and unset ints read as 0.
     */
    private int vip;
    private int userid;
    private String headImg;
    private String nickname;
    private String address;
    private String mobile;
    private String unitcoding;
    private String profession;
    private String interest;
    private String fullName;
    private String idNumber;
    private String age;
    private int sex;

    public int getVip() {
        return vip;
    }

    public int getUserid() {
        return userid;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUnitcoding() {
        return unitcoding;
    }

    public String getProfession() {
        return profession;
    }

    public String getInterest() {
        return interest;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }
}
