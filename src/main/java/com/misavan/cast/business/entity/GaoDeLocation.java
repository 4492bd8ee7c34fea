/*
 * Holds one public, mutable district string, which is set through the only constructor.
 */
package com.misavan.cast.business.entity;

/**
 * 高德定位实体
 *
 */

public class GaoDeLocation {
    //地点区域区
    public String district;

    public GaoDeLocation(String district) {
        this.district = district;
    }
}
