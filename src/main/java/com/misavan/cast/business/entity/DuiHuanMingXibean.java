package com.misavan.cast.business.entity;

/**
 * One entry of the user's points exchange history.
 */
public class DuiHuanMingXibean {
    private String name;
    private int score;
    private String time;

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }
}
