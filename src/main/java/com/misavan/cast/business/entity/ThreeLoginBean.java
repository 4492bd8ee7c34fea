package com.misavan.cast.business.entity;

/**
 * The reply of a QQ or WeChat login.
 */
public class ThreeLoginBean {
}
