package com.misavan.cast.business.entity;

/**
 * One phone contact that has an account.
 */
public class LocationAddressList {
}
