/*
 * Holds one science item's full detail: its title, content and image, plus the userid, username
 * and phone tied to it, all read only through getters.
 */
package com.misavan.cast.business.entity;

/**
 * The detail of one science item.
 */
public class ScienceDetails {
    private String title;
    private String content;
    private String image;
    private String userid;
    private String username;
    private String phone;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }
}
