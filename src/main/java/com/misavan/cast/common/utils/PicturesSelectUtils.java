package com.misavan.cast.common.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.misavan.cast.R;
import com.misavan.cast.common.utils.ninegrid.GridImageAdapter;

/**
 * Opens the picture gallery for an activity; the picks come back to its onActivityResult under
 * PictureConfig.CHOOSE_REQUEST.
 */
public class PicturesSelectUtils {

    private final Activity activity;

    public PicturesSelectUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * The "+" cell of a picture grid: opens the gallery for up to maxSelect pictures.
     */
    public GridImageAdapter.onAddPicClickListener onPicClickListener(final int maxSelect, final boolean crop) {
        return new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                createPictureSelector(maxSelect, crop);
            }
        };
    }

    public void createPictureSelector(int maxSelect, boolean crop) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelect)
                .selectionMode(maxSelect > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .enableCrop(crop)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
