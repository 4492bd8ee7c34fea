/*
 * Runs the settings screen: it shows the cache size, the app version and the QQ and WeChat binding
 * state, and handles logout, password change, cache clearing, version checks and account binding.
 * init creates homeModel and the progress dialog, fills the labels and requests the binding state
 * into bindState. Clicks reach onViewClicked, which opens a confirm dialog or starts a request
 * through HomeModel, MainModel or LoginModel; each response callback then updates views or
 * navigates. For binding, UMShareAPI.getPlatformInfo authorises against the platform and reports
 * to an auth listener, whose onComplete sends the openid to bindThree. onActivityResult forwards
 * results to UMShareAPI so that those listeners are called.
 */
package com.misavan.cast.business.my.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.google.gson.Gson;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.IsBindThree;
import com.misavan.cast.business.entity.QQLoginBean;
import com.misavan.cast.business.entity.UserData;
import com.misavan.cast.business.entity.Version;
import com.misavan.cast.business.entity.WXLoginBean;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;
import com.misavan.cast.business.login.model.LoginModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.AppUtils;
import com.misavan.cast.common.utils.DataCleanManager;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.misavan.cast.common.view.BaseDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * description:设置界面
 */

@Route(path = "/my/SettingActivity")
public class SettingActivity extends BaseActivity {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.change_pwd)
    RelativeLayout changePwd;
    @BindView(R.id.clear_cache)
    RelativeLayout clearCache;
    @BindView(R.id.binging_qq)
    RelativeLayout bingingQq;
    @BindView(R.id.binging_wx)
    RelativeLayout bingingWx;
    @BindView(R.id.hc)
    TextView hc;
    @BindView(R.id.bind_wx_tv)
    TextView bindWxTv;
    @BindView(R.id.bind_qq_tv)
    TextView bindQqTv;
    @BindView(R.id.check_version)
    RelativeLayout checkVersion;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Created with the activity because the auth listeners use it; homeModel, by contrast, exists
     * only after init.
     */
    MainModel mainModel = new MainModel();
    /**
     * A single progress dialog, built in init and shown each time the cache is cleared.
     */
    private SweetAlertDialog sad;
    private HomeModel homeModel;
    /**
     * Holds the download builder from the latest sendRequest call, replaced on each one.
     */
    private DownloadBuilder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }


    @OnClick({R.id.go_back, R.id.submit, R.id.change_pwd, R.id.binging_qq, R.id.binging_wx, R.id.clear_cache, R.id.check_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_qq_rl:
                // bindState stays null until checkBindThree's response arrives, so a click before
                // then does nothing.
                if (bindState == null) {
                    return;
                }
                // A flag of 0 means already bound, the same reading checkBindThree uses for its
                // labels; otherwise platform auth starts and its result goes to qqAuthListener.
                if (bindState.getData().getIsqq() == 0) {
                    ToastUtil.showShortToast("已绑定");
                } else {
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, qqAuthListener);
                }
                break;
            case R.id.bind_wx_rl:
                if (bindState == null) {
                    return;
                }
                if (bindState.getData().getIswx() == 0) {
                    ToastUtil.showShortToast("已绑定");
                } else {
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, wechatAuthListener);
                }
                break;
            case R.id.go_back:
                finish();
                break;
            case R.id.change_pwd:
                // Opens the password screen by its route path, not by class.
                ARouter.getInstance().build("/login/ForgetActivity").navigation();
                break;
            case R.id.submit:
                showLogoutDialog();
                break;
            case R.id.clear_cache:
                showClearCacheDialog();
                break;
            case R.id.check_version:
                checkVersions();
                break;

            default:
                break;
        }
    }

    //检查版本
    private void checkVersions() {
        // The request is tied to the activity lifecycle through bindToLifecycle; homeModel must
        // already be set by init.
        homeModel.getVersion(this, "1", false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<Version> responseBean = (BaseResponse<Version>) o;
                if (responseBean.getCode() == 0) {
                    // Prompts only when compareVersion returns a positive number for the server
                    // edition against the installed version name; otherwise it toasts that the app
                    // is up to date.
                    if (HomeFragment.compareVersion(responseBean.getData().getEaition(), "" + AppUtils.getVersionName(SettingActivity.this)) > 0) {
                        // Each '&'-separated hint becomes its own line ending in a comma, e.g.
                        // "a&b" gives "a,\nb,\n".
                        String[] hints = responseBean.getData().getHint().split("&");
                        StringBuffer buffer = new StringBuffer();
                        for (String s : hints) {
                            buffer.append(s + ",\n");
                        }
                        sendRequest(buffer.toString(), responseBean.getData().getUrl());

                    } else {
                        ToastUtil.showShortToast("当前是最新版本");
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // The error toast is shown only while getView() returns non-null.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });
    }

    //下载更新
    private void sendRequest(String content, String url) {
        // The title and content set here are what createCustomDialogTwo reads back from
        // versionBundle to fill its dialog.
        UIData uiData = UIData.create();
        uiData.setTitle("版本更新");
        uiData.setDownloadUrl(url);
        uiData.setContent(content);
        builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(
                        uiData
                );
        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        // The downloaded APK goes under external storage in "/cast/app/".
        builder.setDownloadAPKPath(Environment.getExternalStorageDirectory() + "/cast/app/");
        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtil.showShortToast("我取消了");
            }
        });
        // Starts the update flow, using this activity as its context.
        builder.executeMission(this);

    }

    //弹窗
    private CustomVersionDialogListener createCustomDialogTwo() {
        return new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                // Builds the dialog from a custom layout; tv_msg and tv_title must exist in it, or
                // the setText calls below throw.
                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
                TextView tvMsg = baseDialog.findViewById(R.id.tv_msg);
                TextView tvTitle = baseDialog.findViewById(R.id.tv_title);
                tvMsg.setText(versionBundle.getContent());
                tvTitle.setText(versionBundle.getTitle());
                return baseDialog;
            }
        };
    }

    private void showClearCacheDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("你确定要清除缓存吗？");
        // Confirm sits in the negative button slot and cancel in the neutral slot, so their
        // on-screen order follows those slots.
        builder.setNegativeButton(R.string.submit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

                // The progress dialog shows at once, and a background thread waits one second
                // before the cache is cleared.
                sad.show();
                new Thread() {

                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(1000);
                            // Dismissing, relabelling and clearing all happen back on the UI
                            // thread, so views are never touched from the worker thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    sad.dismiss();
                                    // The size label is blanked rather than recomputed after
                                    // clearing.
                                    hc.setText("");
                                    DataCleanManager.clearAllCache(SettingActivity.this);
                                }
                            });

                        } catch (InterruptedException e) {
                            // If the sleep is interrupted, the UI runnable is never posted, so the
                            // progress dialog stays up and the cache is not cleared.
                            e.printStackTrace();
                        }

                    }
                }.start();
            }
        });
        builder.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void init() {
        // Must come before the click handlers that call checkVersions, and before checkBindThree
        // below, which both use homeModel.
        homeModel = new HomeModel();
        title.setText(getString(R.string.setting));
        submit.setText(getString(R.string.login_out));
        hc.setText(DataCleanManager.getTotalCacheSize(SettingActivity.this));
        sad = new SweetAlertDialog(this);
        sad.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sad.setTitleText("正在清除...");
        tvVersion.setText(AppUtils.getVersionName(this));

        // The share config is applied before checkBindThree and before any binding click, so every
        // getPlatformInfo call uses it.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        checkBindThree();
    }

    /**
     * Null until the first bind-state response arrives; the QQ and WeChat click cases read it.
     */
    private BaseResponse<IsBindThree> bindState;


    //检查是否绑定第三方
    private void checkBindThree() {
        homeModel.checkIsBindThree(this, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // Stored before the code check, but the labels change only when the code is 0.
                bindState = (BaseResponse<IsBindThree>) o;
                if (bindState.getCode() == 0) {
                    if (bindState.getData().getIsqq() == 0) {
                        bindQqTv.setText("已绑定");
                    } else {
                        bindQqTv.setText("未绑定");
                    }

                    if (bindState.getData().getIswx() == 0) {
                        bindWxTv.setText("已绑定");
                    } else {
                        bindWxTv.setText("未绑定");
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.alert_login_out);
        // Confirm closes the dialog, then starts the logout request.
        builder.setNegativeButton(R.string.submit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                logOut();
            }
        });
        builder.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    //退出登录
    private void logOut() {
        new LoginModel<BaseResponse>().logout(this, true, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                if (response.getCode() == 0) {
                    // Local state is cleared only after the server accepts the logout: the token
                    // is blanked, every preference is cleared, the chat session ends and the login
                    // screen opens.
                    SharedPreferencesUtils.setParam(SettingActivity.this, "token", "");
                    SharedPreferencesUtils.clearAll(SettingActivity.this);
                    RongIM.getInstance().logout();
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    // The placeholder user posted on EventBus lets subscribers show the logged-out
                    // name and an empty avatar.
                    UserData userData = new UserData();
                    userData.setNickname("未登录");
                    userData.setHeadImg("");
                    EventBus.getDefault().post(userData);
                    // Finishing removes the settings screen from the back stack behind the login
                    // screen.
                    finish();
                } else {
                    // On a non-zero code the server's message is shown and the user stays logged
                    // in.
                    ToastUtil.showShortToast(response.getMessage());
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter and no view; this screen calls its models directly instead.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @OnClick({R.id.binging_wx, R.id.binging_qq})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so that it can complete the pending authorisation and
        // call the auth listeners.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the WeChat authorisation result and asks the server to bind that account to the
     * logged-in user.
     */
    UMAuthListener wechatAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Gson gson = new Gson();
            // The raw map goes through JSON to become a WXLoginBean, so its keys must match the
            // bean's fields.
            WXLoginBean wechatUser = gson.fromJson(gson.toJson(data), WXLoginBean.class);
            HashMap map = new HashMap<>();
            map.put("openid", wechatUser.getOpenid());
            // The user id comes from preferences with a default of 0 and is sent as text, e.g. "0"
            // when none is stored; type "1" marks WeChat.
            map.put("userid", SharedPreferencesUtils.getParam(SettingActivity.this, "userId", 0) + "");
            map.put("type", "1");
            mainModel.bindThree(SettingActivity.this, map, false, false, bindToLifecycle(), new ObserverResponseListener() {
                @Override
                public void onNext(Object o) {
                    BaseResponse response = (BaseResponse) o;
                    if (response.getCode() == 0) {
                        // Only the label changes on success; bindState keeps its earlier flags.
                        bindWxTv.setText("已绑定");
                    } else {
                        ToastUtil.showShortToast(response.getMessage());
                    }
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                }
            });

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Auth failure and cancel only show a toast; no request is sent.
            ToastUtil.showShortToast("登录失败，请重试！");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.showShortToast("取消了");
        }
    };

    /**
     * Does the same as the WeChat listener but maps into a QQLoginBean, sends type "2" and updates
     * the QQ label.
     */
    UMAuthListener qqAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Gson gson = new Gson();
            QQLoginBean qqUser = gson.fromJson(gson.toJson(data), QQLoginBean.class);
            HashMap map = new HashMap<>();
            map.put("openid", qqUser.getOpenid());
            map.put("userid", SharedPreferencesUtils.getParam(SettingActivity.this, "userId", 0) + "");
            map.put("type", "2");
            mainModel.bindThree(SettingActivity.this, map, false, false, bindToLifecycle(), new ObserverResponseListener() {
                @Override
                public void onNext(Object o) {
                    BaseResponse response = (BaseResponse) o;
                    if (response.getCode() == 0) {
                        bindQqTv.setText("已绑定");
                    } else {
                        ToastUtil.showShortToast(response.getMessage());
                    }
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                }
            });

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.showShortToast("登录失败，请重试！");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.showShortToast("取消了");
        }
    };


}
