/*
 * Keeps at most one dialog at a time. Messages posted from any thread are handled in order on the
 * main looper, so showing and dismissing can never interleave. The cancel listener is told only
 * when the user cancels the dialog, not when message 2 dismisses it.
 */
package com.misavan.cast.common.progress;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows (message 1) and dismisses (message 2) the progress dialog on the main thread, whatever
 * thread the request starts on.
 */
public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private ProgressDialog dialog;
    private final Context context;
    private final ProgressCancelListener listener;
    private final boolean cancelable;

    public ProgressDialogHandler(Context context, ProgressCancelListener listener, boolean cancelable) {
        // The main looper is used whatever thread constructs the handler, because dialogs may only
        // be touched from the main thread.
        super(Looper.getMainLooper());
        this.context = context;
        this.listener = listener;
        this.cancelable = cancelable;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message code is ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                // A second show message while a dialog is up does nothing, so overlapping requests
                // do not stack dialogs.
                if (dialog == null) {
                    dialog = new ProgressDialog(context);
                    dialog.setCancelable(cancelable);
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            // Reached only when cancelable is true and the user backs out or taps
                            // outside the dialog; dismiss() alone does not trigger it.
                            listener.onCancelProgress();
                        }
                    });
                    dialog.show();
                }
                break;
            case DISMISS_PROGRESS_DIALOG:
                if (dialog != null) {
                    dialog.dismiss();
                    // Cleared so the next show message builds a new dialog; a dismiss message with
                    // no dialog showing is a no-op.
                    dialog = null;
                }
                break;
        }
    }
}
