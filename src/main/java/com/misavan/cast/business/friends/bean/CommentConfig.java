package com.misavan.cast.business.friends.bean;

/**
 * What the open comment box writes to: the post (its list position and id) and, for a reply, the
 * user answered.
 */
public class CommentConfig {

    public enum Type {
        PUBLIC, REPLY
    }

    public int circlePosition;
    public String id;
    public Type commentType;
    public User replyUser;
}
