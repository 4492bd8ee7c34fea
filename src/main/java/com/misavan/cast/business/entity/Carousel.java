package com.misavan.cast.business.entity;

/**
 * One picture of the home page's carousel, linking to an article or a web page.
 */
public class Carousel {
    private String title;
    private String newsimages;
    private String type;
    private String id;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getNewsimages() {
        return newsimages;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }
}
