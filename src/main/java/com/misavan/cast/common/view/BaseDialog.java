package com.misavan.cast.common.view;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog in the given theme that shows the given layout; callers find its views by id.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
