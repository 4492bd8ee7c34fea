package com.misavan.cast.business.entity;

import java.util.List;

/**
 * A page of the members of an interest circle or a study group.
 */
public class GroupUser {
    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * One member.
     */
    public static class NewsListBean {
        private String nickname;
        private String profession;
        private String head_img;
        private int userid;

        public String getNickname() {
            return nickname;
        }

        public String getProfession() {
            return profession;
        }

        public String getHead_img() {
            return head_img;
        }

        public int getUserid() {
            return userid;
        }
    }
}
