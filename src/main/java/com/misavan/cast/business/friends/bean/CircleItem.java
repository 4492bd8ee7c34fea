/*
 * Holds one feed post as the lists bind it: author, text, creation time, pictures, likes and
 * comments, plus flags for expanded text, membership of the post's interest circle and the current
 * user's like. The three lists start empty rather than null, so a post built without their setters
 * still reports zero pictures, likes and comments.
 */
package com.misavan.cast.business.friends.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One post of the circle as the list shows it: author, text, pictures, likes and comments.
 */
public class CircleItem {

    private String id;
    private String type;
    private String content;
    private String createTime;
    private boolean expand;
    private boolean apply;
    private boolean isfavorters;
    private User user;
    /**
     * Each list starts empty, so its getter returns null only after a setter was passed null.
     */
    private List<PhotoInfo> photos = new ArrayList<>();
    private List<FavortItem> favorters = new ArrayList<>();
    private List<CommentItem> comments = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Whether the user belongs to the interest circle of the post, and so may like and comment.
     */
    public boolean isApply() {
        // Read per row by InterestAdapter, which hides the like and comment buttons and clears the
        // comment rows' click listeners when this is false.
        return apply;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
    }

    /**
     * Whether the current user likes the post.
     */
    public boolean isIsfavorters() {
        return isfavorters;
    }

    public void setIsfavorters(boolean isfavorters) {
        this.isfavorters = isfavorters;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<PhotoInfo> getPhotos() {
        return photos;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show in this post and the
     * other way round; the same holds for the likes and comments setters.
     */
    public void setPhotos(List<PhotoInfo> photos) {
        this.photos = photos;
    }

    public List<FavortItem> getFavorters() {
        return favorters;
    }

    public void setFavorters(List<FavortItem> favorters) {
        this.favorters = favorters;
    }

    public List<CommentItem> getComments() {
        return comments;
    }

    public void setComments(List<CommentItem> comments) {
        this.comments = comments;
    }
}
