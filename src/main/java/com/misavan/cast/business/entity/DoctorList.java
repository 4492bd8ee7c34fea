/*
 * Holds a page of doctors as a list of entries; each entry has getters and no setters, so the
 * class offers no way to change an entry.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * A page of certified doctors.
 */
public class DoctorList {
    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * One doctor in the list.
     */
    public static class NewsListBean {
        private String head_img;
        private String doctorname;
        private String introduces;
        /**
         * A count kept as a String; parse it before comparing, since "10" sorts before "9" as
         * text.
         */
        private String servenum;
        private String post;
        /**
         * The only int field of the entry, unlike the String id and count beside it.
         */
        private int online;
        private String id;

        public String getHead_img() {
            return head_img;
        }

        public String getDoctorname() {
            return doctorname;
        }

        public String getIntroduces() {
            return introduces;
        }

        public String getServenum() {
            return servenum;
        }

        public String getPost() {
            return post;
        }

        public int getOnline() {
            return online;
        }

        public String getId() {
            return id;
        }
    }
}
