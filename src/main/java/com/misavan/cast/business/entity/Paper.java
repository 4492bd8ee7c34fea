package com.misavan.cast.business.entity;

/**
 * A page of papers.
 */
public class Paper {
}
