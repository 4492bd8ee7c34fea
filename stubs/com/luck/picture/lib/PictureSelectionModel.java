/*
 * Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib): the options of a
 * gallery, then its start (forResult) or a preview of picked images.
 */
package com.luck.picture.lib;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PictureSelectionModel {

    private final PictureSelector selector;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    /**
     * The gallery's look; the system picker keeps its own.
     */
    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * PictureConfig.SINGLE or MULTIPLE.
     */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /**
     * Accepted; the stand-in has no crop screen, so the picked image is used whole.
     */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    /**
     * Accepted; the stand-in hands back the picked file as it is.
     */
    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public void forResult(int requestCode) {
        selector.pick(requestCode, selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum);
    }

    /**
     * Shows the image at position full screen; a tap moves on to the next one.
     */
    public void openExternalPreview(final int position, final List<LocalMedia> medias) {
        final ImageView image = new ImageView(selector.getActivity());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        show(image, medias.get(position).getPath());
        image.setOnClickListener(new View.OnClickListener() {
            private int shown = position;

            @Override
            public void onClick(View v) {
                shown = (shown + 1) % medias.size();
                show(image, medias.get(shown).getPath());
            }
        });
        selector.showFullScreen(image);
    }

    private static void show(ImageView image, String path) {
        try (InputStream in = new FileInputStream(path)) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            image.setImageDrawable(null);
        }
    }
}
