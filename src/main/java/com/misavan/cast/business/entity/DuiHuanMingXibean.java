package com.misavan.cast.business.entity;

/**
 * One entry of the user's points exchange history.
 */
public class DuiHuanMingXibean {
}
