/*
 * Stand-in for com.youth.banner.loader.ImageLoader of youth5201314's banner 1.4 (not served; the
 * served 2.x has another API): how a Banner makes the view of a page and loads its image into it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Loads the image that path names into the page's view. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view of one page. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
