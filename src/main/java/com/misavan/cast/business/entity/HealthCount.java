package com.misavan.cast.business.entity;

/**
 * The health account (the whole body, not a BaseResponse).
 */
public class HealthCount {
}
