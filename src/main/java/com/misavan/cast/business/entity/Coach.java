/*
 * Holds one doctor's profile as seven String fields, with getters only.
 */
package com.misavan.cast.business.entity;

/**
 * The detail of one certified doctor.
 */
public class Coach {
    private String head_img;
    private String doctorname;
    private String post;
    private String hospitalname;
    private String speciality;
    private String introduces;
    /**
     * userid is a String here but an int in FriendsBean, so convert before comparing ids across
     * the two.
     */
    private String userid;

    public String getHead_img() {
        return head_img;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public String getPost() {
        return post;
    }

    public String getHospitalname() {
        return hospitalname;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getIntroduces() {
        return introduces;
    }

    public String getUserid() {
        return userid;
    }
}
