/*
 * Holds one collection entry as read-only data: every field has a getter, but there is no setter
 * or constructor, so values can only reach it through code that writes private fields directly.
 */
package com.misavan.cast.business.entity;

/**
 * One item of the user's collections (articles, activities and other kinds, told apart by type).
 */
public class Allcollect {
    /**
     * An int, so an entry with no type reads as 0.
     */
    private int type;
    private String title;
    private String pics;
    private String createTime;
    private String newsId;
    private String image;
    private String create_date;
    private String id;
    private String images;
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

    public String getImage() {
        return image;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getApplyCount() {
        return applyCount;
    }
}
