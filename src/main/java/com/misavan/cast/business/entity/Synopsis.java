package com.misavan.cast.business.entity;

/**
 * The detail of one study group; status 3 means the user is a member.
 */
public class Synopsis {
    private String status;
    private String id;

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }
}
