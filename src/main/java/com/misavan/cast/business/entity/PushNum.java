/*
 * Mutable bean of three int counters, activityCount, sumCount and joinCount, each stored through a
 * setter with no checks.
 */
package com.misavan.cast.business.entity;

public class PushNum {

    /**
     * All three counters start at 0, and nothing here checks them against each other, so sumCount
     * may differ from any total of the others.
     */
    private int activityCount;
    private int sumCount;
    private int joinCount;

    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public int getSumCount() {
        return sumCount;
    }

    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }
}
