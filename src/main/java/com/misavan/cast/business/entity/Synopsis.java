package com.misavan.cast.business.entity;

/**
 * The detail of one study group; status 3 means the user is a member.
 */
public class Synopsis {
    private String status;
    private String id;
    private String name;
    private String head_pic;
    private int headcount;
    private String brief;

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public int getHeadcount() {
        return headcount;
    }

    public String getBrief() {
        return brief;
    }
}
