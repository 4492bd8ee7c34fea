/*
 * Holds no state, so one shared instance serves every caller. Each method starts a Glide request
 * bound to the given context's lifecycle, so Glide can stop the load when that screen goes away.
 * Callers can pass a URL or a drawable id wherever the model is an Object; the rounded and
 * listener variants take only a URL.
 */
package com.misavan.cast.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures (URLs or drawable ids) into image views: as they are, round, or with rounded
 * corners.
 */
public class GlideUtils {

    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    public void LoadContextBitmap(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * The listener hears about success or failure; under Glide's contract, returning true from it
     * means Glide will not set the result on the view itself.
     */
    public void LoadContextBitmap(Context context, String url, ImageView imageView, RequestListener<Drawable> listener) {
        Glide.with(context).load(url).listener(listener).into(imageView);
    }

    public void LoadContextCircleBitmap(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public void LoadContextRoundBitmap(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs first so the picture fills the view before its corners are rounded;
        // rounding first would let the crop cut the rounded corners off. The radius is in pixels.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
