/*
 * Pairs a View and Presenter for Science lists and details, Scientific lists, details and likes,
 * and a collection list. Every request carries isShowLoading and cancelable. Both list callbacks
 * receive Science and both detail callbacks receive ScienceDetails, while the like status, add and
 * cancel callbacks get a raw BaseResponse.
 */
package com.misavan.cast.business.home.contract;

import com.misavan.cast.business.entity.Science;
import com.misavan.cast.business.entity.ScienceDetails;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * 用途：科技创新契约类
 */
public interface ScienceContract {

    interface View extends BaseView {

        void getScienceList(BaseResponse<Science> response);

        void getScienceDetail(BaseResponse<ScienceDetails> response);

        void getScientificList(BaseResponse<Science> response);

        void getScientificDetail(BaseResponse<ScienceDetails> response);

        void isScientificLike(BaseResponse response);

        void addScientificLike(BaseResponse response);

        void cancelScientificLike(BaseResponse response);

        <T> ObservableTransformer<T, T> bindLifecycle();


    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * type is sent as a String alongside the int page.
         */
        public abstract void getScienceList(int page, String type, boolean isShowLoading, boolean cancelable);

        public abstract void getScienceDetail(String id, boolean isShowLoading, boolean cancelable);

        /**
         * Unlike getScienceList, this list takes only a page and no type.
         */
        public abstract void getScientificList(int page, boolean isShowLoading, boolean cancelable);

        public abstract void getScientificDetail(String id, boolean isShowLoading, boolean cancelable);

        /**
         * Like status comes back as a raw BaseResponse here, not as the IsCollection body that
         * other contracts use.
         */
        public abstract void isScientificLike(String id, boolean isShowLoading, boolean cancelable);

        /**
         * A like is added from a HashMap of fields and cancelled by its id alone.
         */
        public abstract void addScientificLike(HashMap<String, String> params, boolean isShowLoading, boolean cancelable);

        public abstract void cancelScientificLike(String id, boolean isShowLoading, boolean cancelable);

        public abstract void getMyCollectionList(int page, boolean isShowLoading, boolean cancelable);

    }
}
