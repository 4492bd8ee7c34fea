package com.misavan.cast.common.utils;

import android.os.Build;

/**
 * Facts about the device.
 */
public class SystemUtil {

    /**
     * The maker's brand, e.g. "Xiaomi" or "HUAWEI": it tells which push service gives the
     * device's client id.
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
