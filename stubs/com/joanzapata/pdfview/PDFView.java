/*
 * Stand-in for com.joanzapata.pdfview.PDFView of AndroidPdfViewer 1.x (not served): a view that
 * shows the pages of a PDF file one below the other, each rendered to the view's width by the
 * platform's PdfRenderer when it scrolls into sight. The first commit names the type (in
 * PaperContract and PaperPresenter.downLoadPdf) and calls no member; fromFile(file).load() is the
 * way to show a file.
 */
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;

public class PDFView extends ListView {

    private static final String TAG = "PDFView";

    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setDividerHeight(Math.round(8 * getResources().getDisplayMetrics().density));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** What to show; load() shows it. */
    public class Configurator {

        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        /** Shows the file's pages; a file that is no readable PDF leaves the view empty. */
        public void load() {
            close();
            try {
                descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                renderer = new PdfRenderer(descriptor);
            } catch (IOException e) {
                Log.w(TAG, "cannot open " + file, e);
                close();
            }
            setAdapter(new PageAdapter());
        }
    }

    private Bitmap renderPage(int index, int width) {
        PdfRenderer.Page page = renderer.openPage(index);
        try {
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            page.close();
        }
    }

    private void close() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot close", e);
        }
        renderer = null;
        descriptor = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setAdapter(null);
        close();
    }

    /** One row per page, rendered when the row is shown. */
    private class PageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return renderer == null ? 0 : renderer.getPageCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView pageView = convertView instanceof ImageView
                    ? (ImageView) convertView : new ImageView(parent.getContext());
            pageView.setAdjustViewBounds(true);
            int width = parent.getWidth() > 0
                    ? parent.getWidth() : getResources().getDisplayMetrics().widthPixels;
            pageView.setImageBitmap(renderPage(position, width));
            return pageView;
        }
    }
}
