/*
 * Each method here builds one request from a service object, either Api or HealthApi, and passes
 * it to the inherited subscribe together with the caller's listener, transformer and show/cancel
 * flags. Parameters such as type, page, id or a form map are forwarded unchanged into the service
 * call. T types the transformer applied to the request stream. None of the methods keeps any
 * state, so they can be called in any order.
 */
package com.misavan.cast.business.home.model;

import android.content.Context;

import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.api.HealthApi;
import com.misavan.cast.common.base.BaseModel;
import com.misavan.cast.common.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

import okhttp3.RequestBody;

public class HealthyModel<T> extends BaseModel {

    /**
     * 轮播图
     */
    public void getCarousel(Context context, boolean show, boolean cancel, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // subscribe takes the request first, then the listener, then the transformer, then the
        // show and cancel flags, which is not the order these methods declare them in; keep this
        // order when adding calls.
        subscribe(context, Api.getApiService().getHealthyCarousel(), listener, transformer, show, cancel);
    }

    /**
     * 最新消息
     */
    public void getLastesNews(Context context, int type, int page, boolean show, boolean cancel, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // type comes before page here and in the API call. Passing them in the other order
        // silently changes which list and page are fetched.
        subscribe(context, Api.getApiService().getArticleList(type, page), listener, transformer, show, cancel);
    }

    /**
     * 泰州登陆
     */
    public void loginTaiZhou(Context context, boolean show, boolean cancel, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().loginTaiZhou(), listener, transformer, show, cancel);
    }


    public void selectCieclePaper(Context context, HashMap<String, RequestBody> map, boolean show, boolean cancel, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The request comes from HealthApi's service here, while CoachList calls the same-named
        // method on Api's service.
        subscribe(context, HealthApi.getApiService().selectCieclePaper(map), listener, transformer, show, cancel);
    }

    /**
     * 教练介绍和服务优势列表查询
     */
    public void CoachList(Context context, HashMap<String, RequestBody> map, boolean show, boolean cancel, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The same map shape is used as in selectCieclePaper, but the request goes through Api's
        // service instead of HealthApi's.
        subscribe(context, Api.getApiService().selectCieclePaper(map), listener, transformer, show, cancel);
    }

    /**
     * 是否是医生
     */
    public void isDoctor(Context context, boolean show, boolean cancel, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().isDoctor(), listener, transformer, show, cancel);
    }


    /**
     * 申请医生资格
     */
    public void applyCertification(Context context, HashMap<String, String> map, boolean show, boolean cancel, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Unlike the RequestBody maps above, this map carries plain strings.
        subscribe(context, Api.getApiService().applyCertification(map), listener, transformer, show, cancel);
    }


    /**
     * 自己申请的资格列表
     */
    public void getCertificationList(Context context, int type, boolean show, boolean cancel, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // type is forwarded as is and picks which list the service returns.
        subscribe(context, Api.getApiService().getCertificationList(type), listener, transformer, show, cancel);
    }


    /**
     * 申请详情
     */
    public void getCertificationDetail(Context context, String id, boolean show, boolean cancel, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The application's id is passed as a string, exactly as given.
        subscribe(context, Api.getApiService().getCertificationDetail(id), listener, transformer, show, cancel);
    }

    /**
     * VIP会员 疾病科普 和最新消息数量
     */
    public void getHealthCount(Context context, boolean show, boolean cancel, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().getHealthCount(), listener, transformer, show, cancel);
    }


    /**
     * 添加使用者身份证查询
     */
    public void ifHasIdNumber(Context context, boolean show, boolean cancel, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // No parameters; the query depends only on the service's own request setup.
        subscribe(context, Api.getApiService().ifHasIdNumber(), listener, transformer, show, cancel);
    }


}
