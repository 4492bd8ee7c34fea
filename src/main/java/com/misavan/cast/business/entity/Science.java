/*
 * Holds a page of science items, reached through getNewsList(); each item carries a title, time,
 * image, id and creation date.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * A page of science items.
 */
public class Science {
    /**
     * null when never filled, so callers need to check it before iterating.
     */
    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * One science item.
     */
    public static class NewsListBean {
        private String title;
        /**
         * A numeric time kept beside the string createDate; the class does not derive one from the
         * other.
         */
        private long time;
        private String image;
        private String id;
        private String createDate;

        public String getTitle() {
            return title;
        }

        public long getTime() {
            return time;
        }

        public String getImage() {
            return image;
        }

        public String getId() {
            return id;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
