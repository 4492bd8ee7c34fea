/*
 * Holds the user's point score, read through one getter; it reads 0 until set.
 */
package com.misavan.cast.business.entity;

/**
 * The user's points.
 */
public class MyScoreBean {
    private int score;

    public int getScore() {
        return score;
    }
}
