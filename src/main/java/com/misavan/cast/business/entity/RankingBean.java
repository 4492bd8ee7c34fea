/*
 * Holds one ranked user's nickname, head image, mobile, address and integral, all strings read
 * only through getters.
 */
package com.misavan.cast.business.entity;

/**
 * One user in the points ranking.
 */
public class RankingBean {
    private String nickname;
    private String headImg;
    private String mobile;
    private String address;
    /**
     * Kept as a String, so any ordering or sum by it needs parsing first.
     */
    private String integral;

    public String getNickname() {
        return nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getIntegral() {
        return integral;
    }
}
