/*
 * Pairs an area's id and name with a checked flag.
 */
package com.misavan.cast.business.entity;

/**
 * One area (county) that study groups belong to.
 */
public class City {
    private int id;
    private String areaname;
    /**
     * The only writable field, so a list can mark or clear a selection in place; it starts false.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getAreaname() {
        return areaname;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
