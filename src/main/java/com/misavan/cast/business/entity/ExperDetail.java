/*
 * Holds one expert's profile, contact details, price and answer hours; birthdate is a long while
 * every other field is a String, and all of them are read through getters only.
 */
package com.misavan.cast.business.entity;

/**
 * The detail of one expert.
 */
public class ExperDetail {
    /**
     * Defaults to 0 when never set, so a missing value cannot be told apart from a stored zero.
     */
    private long birthdate;
    private String email;
    private String mobeli;
    private String title;
    private String workinglife;
    private String researchfield;
    private String workunit;
    private String content;
    /**
     * A price kept as text, so it must be parsed before any sum or comparison.
     */
    private String price;
    /**
     * answerstart and answerend are two separate Strings, with no check that the start comes
     * before the end.
     */
    private String answerstart;
    private String answerend;
    private String userid;

    public long getBirthdate() {
        return birthdate;
    }

    public String getEmail() {
        return email;
    }

    public String getMobeli() {
        return mobeli;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkinglife() {
        return workinglife;
    }

    public String getResearchfield() {
        return researchfield;
    }

    public String getWorkunit() {
        return workunit;
    }

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }

    public String getAnswerstart() {
        return answerstart;
    }

    public String getAnswerend() {
        return answerend;
    }

    public String getUserid() {
        return userid;
    }
}
