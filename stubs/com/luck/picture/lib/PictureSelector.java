/*
 * Stand-in for PictureSelector (com.luck.picture.lib), served only for AndroidX. A small working
 * replacement: the gallery is the system's image picker, each picked image is copied into the
 * app's cache dir and handed back as a LocalMedia, and the previews show the file full screen.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.VideoView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /**
     * Set when a gallery opens, and read when its result comes back.
     */
    private static Context appContext;
    private static int maxSelectNum = Integer.MAX_VALUE;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Opens a gallery; only images are offered, whatever the kind.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    /**
     * The look of the gallery and preview; the stand-in keeps the platform's.
     */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this);
    }

    public void externalPictureVideo(String path) {
        play(path);
    }

    /**
     * Plays the file in a VideoView, which also plays sound alone.
     */
    public void externalPictureAudio(String path) {
        play(path);
    }

    private void play(String path) {
        VideoView video = new VideoView(activity);
        video.setVideoPath(path);
        showFullScreen(video);
        video.start();
    }

    Activity getActivity() {
        return activity;
    }

    void showFullScreen(View view) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Starts the system picker for images under the request code that the result comes back with.
     */
    void pick(int requestCode, int max) {
        maxSelectNum = max;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The picks of a gallery result, each copied into the cache dir, at most as many as the
     * gallery allowed. A pick that can't be read is left out.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        File dir = new File(appContext.getCacheDir(), "picture");
        dir.mkdirs();
        ContentResolver resolver = appContext.getContentResolver();
        for (int i = 0; i < uris.size() && result.size() < maxSelectNum; i++) {
            MimeTypeMap mimeTypes = MimeTypeMap.getSingleton();
            String type = resolver.getType(uris.get(i));
            if (type == null) {
                type = mimeTypes.getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(uris.get(i).toString()));
            }
            if (type == null) {
                type = "image/jpeg";
            }
            String extension = mimeTypes.getExtensionFromMimeType(type);
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + i + "."
                    + (extension == null ? "jpg" : extension));
            try {
                copy(resolver.openInputStream(uris.get(i)), file);
                result.add(new LocalMedia(file.getPath(), type));
            } catch (IOException e) {
                Log.w("PictureSelector", "can't read " + uris.get(i), e);
            }
        }
        return result;
    }

    private static void copy(InputStream in, File file) throws IOException {
        if (in == null) {
            throw new IOException("no stream");
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
