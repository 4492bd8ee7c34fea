/*
 * The bar splits its height into 27 equal cells, draws one letter centred in each, and maps a
 * touch's y position to the cell under it. The listener hears the letter on the first touch and on
 * every move, even when the letter has not changed.
 */
package com.misavan.cast.business.addresslist.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letters A to Z and # down the side of a contact list; touching one tells the listener.
 */
public class SideLetterBar extends View {

    public interface OnTouchLetterListener {
        void onTouchLetter(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterListener listener;

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchLetterListener(OnTouchLetterListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits at 0.7 of each cell; with height 540 each cell is 20, so A sits at
            // 14 and # at 534.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 0.7f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && listener != null && getHeight() > 0) {
            // With height 540, y 270 gives 13.5, cut to 13, so N; a drag above or below the bar is
            // clamped to A or #.
            int index = (int) (event.getY() / getHeight() * LETTERS.length);
            listener.onTouchLetter(LETTERS[Math.max(0, Math.min(LETTERS.length - 1, index))]);
        }
        // Always true, so the bar keeps getting the move events that follow a down.
        return true;
    }
}
