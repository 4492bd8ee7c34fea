package com.misavan.cast.business.entity;

/**
 * The detail of one paper.
 */
public class PaperDetail {
}
