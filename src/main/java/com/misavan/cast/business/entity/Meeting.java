/*
 * Holds a page of activities as a list of entries, each with an id, title, dates, images, a
 * sign-up count and two status values; the class has getters only.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * A page of activities or meetings.
 */
public class Meeting {
    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * One activity or meeting.
     */
    public static class NewsListBean {
        private String id;
        private String title;
        private String apply_date;
        private String end_date;
        private String images;
        /**
         * An int that defaults to 0 when not set, while the date fields default to null.
         */
        private int applyCount;
        /**
         * apply_statu is a String while status is an int, so the two are compared in different
         * ways, and nothing here derives one from the other.
         */
        private String apply_statu;
        private int status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getApply_date() {
            return apply_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getImages() {
            return images;
        }

        public int getApplyCount() {
            return applyCount;
        }

        public String getApply_statu() {
            return apply_statu;
        }

        public int getStatus() {
            return status;
        }
    }
}
