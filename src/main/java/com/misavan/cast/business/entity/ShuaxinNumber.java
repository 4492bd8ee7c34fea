package com.misavan.cast.business.entity;

/**
 *  积分数据刷新Bean
 *
 */

public class ShuaxinNumber {
    public int type;

    /**
     * type is stored as given; the constructor accepts any int.
     */
    public ShuaxinNumber(int type) {
        this.type = type;
    }
}
