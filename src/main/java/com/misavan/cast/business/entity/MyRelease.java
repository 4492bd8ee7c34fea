/*
 * Holds one entry the user has published. No constructor or setter is shown, so each field keeps
 * its Java default (0 or null) unless something outside the class fills it.
 */
package com.misavan.cast.business.entity;

/**
 * One item that the user has published.
 */
public class MyRelease {
    private int type;
    private String title;
    private String pics;
    private String createTime;
    private String newsId;
    private String id;
    private String images;
    /**
     * createTime and create_date are kept side by side, as are pics and images; each getter
     * returns only its own field, with no fallback to the other.
     */
    private String create_date;
    private String click_count;
    private String applyCount;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPics() {
        return pics;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getClick_count() {
        return click_count;
    }

    public String getApplyCount() {
        return applyCount;
    }
}
