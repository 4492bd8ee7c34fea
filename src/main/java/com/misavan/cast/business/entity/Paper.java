/*
 * Holds one page of papers as a list of nested items, each with an id, title and click count.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * A page of papers.
 */
public class Paper {
    /**
     * Returned as is, so it is null when never filled; callers need to check it before iterating.
     */
    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * One paper in the list.
     */
    public static class NewsListBean {
        private String id;
        private String title;
        private int click_count;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getClick_count() {
            return click_count;
        }
    }
}
