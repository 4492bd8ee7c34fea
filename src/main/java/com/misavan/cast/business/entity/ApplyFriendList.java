package com.misavan.cast.business.entity;

/**
 * One pending friend request of the current user.
 */
public class ApplyFriendList {
}
