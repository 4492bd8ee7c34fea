package com.misavan.cast.business.entity;

/**
 * One product that points can be exchanged for.
 */
public class ScoreProductListBean {
}
