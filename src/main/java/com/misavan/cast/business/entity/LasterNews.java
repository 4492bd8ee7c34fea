/*
 * Holds a page of news as a list of entries, each with a title, time, image, stick value, type, id
 * and link, all Strings with getters only.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * A page of the latest news.
 */
public class LasterNews {
    private List<NewsListBean> newsList;

    /**
     * Returns the list field itself, or null when none was set.
     */
    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * One news item, an article in the app or a web link.
     */
    public static class NewsListBean {
        private String title;
        private String updateTime;
        private String newsimages;
        /**
         * stick is text, not a boolean, so any check on it compares Strings.
         */
        private String stick;
        private String type;
        private String id;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getNewsimages() {
            return newsimages;
        }

        public String getStick() {
            return stick;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getLink() {
            return link;
        }
    }
}
