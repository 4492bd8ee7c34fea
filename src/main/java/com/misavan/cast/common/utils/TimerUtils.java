/*
 * Disables the given view for a 60-second countdown with the seconds left as its text, then
 * restores its earlier text and enables it again.
 */
package com.misavan.cast.common.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The "get code" button's countdown: it can't be tapped again for 60 seconds.
 */
public class TimerUtils {

    public static void startTimer(Context context, final TextView button) {
        final CharSequence text = button.getText();
        button.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors: 59,400 ms left shows "59s".
                button.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setEnabled(true);
            }
        }.start();
    }
}
