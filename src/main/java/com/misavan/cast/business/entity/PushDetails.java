package com.misavan.cast.business.entity;

/**
 * The detail of one push message.
 */
public class PushDetails {
}
