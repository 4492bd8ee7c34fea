/*
 * Carries one public int sumCount, set by the constructor and still writable afterward.
 */
package com.misavan.cast.business.entity;

public class refreshs {
    public int sumCount;
    public refreshs(int sumCount) {
        this.sumCount = sumCount;
    }
}
