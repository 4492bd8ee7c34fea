/*
 * Single-method callback that lets a progress dialog tell its owner to stop the work.
 */
package com.misavan.cast.common.progress;

public interface ProgressCancelListener {
    //对话框退出事件
    void onCancelProgress();
}
