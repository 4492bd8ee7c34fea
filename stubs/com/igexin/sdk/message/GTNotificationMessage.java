/*
 * Stand-in for Getui push's com.igexin.sdk.message.GTNotificationMessage (not rebuilt): a
 * notification that arrived or was tapped. The app reads nothing from it.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
