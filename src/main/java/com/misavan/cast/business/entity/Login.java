package com.misavan.cast.business.entity;

/**
 * The reply of a login: the session's token and the user's id, which the app keeps in its prefs.
 */
public class Login {
    private String token;
    private int userid;

    public String getToken() {
        return token;
    }

    public int getUserid() {
        return userid;
    }
}
