/*
 * Stand-in for com.allenliu.versionchecklib.v2.builder.DownloadBuilder of AllenVersionChecker (not
 * served). executeMission shows the update dialog (the custom dialog listener's dialog if one is
 * given, else a plain one with the title and content). Confirming downloads the file at the
 * UIData's address into the download folder, on a background thread, with a progress dialog;
 * cancelling calls the cancel listener. The file keeps the last segment of the address as its
 * name.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {

    private static final String COMMIT_ID = "versionchecklib_version_dialog_commit";
    private static final String CANCEL_ID = "versionchecklib_version_dialog_cancel";

    private final UIData uiData;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnCancelListener onCancelListener;
    private CustomVersionDialogListener customVersionDialogListener;
    private String downloadAPKPath;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    /** The folder that the download is saved in. */
    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        this.downloadAPKPath = downloadAPKPath;
        return this;
    }

    /** Shows the update dialog; context must be able to show dialogs (an activity). */
    public void executeMission(final Context context) {
        final Dialog dialog;
        if (customVersionDialogListener != null) {
            dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        } else {
            // This stub shows its dialog straight in the caller's context and downloads on a plain
            // thread over HttpURLConnection. AllenVersionChecker runs the update through its own
            // service and activities, downloads with OkHttp and by default also shows a download
            // notification.
            dialog = new AlertDialog.Builder(context)
                    .setTitle(uiData.getTitle())
                    .setMessage(uiData.getContent())
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            download(context);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            d.cancel();
                        }
                    })
                    .create();
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
            }
        });
        dialog.show();
        if (customVersionDialogListener != null) {
            View root = dialog.getWindow().getDecorView();
            View commit = findByIdName(root, COMMIT_ID);
            if (commit != null) {
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        download(context);
                    }
                });
            }
            View cancel = findByIdName(root, CANCEL_ID);
            if (cancel != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
            }
        }
    }

    /** The view in the tree whose id has this resource name, whatever package declares it. */
    private static View findByIdName(View view, String name) {
        if (view.getId() != View.NO_ID) {
            try {
                if (name.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    return view;
                }
            } catch (Resources.NotFoundException e) {
                // An id made in code has no name.
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByIdName(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void download(final Context context) {
        String name = Uri.parse(uiData.downloadUrl).getLastPathSegment();
        // This stub has no default download folder, so setDownloadAPKPath must be called before
        // executeMission. The library falls back to its own cache folder when no path is set.
        final File file = new File(downloadAPKPath, TextUtils.isEmpty(name) ? "update.apk" : name);
        final ProgressDialog progress = new ProgressDialog(context);
        progress.setTitle(uiData.getTitle());
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMax(100);
        progress.setCancelable(false);
        progress.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    fetch(file, progress);
                } catch (IOException e) {
                    file.delete();
                    error = e.getMessage();
                }
                final String message = error == null
                        ? "下载完成：" + file.getPath() : "下载失败：" + error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        progress.dismiss();
                        // When the download ends, this stub only shows a toast with the saved path
                        // or the error. The library goes on to open the installer for the
                        // downloaded APK.
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    }
                });
            }
        }, "version-download").start();
    }

    /** Saves the address's body in file, reporting the percentage done to progress. */
    private void fetch(File file, final ProgressDialog progress) throws IOException {
        File folder = file.getParentFile();
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        HttpURLConnection connection =
                (HttpURLConnection) new URL(uiData.downloadUrl).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            long total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int shown = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != shown) {
                        shown = percent;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progress.setProgress(percent);
                            }
                        });
                    }
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
