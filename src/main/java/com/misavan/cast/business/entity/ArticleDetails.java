/*
 * Holds one article's title, body, times and ids as plain Strings, each returned unchanged by its
 * getter.
 */
package com.misavan.cast.business.entity;

/**
 * The detail of one article.
 */
public class ArticleDetails {
    private String title;
    private String publishTime;
    private String createTime;
    private String content;
    private String newsId;
    /**
     * The user id is kept as text here, while FriendsBean keeps its userid as an int.
     */
    private String userid;

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getUserid() {
        return userid;
    }
}
