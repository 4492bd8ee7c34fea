/*
 * Stand-in for Xiaomi push's com.xiaomi.mipush.sdk.MiPushMessage (not rebuilt): a delivered push
 * message, with the content the app's receiver reads.
 */
package com.xiaomi.mipush.sdk;

public class MiPushMessage {

    private final String content;

    public MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
