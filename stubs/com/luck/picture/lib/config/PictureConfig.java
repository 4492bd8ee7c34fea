/*
 * Stand-in for PictureSelector's config.PictureConfig (com.luck.picture.lib): the request code the
 * app reads its picks under, and the selection modes.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    /**
     * Request code of a gallery pick; the app's screens also test the bare value 188.
     */
    public static final int CHOOSE_REQUEST = 188;

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
