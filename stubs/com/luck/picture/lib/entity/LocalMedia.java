/*
 * Stand-in for PictureSelector's entity.LocalMedia (com.luck.picture.lib): one picked file, copied
 * into the app's cache dir. That copy is also what the compressed and cropped paths give, since
 * the stand-in neither compresses nor crops.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }

    public String getCutPath() {
        return path;
    }

    /**
     * The MIME type, e.g. "image/jpeg".
     */
    public String getPictureType() {
        return pictureType;
    }
}
