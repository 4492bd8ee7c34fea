package com.misavan.cast.business.entity.menus;

/**
 * EventBus event: the stored menus changed, so the home page shows them again.
 */
public class MessageData {
}
