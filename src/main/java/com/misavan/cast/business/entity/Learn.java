/*
 * Holds a page of study groups as a list of entries, each with a name, head count, picture and id,
 * all Strings read through getters.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * A page of study groups.
 */
public class Learn {
    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * One study group.
     */
    public static class NewsListBean {
        private String name;
        /**
         * A count kept as text, so parse it before adding or comparing.
         */
        private String headcount;
        private String head_pic;
        private String id;

        public String getName() {
            return name;
        }

        public String getHeadcount() {
            return headcount;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getId() {
            return id;
        }
    }
}
