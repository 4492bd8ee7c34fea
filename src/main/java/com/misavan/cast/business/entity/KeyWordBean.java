/*
 * Holds one search result's title, publish time, pictures and id as four Strings, each returned
 * unchanged by its getter.
 */
package com.misavan.cast.business.entity;

/**
 * One search result.
 */
public class KeyWordBean {
    private String title;
    private String publishTime;
    private String pics;
    private String id;

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPics() {
        return pics;
    }

    public String getId() {
        return id;
    }
}
