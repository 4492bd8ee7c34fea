/*
 * Joins a View named PaperView to its Presenter for journal papers: a paged list, details, like
 * status, adding and cancelling a like, and a PDF download. The five request methods carry
 * isShowLoading and cancelable. downLoadPdf instead takes a URL, a save path and a PDFView.
 */
package com.misavan.cast.business.home.contract;

import com.joanzapata.pdfview.PDFView;
import com.misavan.cast.business.entity.IsCollection;
import com.misavan.cast.business.entity.Paper;
import com.misavan.cast.business.entity.PaperDetail;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * 用途：期刊契约类
 */
public interface PaperContract {
    interface PaperView extends BaseView {

        void getPaperList(BaseResponse<Paper> response);

        void getPaperDetail(BaseResponse<PaperDetail> response);

        void isPaperLike(BaseResponse<IsCollection> response);

        void addPaperLike(BaseResponse response);

        void cancelPaperLike(BaseResponse response);

        <T> ObservableTransformer<T, T> bindLifecycle();


    }

    /**
     * The Presenter is bound to PaperView rather than to a type named View.
     */
    abstract class Presenter extends BasePresenter<PaperView> {
        public abstract void getPaperLists(int page, boolean isShowLoading, boolean cancelable);

        public abstract void getPaperDetail(String id, boolean isShowLoading, boolean cancelable);

        public abstract void isPaperLike(String id, boolean isShowLoading, boolean cancelable);

        public abstract void addPaperLike(HashMap<String, String> params, boolean isShowLoading, boolean cancelable);

        /**
         * Cancelling a like takes the userId as well as the paper id, while adding one takes a
         * HashMap.
         */
        public abstract void cancelPaperLike(String id, String userId,boolean isShowLoading, boolean cancelable);

        public abstract void downLoadPdf(String pdfUrl, String savePath, PDFView mPdfView);


    }
}
