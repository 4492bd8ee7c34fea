/*
 * Holds a page of system notifications. Each nested item carries its title, apply date, id,
 * activity text, apply count, a read flag and a deleteid. The read flag is the only field with a
 * setter, so a caller can mark an item read on the object itself without building a new one.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * A page of system notifications.
 */
public class SystemNotification {
    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * One notification.
     */
    public static class NewsListBean {
        private String title;
        private String apply_date;
        private String id;
        private String activityDetails;
        private String applyCount;
        /**
         * An int flag whose meaning per value the class does not fix; setIsread changes it on this
         * object only.
         */
        private int isread;
        /**
         * Kept apart from id; the class sets no rule tying the two together.
         */
        private String deleteid;

        public String getTitle() {
            return title;
        }

        public String getApply_date() {
            return apply_date;
        }

        public String getId() {
            return id;
        }

        public String getActivityDetails() {
            return activityDetails;
        }

        public String getApplyCount() {
            return applyCount;
        }

        public int getIsread() {
            return isread;
        }

        public void setIsread(int isread) {
            this.isread = isread;
        }

        public String getDeleteid() {
            return deleteid;
        }
    }
}
