/*
 * Holds a page of interest circles, each with a name, member count, image, id and a separate
 * groupid, all Strings read through getters.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * A page of interest circles.
 */
public class InterestList {
    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * One interest circle.
     */
    public static class NewsListBean {
        private String name;
        /**
         * A count kept as text, so parse it before any arithmetic.
         */
        private String user_number;
        private String image;
        private String id;
        /**
         * groupid is a field of its own beside id, so the two need not hold the same value.
         */
        private String groupid;

        public String getName() {
            return name;
        }

        public String getUser_number() {
            return user_number;
        }

        public String getImage() {
            return image;
        }

        public String getId() {
            return id;
        }

        public String getGroupid() {
            return groupid;
        }
    }
}
