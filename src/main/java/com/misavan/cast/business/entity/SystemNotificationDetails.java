package com.misavan.cast.business.entity;

/**
 * The detail of one notification: the activity it tells of.
 */
public class SystemNotificationDetails {
    private String title;
    private String apply_date;
    private String address;
    private String activity_details;

    public String getTitle() {
        return title;
    }

    public String getApply_date() {
        return apply_date;
    }

    public String getAddress() {
        return address;
    }

    public String getActivity_details() {
        return activity_details;
    }
}
