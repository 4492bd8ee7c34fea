/*
 * Holds one activity's full detail plus the user's state as int flags: eight String fields and
 * three ints, all read through getters only.
 */
package com.misavan.cast.business.entity;

/**
 * The detail of one activity or meeting, with the user's state: collected, signed up.
 */
public class MeetingDetails {
    private String id;
    private String title;
    private String images;
    private String apply_date;
    private String end_date;
    private String address;
    /**
     * A cost kept as text, so parse it before any arithmetic.
     */
    private String apply_cost;
    private String activity_details;
    private int applyCount;
    /**
     * iscollect and isapply are ints that default to 0 when not set, so a missing value reads the
     * same as a stored 0.
     */
    private int iscollect;
    private int isapply;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImages() {
        return images;
    }

    public String getApply_date() {
        return apply_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getAddress() {
        return address;
    }

    public String getApply_cost() {
        return apply_cost;
    }

    public String getActivity_details() {
        return activity_details;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public int getIscollect() {
        return iscollect;
    }

    public int getIsapply() {
        return isapply;
    }
}
