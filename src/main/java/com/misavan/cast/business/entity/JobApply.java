/*
 * Holds the details of one job application, including a contact mobile, a salary range and a
 * userId, as eleven Strings read through getters only.
 */
package com.misavan.cast.business.entity;

/**
 * The detail of one job application.
 */
public class JobApply {
    private String realName;
    private String education;
    private String address;
    private String createTime;
    /**
     * arrivalTime and createTime are both text, so ordering them needs parsing first.
     */
    private String arrivalTime;
    private String position;
    private String introduce;
    /**
     * The salary range is two Strings; nothing here checks that low does not exceed high.
     */
    private String lowPrice;
    private String highPrice;
    private String mobile;
    /**
     * Spelled userId here while several other types use userid, so the getter is getUserId rather
     * than getUserid.
     */
    private String userId;

    public String getRealName() {
        return realName;
    }

    public String getEducation() {
        return education;
    }

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getPosition() {
        return position;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserId() {
        return userId;
    }
}
