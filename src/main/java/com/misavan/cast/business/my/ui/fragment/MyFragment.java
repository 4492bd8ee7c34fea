/*
 * Implements the "my" profile tab. init creates a MainModel, loads the user profile into the
 * avatar and name, and registers for UserData events on EventBus. It also loads the vip flag to
 * show or hide the badge and sets the submit button to the logout label. Row clicks navigate via
 * ARouter paths. The ranking row first asks the server for permission. The submit button opens a
 * confirmation dialog whose confirm action logs out. Logout clears preferences, disconnects
 * RongIM, opens login and posts a placeholder UserData that this fragment's own subscriber uses to
 * reset the name and avatar.
 */
package com.misavan.cast.business.my.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.UserData;
import com.misavan.cast.business.entity.UserDataTwo;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.business.login.model.LoginModel;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 我的
 */

public class MyFragment extends BaseFragment {
    /**
     * Only newInstance writes this static field, each call replacing it with the newest fragment.
     */
    public static MyFragment myFragment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.profile)
    LinearLayout profile;
    @BindView(R.id.personal_data_ll)
    LinearLayout personalDataLl;
    @BindView(R.id.integral_ll)
    LinearLayout integralLl;
    @BindView(R.id.release_ll)
    LinearLayout releaseLl;
    @BindView(R.id.sing_up_ll)
    LinearLayout singUpLl;
    @BindView(R.id.collection_ll)
    LinearLayout collectionLl;
    @BindView(R.id.invitation_ll)
    LinearLayout invitationLl;
    @BindView(R.id.learn_ll)
    LinearLayout learnLl;
    @BindView(R.id.about_us_ll)
    LinearLayout aboutUsLl;
    @BindView(R.id.feedback_ll)
    LinearLayout feedbackLl;
    @BindView(R.id.declare_ll)
    LinearLayout declareLl;
    @BindView(R.id.setting_ll)
    LinearLayout settingLl;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.interest_ll)
    LinearLayout interestLl;
    @BindView(R.id.iv121212)
    ImageView vipIv;
    @BindView(R.id.yhxy)
    LinearLayout yhxy;
    Unbinder unbinder;
    private MainModel mainModel;
    /**
     * userId is filled by getData and vip by getUserDate; both stay 0 until a successful response.
     */
    private int userId, vip;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    public static MyFragment newInstance() {
        myFragment = new MyFragment();
        return myFragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        mainModel = new MainModel();
        // getData builds its own MainModel rather than using mainModel, while getUserDate and
        // toCheckQx use the field.
        getData();
        // Registration happens in init and is undone in onDestroyView, so a re-created view can
        // register again without EventBus rejecting a duplicate subscriber.
        EventBus.getDefault().register(this);
        getUserDate();

        submit.setText(R.string.login_out);
    }

    private void getUserDate() {
        mainModel.getUsertwo(getActivity(), false, true, bindToLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        BaseResponse<UserDataTwo> response = (BaseResponse<UserDataTwo>) o;
                        if (response.getCode() == 0) {
                            // Only a vip value of 1 shows vipIv, and every other value hides
                            // it. A non-zero response code leaves its visibility unchanged.
                            vip = response.getData().getVip();
                            if (vip == 1) {
                                vipIv.setVisibility(View.VISIBLE);
                            } else {
                                vipIv.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {

                    }
                });

    }

    /**
     * MAIN delivery runs the handler on the UI thread, which is required because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(UserData userData) {
        // A null event is ignored, keeping the current avatar and name.
        if (userData != null) {
            GlideUtils.getInstance().LoadContextCircleBitmap(getActivity(), userData.getHeadImg(), headIv);
            name.setText(userData.getNickname());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.profile, R.id.name, R.id.personal_data_ll, R.id.integral_ll, R.id.ranking_ll, R.id.release_ll,
            R.id.sing_up_ll, R.id.collection_ll, R.id.invitation_ll, R.id.learn_ll, R.id.about_us_ll,
            R.id.feedback_ll, R.id.declare_ll, R.id.setting_ll, R.id.interest_ll,R.id.yhxy})
    public void onViewClicked(View view) {
        // Several ids share one handler, so the branch is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.profile:
            case R.id.name:
                // "未登录" is the nickname that logOut posts, so this decides login state from the
                // displayed text. For example, after logout a tap on the name opens login, and any
                // real nickname opens personal data.
                if(name.getText().toString().equals("未登录")){
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                }else {
                    ARouter.getInstance().build("/my/PersonalDataActivity").navigation();
                }
                break;
            case R.id.personal_data_ll:
                ARouter.getInstance().build("/my/PersonalDataActivity").navigation();
                break;
            case R.id.yhxy:
                ARouter.getInstance().build("/my/UserAgreementActivity").navigation();
                break;
            case R.id.integral_ll:
                ARouter.getInstance().build("/my/IntegralActivity").navigation();
                break;
            // ranking_ll has no bound field, but it is listed in @OnClick, so the layout must
            // contain it. Navigation waits for the permission check.
            case R.id.ranking_ll:  //排行榜
                toCheckQx(); //排行榜权限
                break;
            case R.id.release_ll:
                ARouter.getInstance().build("/my/MyReleaseActivity").navigation();
                break;
            case R.id.sing_up_ll:
                ARouter.getInstance().build("/my/MyApplyActivity").navigation();
                break;
            case R.id.collection_ll:
                ARouter.getInstance().build("/my/CollectionActivity").navigation();
                break;
            case R.id.invitation_ll:
                ARouter.getInstance().build("/main/RegisterWebViewActivity").navigation();
                break;
            case R.id.learn_ll:
                ARouter.getInstance().build("/my/MyLearnListActivity").navigation();
                break;
            case R.id.about_us_ll:
                ARouter.getInstance().build("/my/AboutUsActivity").navigation();
                break;
            case R.id.feedback_ll:
                ARouter.getInstance().build("/my/FeedbackActivity").navigation();
                break;
            case R.id.declare_ll:
                ARouter.getInstance().build("/my/MyDeclareActivity").navigation();
                break;
            case R.id.setting_ll:
                ARouter.getInstance().build("/my/SettingActivity").navigation();
                break;
            case R.id.interest_ll:
                ARouter.getInstance().build("/my/MyIntersetListActivity").navigation();
                break;
            default:
                break;

        }
    }
    //检查排行榜权限
    private void toCheckQx() {
        mainModel.getCheckQx(getActivity(), false, true,
                this.bindToLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        BaseResponse<Double> response = (BaseResponse<Double>) o;
                        if (response.getCode() == 0) {
                            // The Double is unboxed. Exactly 0 shows the no-permission toast, and
                            // any other value, e.g. 1.0, opens the ranking screen.
                            double permission = response.getData();
                            if (permission == 0) {
                                ToastUtil.showShortToast("你没有查看权限");
                            } else {

                                ARouter.getInstance().build("/my/RankingActivity").navigation();
                            }
                        } else {
                            // A non-zero code shows the server's message and does not navigate;
                            // network errors below are silent.
                            ToastUtil.showShortToast(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    private void logOut() {
        new LoginModel().logout(getActivity(), true, false, this.bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<String> response = (BaseResponse<String>) o;
                if (response.getCode() == 0) {
                    //清除缓存
                    SharedPreferencesUtils.setParam(getActivity(), "token", "");
                    SharedPreferencesUtils.clearAll(getActivity());
                    //断开连接
                    RongIM.getInstance().logout();
                    ARouter.getInstance().build("/login/LoginActivity").navigation();

                   // Posting this placeholder reaches onMainEventBus, which sets the name to "未登录"
                   // so later profile taps go to login.
                   UserData userData=new UserData();
                   userData.setNickname("未登录");
                   userData.setHeadImg("");
                    EventBus.getDefault().post(userData);

                } else {
                    // A failed logout keeps all local state and only shows the server message.
                    ToastUtil.showShortToast(response.getMessage());
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {

            }
        });
    }

    private void getData() {
        new MainModel().getUser(getActivity(), false, true, this.bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<UserData> response = (BaseResponse<UserData>) o;
                if (response.getCode() == 0) {
                    UserData userData = response.getData();
                    // userId is cached from the profile along with the displayed avatar and
                    // nickname.
                    userId = userData.getUserid();
                    GlideUtils.getInstance().LoadContextCircleBitmap(getActivity(), userData.getHeadImg(), headIv);
                    name.setText(userData.getNickname());
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {

            }
        });

    }

    @OnClick(R.id.submit)
    public void onClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.alert_login_out);
        // The confirming action is placed on the negative button and only this path calls logOut.
        builder.setNegativeButton(R.string.submit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                logOut();
            }
        });
        // The neutral button just closes the dialog and leaves the session untouched.
        builder.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
