package com.misavan.cast.business.entity;

/**
 * The reply of the exam paper query (the whole body, not a BaseResponse).
 */
public class Examination {
}
