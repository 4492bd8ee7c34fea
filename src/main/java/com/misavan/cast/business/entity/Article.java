/*
 * Holds a page of articles as a list of entries whose fields are all Strings, dates, counts and
 * ids included; nothing in the class writes a field, and the getters only read values that come
 * from outside.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * A page of articles (news, forum posts, papers, declarations).
 */
public class Article {
    private List<NewsListBean> newsList;

    /**
     * Returns the list field itself rather than a copy, and null when no list was set, so check it
     * before iterating.
     */
    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * One article in the list.
     */
    public static class NewsListBean {
        private String title;
        private String publishTime;
        private String pics;
        private String newsId;
        private String declareTime;
        private String status;
        private String content;
        /**
         * A count kept as text; parse it before any arithmetic, because "9" + 1 as Strings gives
         * "91".
         */
        private String commentCount;

        public String getTitle() {
            return title;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getPics() {
            return pics;
        }

        public String getNewsId() {
            return newsId;
        }

        public String getDeclareTime() {
            return declareTime;
        }

        public String getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public String getCommentCount() {
            return commentCount;
        }
    }
}
