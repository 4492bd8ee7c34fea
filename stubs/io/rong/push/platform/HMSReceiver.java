/*
 * Stand-in for RongCloud push's io.rong.push.platform.HMSReceiver, its receiver of Huawei push
 * (not rebuilt): Huawei's PushReceiver callbacks, which the app's receiver overrides.
 */
package io.rong.push.platform;

import com.huawei.hms.support.api.push.PushReceiver;

public class HMSReceiver extends PushReceiver {
}
