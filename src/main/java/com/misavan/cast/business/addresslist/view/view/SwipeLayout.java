package com.misavan.cast.business.addresslist.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A list row that slides open to show its actions; a SwipeListener hears when it opens and closes.
 */
public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onOpen(Object o);

        void onClose(Object o);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void close() {
        scrollTo(0, 0);
    }
}
