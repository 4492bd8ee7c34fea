/*
 * Stand-in for com.allenliu.versionchecklib.callback.OnCancelListener of AllenVersionChecker (not
 * served): told when the user closes the update dialog without downloading.
 */
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {

    void onCancel();
}
