package com.misavan.cast.business.entity;

/**
 * The detail of one activity or meeting.
 */
public class MeetingDetails {
}
