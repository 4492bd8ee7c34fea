package com.misavan.cast.common.base;

/**
 * Marker for the view side of a contract; screens without a presenter return null for it.
 */
public interface BaseView {
}
