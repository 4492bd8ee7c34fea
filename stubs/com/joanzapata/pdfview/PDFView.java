/*
 * Stand-in for com.joanzapata.pdfview.PDFView of AndroidPdfViewer 1.x (not served). The app only
 * names the type (in PaperContract and PaperPresenter.downLoadPdf) and calls none of its members,
 * so it is a plain view that a layout can hold.
 */
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PDFView extends ListView {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
