/*
 * Holds a page of comments, each with an author, text, like count, like flag and a nested list of
 * replies. Only the like count and like flag have setters, so a caller can update them on the
 * existing object while every other field keeps the value it was given.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * A page of comments on an article, each with its replies.
 */
public class Comment {
    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * One comment.
     */
    public static class NewsListBean {
        private String id;
        private String userImage;
        private String username;
        private String create_date;
        private String content;
        private int likenum;
        private int isLike;
        private List<ChirldListBean> chirldList;

        public String getId() {
            return id;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getUsername() {
            return username;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getContent() {
            return content;
        }

        public int getLikenum() {
            return likenum;
        }

        /**
         * Stores the value as given, with no range check, so negative counts are accepted.
         */
        public void setLikenum(int likenum) {
            this.likenum = likenum;
        }

        public int getIsLike() {
            return isLike;
        }

        /**
         * An int rather than a boolean, so the meaning of its values is decided by the code that
         * reads and writes it.
         */
        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        /**
         * Returns the list field itself, so changes made through it show in this comment; it is
         * null when no list was set.
         */
        public List<ChirldListBean> getChirldList() {
            return chirldList;
        }

        /**
         * One reply to a comment.
         */
        public static class ChirldListBean {
            /**
             * A reply holds only a name and its text, with no id or time of its own.
             */
            private String username;
            private String content;

            public String getUsername() {
                return username;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
