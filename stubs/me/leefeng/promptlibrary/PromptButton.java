/*
 * Stand-in for me.leefeng.promptlibrary.PromptButton of the PromptDialog library (not served): a
 * labelled choice in a PromptDialog sheet, with the listener that a tap on it calls (none for a
 * button that only closes the sheet).
 */
package me.leefeng.promptlibrary;

import android.graphics.Color;

public class PromptButton {

    private final String text;
    final PromptButtonListener listener;
    int textColor = Color.BLACK;

    public PromptButton(String text, PromptButtonListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
