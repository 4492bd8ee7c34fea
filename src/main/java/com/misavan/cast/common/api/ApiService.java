/*
 * Declares the app's HTTP API as a Retrofit interface: each method binds one server endpoint,
 * given relative to the base URL, to an RxJava Observable that sends the request when subscribed.
 * Arguments reach the server in four ways: @Path values fill placeholders in the path, @Query
 * appends a parameter, @Body passes a map to the configured converter, and @Multipart with
 * @PartMap sends each map entry as a separately named form part. Most results are decoded into
 * BaseResponse, parameterised with an entity type when callers need typed data. A few return
 * String, UpLoad or another entity with no wrapper. The interface holds no state, and no method
 * depends on another being called first.
 */
package com.misavan.cast.common.api;

import com.misavan.cast.business.entity.Allcollect;
import com.misavan.cast.business.entity.ApplyFriendList;
import com.misavan.cast.business.entity.AreaRankingBean;
import com.misavan.cast.business.entity.Article;
import com.misavan.cast.business.entity.ArticleDetails;
import com.misavan.cast.business.entity.Carousel;
import com.misavan.cast.business.entity.City;
import com.misavan.cast.business.entity.ClassifyInfo;
import com.misavan.cast.business.entity.Coach;
import com.misavan.cast.business.entity.Comment;
import com.misavan.cast.business.entity.DoctorList;
import com.misavan.cast.business.entity.DuiHuanMingXibean;
import com.misavan.cast.business.entity.Examination;
import com.misavan.cast.business.entity.ExperDetail;
import com.misavan.cast.business.entity.Experts;
import com.misavan.cast.business.entity.FirendsCircleBean;
import com.misavan.cast.business.entity.FriendsBean;
import com.misavan.cast.business.entity.GroupBean;
import com.misavan.cast.business.entity.GroupRankingBean;
import com.misavan.cast.business.entity.GroupUser;
import com.misavan.cast.business.entity.GroupUserInfo;
import com.misavan.cast.business.entity.HasIdNumber;
import com.misavan.cast.business.entity.HealthCount;
import com.misavan.cast.business.entity.HealthImg;
import com.misavan.cast.business.entity.Hot;
import com.misavan.cast.business.entity.Industry;
import com.misavan.cast.business.entity.InterestList;
import com.misavan.cast.business.entity.IsBindThree;
import com.misavan.cast.business.entity.IsCollection;
import com.misavan.cast.business.entity.IsDoctor;
import com.misavan.cast.business.entity.Job2;
import com.misavan.cast.business.entity.JobApply;
import com.misavan.cast.business.entity.JobDetail;
import com.misavan.cast.business.entity.JobList;
import com.misavan.cast.business.entity.KeyWordBean;
import com.misavan.cast.business.entity.LasterNews;
import com.misavan.cast.business.entity.Learn;
import com.misavan.cast.business.entity.LocationAddressList;
import com.misavan.cast.business.entity.Login;
import com.misavan.cast.business.entity.LoginTaiZhou;
import com.misavan.cast.business.entity.Meeting;
import com.misavan.cast.business.entity.MeetingDetails;
import com.misavan.cast.business.entity.MyRelease;
import com.misavan.cast.business.entity.MyScoreBean;
import com.misavan.cast.business.entity.Paper;
import com.misavan.cast.business.entity.PaperDetail;
import com.misavan.cast.business.entity.People;
import com.misavan.cast.business.entity.PushDetails;
import com.misavan.cast.business.entity.PushNum;
import com.misavan.cast.business.entity.RankingBean;
import com.misavan.cast.business.entity.RongYunToken;
import com.misavan.cast.business.entity.Science;
import com.misavan.cast.business.entity.ScienceDetails;
import com.misavan.cast.business.entity.ScoreProductListBean;
import com.misavan.cast.business.entity.SearchGroup;
import com.misavan.cast.business.entity.SignBean;
import com.misavan.cast.business.entity.Synopsis;
import com.misavan.cast.business.entity.SystemNotification;
import com.misavan.cast.business.entity.SystemNotificationDetails;
import com.misavan.cast.business.entity.ThreeLoginBean;
import com.misavan.cast.business.entity.UpLoad;
import com.misavan.cast.business.entity.UserData;
import com.misavan.cast.business.entity.UserDataTwo;
import com.misavan.cast.business.entity.Version;
import com.misavan.cast.common.base.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create builds the implementation of this interface at runtime. Because every method
 * returns an RxJava 2 Observable, a matching call adapter must be registered on the Retrofit
 * builder, or calling a method throws. The Observables are cold, so each subscribe sends a fresh
 * request and subscribing twice to a POST submits twice. With the standard RxJava 2 adapter and a
 * body-typed result, a non-2xx status arrives as onError with an HttpException instead of a
 * decoded value. The relative paths only resolve as intended if the base URL ends with a slash.
 */
public interface ApiService {

    /**
     * 获取banner图片
     */
    @GET("article/getCarousel")
    Observable<BaseResponse<List<Carousel>>>getCarousel();

    /**
     * 获取最新学习栏目
     * @param page
     * @return
     */
    @GET("article/getLastesNews/{page}")
    Observable<BaseResponse<LasterNews>>getLastesNews(@Path("page") int page);

    /**
     * 资讯详情
     * @param id
     * @return
     */
    @GET("article/getArticleDetail/{newsId}")
    Observable<BaseResponse<List<ArticleDetails>>>getArticleDetail(@Path("newsId") String id);

    /**
     * 科普详情
     * @param id
     * @return
     */
    @GET("scientific/getScientificDetail/{newsId}")
    Observable<BaseResponse<ScienceDetails>>getScientificDetail(@Path("newsId") String id);


    /**技术指南*/
    @GET("science/getScienceDetail/{newsId}")
    Observable<BaseResponse<ScienceDetails>>getScienceDetail(@Path("newsId") String id);


    /**
     * 获取文章列表
     * @param type
     * @return
     */
    @GET("article/getArticleList/{type}/{page}")
    Observable<BaseResponse<Article>>getArticleList(@Path("type") int type, @Path("page") int page);

    /**
     * 收藏文章列表
     * @return
     */
    @GET("article/getArticleCollectList/{type}/{page}")
    Observable<BaseResponse<Article>>getArticleCollectList(@Path("type")String type , @Path("page")int page);

    /**
     *发表的文章
     */
    @POST("article/addPaper")
    Observable<BaseResponse> pushPaper(@Body Map<String, String> map);

    /**
     * 提交
     */
    @POST("article/addArticle")
    Observable<BaseResponse> pushDisabuse(@Body Map<String, String> map);

    /**
     * 资讯收藏
     * @param map
     * @return
     */
    @POST("article/addArticleCollect")
    Observable<BaseResponse> addArticleCollect(@Body HashMap<String,String> map);

    /**
     * 取消收藏
     */
    @GET("article/cancelArticleCollect/{newsId}")
    Observable<BaseResponse> cancelArticleCollect(@Path("newsId")String newsId);

    /**
     * 科普收藏
     * @param map
     * @return
     */
    @POST("scientific/addScientificLike")
    Observable<BaseResponse> addScientificLike(@Body HashMap<String,String> map);

    /**
     * 科普取消收藏
     */
    @GET("scientific/cancelScientificLike/{newsId}")
    Observable<BaseResponse> cancelScientificLike(@Path("newsId")String newsId);

    /**
     * 科普收藏列表
     * @return
     */
    @GET("scientific/getScientificLikeList/{page}")
    Observable<BaseResponse<Science>>getScientificLikeList(@Path("page")int page);

    /**
     * 点击记录
     */
    @GET("user/clickRecord/{type}")
    Observable<BaseResponse> clickRecord(@Path("type")String type);

    /**
     * Uses a raw BaseResponse with no type argument, so no entity type is given for whatever
     * payload the server returns. Callers must read the result from the wrapper itself.
     */
    @GET("user/getEncodePass")
    Observable<BaseResponse> getEncodePass();

    /**
     *登录
     */
    @POST("user/login")
    Observable<BaseResponse<Login>>login(@Body Map<String, String> map);

    /**
     *三方登录
     */
    @POST("user/threelogin")
    Observable<BaseResponse<ThreeLoginBean>> threeLogin(@Body Map<String, String> map);

    /**
     * 第三方绑定手机号
     * @param map
     */

    @POST("user/binding")
    Observable<BaseResponse> bindPhone(@Body Map<String, String> map);

    /**
     * 更改用户信息
     */
    @POST("user/updatetUser")
    Observable<BaseResponse> updatetUser(@Body HashMap<String, String> map);

    /**
     * The map is handed unchanged to the body converter. Key names must match what the server
     * expects, because nothing here checks them, and a missing key is simply absent from the body.
     */
    @POST("user/forgetPassword")
    Observable<BaseResponse> forgetPassword(@Body Map<String, String> map);

    /**
     * Takes a Map body like login but returns a raw BaseResponse. Success or failure can therefore
     * only be read from the wrapper, with no user entity decoded.
     */
    @POST("user/register")
    Observable<BaseResponse> register(@Body Map<String, String> map);

    @POST("user/requestPIN")
    Observable<BaseResponse> requestPIN(@Body Map<String, String> map);

    /**
     * The code is inserted as a single path segment. Retrofit URL-encodes path values by default,
     * so a '/' inside it becomes %2F rather than adding a segment. A null value makes Retrofit
     * throw IllegalArgumentException before any request is built.
     */
    @GET("user/query/{learnCode}")
    Observable<BaseResponse> learnCode(@Path("learnCode") String learnCode);

    /**
     * 退出登录
     * @return
     */
    @GET("user/logout")
    Observable<BaseResponse> logout();

    /**
     *  获取用户信息
     * @return
     */
    @GET("user/getUser")
    Observable<BaseResponse<UserData>> getUser();

    /**
     * Sends exactly the same request as getUser, to user/getUser. The only difference is that the
     * response is decoded into UserDataTwo instead of UserData, so callers choose the entity shape
     * by choosing the method.
     */
    @GET("user/getUser")
    Observable<BaseResponse<UserDataTwo>> getUsertwo();

    /**
     * 获取用户积分信息
     * @return
     */
    @GET("user/getUserIntegral")
    Observable<BaseResponse>getUserIntegral();

    /**
     * 更新Cid
     * @param cid
     * @return
     */
    @GET("user/updateCid")
    Observable<BaseResponse> upDateCid(@Query("cid")String cid);

    /**
     * 通过ID获取别人的信息
     * @param userid
     * @return
     */
    @GET("user/getOthorUser/{userid}/{myUserid}")
    Observable<BaseResponse<UserData>>getUserData(@Path("userid") String userid,@Path("myUserid") String myUserid);

    /**
     *反馈内容
     * @param hashMap
     * @return
     */
    @POST("user/addFeedBack")
    Observable<BaseResponse> addFeedBack(@Body HashMap<String, String> hashMap);

    /*获取发布的*/
    @GET("user/getPublishByUser")
    Observable<BaseResponse<List<MyRelease>>> getPublishByUser();

    /*获取报名的*/
    @GET("user/getEnrollByUser")
    Observable<BaseResponse<List<Meeting.NewsListBean>>> getEnrollByUser();

    /*获取收藏的*/
    @GET("user/getCollectByUser")
    Observable<BaseResponse<List<Allcollect>>> getAllCollect();


    /**
     * 获取版本信息
     * @return
     */
    @GET("user/getversion/{type}")
    Observable<BaseResponse<Version>>getVersion(@Path("type") String type);

    /**
     * 获取建议或咨询
     * @param page
     * @param map
     * @return
     */
    @POST("job/getApplyList/{page}")
    Observable<BaseResponse<Job2>>getApplyList(@Path("page") int page , @Body HashMap<String, String> map);

    /**
     * 点击查看
     */
    @POST("job/getApplyDetail/{id}")
    Observable<BaseResponse<JobApply>>getApplyDetail(@Path("id") String id);

    /**
     * The page goes into the path and the filters go in the POST body. For example, page 2 with an
     * empty map posts an empty map body to job/getJobList/2.
     */
    @POST("job/getJobList/{page}")
    Observable<BaseResponse<JobList>> getJobList(@Path("page") int page , @Body HashMap<String, String> map);

    /**
     * This is a POST with only a path argument and no body parameter. Retrofit therefore sends an
     * empty request body, as it does for getApplyDetail. The id value is URL-encoded into the
     * path.
     */
    @POST("job/getJobDetail/{id}")
    Observable<BaseResponse<JobDetail>> getJobDates(@Path("id") String id);

    /**
     * 提交
     * @param map
     * @return
     */
    @POST("job/applyRelease")
    Observable<BaseResponse> applyRelease(@Body HashMap<String, String> map);

    /**
     * 热搜
     * @return
     */
    @GET("article/hotSearch")
    Observable<BaseResponse<List<Hot>>> hotSearch();

    /**
     * Here the page is a String, so the caller formats it. The value is URL-encoded into the path
     * as given, and the reply comes back as an untyped BaseResponse.
     */
    @GET("article/search/{page}")
    Observable<BaseResponse> articleSearch(@Path("page") String page);

    /**
     * 科普列表
     * @param page

     * @return
     */
    @GET("science/getScienceList/{type}/{page}")
    Observable<BaseResponse<Science>> getScienceList(@Path("page")int page,@Path("type") String type);

    /**
     * Submits the map through the body converter. Only the status wrapper is returned, with no
     * entity describing what was created.
     */
    @POST("science/applyScience")
    Observable<BaseResponse> applyScience(@Body HashMap<String, String> map);


    /**
     * 科普栏目获取
     * @param page
     * @return
     */
    @GET("scientific/getScientificList/{page}")
    Observable<BaseResponse<Science>> getScientificList(@Path("page")int page);

    /**
     * 搜索
     * @param hashMap
     * @return
     */
    @POST("user/search")
    Observable<BaseResponse<List<KeyWordBean>>> mSearch(@Body HashMap<String, String> hashMap);

    /**
     * 资讯收藏状态
     */
    @GET("article/islikeCollectAndCount/{newsId}")
    Observable<BaseResponse<IsCollection>> islikeCollectAndCount(@Path("newsId") String newsId);

    /**
     * 科普收藏状态
     */
    @GET("scientific/isScientificLike/{newsId}")
    Observable<BaseResponse> isScientificLike(@Path("newsId") String newsId);

    /**
     * 推送数量
     * @return
     */
    @GET("push/getPushSize")
    Observable<BaseResponse<PushNum>> getPushSize();

    /**
     * 系统通知列表
     * @param page
     * @return
     */
    @GET("push/getPushList/{page}")
    Observable<BaseResponse<SystemNotification>> getPushList(@Path("page") int page);

    /**
     * 科协频道列表
     * @param page
     * @return
     */
    @GET("push/getPushHuodongList/{page}")
    Observable<BaseResponse<SystemNotification>> getPushByXuehui( @Path("page") int page);

    /**
     * 删除消息
     * @param newsId
     * @return
     */
    @GET("push/deletePush/{newsId}")
    Observable<BaseResponse> deletePush(@Path("newsId") String newsId);

    /**
     *删除接口
     * @param deleteId
     * @return
     */
    @GET("push/deletePushHuodong/{deleteid}")
    Observable<BaseResponse> deletePushHuodong(@Path("deleteid") String deleteId);

    /**
     * Uses the same path as getPushDetails. The two methods differ only in the type the response
     * is decoded into: SystemNotificationDetails here, PushDetails there.
     */
    @GET("push/getPushDetail/{id}")
    Observable<BaseResponse<SystemNotificationDetails>> getPushDetail(@Path("id") String newsId);

    /**
     * 推送详情
     * @param newsId
     * @return
     */
    @GET("push/getPushDetail/{id}")
    Observable<BaseResponse<PushDetails>> getPushDetails(@Path("id") String newsId);

    /**
     * 资讯的此案中内容
     * @param newsId
     * @return
     */
    @GET("article/getPaperDetail/{newsId}")
    Observable<BaseResponse<PaperDetail>> getPaperDetail(@Path("newsId") String newsId);

    /**
     * 资讯
     * @param page
     * @return
     */
    @GET("article/queryPaperList/{page}")
    Observable<BaseResponse<Paper>> getPaperList(@Path("page") int page);

    /**
     * 取消收藏
     * @param type
     * @param newsId
     * @return
     */
    @GET("article/cancelPaperLike/{type}/{newsId}")
    Observable<BaseResponse> cancelPaperLike(@Path("type") String type,@Path("newsId") String newsId);

    /**
     * 获取收藏资讯状态
     * @param newsId
     * @return
     */
    @GET("article/isPaperLike/{newsId}")
    Observable<BaseResponse<IsCollection>>isPaperLike(@Path("newsId") String newsId);

    /**
     * 添加收藏资讯
     * @param map
     * @return
     */
    @POST("article/addPaperLike")
    Observable<BaseResponse> addPaperLike(@Body HashMap<String, String> map);

    /**
     * Takes a HashMap body and returns only the status wrapper. It shares the job/ prefix with
     * applyRelease but posts to a separate path, job/release.
     */
    @POST("job/release")
    Observable<BaseResponse> jobRelease(@Body HashMap<String, String> map);

    /**
     * 活动列表
     * @param ntid 领域id
     * @param page
     * @return
     */
    @GET("activity/getActivityList/{interestid}/{page}")//兴趣圈的活动列表
    Observable<BaseResponse<Meeting>>getActivityList(@Path("interestid") String ntid, @Path("page") int page);

    /**
     * The page is the only argument, so the user whose activities are listed is not passed by this
     * method. The result shares the Meeting type with the other activity lists.
     */
    @GET("interest/getInteresActivityByUser/{page}")//首页获取用户参加的活动
    Observable<BaseResponse<Meeting>>getInteresActivityByUser( @Path("page") int page);

    /**
     * Decodes into the same Meeting type as getActivityList and getInteresActivityByUser. The
     * methods differ only in the records the path selects; this one takes no interest id.
     */
    @GET("activity/getAllActivity/{page}")//首页获取全部活动
    Observable<BaseResponse<Meeting>> getAllActivity(@Path("page") int page);


    /**
     * The interest id comes before the page in the path, the same order as getActivityList. For
     * example, ntid "5" and page 1 build activity/getZiXunList/5/1.
     */
    @GET("activity/getZiXunList/{interestid}/{page}")//科协频道列表
    Observable<BaseResponse<Meeting>> getInformationActivityList(@Path("interestid") String ntid, @Path("page") int page);

    /**
     * 活动详情
     * @param newsId
     * @return
     */
    @GET("activity/getActivityDetail/{newsId}")//科协频道活动详情
    Observable<BaseResponse<SystemNotificationDetails>> getActivityDetail(@Path("newsId") String newsId);

    /**
     * 获取以参加过的活动
     * @param page
     * @return
     */
    @GET("activity/getActivityCollectList/{page}")
    Observable<BaseResponse<Meeting>>getActivityCollectList(@Path("page") int page);


    /**
     * Uses the same path as getActivityDetail but decodes the response into MeetingDetails instead
     * of SystemNotificationDetails. Both methods send identical requests.
     */
    @GET("activity/getActivityDetail/{newsId}")
    Observable<BaseResponse<MeetingDetails>>getActivityDetails(@Path("newsId") String newsId);

    /**
     * 取消活动
     * @param newsId
     * @return
     */
    @GET("activity/cancelActivityCollect/{newsId}")
    Observable<BaseResponse> cancelActivityCollect(@Path("newsId") String newsId);

    /**
     * 活动报名
     * @param map
     * @return
     */
    @POST("activity/addActivity")
    Observable<BaseResponse> addActivity(@Body Map<String, String> map);

    /**
     * Posts to activity/applyActivityTwo, while addActivity posts to activity/addActivity. Both
     * take a Map body and return only the status wrapper.
     */
    @POST("activity/applyActivityTwo")
    Observable<BaseResponse> applyActivity(@Body Map<String, String> map);

    /**
     * 活动取消报名
     * @param activityid
     * @return
     */
    @GET("activity/exitActivity/{activityid}")
    Observable<BaseResponse> exitActivity(@Path("activityid") String activityid);

    /**
     * 活动签到
     * @param map
     * @return
     */
    @POST("activity/signActivity")
    Observable<BaseResponse> signActivity(@Body Map<String, String> map);

    /**
     * 活动点赞
     * @param map
     * @return
     */
    @POST("activity/addActivityCollect")
    Observable<BaseResponse> addActivityCollect(@Body HashMap<String, String> map);

    /**
     * The answer comes back as an untyped BaseResponse, so callers read the membership state from
     * the wrapper rather than from an entity.
     */
    @GET("interest/isApplyInterest/{newsId}")
    Observable<BaseResponse> isApplyInterest(@Path("newsId") String newsid);

    /**
     * In share/share/id/{newsId}, the segment "id" is literal text and only {newsId} is replaced.
     * For example, "42" gives share/share/id/42.
     */
    @GET("share/share/id/{newsId}")
    Observable<BaseResponse> getShareData(@Path("newsId")String newsId);

    /**
     * Returns Observable<String> instead of a BaseResponse, so the response body is handed over as
     * text. A converter that can produce String must be registered on the Retrofit instance, or
     * calling this method throws because no converter is found.
     */
    @GET("article/shareNews/{newsId}")
    Observable<String> getShareNews(@Path("newsId") String newsId);

    /**
     * 兴趣圈列表
     * @param page
     * @return
     */
    @GET("interest/getInterestList/{page}")
    Observable<BaseResponse<InterestList>> getInterestList(@Path("page") int page);

    /**
     * 参与兴趣圈
     */
    @POST("interest/applyInterest")
    Observable<BaseResponse> applyInterest(@Body HashMap<String, String> map);


    /**
     * 退出兴趣圈
     * @param interestId
     * @return
     */
    @GET("interest/exitInterest/{newsId}")
    Observable<BaseResponse> exitInterest(@Path("newsId") String interestId);

    /**
     * 我的兴趣圈
     * @param page
     * @return
     */
    @GET("interest/getInterestUserList/{page}")
    Observable<BaseResponse<InterestList>> getInterestUserList(@Path("page") int page);

    /**
     * 获取分类
     */
    @GET("job/getClassify")
    Observable<BaseResponse<ClassifyInfo>>getClassify();

    /**
     * 获取行业
     * @return
     */
    @GET("job/getIndustry")
    Observable<BaseResponse<Industry>>getIndustry();


    /**发送评论*/
    @POST("comment/addComment")
    Observable<BaseResponse> addComment(@Body HashMap<String, String> map);

    /**获取评论列表*/
    @GET("comment/getCommentList/{newsId}/{page}")
    Observable<BaseResponse<Comment>>getCommentList(@Path("newsId") String newsId ,@Path("page") int page);

    //兴趣圈详情数据
    @GET("interest/getInterestDetail/{newsId}")
    Observable<BaseResponse> getInterestDetail(@Path("newsId")String newsId);

    /**
     * 活动报名用户列表
     */
    @GET("activity/getActivityListUser/{activityid}/{page}")
    Observable<BaseResponse<List<FriendsBean>>>getActivityListUser(@Path("activityid") String activityid,@Path("page") String page);
    /**
     * 报名参加兴趣圈群聊
     */
    @POST("rongyun/joinGroup")
    Observable<BaseResponse> joinInterestGroup(@Body HashMap<String,String> map);


    /**
     * 创建活动
     */
    @POST("meeting/applyMeeting")
    Observable<BaseResponse> getMeetingapply(@Body Map<String,String> map);
    /**
     * 报名议事活动
     */
    @GET("meeting/getMeetingListByType/{type}/{page}")
    Observable<BaseResponse<Meeting>>getYesMeetingList(@Path("page") int page,@Path("type")int type);

    /**
     * 地区列表
     */
    @GET("group/getAreaList")
    Observable<BaseResponse<List<City>>> getCityList();

    /**
     * All three path values are ints, filled in the order type, areaid, page. For example, type 1,
     * area 3 and page 2 give group/getGroupList/1/3/2.
     */
    @GET("group/getGroupList/{type}/{areaid}/{page}")
    Observable<BaseResponse<Learn>> getLearnList(@Path("type")int type , @Path("areaid")int areaid, @Path("page") int page);

    /**
     * 群团名称搜索
     * @param hashMap
     * @return
     */
    @POST("group/searchGroup")
    Observable<BaseResponse<List<SearchGroup>>> searchLearn(@Body HashMap<String, String> hashMap);

    /*学习圈列表*/
    @GET("group/getGroupUserList/{page}")
    Observable<BaseResponse<Learn>>getGroupUserList(@Path("page") int page);

    /*学习圈申请*/
    @POST("group/applyGroup")
    Observable<BaseResponse> getApplyGroup(@Body Map<String,String> map);

    /**
     * 领航详情
     * @param newsId
     * @return
     */
    @GET("group/getGroupDetail/{newsId}")
    Observable<BaseResponse<Synopsis>> getGroupDetail(@Path("newsId") String newsId);

    /*兴趣圈用户列表*/
    @GET("interest/getAllInterestUser/{newsId}/{page}")
    Observable<BaseResponse<GroupUser>>getAllInterestUser( @Path("page") int page , @Path("newsId") String newsId);

    /*学习圈退出*/
    @GET("group/exitGroup/{newsId}")
    Observable<BaseResponse> exitGroup(@Path("newsId")String newsId);

    /*学习圈用户列表*/
    @POST("group/getAllGroupUser")
    Observable<BaseResponse<GroupUser>>getAllGroupUser(@Body Map<String,String> map);

    /*学习圈活动列表*/
    @GET("group/getGroupActivityList/{type}/{group_id}/{page}")
    Observable<BaseResponse<Meeting>>getGroupActivityList(@Path("type")String type ,@Path("group_id")String group_id, @Path("page")int page );

    //议事详情
    @GET("meeting/getMeetingDetail/{newsId}")
    Observable<BaseResponse<MeetingDetails>>getMeetingDetails(@Path("newsId") String newsId);

    /**
     * 活动参与群聊
     * @param map
     * @return
     */
    @Multipart
    @POST("rongyun/joinMeGroup")
    Observable<BaseResponse> joinGroup(@PartMap HashMap<String, RequestBody> map);

    /**
     * 主题活动退出
     * @return
     */
    @GET("meeting/exitMeet/{activityid}")
    Observable<BaseResponse> exitMeet(@Path("activityid") String activityid);

    /**
     * 专家类型
     * @return
     */
    @GET("expert/queryCateList")
    Observable<BaseResponse<List<Experts>>>getExperts();


    /**
     * 专家列表
     * @param page
     * @return
     */
    @GET("expert/queryExpertList/{id}/{page}")
    Observable<BaseResponse<List<People>>>getPeople(@Path("id") String id ,@Path("page") int page);

    /**
     * 专家详情
     * @param id
     * @return
     */
    @GET("expert/queryExpertDetail/{id}")
    Observable<BaseResponse<ExperDetail>>getExpertsDetails(@Path("id") String id);

    /**
     * 朋友圈图片查询
     * @param map
     * @return
     */
    @Multipart
    @POST("friendquan/queryQuanImg")
    Observable<BaseResponse> getFriendHeadImg(@PartMap HashMap<String, RequestBody> map);

    /**
     * 朋友圈图片更新
     * @param map
     * @return
     */
    @Multipart
    @POST("friendquan/updateQuanImg")
    Observable<BaseResponse> updateFriendHeadImg(@PartMap HashMap<String, RequestBody> map);

    /**
     * 朋友圈列表
     * @param map
     * @return
     */
    @Multipart
    @POST("friendquan/queryMyQuan")
    Observable<BaseResponse<List<FirendsCircleBean>>> getFriendsCircleList(@PartMap Map<String, RequestBody> map);

    /**
     * 兴趣圈使用
     * @param map
     * @return
     */
    @Multipart
    @POST("friendquan/queryMyQuanByInterest")
    Observable<BaseResponse<List<FirendsCircleBean>>> queryMyQuanByInterest(@PartMap Map<String, RequestBody> map);
    /**
     * 朋友圈评论点赞
     * @param map
     * @return
     */
    @Multipart
    @POST("friendquan/zan")
    Observable<BaseResponse> addFavort(@PartMap Map<String, RequestBody> map);

    /**
     * 兴趣圈使用
     * @param map
     * @return
     */
    @Multipart
    @POST("friendquan/zanByInterest")
    Observable<BaseResponse> addFavortInterest(@PartMap Map<String, RequestBody> map);

    /**
     * 删除我的动态
     * @param map
     * @return
     */
    @Multipart
    @POST("friendquan/deletequan")
    Observable<BaseResponse> delectFriendMyData(@PartMap HashMap<String,RequestBody> map);

    /**
     * 朋友圈评论
     * @param map
     * @return
     */
    @Multipart
    @POST("friendquan/comment")
    Observable<BaseResponse> addComment(@PartMap Map<String, RequestBody> map);

    /**
     * 兴趣圈使用
     * @param  map
     * @return
     */
    @Multipart
    @POST("friendquan/commentByInterest")
    Observable<BaseResponse> addCommentInterest(@PartMap Map<String, RequestBody> map);

    /**
     * 朋友圈发表动态
     * @param map
     * @return
     */
    @Multipart
    @POST("friendquan/insertquan")
    Observable<BaseResponse> addDyNamic(@PartMap Map<String, RequestBody> map);

    /**
     * 兴趣圈使用
     * @param map
     * @return
     */
    @Multipart
    @POST("friendquan/insertquanByInterest")
    Observable<BaseResponse> addDyNamicInterest(@PartMap Map<String, RequestBody> map);

    /**
     * 评论点赞
     * @param map
     * @return
     */
    @POST("comment/addCommentLikenum")
    Observable<BaseResponse> addCommentLikenum(@Body HashMap<String, String> map);

    /**
     * 评论点赞返回
     * @param id
     * @return
     */
    @GET("comment/cancelCommentLikenum/{id}")
    Observable<BaseResponse> cancelCommentLikenum(@Path("id") String id);

    /**
     * 文件上传
     * @param imagepath
     * @return
     */
    @Multipart
    @POST("friendquan/upload")
    Observable<UpLoad> upload(@Part MultipartBody.Part imagepath);

    /**
     * 朋友圈图片上传
     * @param imagepath
     * @return
     */
    @Multipart
    @POST("friendquan/uploadFiles")
    Observable<UpLoad> uploadFiles(@Part List<MultipartBody.Part> imagepath);

    /**
     * 身份证查询用户信息
     * @param idCard
     * @return
     */
    @GET("link/starry/queryUserData/{id}")
    Observable<BaseResponse> getUsereDataIdCard(@Path("id") String idCard);


    /**
     * Like getShareNews, this returns the whole response body as a String with no wrapper. It
     * takes no arguments.
     */
    @GET("rongyun/chat")
    Observable<String> getChat();

    /**
     * 查询对应地点用户信息
     * @param map
     * @return
     */
    @POST("rongyun/queryUserByMailList")
    Observable<BaseResponse<List<LocationAddressList>>> locationAddressList(@Body HashMap<String, String> map);

    /**
     * 获取融云Token
     * @param map
     * @return
     */
    @POST("rongyun/getToken")
    Observable<RongYunToken> getRongYunToken(@Body HashMap<String, String> map);

    /**
     * 添加好友
     * @param map
     * @return
     */
    @Multipart
    @POST("rongyun/addFriend")
    Observable<BaseResponse> addFriend(@PartMap HashMap<String, RequestBody> map);

    /**
     * 好友申请列表
     * @param map
     * @return
     */
    @Multipart
    @POST("rongyun/queryAddFriendList")
    Observable<BaseResponse<List<ApplyFriendList>>> applyFriendList(@PartMap HashMap<String, RequestBody> map);

    /**
     * 通过好友申请
     * @param map
     * @return
     */
    @Multipart
    @POST("rongyun/verificationFriend")
    Observable<BaseResponse> verificationFriend(@PartMap HashMap<String, RequestBody> map);

    /**
     * 查询好友列表
     * @param map
     * @return
     */
    @Multipart
    @POST("rongyun/queryMyFriend")
    Observable<BaseResponse<List<FriendsBean>>> myFriendList(@PartMap HashMap<String, RequestBody> map);

    /**
     * Both values are path segments and are URL-encoded, so spaces or '/' in the keyword are
     * escaped. An empty keyword leaves an empty segment, giving
     * rongyun/queryUserByMobile//{userid}. A null keyword throws before any request is built.
     */
    @GET("rongyun/queryUserByMobile/{keyWord}/{userid}")
    Observable<BaseResponse<List<FriendsBean>>> searchFriends(@Path("keyWord") String keyWord, @Path("userid")String myUserId);

    /**
     * 删除好友
     * @param map
     * @return
     */
    @Multipart
    @POST("rongyun/deleteMyFriend")
    Observable<BaseResponse> deleteMyFriend(@PartMap HashMap<String, RequestBody> map);


    /**
     * 设置备注
     * @param map
     * @return
     */
    @Multipart
    @POST("rongyun/updateFriendName")
    Observable<BaseResponse> setRemark(@PartMap HashMap<String, RequestBody> map);

    /**
     * 创建群组
     * @param map
     * @return
     */
    @Multipart
    @POST("rongyun/createGroup")
    Observable<BaseResponse> creatGroupChat(@PartMap HashMap<String, RequestBody> map);

    /**
     * 修改群组
     * @param map
     * @return
     */
    @Multipart
    @POST("rongyun/updateGroupDetail")
    Observable<BaseResponse> updateGroupDetail(@PartMap HashMap<String, RequestBody> map);

    /**
     * 查询群列表
     * @param map
     * @return
     */
    @Multipart
    @POST("rongyun/queryGroupByUser")
    Observable<BaseResponse<List<GroupBean>>> getGroupChatList(@PartMap HashMap<String, RequestBody> map);

    /**
     * 群组信息
     * @param map
     * @return
     */
    @Multipart
    @POST("rongyun/queryGroupUser")
    Observable<BaseResponse<List<GroupUserInfo>>> getGroupChatUserinfo(@PartMap HashMap<String, RequestBody> map);

    /**
     * This is a multipart request, so each map entry becomes a form part named by its key and
     * every field must already be a RequestBody. It returns a single GroupBean, while
     * getGroupChatList returns a list of them.
     */
    @Multipart
    @POST("rongyun/queryGroupDetail")
    Observable<BaseResponse<GroupBean>> getGroupData(@PartMap HashMap<String, RequestBody> map);

    /**
     * 退出群组
     * @param map
     * @return
     */
    @Multipart
    @POST("rongyun/laoutGroup")
    Observable<BaseResponse> quitGroup(@PartMap HashMap<String, RequestBody> map);

    /**
     * 解散群组
     * @param map
     * @return
     */
    @Multipart
    @POST("rongyun/deleteGroup")
    Observable<BaseResponse> deleteGroup(@PartMap HashMap<String, RequestBody> map);

    /**
     * A paged list decoded into DoctorList. The int page is converted to text for the path, for
     * example 1 gives certification/getCertificationList/1.
     */
    @GET("certification/getCertificationList/{page}")
    Observable<BaseResponse<DoctorList>> getCertificationList(@Path("page") int page);

    /**
     * Fetches one certification record by id and decodes it into Coach. The id is URL-encoded into
     * the path.
     */
    @GET("certification/getCertificationDetail/{newsId}")
    Observable<BaseResponse<Coach>> getCertificationDetail(@Path("newsId") String newsId);

    /**
     * Submits the application fields as a body map. The result carries only the status wrapper,
     * with no entity.
     */
    @POST("certification/applyCertification")
    Observable<BaseResponse> applyCertification(@Body HashMap<String,String> hashMap);

    /**
     * Takes no arguments and decodes the answer into IsDoctor.
     */
    @GET("certification/isDoctor")
    Observable<BaseResponse<IsDoctor>> isDoctor();

    /**
     * Sends the declaration fields as a body map and returns only the status wrapper.
     */
    @POST("declare/applyDeclare")
    Observable<BaseResponse> applyDeclare(@Body HashMap<String,String> hashMap);

    /**
     * Reuses the Article type returned by getArticleList, so the same entity parsing serves both
     * lists. Only the int page is sent.
     */
    @GET("declare/getDeclareList/{page}")
    Observable<BaseResponse<Article>> getDeclareList(@Path("page") int page);

    /**
     * Returns Examination directly rather than wrapped in BaseResponse. The entity itself must
     * therefore match the top-level shape of the response. The map is sent as multipart parts.
     */
    @Multipart
    @POST("examPool/selectCieclePaper")
    Observable<Examination> selectCieclePaper(@PartMap HashMap<String, RequestBody> map);

    /**
     * Takes no user argument and decodes the result into MyScoreBean.
     */
    @GET("integral/myScore")
    Observable<BaseResponse<MyScoreBean>> getScore();

    /**
     * Sends the same GET to integral/sign as toSign, with the same SignBean result type. Calling
     * either method issues an identical request.
     */
    @GET("integral/sign")
    Observable<BaseResponse<SignBean>> checkSign();

    /**
     * A multipart request whose parts come from the map. It returns a single AreaRankingBean,
     * while getScoreRank returns a list.
     */
    @Multipart
    @POST("integral/areaRank")
    Observable<BaseResponse<AreaRankingBean>> getAreaRank(@PartMap HashMap<String, RequestBody> map);

    /**
     * The same multipart form style as getAreaRank, but the response is decoded into a List of
     * RankingBean rather than one object.
     */
    @Multipart
    @POST("integral/scoreRank")
    Observable<BaseResponse<List<RankingBean>>> getScoreRank(@PartMap HashMap<String, RequestBody> map);

    /**
     * A multipart request decoded into a single GroupRankingBean. The form parts come from the map
     * keys.
     */
    @Multipart
    @POST("integral/groupRank")
    Observable<BaseResponse<GroupRankingBean>> getGroupRank(@PartMap HashMap<String, RequestBody> map);

    /**
     * Sends the same request as checkSign, a GET to integral/sign, and decodes the same SignBean
     * type.
     */
    @GET("integral/sign")
    Observable<BaseResponse<SignBean>> toSign();

    /**
     * Takes no arguments and returns an untyped BaseResponse, so the answer is read from the
     * wrapper.
     */
    @GET("integral/isAdmin")
    Observable<BaseResponse> getIsAdmin();

    /**
     * Takes no arguments. The product list is decoded into a List of ScoreProductListBean.
     */
    @GET("integral/productList")
    Observable<BaseResponse<List<ScoreProductListBean>>> getExchangeProductList();

    /**
     * A multipart request whose form parts are the map entries. Only the status wrapper is
     * returned.
     */
    @Multipart
    @POST("integral/duihuan")
    Observable<BaseResponse> getduihuan(@PartMap HashMap<String, RequestBody> map);

    /**
     * Takes no arguments and decodes the records into a List of DuiHuanMingXibean.
     */
    @GET("integral/duihuanList")
    Observable<BaseResponse<List<DuiHuanMingXibean>>> getduihuanList();

    /**
     * Decodes into the same Login type as login, so both results can be handled by the same code.
     * Only the endpoint and the map contents differ.
     */
    @POST("user/freelogin")
    Observable<BaseResponse<Login>> freelogin(@Body Map<String, String> map);

    /*
    绑定三方
     */
  @POST("user/bindingwx")
  Observable<BaseResponse> bindThree(@Body Map<String, String> map);
    /*
    查询是否绑定三方

    */
    @GET("user/isBindingwx")
    Observable<BaseResponse<IsBindThree>> checKBindThree();

    /**
     * Returns HealthCount directly, with no BaseResponse wrapper. The entity must match the
     * top-level shape of the response.
     */
    @GET("medulive/queryAccount")
    Observable<HealthCount> getHealthCount();

    /*
    医学课堂登陆接口
     */
    @GET("medulive/loginTaiZhou")
    Observable<LoginTaiZhou> loginTaiZhou();

    /**
     * Takes no arguments and decodes the answer into HasIdNumber inside BaseResponse.
     */
    @GET("link/ifHasIdNumber")
    Observable<BaseResponse<HasIdNumber>> ifHasIdNumber();

    /**
     * Takes no arguments and decodes the response into HealthImg.
     */
    @GET("certification/getImage")
    Observable<BaseResponse<HealthImg>> getHealthyCarousel();

    /**
     * Takes no interest id or other argument, and returns an untyped BaseResponse.
     */
    @GET("interest/ifJoin")
    Observable<BaseResponse> getIsJoin();

    /**
     * Takes no arguments. The result is an untyped BaseResponse, so any payload is read from the
     * wrapper.
     */
    @GET("check/chaoXingLogin")
    Observable<BaseResponse> getChaoXingLogin();
}
