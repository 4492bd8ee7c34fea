/*
 * Shows a bottom alert sheet for choosing a region, with a cancel button and ten region buttons,
 * and reports the tapped region's text to a SelectCityCallback. Every region button runs the same
 * click body, passing back its own trimmed label, so the callback receives exactly the text shown.
 * Cancel has no listener and reports nothing.
 */
package com.misavan.cast.common.utils;

import android.app.Activity;
import android.graphics.Color;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

public class BottomDialogUtils {

    /**
     * Builds a new PromptDialog on each call; nothing is kept between calls, so each call shows an
     * independent sheet.
     */
    public static void showDilaogs(Activity activity, BottomDialogUtils.SelectCityCallback callback) {
        PromptDialog promptDialog = new PromptDialog(activity);

        PromptButton cancelButton = new PromptButton("取消", null);
        // Only the cancel button gets its own colour; the region buttons use the builder defaults
        // set on the next line.
        cancelButton.setTextColor(Color.parseColor("#0076ff"));

        // Sets the alert defaults, text size 14 and grey ARGB colour 0xff888888, before the sheet
        // is shown.
        promptDialog.getAlertDefaultBuilder().textSize(14).textColor(0xff888888);

        // The title and a boolean are followed by the cancel button and then the region buttons in
        // display order, with the city-level option last.
        promptDialog.showAlertSheet("选择地区", true, cancelButton, new PromptButton("三门县", new
                        PromptButtonListener() {
                            @Override
                            public void onClick(PromptButton button) {
                                // The label is read back from the button and trimmed, so adding a
                                // region only needs a new PromptButton with this same listener
                                // body.
                                callback.selected(button.getText().toString().trim());
                            }
                        }), new PromptButton("天台县", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        callback.selected(button.getText().toString().trim());
                    }
                }), new PromptButton("仙居县", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        callback.selected(button.getText().toString().trim());
                    }
                }), new PromptButton("临海市", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        callback.selected(button.getText().toString().trim());
                    }
                }), new PromptButton("温岭市", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        callback.selected(button.getText().toString().trim());
                    }
                }), new PromptButton("玉环市", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        callback.selected(button.getText().toString().trim());
                    }
                }), new PromptButton("路桥区", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        callback.selected(button.getText().toString().trim());
                    }
                }), new PromptButton("黄岩区", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        callback.selected(button.getText().toString().trim());
                    }
                }), new PromptButton("椒江区", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        callback.selected(button.getText().toString().trim());
                    }
                }), new PromptButton("市本级", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        callback.selected(button.getText().toString().trim());
                    }
                }));

        // Sets the default builder's background alpha to 150; this runs after showAlertSheet has
        // been called.
        promptDialog.getDefaultBuilder().backAlpha(150);
    }

    /**
     * Receives the exact button label, so the value is a region name in Chinese, never an index or
     * id.
     */
    public interface SelectCityCallback {
        void selected(String city);
    }
}
