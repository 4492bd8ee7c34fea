/*
 * Holds one paper's title, content, creation time and click count, each read through its own
 * getter.
 */
package com.misavan.cast.business.entity;

/**
 * The detail of one paper.
 */
public class PaperDetail {
    private String title;
    private String content;
    private String createTime;
    /**
     * An int, so a missing count reads as 0 rather than null.
     */
    private int click_count;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getClick_count() {
        return click_count;
    }
}
