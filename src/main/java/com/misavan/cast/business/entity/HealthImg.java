package com.misavan.cast.business.entity;

import java.util.List;

/**
 * The pictures of the health page's carousel.
 */
public class HealthImg {
    private List<String> images;

    public List<String> getImages() {
        return images;
    }
}
