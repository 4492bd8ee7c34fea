/*
 * Holds a page of job applications. Each entry carries a position, industry, name, age, address,
 * time, salary range, education and id, all as Strings with getters only, so the class neither
 * parses nor checks any value.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * A page of job applications (people looking for work).
 */
public class Job2 {
    private List<JobApplyListBean> jobApplyList;

    /**
     * Returns the list field itself, or null when it was never set.
     */
    public List<JobApplyListBean> getJobApplyList() {
        return jobApplyList;
    }

    /**
     * One job application.
     */
    public static class JobApplyListBean {
        private String position;
        private String industry;
        private String realName;
        /**
         * Age stored as text; parse it before comparing.
         */
        private String age;
        private String address;
        private String createTime;
        /**
         * lowPrice and highPrice are separate Strings with no check that low is at most high;
         * compare them as numbers, since "900" is greater than "1000" as text.
         */
        private String lowPrice;
        private String highPrice;
        private String education;
        private String applyId;

        public String getPosition() {
            return position;
        }

        public String getIndustry() {
            return industry;
        }

        public String getRealName() {
            return realName;
        }

        public String getAge() {
            return age;
        }

        public String getAddress() {
            return address;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLowPrice() {
            return lowPrice;
        }

        public String getHighPrice() {
            return highPrice;
        }

        public String getEducation() {
            return education;
        }

        public String getApplyId() {
            return applyId;
        }
    }
}
