package com.misavan.cast.business.entity;

/**
 * One product that points can be exchanged for.
 */
public class ScoreProductListBean {
    private String id;
    private String name;
    private int score;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }
}
