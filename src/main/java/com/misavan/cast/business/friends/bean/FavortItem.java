package com.misavan.cast.business.friends.bean;

/**
 * One like of a post; its id is the id of the user who liked it.
 */
public class FavortItem {

    private String id;
    private User user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
