package com.misavan.cast.business.friends.bean;

/**
 * EventBus event: whether the user now belongs to the interest circle shown.
 */
public class Messagebus {

    private boolean apply;

    public boolean isApply() {
        return apply;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
    }
}
