/*
 * Wraps remote endpoints from Api.getApiService() in methods that hand the resulting request to
 * the inherited subscribe, so callers get results only through the ObserverResponseListener they
 * pass in. Every method forwards context, listener, transformer, isShowDialog and cancelable
 * unchanged and in the same order. The methods differ only in which endpoint they call and which
 * arguments that endpoint receives. The class keeps no fields of its own, so calls are independent
 * and may be made in any order.
 */
package com.misavan.cast.business.home.model;

import android.content.Context;

import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.base.BaseModel;
import com.misavan.cast.common.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * T is fixed when an instance is created, and the methods are not generic themselves, so one
 * instance accepts only transformers that map a stream of that single T back to the same T.
 */
public class MainModel<T> extends BaseModel {

    /**
     * Calls the endpoint with no request arguments; the listener's results arrive untyped, so
     * callers cast them themselves.
     */
    public void getUser(Context context, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        subscribe(context, Api.getApiService().getUser(), listener, transformer, isShowDialog, cancelable);
    }

    /**
     * Same shape as getUser, but it calls the getUsertwo endpoint; every forwarded parameter is
     * shared between the two.
     */
    public void getUsertwo(Context context, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        subscribe(context, Api.getApiService().getUsertwo(), listener, transformer, isShowDialog, cancelable);
    }

    /**
     * The whole map is sent as the request body.
     */
    public void getRongYunToken(Context context, HashMap<String, String> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        subscribe(context, Api.getApiService().getRongYunToken(map), listener, transformer, isShowDialog, cancelable);
    }


    //修改用户信息
    public void upDateUserInfo(Context context, HashMap<String, String> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        // Forwards to the service method spelled updatetUser; the method name and the endpoint
        // name differ, so search for updatetUser when tracing this request.
        subscribe(context, Api.getApiService().updatetUser(map), listener, transformer, isShowDialog, cancelable);
    }

    //获取分享数据
    public void getShareData(Context context, String id, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        // The id string goes to the service call as given; there is no empty or null check here,
        // so such values reach the endpoint as they are.
        subscribe(context, Api.getApiService().getShareData(id), listener, transformer, isShowDialog, cancelable);
    }


    //活动签到
    public void signActivity(Context context, HashMap<String, String> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        subscribe(context, Api.getApiService().signActivity(map), listener, transformer, isShowDialog, cancelable);
    }


    //加入兴趣组
    public void joinInterestGroup(Context context, HashMap<String, String> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        subscribe(context, Api.getApiService().joinInterestGroup(map), listener, transformer, isShowDialog, cancelable);
    }


    public void learnCode(Context context, String id, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        // Takes a single id string, like getShareData, and passes it to the learnCode endpoint.
        subscribe(context, Api.getApiService().learnCode(id), listener, transformer, isShowDialog, cancelable);
    }

    //添加反馈
    public void addFeedBack(Context context, HashMap<String, String> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        subscribe(context, Api.getApiService().addFeedBack(map), listener, transformer, isShowDialog, cancelable);
    }

    //搜索
    public void mSearch(Context context, HashMap<String, String> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        // The search map is sent as it is; hotSearch below needs no request arguments at all.
        subscribe(context, Api.getApiService().mSearch(map), listener, transformer, isShowDialog, cancelable);
    }


    //热门搜索
    public void hotSearch(Context context, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        subscribe(context, Api.getApiService().hotSearch(), listener, transformer, isShowDialog, cancelable);
    }
    
    
    //文章搜索
    public void searchLearn(Context context, HashMap<String, String> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        // Same map-only shape as mSearch, but it calls the searchLearn endpoint.
        subscribe(context, Api.getApiService().searchLearn(map), listener, transformer, isShowDialog, cancelable);
    }

    //查看用户
    public void getUsereDataIdCard(Context context, String idCard, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        // Looks up by the idCard string rather than by a map; the string is passed through
        // unchanged.
        subscribe(context, Api.getApiService().getUsereDataIdCard(idCard), listener, transformer, isShowDialog, cancelable);
    }

    //社区获取招聘列表
    public void getJobList(Context context, int page,HashMap<String, String> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        // The page number travels as a separate int argument next to the filter map, so paging is
        // not read from the map; for example, page 2 with an empty map still sends 2.
        subscribe(context, Api.getApiService().getJobList(page,map), listener, transformer, isShowDialog, cancelable);
    }


    //社区获取简历列表
    public void getApplyList(Context context,int page, HashMap<String, String> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        // Same paging split as getJobList: page and map are forwarded as two arguments, in that
        // order.
        subscribe(context, Api.getApiService().getApplyList(page,map), listener, transformer, isShowDialog, cancelable);
    }


    //获取招聘信息详情
    public void getJobDates(Context context, String id, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        subscribe(context, Api.getApiService().getJobDates(id), listener, transformer, isShowDialog, cancelable);
    }

    //获取简历信息详情
    public void getApplyDetail(Context context, String id, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        subscribe(context, Api.getApiService().getApplyDetail(id), listener, transformer, isShowDialog, cancelable);
    }

    //获取招聘/简历信息分类数据
    public void getClassify(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        subscribe(context, Api.getApiService().getClassify(), listener, transformer, isShowDialog, cancelable);
    }

    //发布招聘信息
    public void jobRelease(Context context,HashMap<String, String> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        subscribe(context, Api.getApiService().jobRelease(map), listener, transformer, isShowDialog, cancelable);
    }

    //获取行业分类数据
    public void getIndustry(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        subscribe(context, Api.getApiService().getIndustry(), listener, transformer, isShowDialog, cancelable);
    }

    //发布简历信息
    public void applyRelease(Context context,HashMap<String, String> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Mirrors jobRelease but calls the applyRelease endpoint; both send a map of strings.
        subscribe(context, Api.getApiService().applyRelease(map), listener, transformer, isShowDialog, cancelable);
    }

    //更新个推cid
    public void upDateCid(Context context,String cid,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The cid string is the only request argument.
        subscribe(context, Api.getApiService().upDateCid(cid), listener, transformer, isShowDialog, cancelable);
    }

    //获取最新积分
    public void getUserIntegral(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This method, getScore, getExchangeProductList and getduihuanList all take no request
        // arguments, so between calls only the forwarded flags and listener vary.
        subscribe(context, Api.getApiService().getUserIntegral(), listener, transformer, isShowDialog, cancelable);
    }

    //获取积分的日志
    public void getScore(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().getScore(), listener, transformer, isShowDialog, cancelable);
    }

    //获取积分商城产品列表
    public void getExchangeProductList(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().getExchangeProductList(), listener, transformer, isShowDialog, cancelable);
    }

    //获取我的兑换记录列表
    public void getduihuanList(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().getduihuanList(), listener, transformer, isShowDialog, cancelable);
    }

    //兑换产品
    public void getduihuan(Context context,HashMap<String, RequestBody> hashMap,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Unlike the other map-based calls, the map values here are okhttp RequestBody objects
        // rather than strings, so callers must build each value as a RequestBody before calling.
        subscribe(context, Api.getApiService().getduihuan(hashMap), listener, transformer, isShowDialog, cancelable);
    }

    //获取是否有权限
    public void getCheckQx(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Calls the getIsAdmin endpoint; the method name and the endpoint name differ, so the
        // listener receives whatever getIsAdmin returns.
        subscribe(context, Api.getApiService().getIsAdmin(), listener, transformer, isShowDialog, cancelable);
    }

    //第三方登陆
    public void threeLogin(Context context, HashMap<String, String> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        // Sends the map to threeLogin; bindThree below takes the same parameters and differs only
        // in its endpoint.
        subscribe(context, Api.getApiService().threeLogin(map), listener, transformer, isShowDialog, cancelable);
    }

    //第三方绑定
    public void bindThree(Context context, HashMap<String, String> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {

        subscribe(context, Api.getApiService().bindThree(map), listener, transformer, isShowDialog, cancelable);
    }

}
