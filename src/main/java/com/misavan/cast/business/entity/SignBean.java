package com.misavan.cast.business.entity;

/**
 * The user's sign-in: the days signed in a row.
 */
public class SignBean {
    private int days;

    public int getDays() {
        return days;
    }
}
