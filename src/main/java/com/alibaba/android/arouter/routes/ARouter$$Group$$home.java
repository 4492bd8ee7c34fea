/*
 * Fills the shared route table with the home module's screens: loadInto puts 46 entries, each
 * mapping a mixed-case path under /home/ to a RouteMeta that starts an Activity. The router calls
 * loadInto with its own map and then resolves paths by exact key lookup in that map. Every entry
 * uses the same arguments apart from the class and the path, so an entry differs from its
 * neighbours only through those two values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.misavan.cast.business.home.ui.AcademicActivity;
import com.misavan.cast.business.home.ui.AddHuongDongActivity;
import com.misavan.cast.business.home.ui.ApplyListActivity;
import com.misavan.cast.business.home.ui.AuthenticationActivity;
import com.misavan.cast.business.home.ui.CoachActivity;
import com.misavan.cast.business.home.ui.DeclareDetailsActivity;
import com.misavan.cast.business.home.ui.DisabuseDetailsActivity;
import com.misavan.cast.business.home.ui.DoctorActivity;
import com.misavan.cast.business.home.ui.ExpertsActivity;
import com.misavan.cast.business.home.ui.ExpertsDatesActivity;
import com.misavan.cast.business.home.ui.HealthUserDataActivity;
import com.misavan.cast.business.home.ui.HealthyActivity;
import com.misavan.cast.business.home.ui.HuoDongActivity;
import com.misavan.cast.business.home.ui.HuoDongDetailsActivity;
import com.misavan.cast.business.home.ui.HuoDongTabActivity;
import com.misavan.cast.business.home.ui.InnovateActivity;
import com.misavan.cast.business.home.ui.JKActivity;
import com.misavan.cast.business.home.ui.JobApplyDetailActivity;
import com.misavan.cast.business.home.ui.JobProvideDetailActivity;
import com.misavan.cast.business.home.ui.LearnDetailsActivity;
import com.misavan.cast.business.home.ui.LearnSearchActivity;
import com.misavan.cast.business.home.ui.LiteratureActivity;
import com.misavan.cast.business.home.ui.MeetingApplyActivity;
import com.misavan.cast.business.home.ui.MeetingDetailsActivity;
import com.misavan.cast.business.home.ui.MembershipActivity;
import com.misavan.cast.business.home.ui.MoreMenuActivity;
import com.misavan.cast.business.home.ui.NewsDetailActivity;
import com.misavan.cast.business.home.ui.NewsLearnActivity;
import com.misavan.cast.business.home.ui.NotificationDetailsActivity;
import com.misavan.cast.business.home.ui.PaperDetailsActivity;
import com.misavan.cast.business.home.ui.PolicyActivity;
import com.misavan.cast.business.home.ui.PsychologicalExaminationActivity;
import com.misavan.cast.business.home.ui.PulpitActivity;
import com.misavan.cast.business.home.ui.PushDemandActivity;
import com.misavan.cast.business.home.ui.PushDisabuseActivity;
import com.misavan.cast.business.home.ui.PushPaperActivity;
import com.misavan.cast.business.home.ui.RecruitActivity;
import com.misavan.cast.business.home.ui.ScienceDetailsActivity;
import com.misavan.cast.business.home.ui.SearchAllActivity;
import com.misavan.cast.business.home.ui.SetRemarkActivity;
import com.misavan.cast.business.home.ui.SocialContactActivity;
import com.misavan.cast.business.home.ui.SynopsisActivity;
import com.misavan.cast.business.home.ui.TeachVideoActivity;
import com.misavan.cast.business.home.ui.UpReportActivity;
import com.misavan.cast.business.home.ui.UserDetailsActivity;
import com.misavan.cast.business.home.ui.VideoActivity;

import java.util.Map;

/**
 * Holds no fields, so the router can create an instance, call loadInto once and drop it. A repeat
 * call on the same map puts new RouteMeta objects under the same 46 keys and leaves the key set
 * unchanged.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * The atlas belongs to the caller and may already hold routes from other groups. This method
   * only adds or replaces entries and never removes any, and a null atlas throws
   * NullPointerException at the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments to RouteMeta.build, in order, are route type ACTIVITY, the class to start, the
    // path written in lower case, group "home", a null parameter-type map, priority -1 and extra
    // Integer.MIN_VALUE. For example, the key /home/AcademicActivity stores the path
    // /home/academicactivity.
    atlas.put("/home/AcademicActivity", RouteMeta.build(RouteType.ACTIVITY, AcademicActivity.class, "/home/academicactivity", "home", null, -1, Integer.MIN_VALUE));
    // Lookups match keys character for character, so this AddHuongDongActivity key and the HuoDong
    // keys further down are unrelated strings. A caller must copy the exact spelling of the route
    // it wants.
    atlas.put("/home/AddHuongDongActivity", RouteMeta.build(RouteType.ACTIVITY, AddHuongDongActivity.class, "/home/addhuongdongactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ApplyListActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyListActivity.class, "/home/applylistactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/AuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticationActivity.class, "/home/authenticationactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/CoachActivity", RouteMeta.build(RouteType.ACTIVITY, CoachActivity.class, "/home/coachactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DeclareDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, DeclareDetailsActivity.class, "/home/declaredetailsactivity", "home", null, -1, Integer.MIN_VALUE));
    // This key resolves to NewsDetailActivity rather than to the class named in the path, so
    // navigating to /home/DisabuseDetailsActivity starts the news detail screen. Changing the
    // class argument changes what every request for this path opens.
    atlas.put("/home/DisabuseDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/home/disabusedetailsactivity", "home", null, -1, Integer.MIN_VALUE));
    // In this table DisabuseDetailsActivity is registered under the key with the YY suffix. Its
    // stored path lowercases that key to /home/disabusedetailsactivityyy.
    atlas.put("/home/DisabuseDetailsActivityYY", RouteMeta.build(RouteType.ACTIVITY, DisabuseDetailsActivity.class, "/home/disabusedetailsactivityyy", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DoctorActivity", RouteMeta.build(RouteType.ACTIVITY, DoctorActivity.class, "/home/doctoractivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ExpertsActivity", RouteMeta.build(RouteType.ACTIVITY, ExpertsActivity.class, "/home/expertsactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ExpertsDatesActivity", RouteMeta.build(RouteType.ACTIVITY, ExpertsDatesActivity.class, "/home/expertsdatesactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/HealthUserDataActivity", RouteMeta.build(RouteType.ACTIVITY, HealthUserDataActivity.class, "/home/healthuserdataactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/HealthyActivity", RouteMeta.build(RouteType.ACTIVITY, HealthyActivity.class, "/home/healthyactivity", "home", null, -1, Integer.MIN_VALUE));
    // The three HuoDong routes share a prefix but are separate keys. A lookup for /home/HuoDong or
    // any other partial path matches none of them, because the map is queried by whole key.
    atlas.put("/home/HuoDongActivity", RouteMeta.build(RouteType.ACTIVITY, HuoDongActivity.class, "/home/huodongactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/HuoDongDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, HuoDongDetailsActivity.class, "/home/huodongdetailsactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/HuoDongTabActivity", RouteMeta.build(RouteType.ACTIVITY, HuoDongTabActivity.class, "/home/huodongtabactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/InnovateActivity", RouteMeta.build(RouteType.ACTIVITY, InnovateActivity.class, "/home/innovateactivity", "home", null, -1, Integer.MIN_VALUE));
    // The stored path is the key with every letter lowered: /home/JKActivity becomes
    // /home/jkactivity. A caller holding the lowercase form from a RouteMeta therefore cannot use
    // it as a lookup key here.
    atlas.put("/home/JKActivity", RouteMeta.build(RouteType.ACTIVITY, JKActivity.class, "/home/jkactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/JobApplyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, JobApplyDetailActivity.class, "/home/jobapplydetailactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/JobProvideDetailActivity", RouteMeta.build(RouteType.ACTIVITY, JobProvideDetailActivity.class, "/home/jobprovidedetailactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/LearnDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, LearnDetailsActivity.class, "/home/learndetailsactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/LearnSearchActivity", RouteMeta.build(RouteType.ACTIVITY, LearnSearchActivity.class, "/home/learnsearchactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/LiteratureActivity", RouteMeta.build(RouteType.ACTIVITY, LiteratureActivity.class, "/home/literatureactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MeetingApplyActivity", RouteMeta.build(RouteType.ACTIVITY, MeetingApplyActivity.class, "/home/meetingapplyactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MeetingDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MeetingDetailsActivity.class, "/home/meetingdetailsactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MembershipActivity", RouteMeta.build(RouteType.ACTIVITY, MembershipActivity.class, "/home/membershipactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MoreMenuActivity", RouteMeta.build(RouteType.ACTIVITY, MoreMenuActivity.class, "/home/moremenuactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/NewsLearnActivity", RouteMeta.build(RouteType.ACTIVITY, NewsLearnActivity.class, "/home/newslearnactivity", "home", null, -1, Integer.MIN_VALUE));
    // This NotificationDetailsActivity comes from the home UI package. The message group registers
    // a different class with the same simple name under /message/NotificationDetailsActivity, and
    // the distinct keys let both sit in one table.
    atlas.put("/home/NotificationDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NotificationDetailsActivity.class, "/home/notificationdetailsactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PaperDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, PaperDetailsActivity.class, "/home/paperdetailsactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PolicyActivity", RouteMeta.build(RouteType.ACTIVITY, PolicyActivity.class, "/home/policyactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PsychologicalExaminationActivity", RouteMeta.build(RouteType.ACTIVITY, PsychologicalExaminationActivity.class, "/home/psychologicalexaminationactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PulpitActivity", RouteMeta.build(RouteType.ACTIVITY, PulpitActivity.class, "/home/pulpitactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PushDemandActivity", RouteMeta.build(RouteType.ACTIVITY, PushDemandActivity.class, "/home/pushdemandactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PushDisabuseActivity", RouteMeta.build(RouteType.ACTIVITY, PushDisabuseActivity.class, "/home/pushdisabuseactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/PushPaperActivity", RouteMeta.build(RouteType.ACTIVITY, PushPaperActivity.class, "/home/pushpaperactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/RecruitActivity", RouteMeta.build(RouteType.ACTIVITY, RecruitActivity.class, "/home/recruitactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ScienceDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ScienceDetailsActivity.class, "/home/sciencedetailsactivity", "home", null, -1, Integer.MIN_VALUE));
    // Keys are distinct throughout this method, so the order of the puts does not affect the
    // resulting table. Adding a key that duplicates one above would make the later put replace the
    // earlier value without any error.
    atlas.put("/home/SearchAllActivity", RouteMeta.build(RouteType.ACTIVITY, SearchAllActivity.class, "/home/searchallactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/SetRemarkActivity", RouteMeta.build(RouteType.ACTIVITY, SetRemarkActivity.class, "/home/setremarkactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/SocialContactActivity", RouteMeta.build(RouteType.ACTIVITY, SocialContactActivity.class, "/home/socialcontactactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/SynopsisActivity", RouteMeta.build(RouteType.ACTIVITY, SynopsisActivity.class, "/home/synopsisactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TeachVideoActivity", RouteMeta.build(RouteType.ACTIVITY, TeachVideoActivity.class, "/home/teachvideoactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/UpReportActivity", RouteMeta.build(RouteType.ACTIVITY, UpReportActivity.class, "/home/upreportactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/UserDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, UserDetailsActivity.class, "/home/userdetailsactivity", "home", null, -1, Integer.MIN_VALUE));
    // After this last put the home routes sit in the map beside whatever other groups loaded
    // earlier. A key here that equals one from a group loaded before this one would replace that
    // group's entry, because put overwrites.
    atlas.put("/home/VideoActivity", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/home/videoactivity", "home", null, -1, Integer.MIN_VALUE));
  }
}
