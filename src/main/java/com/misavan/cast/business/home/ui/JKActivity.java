/*
 * Hosts an embedded web page picked by the launching intent's flag. init sets up the WebView,
 * fetches an encoded user key from HomeModel, builds a signed URL from it and loads one of two
 * pages. It then asks HealthyModel whether the user has an identity number and, if not, offers to
 * open the personal-data screen. The WebChromeClient sends the page's file-input requests to a
 * system image picker, and onActivityResult hands the chosen Uri back through whichever of the two
 * stored callbacks is set, then clears it. Back moves through the page history before closing the
 * screen.
 */
package com.misavan.cast.business.home.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.HasIdNumber;
import com.misavan.cast.business.home.model.HealthyModel;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.MD5Utils;
import com.misavan.cast.common.utils.ToastUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

@Route(path = "/home/JKActivity")
public class JKActivity extends BaseActivity {
    /**
     * Raw "flag" intent extra: "1" selects the first page and any other value the second. It is
     * dereferenced with equals, so the extra must be present.
     */
    private String flag;
    @Override
    public void init() {
        flag = getIntent().getStringExtra("flag");
        // Settings and clients are installed before any URL loads, so the first page already gets
        // JavaScript, storage, the extended user agent and the file-chooser hook.
        initSetting();
        homeModel = new HomeModel<>();
        // The key arrives asynchronously, and bindToLifecycle ties the subscription to this
        // activity's lifecycle so the callback does not run after teardown.
        homeModel.getEncodePass(this, false, false, this.bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<String> response = (BaseResponse<String>) o;
                // Code 0 means success. Any other code shows the server message and skips both the
                // page load and the identity check.
                if(response.getCode() == 0) {
                    userIdMD5 = response.getData();
                    if(flag.equals("1")) {
                        title.setText("健康咨询");
                        // The signature is the MD5 of the page address plus the key query, and
                        // that query includes the channel salt; only the digest is sent, as the
                        // code parameter, never the salt itself.
                        String key = "key=" + userIdMD5 + "&channel=1&yq=YOUR_CHANNEL_SALT";
                        String signature = MD5Utils.MD5("https://app.hospital.example/wxapp/appyun/index.html?" + key);
                        String pageUrl = "https://app.hospital.example/wxapp/appyun/index.html?key=" + userIdMD5 + "&channel=1&code=" + signature;
                        webView.loadUrl(pageUrl);
                    }else {
                        title.setText("特需通道");
                        String key = "key=" + userIdMD5 + "&channel=1&yq=YOUR_CHANNEL_SALT";
                        // This branch signs the same index-page string as the first branch; only
                        // the page passed to loadUrl differs.
                        String signature = MD5Utils.MD5("https://app.hospital.example/wxapp/appyun/index.html?" + key);
                        String pageUrl = "https://app.hospital.example/wxapp/appyun/vip.html?key=" + userIdMD5 + "&channel=1&code=" + signature;
                        webView.loadUrl(pageUrl);
                    }
                    // The identity check runs only after a successful key fetch, so a failed fetch
                    // never shows the profile dialog.
                    isHasIdNumber();
                }else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                ToastUtil.showShortToast("服务器不稳定，请稍后再试！");
            }
        });
    }

    /**
     * Asks whether the user's identity number is on file. Any response type other than 1 opens the
     * profile dialog, and request errors are dropped silently.
     */
    private void isHasIdNumber() {
        HealthyModel<HasIdNumber> model = new HealthyModel<>();
        model.ifHasIdNumber(this, false, false, this.bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<HasIdNumber> response = (BaseResponse<HasIdNumber>) o;
                if (response.getCode() == 0) {
                    HasIdNumber data = response.getData();
                    // Only type 1 counts as complete; every other value prompts the user.
                    if(data.getType() != 1) {
                        showCompleteProfileDialog();
                    }
                }else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {

            }
        });
    }

    /**
     * The negative button opens the personal-data route with a "flag" extra and dismisses the
     * dialog; the neutral button only dismisses it. This activity does not wait for a result, so
     * the loaded page stays as it is.
     */
    private void showCompleteProfileDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ARouter.getInstance().build("/my/PersonalDataActivity").withString("flag", "flag").navigation();
                dialog.dismiss();
            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setMessage("医生咨询需要认证用户真实身份信息，是否前往个人中心完善资料");
        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Steps back through the WebView's history first and closes the activity only when no earlier
     * page remains.
     */
    @OnClick(R.id.go_back)
    public void onViewClicked() {
        if(webView.canGoBack()){
            webView.goBack();
        }else {
            finish();
        }
    }
    private void initSetting(){
        WebSettings wvcSettings = webView.getSettings();
        webView.requestDisallowInterceptTouchEvent(true)  ;
        wvcSettings.setPluginState(WebSettings.PluginState.ON);
        wvcSettings.setJavaScriptEnabled(true);
        wvcSettings.setSupportZoom(false);
        wvcSettings.setCacheMode(WebSettings.LOAD_DEFAULT);   // 设置 缓存模式
        //启用数据库
        wvcSettings.setDomStorageEnabled(true);
        wvcSettings.setDatabaseEnabled(true);
        //开启应用程序缓存功能
        wvcSettings.setAppCacheEnabled(true);
        // The app cache lives in a private directory from getDir, which creates it if it is
        // absent.
        String appCachePath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        wvcSettings.setAppCachePath(appCachePath);
        wvcSettings.setAllowFileAccess(true);  // 允许访问文件
        //html中的viewport meta标签的值
        wvcSettings.setUseWideViewPort(true);
        wvcSettings.setPluginState(WebSettings.PluginState.ON);
        String httpUserAgent = wvcSettings.getUserAgentString();
        // The marker is appended with no separating space, so an agent ending in "Safari/537.36"
        // becomes "Safari/537.36Name/CASTAD".
        String httpUserAgentNew = httpUserAgent + "Name" + "/CASTAD";
        wvcSettings.setUserAgentString(httpUserAgentNew);
        // Both the older openFileChooser and the newer onShowFileChooser store their callback in
        // separate fields and open the same picker. onActivityResult tells the two apart by which
        // field is non-null.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void openFileChooser( ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadCallbackBelow = uploadMsg;
                takePhoto();
            }
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
                mUploadCallbackAboveL = uploadMsg;
                takePhoto();
                // Returning true tells the WebView that the app will answer the callback itself.
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL containing this fixed address is consumed by returning true and is never
                // loaded; all other URLs fall through to default handling.
                if (url.contains("http://www.partner.example/page.html")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }
    /**
     * Opens a chooser for any openable image; the result comes back under REQUEST_SELECT_FILE.
     */
    private void takePhoto() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"),
                REQUEST_SELECT_FILE);
    }
    private static final int REQUEST_SELECT_FILE = 100;
    /**
     * Array-taking callback from onShowFileChooser. It is null until a page asks and again after a
     * result is delivered.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ValueCallback<Uri> mUploadCallbackBelow;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from any other request code are ignored.
        if (requestCode != REQUEST_SELECT_FILE)
            return;
        // The single-Uri callback is checked first. If neither callback is set, a toast is shown
        // and no value is delivered.
        if (mUploadCallbackBelow != null) {
            chooseBelow(resultCode, data);
        } else if (mUploadCallbackAboveL != null) {
            chooseAbove(resultCode, data);
        } else {
            Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Each path delivers exactly one value. RESULT_OK with a Uri gives a one-element array,
     * RESULT_OK with data but no Uri gives null, RESULT_OK with no data gives an empty array, and
     * any other result code gives null.
     */
    private void chooseAbove(int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    Uri[] results = new Uri[]{result};
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            } else {
                mUploadCallbackAboveL.onReceiveValue(new Uri[0]);
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared so the next file input starts fresh and a spent callback is never reused.
        mUploadCallbackAboveL = null;
    }
    private void updatePhotos() {
        // 该广播即使多发（即选取照片成功时也发送）也没有关系，只是唤醒系统刷新媒体文件
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        sendBroadcast(intent);
    }
    /**
     * Same shape as chooseAbove but for a single Uri: only RESULT_OK with a non-null Uri delivers
     * a value, and every other path delivers null.
     */
    private void chooseBelow(int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    mUploadCallbackBelow.onReceiveValue(result);
                } else {
                    mUploadCallbackBelow.onReceiveValue(null);
                }
            } else {
                mUploadCallbackBelow.onReceiveValue(null);
            }
        } else {
            mUploadCallbackBelow.onReceiveValue(null);
        }
        // Clearing this matters because onActivityResult checks this field first; a stale value
        // would hide a later array-style request from chooseAbove.
        mUploadCallbackBelow = null;
    }
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Both factory methods return null, so no view or presenter is created; this screen calls its
     * models directly.
     */
    @Override
    public BaseView createView() {
        return null;
    }
    @Override
    public BasePresenter createPresenter() {
        return null;
    }
    @BindView(R.id.webView2)
    WebView webView2;
    @Override
    public int getLayoutId() {
        return R.layout.activity_jk;
    }

    /**
     * Encoded key from getEncodePass. It is set only once the fetch succeeds and is used only to
     * build the page URL.
     */
    private String userIdMD5;
    private HomeModel homeModel;
    private HealthyModel healthModel;
    /**
     * Closes the screen whatever the web history holds, unlike the back button.
     */
    @OnClick(R.id.close)
    public void onCloseClicked() {
        finish();
    }
}
