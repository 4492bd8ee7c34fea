package com.misavan.cast.business.friends.listener;

/**
 * Told when a request of the circle models is done.
 */
public interface IDataRequestListener {
    void loadSuccess(Object object);
}
