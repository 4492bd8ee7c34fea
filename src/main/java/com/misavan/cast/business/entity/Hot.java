package com.misavan.cast.business.entity;

/**
 * One hot search word.
 */
public class Hot {
    private String title;

    public String getTitle() {
        return title;
    }
}
