/*
 * Stand-in for Getui push's com.igexin.sdk.message.GTCmdMessage (not rebuilt): the result of a
 * push command. The app reads nothing from it.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
