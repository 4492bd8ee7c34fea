/*
 * Shows a bottom alert sheet for choosing a region, with a cancel button and ten region buttons,
 * and hands the tapped label to a SelectCityCallback. It differs from BottomDialogUtils only in
 * its last option, 全部 ("all") instead of the city-level entry. Each region button passes its own
 * trimmed text, and cancel has no listener.
 */
package com.misavan.cast.common.utils;

import android.app.Activity;
import android.graphics.Color;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

public class BottomDialogUtilsTwo {
    /**
     * Creates a fresh PromptDialog per call and keeps no reference to it, so repeated calls stack
     * independent sheets.
     */
    public static void showDilaogs(Activity activity, BottomDialogUtilsTwo.SelectCityCallback callback) {
        PromptDialog promptDialog = new PromptDialog(activity);

        PromptButton cancelButton = new PromptButton("取消", null);
        // Only cancel is coloured here; the region buttons take the text defaults set on the next
        // line.
        cancelButton.setTextColor(Color.parseColor("#0076ff"));

        // Applies text size 14 and the grey ARGB colour 0xff888888 to the alert defaults before
        // the sheet is shown.
        promptDialog.getAlertDefaultBuilder().textSize(14).textColor(0xff888888);

        // The region buttons follow cancel in display order; the final "all" button reports the
        // literal text 全部, which callers receive like any region.
        promptDialog.showAlertSheet("选择地区", true, cancelButton, new PromptButton("三门县", new
                        PromptButtonListener() {
                            @Override
                            public void onClick(PromptButton button) {
                                // Uses the button's own trimmed label, so each listener body is
                                // identical, and a new region only needs a new PromptButton.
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
                }), new PromptButton("全部", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        callback.selected(button.getText().toString().trim());
                    }
                }));

        // Background alpha 150 is set on the default builder after showAlertSheet has run.
        promptDialog.getDefaultBuilder().backAlpha(150);
    }

    /**
     * Declared separately from BottomDialogUtils.SelectCityCallback, so the two callbacks cannot
     * be used in place of each other.
     */
    public interface SelectCityCallback {
        void selected(String city);
    }
}
