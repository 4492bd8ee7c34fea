/*
 * Shows short or long toasts with the context from ApplicationUtil.getNewIntance(), so code
 * without a Context can show one; the int overloads take a string resource id, the String ones the
 * text itself.
 */
package com.misavan.cast.common.utils;

import android.widget.Toast;

/**
 * Toasts shown with the application's context, so callers need none.
 */
public class ToastUtil {

    public static void showShortToast(String message) {
        Toast.makeText(ApplicationUtil.getNewIntance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(int resId) {
        Toast.makeText(ApplicationUtil.getNewIntance(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String message) {
        Toast.makeText(ApplicationUtil.getNewIntance(), message, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(int resId) {
        Toast.makeText(ApplicationUtil.getNewIntance(), resId, Toast.LENGTH_LONG).show();
    }
}
