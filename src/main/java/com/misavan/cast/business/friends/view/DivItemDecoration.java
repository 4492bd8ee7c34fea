/*
 * Draws a divider of fixed height and colour under list rows: getItemOffsets reserves the gap
 * below each row and onDraw paints into it. Both ask divided, so with hasHead the row at adapter
 * position 0 gets neither gap nor line.
 */
package com.misavan.cast.business.friends.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of the given height (px) below each row of a list; with hasHead the first row, a header,
 * gets none.
 */
public class DivItemDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final boolean hasHead;
    private final Paint paint = new Paint();

    public DivItemDecoration(int height, boolean hasHead) {
        this.height = height;
        this.hasHead = hasHead;
        paint.setColor(0xFFE5E5E5);
    }

    private boolean divided(View view, RecyclerView parent) {
        // A row being removed can report NO_POSITION, which is -1 and not 0, so it still counts as
        // divided.
        return !(hasHead && parent.getChildAdapterPosition(view) == 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, divided(view, parent) ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (divided(child, parent)) {
                // Spans the list's padded width from the row's bottom down by height, e.g. height
                // 2 on a row ending at 300 fills 300 to 302.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + height, paint);
            }
        }
    }
}
