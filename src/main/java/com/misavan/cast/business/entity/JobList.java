/*
 * Holds a page of job offers as a list of entries, each with a cover picture, title, salary range,
 * company, address, time and jobId, all Strings read through getters only.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * A page of job offers.
 */
public class JobList {
    private List<JobListBean> jobList;

    /**
     * Returns the list itself, or null if it was never set, so check it before iterating.
     */
    public List<JobListBean> getJobList() {
        return jobList;
    }

    /**
     * One job offer.
     */
    public static class JobListBean {
        private String coverPic;
        private String title;
        /**
         * The salary bounds are text, so parse them before any numeric comparison.
         */
        private String lowPrice;
        private String highPrice;
        private String company;
        private String address;
        private String createTime;
        private String jobId;

        public String getCoverPic() {
            return coverPic;
        }

        public String getTitle() {
            return title;
        }

        public String getLowPrice() {
            return lowPrice;
        }

        public String getHighPrice() {
            return highPrice;
        }

        public String getCompany() {
            return company;
        }

        public String getAddress() {
            return address;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getJobId() {
            return jobId;
        }
    }
}
