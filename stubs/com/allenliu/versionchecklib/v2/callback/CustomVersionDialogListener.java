/*
 * Stand-in for com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener of
 * AllenVersionChecker (not served): makes the app's own update dialog from the update's UIData.
 * Its confirm and cancel views carry the ids versionchecklib_version_dialog_commit and
 * versionchecklib_version_dialog_cancel; DownloadBuilder finds them by those names.
 */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {

    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
