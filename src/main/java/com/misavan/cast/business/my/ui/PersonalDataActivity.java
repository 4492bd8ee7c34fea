/*
 * Lets the user view and edit their profile. init loads the current profile through MainModel into
 * the form, and the save button reads every field, optionally uploads a newly picked avatar, then
 * posts the values to the server. A picked image arrives through onActivityResult into selectList
 * and imgUrl, and upLoadUserData's upload path runs only when selectList is set. A 7-character
 * unit code typed or loaded into learnDw is sent to learnCode at once. Real name and ID number are
 * sent only when the launching intent carried a "flag" extra.
 */
package com.misavan.cast.business.my.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.UpLoad;
import com.misavan.cast.business.entity.UserDataTwo;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.BottomDialogUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.PicturesSelectUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.misavan.cast.common.utils.UpLoadUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑个人资料
 * */
@Route(path = "/my/PersonalDataActivity")
public class PersonalDataActivity extends BaseActivity {


    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.zl_sex)
    EditText zlNickName;
    @BindView(R.id.zl_address)
    TextView zlAddress;
    @BindView(R.id.zl_ages)
    EditText zlAge;
    @BindView(R.id.zl_profession)
    EditText zlProfession;
    @BindView(R.id.work_unit)
    EditText workUnit;
    @BindView(R.id.zl_interest)
    EditText zlInterest;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.zl_sex_sel)
    TextView zlSexSel;
    @BindView(R.id.zl_phone)
    TextView zlPhone;
    @BindView(R.id.learn_dw)
    EditText learnDw;
    @BindView(R.id.ed_really_name)
    EditText edReallyName;
    @BindView(R.id.ed_id_card)
    EditText edIdCard;
    private MainModel model;
    /**
     * Null until an image is picked; only its first entry is uploaded on save.
     */
    private List<LocalMedia> selectList;
    private UserDataTwo mData;
    /**
     * Stays 0 until getData succeeds, and it is sent as "userid" on save.
     */
    private int userId;
    /**
     * Avatar value sent as headImg. It starts empty, takes the server URL in getData, then a local
     * path when a picture is picked, then the uploaded URL.
     */
    private String imgUrl = "";

    /**
     * Snapshot of the form taken by getInput on each save; the upload callbacks read these later,
     * not the live views.
     */
    private String strNickName;
    private String strAddress;
    private String strAge;
    private String strProfession;
    private String strInterest;
    private String strSex;
    private String strPhone;
    private String strWorkUnit;
    private String strLearnDw;
    private String reallyName;
    private String idCard;
    /**
     * Any non-null value adds fullName and idNumber to the update request.
     */
    private String flag;


    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    /**
     * No presenter or view is created; the activity calls MainModel directly.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; the views are not usable
        // before this.
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        title.setText("个人资料");
        submit.setText("保存");
        flag = getIntent().getStringExtra("flag");
        model = new MainModel();
        // The watcher is added before getData runs, so setText of a stored 7-character code also
        // fires it, because setText notifies TextWatchers.
        learnDw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
              String dwCoding=s.toString();
              // Only an exact length of 7 triggers a request. Typing "1234567" calls learnCode
              // when the seventh character lands, while 6 or 8 characters do nothing. Every edit
              // that leaves the length at 7 sends again.
              if (dwCoding.length()==7){
                  model.learnCode(PersonalDataActivity.this, dwCoding, true, false,bindToLifecycle(), new ObserverResponseListener() {
                      @Override
                      public void onNext(Object o) {
                          BaseResponse response = (BaseResponse) o;
                          // Shows the server's message whatever the response code is.
                          ToastUtil.showShortToast(response.getMessage());
                      }
                      @Override
                      public void onError(ExceptionHandle.ResponeThrowable e) {

                      }
                  });

              }
            }
        });
        getData();

    }


    /**
     * One handler serves five clickable views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.go_back, R.id.zl_address, R.id.submit, R.id.head_iv, R.id.zl_sex_sel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zl_address:
                BottomDialogUtils.showDilaogs(this, new BottomDialogUtils.SelectCityCallback() {
                    @Override
                    public void selected(String address) {
                        zlAddress.setText(address);
                    }
                });
                break;
            case R.id.go_back:
                finish();
                break;
            case R.id.head_iv:
                // 单选头像
                new PicturesSelectUtils(this).createPictureSelector(1, true);
                break;

            case R.id.submit:
                // getInput must run before upUserData because the request map is built from the
                // fields getInput fills.
                getInput();
                if (checkInput()) {
                    upUserData();
                }
                break;
            case R.id.zl_sex_sel:
                showDialogs();
                break;

            default:
                break;
        }

    }

    /**
     * The index order matters: showDialogs writes sexList[which], and getInput maps "男" to "1" and
     * any other text to "2".
     */
    final String[] sexList = {"男", "女"};

    private void showDialogs() {


        // Checks index 0 first, whatever the current value is. Tapping an item dismisses the
        // dialog and writes its label, so which = 1 gives "女".
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("性别")
                .setSingleChoiceItems(sexList, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        zlSexSel.setText(sexList[which]);

                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Trims every field. Sex becomes "1" only when the text is exactly "男", so "女" or an empty
     * text both give "2".
     */
    private void getInput() {
        strNickName = zlNickName.getText().toString().trim();
        strAddress = zlAddress.getText().toString().trim();
        strAge = zlAge.getText().toString().trim();
        strProfession = zlProfession.getText().toString().trim();
        strInterest = zlInterest.getText().toString().trim();
        strPhone = zlPhone.getText().toString().trim();
        strWorkUnit = workUnit.getText().toString().trim();
        strLearnDw = learnDw.getText().toString().trim();
        if ("男".equals(zlSexSel.getText().toString().trim())) {
            strSex = "1";
        } else {
            strSex = "2";
        }
        idCard = edIdCard.getText().toString().trim();
        reallyName = edReallyName.getText().toString().trim();

    }

    private void getData() {
        // Fills the form only when the response code is 0; any other code leaves the form as it
        // is.
        model.getUsertwo(this, false, true, bindToLifecycle(), new ObserverResponseListener() {


            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                if (response.getCode() == 0) {
                    mData = (UserDataTwo) response.getData();
                    userId = mData.getUserid();
                    GlideUtils.getInstance().LoadContextCircleBitmap(PersonalDataActivity.this,
                            mData.getHeadImg(), headIv);
                    zlNickName.setText(mData.getNickname());
                    zlAddress.setText(mData.getAddress());
                    // Turns the numeric age into text, so 25 becomes "25".
                    zlAge.setText(mData.getAge() + "");
                    zlPhone.setText(mData.getMobile());
                    String unitCoding = mData.getUnitcoding();
                    // A stored unit code is shown and locked only when it has exactly 7
                    // characters. A null code or one of any other length leaves the field editable
                    // and empty.
                    if (unitCoding != null) {
                        if (unitCoding.length() == 7) {
                            learnDw.setText(unitCoding);
                            learnDw.setEnabled(false);
                        }
                    }
                    // A sex of 1 shows "男"; any other value shows "女".
                    if (mData.getSex() == 1) {
                        zlSexSel.setText("男");

                    } else {
                        zlSexSel.setText("女");
                    }
                    zlProfession.setText(mData.getProfession());
                    zlInterest.setText(mData.getInterest());
                    // Posts the loaded UserDataTwo on the default EventBus for any subscribers.
                    EventBus.getDefault().post(mData);

                    // Keeps the server avatar URL so that a save without a new picture resends it.
                    imgUrl = mData.getHeadImg();
                    String reallyName = mData.getFullName();
                    String idCard = mData.getIdNumber();
                    edReallyName.setText(reallyName);
                    edIdCard.setText(idCard);
                    // Each of name and ID is locked once the server returns a non-null value; an
                    // empty string also counts as present and locks the field.
                    if (reallyName == null) {
                        edReallyName.setEnabled(true);
                    } else {
                        edReallyName.setEnabled(false);
                    }
                    if (idCard == null) {
                        edIdCard.setEnabled(true);
                    } else {
                        edIdCard.setEnabled(false);
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
        });
    }


    /**
     * 检查输入
     */
    private boolean checkInput() {
        return true;
    }

    private void upUserData() {

        // With a picked image, the image is uploaded first and the map is built inside the upload
        // callback with the returned URL. Without one, the map is sent at once with the current
        // imgUrl.
        if (selectList != null) {
            String path = selectList.get(0).getPath();
            File file = new File(path);
            UpLoadUtils.newInstance().upload(this, file, true, true,bindToLifecycle(), new ObserverResponseListener() {
                @Override
                public void onNext(Object o) {
                    UpLoad upload = (UpLoad) o;
                    // An error of 0 means the upload succeeded. Otherwise the upload_fail toast is
                    // shown and no profile update is sent.
                    if (upload.getError() == 0) {
                        // Replaces the local path stored by onActivityResult with the server URL
                        // before it goes into headImg.
                        imgUrl = upload.getUrl();
                        final HashMap<String, String> map = new HashMap<>();
                        map.put("userid", userId + "");
                        map.put("nickname", strNickName);
                        map.put("address", strAddress);
                        map.put("age", strAge);
                        map.put("profession", strProfession);
                        map.put("interest", strInterest);
                        map.put("headImg", imgUrl);
                        map.put("sex", strSex);
                        map.put("mobile", strPhone);
                        map.put("workUnit", strWorkUnit);
                        map.put("unitcoding", strLearnDw);
                        if (flag != null) {
                            map.put("fullName", reallyName);
                            map.put("idNumber", idCard);
                        }

                        model.upDateUserInfo(PersonalDataActivity.this, map, false, true, bindToLifecycle(), new ObserverResponseListener() {
                            @Override
                            public void onNext(Object o) {
                                BaseResponse response = (BaseResponse) o;
                                // A code of 0 shows a toast and closes the screen; any other code
                                // shows the server message and leaves the form open.
                                if (response.getCode() == 0) {
                                    ToastUtil.showShortToast("修改成功！");
                                    finish();
                                } else {
                                    ToastUtil.showShortToast(response.getMessage());
                                }

                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {

                            }
                        });


                    } else {
                        ToastUtil.showShortToast(getString(R.string.upload_fail));
                    }
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {

                }
            });


        } else {
            // Uses the same keys as the upload branch; headImg is the server avatar, or "" if the
            // profile never loaded.
            final HashMap<String, String> map = new HashMap<>();
            map.put("userid", userId + "");
            map.put("nickname", strNickName);
            map.put("address", strAddress);
            map.put("age", strAge);
            map.put("profession", strProfession);
            map.put("interest", strInterest);
            map.put("headImg", imgUrl);
            map.put("sex", strSex);
            map.put("mobile", strPhone);
            map.put("workUnit", strWorkUnit);
            map.put("unitcoding", strLearnDw);
            if (flag != null) {
                map.put("fullName", reallyName);
                map.put("idNumber", idCard);
            }
            model.upDateUserInfo(PersonalDataActivity.this, map, false, true,bindToLifecycle(), new ObserverResponseListener() {
                @Override
                public void onNext(Object o) {
                    BaseResponse response = (BaseResponse) o;
                    if (response.getCode() == 0) {
                        ToastUtil.showShortToast("修改成功！");
                        finish();
                    } else {
                        ToastUtil.showShortToast(response.getMessage());
                    }

                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {

                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK, so cancelling the picker keeps any earlier selectList.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // With single selection this runs once. imgUrl ends as the last item's local
                    // path, and the preview shows that image.
                    for (LocalMedia item : selectList) {
                        imgUrl = item.getPath();
                        Log.i("图片-----》", item.getPath());
                        GlideUtils.getInstance().LoadContextCircleBitmap(this, item.getPath(), headIv);

                    }
                    break;
                default:
                    break;
            }
        }

    }
}
