/*
 * Holds one job offer with its company, title, address, contact, time, salary range, education,
 * experience, description, requirements and userId, as fourteen String fields that each have a
 * getter and no setter.
 */
package com.misavan.cast.business.entity;

/**
 * The detail of one job offer.
 */
public class JobDetail {
    /**
     * A single String for the pictures, so any split into several images happens in the caller.
     */
    private String detailPics;
    private String company;
    private String title;
    private String address;
    private String realName;
    private String mobile;
    private String createTime;
    /**
     * lowPrice and highPrice are text; parse both before comparing, because "900" sorts above
     * "1000" as text.
     */
    private String lowPrice;
    private String highPrice;
    private String education;
    private String workExperience;
    private String introduce;
    private String require;
    private String userId;

    public String getDetailPics() {
        return detailPics;
    }

    public String getCompany() {
        return company;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public String getEducation() {
        return education;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getRequire() {
        return require;
    }

    public String getUserId() {
        return userId;
    }
}
