/*
 * Stand-in for PictureSelector's config.PictureMimeType (com.luck.picture.lib): media kinds and
 * the kind of a picked file from its MIME type.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /**
     * The gallery kind that offers images.
     */
    public static int ofImage() {
        return 1;
    }

    /**
     * 1 for an image, 2 for a video, 3 for an audio file, by the MIME type's first part.
     */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }
}
