/*
 * Carries one comment as a plain bean: id, text, author and an optional user it answers; DatasUtil
 * builds the current user's comments this way, leaving toReplyUser null for a public one.
 */
package com.misavan.cast.business.friends.bean;

/**
 * One comment on a post; toReplyUser is set when it answers another user.
 */
public class CommentItem {

    private String id;
    private String content;
    private User user;
    private User toReplyUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getToReplyUser() {
        return toReplyUser;
    }

    public void setToReplyUser(User toReplyUser) {
        this.toReplyUser = toReplyUser;
    }
}
