package com.misavan.cast.business.entity;

/**
 * The detail of one notification.
 */
public class SystemNotificationDetails {
}
