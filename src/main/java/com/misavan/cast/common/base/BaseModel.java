package com.misavan.cast.common.base;

import android.content.Context;

import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.progress.ProgressObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread and hands its result to the listener on the main thread.
 * The types are raw because the models pass replies of several kinds through one transformer.
 */
public class BaseModel {

    public void subscribe(Context context, Observable observable, ObserverResponseListener listener,
                          ObservableTransformer transformer, boolean showDialog, boolean cancelable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(transformer)
                .subscribe(new ProgressObserver(context, listener, showDialog, cancelable));
    }
}
