/*
 * Builds multipart picture parts from files and sends them through the API service: one file under
 * the form name "file", or a list under "files". The call is handed to BaseModel.subscribe with
 * the caller's listener, transformer and dialog flags.
 */
package com.misavan.cast.common.utils;

import android.content.Context;

import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.base.BaseModel;
import com.misavan.cast.common.progress.ObserverResponseListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableTransformer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads picture files; the reply (UpLoad) holds the stored file's URL.
 */
public class UpLoadUtils extends BaseModel {

    /**
     * Each call gives a new instance.
     */
    public static UpLoadUtils newInstance() {
        return new UpLoadUtils();
    }

    public void upload(Context context, File file, boolean showDialog, boolean cancelable,
                       ObservableTransformer transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().upload(part("file", file)), listener, transformer, showDialog, cancelable);
    }

    public void uploadFiles(Context context, List<File> files, boolean showDialog, boolean cancelable,
                            ObservableTransformer transformer, ObserverResponseListener listener) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // Every part shares the field name "files", so the server gets one repeated field in
            // the list's order; an empty list sends no parts.
            parts.add(part("files", file));
        }
        subscribe(context, Api.getApiService().uploadFiles(parts), listener, transformer, showDialog, cancelable);
    }

    private static MultipartBody.Part part(String name, File file) {
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }
}
