package com.misavan.cast.business;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.ui.fragment.AddressListFragment;
import com.misavan.cast.business.entity.PushNum;
import com.misavan.cast.business.entity.RongYunToken;
import com.misavan.cast.business.entity.UserData;
import com.misavan.cast.business.entity.refreshs;
import com.misavan.cast.business.friends.ui.fragment.FriendsCircleFragment;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.business.home.ui.fragment.HomeFragment;
import com.misavan.cast.business.message.ui.MessageFragment;
import com.misavan.cast.business.my.ui.fragment.MyFragment;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ApplicationUtil;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.SystemUtil;
import com.misavan.cast.common.utils.ToastUtil;
import com.misavan.cast.common.utils.UserInfoUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/main/MainActivity")
public class MainActivity extends BaseActivity implements RongIM.UserInfoProvider, RongIM.GroupInfoProvider, IUnReadMessageObserver {


    @BindView(R.id.home)
    RadioButton home;

    @BindView(R.id.message)
    RadioButton message;
    @BindView(R.id.my)
    RadioButton my;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.hoop)
    RadioButton hoop;
    @BindView(R.id.address_book)
    RadioButton addressBook;
    @BindView(R.id.address_list)
    RadioButton addressList;
    public MainModel model;
    private Fragment showFragment;
    private int messageCount;
    public List<Fragment> fragments = new ArrayList<>();
    private static boolean isExit;//是否退出应用
    @BindView(R.id.message_num)
    TextView messageNum;
    private String nickName,userId,headImg;
    private int sumCount;



    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    private Fragment currentFragment = new Fragment();
    String[] perms = {Manifest.permission.SEND_SMS,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    private HomeModel homeModel;

    @Override
    public void init() {
        model = new MainModel();
        homeModel = new HomeModel();
        fragments.add(new HomeFragment());
        fragments.add(MessageFragment.newInstance());
        fragments.add(new AddressListFragment());
        fragments.add(new FriendsCircleFragment());
        fragments.add(MyFragment.newInstance());
        switchFragment(0);
        getData();
        RongIM.getInstance();
        RongIM.setUserInfoProvider(this, true);
        RongIM.setGroupInfoProvider(this, true);
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "拍照需要摄像头权限", 100, perms);
        }

        String flag = getIntent().getStringExtra("flag");
        if (flag != null) {
            if (flag.equals("1")) {
                switchFragment(1);
            }
        }
        upDataCid();
        HuaWeiIntent();
        setBadgeNum(0, this);
        initCount();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushCount(refreshs pushCount) {
        sumCount = pushCount.sumCount;
        onCountChanged(messageCount);
    }

    private void initCount() {
        homeModel.getPushSize(MainActivity.this, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                ToastUtil.showShortToast("服务器不稳定，请稍后再试！");

            }

            @Override
            public void onNext(Object response) {
                BaseResponse baseResponse = (BaseResponse) response;
                if (baseResponse.getCode() == 0) {
                    PushNum pushNum = (PushNum) baseResponse.getData();
                    sumCount = pushNum.getSumCount();
                   if (sumCount>0){
                       messageNum.setText(sumCount + "");
                       messageNum.setVisibility(View.VISIBLE);
                   }else {
                       messageNum.setVisibility(View.GONE);
                   }
                    Conversation.ConversationType[] conversationTypes = {
                            Conversation.ConversationType.PRIVATE,
                            Conversation.ConversationType.GROUP,
                            Conversation.ConversationType.SYSTEM,
                            Conversation.ConversationType.PUBLIC_SERVICE,
                            Conversation.ConversationType.APP_PUBLIC_SERVICE,
                    };
                    RongIM.getInstance().addUnReadMessageCountChangedObserver(MainActivity.this, conversationTypes);
                } else {
                    ToastUtil.showShortToast(baseResponse.getMessage());
                }
            }
        });
    }

    private void HuaWeiIntent() {

        Intent intent = new Intent();
        intent.setClass(MainActivity.this, HuaWeiPushActivity.class);
        //启动其他组件的flag,必须设置哦
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // extra中为自定义payload内容
        intent.putExtra("type", "helloExt1ssss");
        intent.putExtra("typeId", "helloExt2sss");

        String intentUri = intent.toUri(Intent.URI_INTENT_SCHEME);
        Log.e("sht", "我看看uri--->" + intentUri);

    }

    public void setBadgeNum(int num, Context context) {
        //华为设置Badgenum
        try {
            Bundle bundle = new Bundle();
            bundle.putString("package", "com.b412759899.akm");
            bundle.putString("class", "com.misavan.cast.business.SplashActivity");
            bundle.putInt("badgenumber", num);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void upDataCid() {
        String deviceBrand = SystemUtil.getDeviceBrand();
        String cid = null;
        if (deviceBrand.contains("Xiaomi") || deviceBrand.contains("xiaomi")) {
            cid = ApplicationUtil.xiaomiCid;
        } else if (deviceBrand.contains("HUAWEI") || deviceBrand.contains("Huawei") || deviceBrand.contains("huawei")) {
            cid = ApplicationUtil.HuaWeiCid;
        } else if (deviceBrand.contains("Vivo") || deviceBrand.contains("vivo")) {
            cid = (String) SharedPreferencesUtils.getParam(MainActivity.this, "ViVo_Key", "");
        } else if (deviceBrand.contains("Oppo") || deviceBrand.contains("oppo") || deviceBrand.contains("OPPO")) {
            cid = ApplicationUtil.OPPOCid;
        } else {
            cid = ApplicationUtil.getNewIntance().cid;
        }
        /**
         * 上传推送的cid
         */
        model.upDateCid(MainActivity.this, cid, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {


            }
        });
    }


    private void getData() {
        /**
         * 获取个人信息
         */
        model.getUser(MainActivity.this, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onNext(Object response) {
                BaseResponse baseResponse = (BaseResponse) response;
                if (baseResponse.getCode() == 0) {
                    UserData userData = (UserData) baseResponse.getData();
                    SharedPreferencesUtils.setParam(MainActivity.this, "headImg", userData.getHeadImg() != null ? userData.getHeadImg() : "");
                    SharedPreferencesUtils.setParam(MainActivity.this, "nickName", userData.getNickname() != null ? userData.getNickname() : "");
                    SharedPreferencesUtils.setParam(MainActivity.this, "address", userData.getAddress() != null ? userData.getAddress() : "");
                    SharedPreferencesUtils.setParam(MainActivity.this, "profession", userData.getProfession() != null ? userData.getProfession() : "");
                    SharedPreferencesUtils.setParam(MainActivity.this, "phone", userData.getMobile() != null ? userData.getMobile() : "");
                    SharedPreferencesUtils.setParam(MainActivity.this, "userId", userData.getUserid());
                    EventBus.getDefault().post(userData);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("userid", userData.getUserid() + "");
                    params.put("username", userData.getNickname() != null ? userData.getNickname() : "");
                    params.put("portrait", userData.getHeadImg() != null ? userData.getHeadImg() : "null");
                    userId = userData.getUserid() + "";
                    nickName = userData.getNickname() != null ? userData.getNickname() : "";
                    headImg = userData.getHeadImg() != null ? userData.getHeadImg() : "null";
                    model.getRongYunToken(MainActivity.this, params, false, true, bindToLifecycle(), new ObserverResponseListener() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {

                        }

                        @Override
                        public void onNext(Object response) {
                            RongYunToken rongYunToken = (RongYunToken) response;
                            String token = rongYunToken.getToken();
                            connect(token);
                        }
                    });
                }
            }
        });
    }


    /**
     * 建立与融云服务器的连接
     *
     * @param token
     */
    private void connect(String token) {

        if (getApplicationInfo().packageName.equals(ApplicationUtil.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                @Override
                public void onTokenIncorrect() {

                }

                @Override
                public void onSuccess(String userid) {


                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    ToastUtil.showShortToast("融云连接失败");

                }
            });
        }


    }

    private void switchFragment(int type) {
        showFragment = fragments.get(type);
        if (showFragment != null && fragments.size() > 0) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment f : fragments) {
                if (f != null) {
                    if (f.isAdded()) {
                        transaction.hide(f);
                    }
                }
            }
            if (!showFragment.isAdded()) {
                transaction.add(R.id.fl, showFragment);
            } else {
                transaction.show(showFragment);
            }
            transaction.commitAllowingStateLoss();
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.executePendingTransactions();
            fragmentManager.beginTransaction();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.home, R.id.message, R.id.my, R.id.hoop, R.id.address_list})
    public void onViewClicked(View view) {
        String token = (String) SharedPreferencesUtils.getParam(MainActivity.this, "token", "");
        switch (view.getId()) {
            case R.id.address_list:
                if (token.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.no_login));
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                switchFragment(2);
                break;
            case R.id.home:
                switchFragment(0);
                break;
            case R.id.message:
                if (token.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.no_login));
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                switchFragment(1);
                break;
            case R.id.my:
                if (token.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.no_login));
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                switchFragment(4);
                break;
            case R.id.hoop:
                if (token.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.no_login));
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    return;
                }
                switchFragment(3);
                break;
        }
    }

    @Override
    public UserInfo getUserInfo(String s) {
        return UserInfoUtils.findUserById(MainActivity.this, s);

    }


    @Override
    public Group getGroupInfo(String s) {
        return UserInfoUtils.findGroup(MainActivity.this, s);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    /**
     * 按下返回键，退出应用
     *
     * @param keyCode 当前键位
     * @param event   按键事件
     * @return true/false
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 两秒后重置退出标记
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;

        }
    };

    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtil.showShortToast("再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            ApplicationUtil.getNewIntance().removeActivity();
            finish();
        }
    }

    @Override
    public void onCountChanged(int count) {
        this.messageCount = count;
        int messageSum = count + sumCount;
        if (messageSum == 0) {
            messageNum.setVisibility(View.GONE);
        } else {
            messageNum.setVisibility(View.VISIBLE);
        }
        if (messageSum > 99) {
            messageNum.setText("99..");
        } else {
            messageNum.setText(messageSum + "");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

}
