package com.misavan.cast.business.entity;

/**
 * The reply of a login.
 */
public class Login {
}
