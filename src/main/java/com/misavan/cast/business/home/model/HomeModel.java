/*
 * Builds one remote request per call and hands it to the subscribe method inherited from
 * BaseModel, which runs it and reports back through the listener. Every method follows the same
 * path: it takes a Context, zero to three request arguments, two dialog flags, a transformer and a
 * listener, and asks Api.getApiService() for the matching service call. The class holds no fields,
 * so calls can be made in any order and repeated requests are fully independent. getUserData is
 * the only method that adds data of its own, a user id read from SharedPreferences under the key
 * "userId". Several methods pass their arguments to the service in a different order from their
 * own parameter lists, so check each one before reordering parameters.
 */
package com.misavan.cast.business.home.model;

import android.content.Context;

import com.misavan.cast.common.api.Api;
import com.misavan.cast.common.base.BaseModel;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.SharedPreferencesUtils;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Thin pass-through layer. Every method builds one request from Api.getApiService() and hands it
 * to BaseModel.subscribe in the fixed order observable, listener, transformer, isShowDialog,
 * cancelable. Nothing here keeps state, checks arguments or catches errors, so a null id or map
 * reaches the service call unchanged and any failure comes back only through subscribe and the
 * listener. T is the element type that the transformer maps to itself.
 */
public class HomeModel<T> extends BaseModel{


   /**
    * Every method here declares its last four parameters as isShowDialog, cancelable, transformer,
    * listener, but passes them to subscribe as listener, transformer, isShowDialog, cancelable. A
    * new method copied from this one must keep that reordering. This one sends no request argument
    * at all.
    */
   public void getCarousel(Context context, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
       subscribe(context, Api.getApiService().getCarousel(), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * page is the only request argument. No page counter is kept here, so a caller that loads more
    * items must track the page itself and pass the next number on each call, for example 1, then
    * 2, then 3.
    */
   public void getLastesNews(Context context,int page, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getLastesNews(page), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * page and type are passed in the same order they are declared, unlike getArticleList.
    */
   public void getYesMeetingList(Context context, int page, int type, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getYesMeetingList(page,type), observerListener, transformer, isShowDialog, cancelable);
   }
   public void getNoMeetingList(Context context, int page, int type, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getYesMeetingList(page,type), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * The String id is neither parsed nor trimmed, so an id such as " 12" reaches getMeetingDetails
    * with its leading space.
    */
   public void getMeetingDetails(Context context,String id,  boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getMeetingDetails(id), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * Every key and value in the map comes from the caller. Unlike getUserData, this method adds no
    * field from local storage.
    */
   public void getMeetingapply(Context context,HashMap<String,String> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getMeetingapply(map), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * This list uses the same single int page as getLastesNews. Any paging state belongs to the
    * caller.
    */
   public void getPaperList(Context context,int page,  boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getPaperList(page), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * This fetches one paper by id. The like state comes from separate requests through
    * isPaperLike, addPaperLike and cancelPaperLike, so a detail response and a like response can
    * arrive in either order.
    */
   public void getPaperDetail(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getPaperDetail(id), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * The map's values are plain Strings. In this class only AddFriend takes RequestBody values, so
    * this method cannot carry a part with its own content type.
    */
   public void pushPaper(Context context,HashMap<String ,String> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().pushPaper(map), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * The service call receives type first and page second, the reverse of this method's
    * parameter order. For example, getArticleList(ctx, 2, 7, ...) asks for page 2 of type 7.
    */
   public void getArticleList(Context context,int page,int type,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getArticleList(type,page), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * This is a query with no request argument. Signing is done by Sign, which is a separate
    * request, so a caller that wants the state after signing has to call this again.
    */
   public void checkSign(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().checkSign(), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * This forwards to the service's toSign, not to a method named Sign. It does not consult
    * checkSign first, so two calls send two requests.
    */
   public void Sign(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().toSign(), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * This fetches one article by id. Collecting and uncollecting the article go through college
    * and cancelCollege, which reach addArticleCollect and cancelArticleCollect.
    */
   public void getArticleDetail(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getArticleDetail(id), observerListener, transformer, isShowDialog, cancelable);
   }





   /**
    * Like pushPaper, this sends one caller-built String map in one request. The outcome arrives
    * only through the listener.
    */
   public void pushDisabuse(Context context,HashMap<String,String> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().pushDisabuse(map), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * id comes before page both here and in the service call. For example, getCommentList(ctx, "9",
    * 2, ...) calls getCommentList("9", 2).
    */
   public void getCommentList (Context context,String id,int page,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getCommentList(id,page), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * This posts a caller-built map. Nothing here refreshes the list afterwards, so the caller must
    * call getCommentList again to see the new comment.
    */
   public void addComment(Context context,HashMap<String,String> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().addComment(map), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * Adding a like sends a map, while cancelCommentLikenum below sends only an id. The two calls
    * therefore carry different data and are not mirror images.
    */
   public void addCommentLikenum(Context context,HashMap<String,String> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().addCommentLikenum(map), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * Only the id reaches the service. Any other field the add call carried in its map is not sent
    * here.
    */
   public void cancelCommentLikenum(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().cancelCommentLikenum(id), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * type, areaId and page go to the service in declared order. Here type is an int.
    */
   public void getLearnList(Context context,int type,int areaId,int page,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getLearnList(type,areaId,page), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * This takes no filter argument. Since nothing is cached, each call makes a new request for the
    * whole list.
    */
   public void getCityList(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getCityList(), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * This calls the service's getGroupDetail, singular, passing the id as given.
    */
   public void getGroupDetails(Context context, String id, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getGroupDetail(id), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * The whole map is passed to getApplyGroup. The caller decides which fields it contains.
    */
   public void getApplyGroup(Context context, HashMap<String,String> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getApplyGroup(map), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * Although it reads through a caller-built map like the write calls do, this passes the map
    * unchanged to getAllGroupUser. Any filter lives in the caller's map.
    */
   public void getAllGroupUser(Context context,HashMap<String,String> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getAllGroupUser(map), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * The id parameter and the stored user id are separate values. This is the only method here
    * that reads from SharedPreferences before building the request.
    */
   public void getUserData(Context context, String id, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      // Id of the logged-in user, -1 when none is stored
      String userId = SharedPreferencesUtils.getParam(context, "userId", -1)+"";
      // The +"" above turns whatever getParam returns into its String form, so a stored 42 is sent
      // as "42" and a missing entry as "-1". For example, getUserData(ctx, "7", ...) with nothing
      // stored calls getUserData("7", "-1").
      subscribe(context, Api.getApiService().getUserData(id,userId), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * This sends no request argument. Only the dialog flags, transformer and listener shape the
    * call.
    */
   public void getChaoXingLogin(Context context, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getChaoXingLogin(), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * The type, the group id and the page all come from the caller.
    */
   public void  getGroupActivityList(Context context,String type,String id,int page,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getGroupActivityList(type,id,page), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * id then page, in the same order as the service call. For example,
    * getInformationActivityList(ctx, "4", 1, ...) calls getInformationActivityList("4", 1).
    */
   public void getInformationActivityList(Context context,String id,int page,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getInformationActivityList(id,page), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * The Scientific methods and the Science methods reach different service calls. Of the two list
    * calls, only getScienceList takes a type, and it swaps the argument order, while this one
    * takes page alone.
    */
   public void getScientificList(Context context,int page,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getScientificList(page), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * Here the arguments swap places. This method takes type then page, but the service's
    * getScienceList receives page then type.
    */
   public void getScienceList(Context context,String type,int page, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getScienceList(page,type), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * getScientificDetail and getScienceDetail are distinct service calls. Choosing the wrong one
    * sends the id to the other endpoint.
    */
   public void getScientificDetail(Context context,String id, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getScientificDetail(id), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * This reaches getScienceDetail with the id unchanged. Pair it with getScienceList, not with
    * getScientificList.
    */
   public void getScienceDetail(Context context,String id, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getScienceDetail(id), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * id then page go to getActivityList in the same order.
    */
   public void getActivityList(Context context, String id, int page, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getActivityList(id, page), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * page is the only argument. This method, like getInterestUserList below, does not add a user
    * id to the request.
    */
   public void getInteresActivityByUser(Context context,int page,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getInteresActivityByUser(page), observerListener, transformer, isShowDialog, cancelable);
   }



   /**
    * This is a plain paged list that takes only the int page.
    */
   public void getInterestList(Context context, int page, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getInterestList(page), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * This takes only the page. The separate getAllInterestUser below also takes an id and reorders
    * its arguments.
    */
   public void getInterestUserList(Context context,int page,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getInterestUserList(page), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * This method takes id then page, but the service's getAllInterestUser receives page then id.
    * For example, getAllInterestUser(ctx, "5", 3, ...) calls getAllInterestUser(3, "5").
    */
   public void getAllInterestUser(Context context,String id,int page, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getAllInterestUser(page,id), observerListener, transformer, isShowDialog, cancelable);
   }


   public void getAllActivity(Context context, String type, int page, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getAllActivity(page), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * This takes the page only. getPushSize below is a separate request and is not derived from
    * this list.
    */
   public void getPushList(Context context,int page,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getPushList(page), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * This calls the service's getPushDetails, plural, with the id as given.
    */
   public void getPushDetail(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getPushDetails(id), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * This reaches the service's deletePush with a single id. Despite the name, nothing local is
    * removed, and the caller must update its own list.
    */
   public void removeList(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().deletePush(id), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * This reaches deletePushHuodong, a different call from removeList's deletePush, although both
    * take one id.
    */
   public void removePushList(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().deletePushHuodong(id), observerListener, transformer, isShowDialog, cancelable);
   }
   public void getPushByXuehui(Context context,int page,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getPushByXuehui(page), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * getActivityDetail and getActivityDetails below are distinct service calls that take the same
    * id argument. Switching between them changes the endpoint, not the data sent.
    */
   public void getActivityDetail(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getActivityDetail(id), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * This reaches the plural getActivityDetails. See getActivityDetail above for the singular
    * form.
    */
   public void getActivityDetails(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getActivityDetails(id), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * This posts the caller's map to addActivity. The caller builds every field.
    */
   public void addActivity(Context context,HashMap<String,String> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().addActivity(map), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * The map goes to applyDeclare unchanged. getDeclareList is a separate paged request.
    */
   public void applyDeclare(Context context,HashMap<String,String> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().applyDeclare(map), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * This forwards to the service's addArticleCollect, so the map must hold whatever that call
    * expects for an article.
    */
   public void college(Context context,HashMap<String,String> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().addArticleCollect(map), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * This forwards to cancelArticleCollect with only the id, while adding a collect sends a full
    * map.
    */
   public void cancelCollege(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().cancelArticleCollect(id), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * This sends no argument, unlike getUserData, which adds a stored user id itself.
    */
   public void getPublishByUser(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getPublishByUser(), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * This takes the int page only, and keeps the caller responsible for paging.
    */
   public void getDeclareList(Context context,int page,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getDeclareList(page), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * A String type then an int page go to the service in that same order. getScienceList, which
    * also takes a String type, swaps them instead.
    */
   public void getArticleCollectList(Context context,String type,int page, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getArticleCollectList(type,page), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * This calls the service's getEnrollByUser and sends no argument.
    */
   public void getMyApply(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getEnrollByUser(), observerListener, transformer, isShowDialog, cancelable);
   }



   /**
    * This takes only the page. The activity collect state for a single item is changed through
    * addActivityCollect and cancelActivityCollect.
    */
   public void getActivityCollectList(Context context,int page, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getActivityCollectList(page), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * This is a page-only list reaching getScientificLikeList. It is unrelated to isScientificLike,
    * which checks one id.
    */
   public void getScientificLikeList(Context context,int page, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().getScientificLikeList(page), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * The caller's String map is forwarded whole to applyScience.
    */
   public void applyScience(Context context,HashMap<String,String> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().applyScience(map), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * Adding a paper like sends a map. Cancelling one goes through cancelPaperLike with two
    * separate ids.
    */
   public void addPaperLike(Context context,HashMap<String,String> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().addPaperLike(map), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * This needs both ids, and the service call takes id and userId in that order. Adding a like
    * takes a map instead.
    */
   public void cancelPaperLike(Context context,String id,String userId,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().cancelPaperLike(id,userId), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * The only argument is the id. Unlike cancelPaperLike, no user id is added here.
    */
   public void isPaperLike(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().isPaperLike(id), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * This is a separate call from isPaperLike, with the same single id argument, reaching
    * islikeCollectAndCount.
    */
   public void islikeCollectAndCount(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().islikeCollectAndCount(id), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * This posts a map to add a collect. Its counterpart below sends only an id.
    */
   public void addActivityCollect(Context context,HashMap<String,String> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().addActivityCollect(map), observerListener, transformer, isShowDialog, cancelable);
   }
   
   /**
    * Only the id reaches cancelActivityCollect.
    */
   public void cancelActivityCollect(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().cancelActivityCollect(id), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * This follows the same add-by-map pattern as addPaperLike and addActivityCollect.
    */
   public void addScientificLike(Context context,HashMap<String,String> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().addScientificLike(map), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * Only the id is sent. Unlike cancelPaperLike, no user id is passed.
    */
   public void cancelScientificLike(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().cancelScientificLike(id), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * This checks by id through isScientificLike. No result is stored here, so each check is a new
    * request.
    */
   public void isScientificLike(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().isScientificLike(id), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * The map's values are okhttp RequestBody objects, so each field carries its own content type,
    * which the String maps elsewhere cannot carry. This calls the service's addFriend, with a
    * lowercase a.
    */
   public void AddFriend(Context context, HashMap<String, RequestBody> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener){
      subscribe(context, Api.getApiService().addFriend(map), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * The caller's map goes to applyActivity unchanged. Leaving an activity is done by exitActivity
    * with an id.
    */
   public void applyActivity(Context context,HashMap<String,String> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener) {
      subscribe(context, Api.getApiService().applyActivity(map), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * This takes one id and reaches exitGroup. No membership check happens before the request.
    */
   public void exitGroup(Context context,String id, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener){
      subscribe(context, Api.getApiService().exitGroup(id), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * page is a String here, while the other lists take an int page.
    */
   public void getActivityListUser(Context context,String id,String page, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener){
      subscribe(context, Api.getApiService().getActivityListUser(id,page), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * This has the same shape as exitGroup but reaches exitActivity.
    */
   public void exitActivity(Context context,String id, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener){
      subscribe(context, Api.getApiService().exitActivity(id), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * This has the same shape as exitGroup but reaches exitMeet.
    */
   public void exitMeet(Context context,String id, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener){
      subscribe(context, Api.getApiService().exitMeet(id), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * The String type is the only argument passed to getVersion. Any comparison with the installed
    * version is left to the listener.
    */
   public void getVersion(Context context,String type, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener){
      subscribe(context, Api.getApiService().getVersion(type), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * This takes no argument. Single experts are fetched with getExpertsDetails.
    */
   public void getExperts(Context context, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener){
      subscribe(context, Api.getApiService().getExperts(), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * id then page go to getPeople in the same order. For example, getPeople(ctx, "3", 2, ...)
    * calls getPeople("3", 2).
    */
   public void getPeople(Context context, String id,int page, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener){
      subscribe(context, Api.getApiService().getPeople(id,page), observerListener, transformer, isShowDialog, cancelable);
   }

   /**
    * This reaches getExpertsDetails with the id unchanged.
    */
   public void getExpertsDetails(Context context, String id, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener){
      subscribe(context, Api.getApiService().getExpertsDetails(id), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * This takes no argument. Whatever the response holds reaches the caller only through the
    * listener.
    */
   public void getEncodePass(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener){
      subscribe(context, Api.getApiService().getEncodePass(), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * This sends no argument. It is independent of getPushList, so the size it returns and a loaded
    * page can differ.
    */
   public void getPushSize(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener){
      subscribe(context, Api.getApiService().getPushSize(), observerListener, transformer, isShowDialog, cancelable);
   }


   /**
    * This reaches getShareNews with the id as given.
    */
   public void getShareNews(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener){
      subscribe(context, Api.getApiService().getShareNews(id), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * This takes no request argument and reaches getChat.
    */
   public void getChat(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener){
      subscribe(context, Api.getApiService().getChat(), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * This calls the service's checKBindThree, spelled as it stands, with no argument.
    */
   public void checkIsBindThree(Context context,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener){
      subscribe(context, Api.getApiService().checKBindThree(), observerListener, transformer, isShowDialog, cancelable);
   }
   /**
    * This sends one id to clickRecord. The result is ignored unless the caller's listener uses it.
    */
   public void clickRecord(Context context,String id,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener observerListener){
      subscribe(context, Api.getApiService().clickRecord(id), observerListener, transformer, isShowDialog, cancelable);
   }


}
