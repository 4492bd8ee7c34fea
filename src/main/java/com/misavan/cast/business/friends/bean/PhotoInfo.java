package com.misavan.cast.business.friends.bean;

/**
 * One picture of a post: its URL and the size it is shown at, in dp.
 */
public class PhotoInfo {

    public String url;
    public int w;
    public int h;
}
