/*
 * Holds one post: its text, author, creation time, pictures, a like flag, a list of likes and a
 * list of comments. Likes and comments are nested types, and a comment carries both its writer and
 * a touserid and tousername. The class has only getters, and each list getter returns its own
 * field, so changes made to a returned list show in the post.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * One post of the friends circle, with its likes and comments.
 */
public class FirendsCircleBean {
    private String id;
    private String content;
    /**
     * A long, while most other types here keep times as Strings; it is 0 when never set.
     */
    private long createtime;
    private String userid;
    private String username;
    private String headimg;
    private List<String> imgList;
    /**
     * An int flag kept apart from zanList; this class does nothing to keep the two in step.
     */
    private int zanType;
    private List<ZanListBean> zanList;
    private List<ConmentListBean> conmentList;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadimg() {
        return headimg;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public int getZanType() {
        return zanType;
    }

    public List<ZanListBean> getZanList() {
        return zanList;
    }

    /**
     * Returns null, not an empty list, when no comments were set, so check before iterating.
     */
    public List<ConmentListBean> getConmentList() {
        return conmentList;
    }

    /**
     * One like of a post.
     */
    public static class ZanListBean {
        /**
         * A like holds only a user id and a nickname, both as text.
         */
        private String userid;
        private String nickname;

        public String getUserid() {
            return userid;
        }

        public String getNickname() {
            return nickname;
        }
    }

    /**
     * One comment on a post, maybe a reply to another user.
     */
    public static class ConmentListBean {
        private String id;
        private String userid;
        private String touserid;
        private String username;
        private String tousername;
        private String content;

        public String getId() {
            return id;
        }

        public String getUserid() {
            return userid;
        }

        public String getTouserid() {
            return touserid;
        }

        public String getUsername() {
            return username;
        }

        public String getTousername() {
            return tousername;
        }

        public String getContent() {
            return content;
        }
    }
}
