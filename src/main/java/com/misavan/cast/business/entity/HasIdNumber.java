package com.misavan.cast.business.entity;

/**
 * Whether the user has given an ID number (type 1).
 */
public class HasIdNumber {
    private int type;

    public int getType() {
        return type;
    }
}
