/*
 * Callback pair that receives a request's successful result or its wrapped failure.
 */
package com.misavan.cast.common.progress;

import com.misavan.cast.common.utils.ExceptionHandle;

public interface ObserverResponseListener<T> {

    /**
     * 请求成功的回调
     */
    void onNext(T t);

    /**
     * 错误或者异常信息
     */
    void onError(ExceptionHandle.ResponeThrowable e);

}
