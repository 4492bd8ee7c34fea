/*
 * Holds one group chat's id, name and image plus three int fields, all with getters only.
 */
package com.misavan.cast.business.entity;

/**
 * One group chat and the current user's settings in it.
 */
public class GroupBean {
    private String groupId;
    private String name;
    private String image;
    /**
     * isMe, zhiding and darao are ints, not booleans, so callers compare them against whatever
     * values the data uses.
     */
    private int isMe;
    private int zhiding;
    private int darao;

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getIsMe() {
        return isMe;
    }

    public int getZhiding() {
        return zhiding;
    }

    public int getDarao() {
        return darao;
    }
}
