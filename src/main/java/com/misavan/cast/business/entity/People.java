/*
 * Holds one expert's head image, name and id as strings, each read through its own getter.
 */
package com.misavan.cast.business.entity;

/**
 * One expert of a category.
 */
public class People {
    private String headImg;
    private String name;
    private String id;

    public String getHeadImg() {
        return headImg;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
