/*
 * Holds the industry names as one list of Strings, returned as is.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * The list of industries.
 */
public class Industry {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
