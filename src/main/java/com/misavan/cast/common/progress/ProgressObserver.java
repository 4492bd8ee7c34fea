/*
 * Wraps an RxJava request so that a loading dialog is shown on subscribe and dismissed on error or
 * completion. Results and failures are passed to an ObserverResponseListener, but a response with
 * code 2 becomes a login prompt instead. The dialog is driven by messages to a
 * ProgressDialogHandler, which exists only when showDialog is true and is dropped after the first
 * dismiss. The Disposable saved in onSubscribe lets onCancelProgress, the callback handed to that
 * handler, stop the request. Failures are also shown as a toast chosen by exception type.
 */
package com.misavan.cast.common.progress;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonSyntaxException;
import com.misavan.cast.R;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ProgressObserver<T> implements Observer<T>,
        ProgressCancelListener {

    private static final String TAG = "ProgressObserver____ ";

    /**
     * Receives forwarded results and every error; it is used as a raw type, so onNext accepts
     * whatever T the stream emits.
     */
    private ObserverResponseListener listener;
    private ProgressDialogHandler mProgressDialogHandler;
    private Disposable d;

    private Context context;
    private static AlertDialog mDialog = null;

    public ProgressObserver(Context context, ObserverResponseListener listener,
                            boolean showDialog, boolean cancel) {
        this.listener = listener;
        this.context = context;
        // With showDialog false the handler stays null and both dialog helpers do nothing; cancel
        // is passed to the handler unchanged.
        if (showDialog)
            mProgressDialogHandler = new ProgressDialogHandler(context, this, cancel);
    }

    /**
     * 显示加载框
     */
    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Nulling the handler turns later dismiss calls into no-ops, so onError or onComplete
            // sends at most one dismiss message.
            mProgressDialogHandler = null;
        }
    }


    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
        Log.e(TAG, "onSubscribe: " );
        showProgressDialog();
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse) {
            // Code 2 means not logged in: the listener gets no onNext for this response, and only
            // the prompt appears.
            if (2 == ((BaseResponse) t).getCode()) {
                /**
                 * 首次登陆，请先注册账号！
                 * 用户未登录
                 */
                inquiryLogin();
            } else {
                listener.onNext(t);
            }
        } else {
            listener.onNext(t);
        }
    }
    private void inquiryLogin(){
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(context);
        normalDialog.setMessage("首次登陆，请先注册账号! 用户未登录");
        normalDialog.setNegativeButton("确定",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Closes the prompt first, then navigates by ARouter path to the login screen.
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }
        });
        normalDialog.setNeutralButton("取消",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // mDialog is static and shared by every observer, so only one prompt shows at a time.
        if(mDialog==null || !mDialog.isShowing()){
            mDialog=normalDialog.create();
            mDialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        Log.e(TAG, "onError: ", e);
        if (e instanceof ExceptionHandle.ResponeThrowable) {
            listener.onError((ExceptionHandle.ResponeThrowable) e);
        } else {
            // Any other throwable is wrapped with code UNKNOWN, so the listener always receives a
            // ResponeThrowable.
            listener.onError(new ExceptionHandle.ResponeThrowable(e, ExceptionHandle.UNKNOWN));
        }
        // Toast choice: SocketTimeoutException and HttpException both show instability,
        // ConnectException and anything unmatched show sneak_off, and a Gson parse failure shows a
        // no-more-data text.
        if (e instanceof UnknownHostException) {
            ToastUtil.showLongToast(R.string.check_net);
        } else if (e instanceof SocketTimeoutException) {
            ToastUtil.showLongToast(R.string.instability);
        } else if (e instanceof ConnectException) {
            ToastUtil.showLongToast(R.string.sneak_off);
        } else if (e instanceof HttpException) {
            ToastUtil.showLongToast(R.string.instability);
        } else if (e instanceof JsonSyntaxException){
            ToastUtil.showLongToast("没有更多数据了");
        }else {
            ToastUtil.showLongToast(R.string.sneak_off);
        }
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        Log.e(TAG, "onComplete: " );
    }

    @Override
    public void onCancelProgress() {
        Log.e(TAG, "requestCancel: " );
        // d is only set in onSubscribe, so this relies on subscription having happened; the
        // isDisposed check makes repeated cancels harmless.
        if (!d.isDisposed()) {
            d.dispose();
        }
    }

}
