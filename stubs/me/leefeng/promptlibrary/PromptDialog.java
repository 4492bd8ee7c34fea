/*
 * Stand-in for me.leefeng.promptlibrary.PromptDialog of the PromptDialog library (not served):
 * shows an action sheet at the bottom of an activity, a title above its buttons in the given
 * order. A tap closes the sheet and calls the button's listener. The alert builder sets the
 * sheet's title text; the default builder's back alpha dims what lies behind it.
 */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class PromptDialog {

    private final Activity activity;
    private final Builder defaultBuilder = new Builder();
    private final Builder alertBuilder = new Builder();
    private Dialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public Builder getDefaultBuilder() {
        return defaultBuilder;
    }

    public Builder getAlertDefaultBuilder() {
        return alertBuilder;
    }

    /** Shows the sheet; when cancelable, back and a tap outside close it without a choice. */
    public void showAlertSheet(String title, boolean cancelable, PromptButton... buttons) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        final Dialog sheet = new Dialog(activity);
        sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                activity.getResources().getDisplayMetrics()));
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, alertBuilder.textSize);
        titleView.setTextColor(alertBuilder.textColor);
        list.addView(titleView);
        for (final PromptButton button : buttons) {
            TextView item = new TextView(activity);
            item.setText(button.getText());
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(button.textColor);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sheet.dismiss();
                    if (button.listener != null) {
                        button.listener.onClick(button);
                    }
                }
            });
            list.addView(item);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        sheet.setContentView(scroll);
        sheet.setCancelable(cancelable);
        sheet.setCanceledOnTouchOutside(cancelable);
        Window window = sheet.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setDimAmount(defaultBuilder.backAlpha / 255f);
        dialog = sheet;
        sheet.show();
    }

    /** Text and background settings of the prompts. */
    public class Builder {

        private float textSize = 16;
        private int textColor = Color.DKGRAY;
        private int backAlpha = 90;

        /** Text size in sp. */
        public Builder textSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /** How much what lies behind is dimmed, 0 to 255; a shown prompt takes it at once. */
        public Builder backAlpha(int backAlpha) {
            this.backAlpha = backAlpha;
            if (this == defaultBuilder && dialog != null && dialog.isShowing()) {
                dialog.getWindow().setDimAmount(backAlpha / 255f);
            }
            return this;
        }
    }
}
