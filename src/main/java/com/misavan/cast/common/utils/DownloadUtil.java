/*
 * Every download shares one static client and is queued asynchronously. A network failure arrives
 * through onFailure. A reply that is not successful is reported with its status. Otherwise the
 * body is streamed to savePath in 8 KB chunks with percent progress, and success is reported once
 * the streams are closed. Each call reports exactly one outcome: failure or success.
 */
package com.misavan.cast.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into the given path. The listener is called on OkHttp's thread.
 */
public class DownloadUtil {

    private static final OkHttpClient client = new OkHttpClient();

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed(String message);
    }

    public static void download(String url, final String savePath, final OnDownloadListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    // For example, a 404 reply is reported as "HTTP 404" and nothing is written.
                    listener.onDownloadFailed("HTTP " + response.code());
                    return;
                }
                // contentLength() is -1 when the server sends no length; no progress is then
                // reported, but the copy still runs.
                long total = response.body().contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(new File(savePath))) {
                    // With a non-empty buffer, read() returns at least one byte or -1 at end of
                    // stream, so the condition ends the loop only at the end.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Multiplied in long before dividing, so large files cannot overflow; for
                        // example, 8192 of 20000 bytes gives 819200 / 20000 = 40.
                        if (total > 0) listener.onDownloading((int) (done * 100 / total));
                    }
                } catch (IOException e) {
                    listener.onDownloadFailed(e.getMessage());
                    // Returning here keeps success from also being reported after a failure.
                    return;
                }
                // This runs after try-with-resources has closed the output, so the file is
                // complete when the listener gets the path.
                listener.onDownloadSuccess(savePath);
            }
        });
    }
}
