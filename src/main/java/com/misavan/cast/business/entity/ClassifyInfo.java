package com.misavan.cast.business.entity;

/**
 * The job classification tree.
 */
public class ClassifyInfo {
}
