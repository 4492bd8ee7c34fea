/*
 * Holds a push message's type, typeId and auchor as three Strings that are read through getters
 * only.
 */
package com.misavan.cast.business.entity;

/**
 * The payload of a push message.
 */
public class GetuiData {
    private String type;
    private String typeId;
    private String auchor;

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getAuchor() {
        return auchor;
    }
}
