package com.misavan.cast.business.entity;

/**
 * A Home menu entry. HomePresenter, MeetingPresenter and NotificationPresenter only declare a list
 * of it, so no member is read yet.
 */
public class Menus {
}
