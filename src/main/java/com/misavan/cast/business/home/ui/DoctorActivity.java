/*
 * Runs a form for applying for doctor certification: the user types personal and professional
 * details, picks a start-of-practice date and two images, then submits. onViewClicked dispatches
 * taps. A submit runs getInput, then checkInput, then upData, which posts the collected fields
 * through HealthyModel and closes the screen on a zero response code. Picking an image first
 * records its slot in flag. onActivityResult then uses flag to show the chosen picture and upload
 * it at once. The string fields are the only channel between these steps.
 */
package com.misavan.cast.business.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.UpLoad;
import com.misavan.cast.business.friends.utils.CommonUtils;
import com.misavan.cast.business.home.model.HealthyModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.PicturesSelectUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.misavan.cast.common.utils.UpLoadUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@Route(path = "/home/DoctorActivity")
public class DoctorActivity extends BaseActivity {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_id_card)
    EditText edIdCard;
    @BindView(R.id.ed_department)
    EditText edDepartment;
    @BindView(R.id.ed_field)
    EditText edField;
    @BindView(R.id.ed_hospital)
    EditText edHospital;
    @BindView(R.id.sel_time)
    TextView selTime;
    @BindView(R.id.iv_id_card)
    ImageView ivIdCard;
    @BindView(R.id.iv_certificate)
    ImageView ivCertificate;
    @BindView(R.id.ed_synopsis)
    EditText edSynopsis;

    /**
     * Snapshots of the form taken by getInput. checkInput and upData read these rather than the
     * views, so getInput must run first on each submit.
     */
    private String name, mTitle, idCard, department, field, hospital, remark, worktime;
    /**
     * Set to 1 before picking the ID card image and to 2 before picking the certificate, so the
     * single CHOOSE_REQUEST result can be routed to the right slot. It stays 0 until the first
     * pick.
     */
    private int flag;
    private PicturesSelectUtils utils;
    private ArrayList<Object> imglist = new ArrayList<>();
    /**
     * Each holds the local file path until its upload returns error 0, then the server URL; a
     * failed upload clears it. upData sends whichever value is present, and null if no image was
     * picked or its upload failed.
     */
    private String idCardImage, certificateImage;
    private HealthyModel model;


    @Override
    public void init() {
        title.setText("医生认证");
        utils = new PicturesSelectUtils(this);
        model = new HealthyModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the @OnClick handler; until this runs, every view field
        // is null.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @OnClick({R.id.tv_submit, R.id.iv_id_card, R.id.iv_certificate, R.id.sel_time, R.id.go_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // getInput refreshes the snapshot first, so edits made since the last submit are
                // the ones validated and sent.
                getInput();
                if (checkInput()) {
                    // checkInput never looks at idCardImage or certificateImage, so a request can go out without
                    // either image.
                    upData();
                }
                break;
            case R.id.iv_id_card:
                // flag is set before opening the selector because the result later reaches
                // onActivityResult with no other sign of which button started it.
                flag = 1;
                utils.createPictureSelector(1, false);
                break;
            case R.id.iv_certificate:
                flag = 2;
                utils.createPictureSelector(1, false);
                break;
            case R.id.sel_time:
                // Hides any soft keyboard left open by one of the EditTexts before the picker
                // dialog appears.
                CommonUtils.hideSoftInput(DoctorActivity.this, selTime);
                TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (date != null) {
                            // Formats the date as a four-digit year, two-digit month and two-digit
                            // day joined by hyphens. The text becomes worktime on the next submit.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String time = sdf.format(date);
                            selTime.setText(time);
                        } else {
                            ToastUtil.showShortToast("时间选择有误，请重新选择！");
                        }

                    }
                })
                        .build();
                pvCustomTime.show();
                break;
            case R.id.go_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void upData() {
        // Every value goes in as a String, including null when an image was never picked or its
        // upload failed. The keys are passed to applyCertification as they stand.
        HashMap<String, String> params = new HashMap<>();
        params.put("doctorname", name);
        params.put("desk", department);
        params.put("post", mTitle);
        params.put("idnumber", idCard);
        params.put("worktime", worktime);
        params.put("speciality", field);
        params.put("identity_picture", idCardImage);
        params.put("credentials", certificateImage);
        params.put("introduces", remark);
        params.put("hospitalname", hospital);
        model.applyCertification(this, params, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                // Code 0 counts as success and closes the form. Any other code leaves the entries
                // in place and shows the server's message.
                if (response.getCode() == 0) {
                    ToastUtil.showShortToast("申请成功！");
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

    /**
     * Checks the fields in form order and stops at the first empty one, showing only that field's
     * prompt. For example, with name filled and title typed as spaces, getInput trims title to an
     * empty string. The second check then fails, and later fields are not examined.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(mTitle)) {
            ToastUtil.showShortToast("请输入职称");
            return false;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showShortToast("请输入身份证号码");
            return false;
        }
        if (TextUtils.isEmpty(department)) {
            ToastUtil.showShortToast("请输入科室");
            return false;
        }
        if (TextUtils.isEmpty(field)) {
            ToastUtil.showShortToast("请输入领域");
            return false;
        }
        if (TextUtils.isEmpty(hospital)) {
            ToastUtil.showShortToast("请输入所属医院");
            return false;
        }
        // The date is read from selTime itself; that view stays empty until a date is picked,
        // since only the picker writes it.
        if (TextUtils.isEmpty(selTime.getText().toString())) {
            ToastUtil.showShortToast("请选择从医时间");
            return false;
        }
        if (TextUtils.isEmpty(remark)) {
            ToastUtil.showShortToast("请输入简介");
            return false;
        }

        return true;
    }

    /**
     * Trims every value, so input made only of whitespace counts as empty in checkInput.
     */
    private void getInput() {
        name = edName.getText().toString().trim();
        mTitle = edTitle.getText().toString().trim();
        idCard = edIdCard.getText().toString().trim();
        department = edDepartment.getText().toString().trim();
        field = edField.getText().toString().trim();
        hospital = edHospital.getText().toString().trim();
        remark = edSynopsis.getText().toString().trim();
        worktime = selTime.getText().toString().trim();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK changes nothing, so an earlier image stays in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used.
                    String path = list.get(0).getPath();
                    if (flag == 1) {
                        idCardImage = path;
                        // Shows the picked file straight from its local path, whether or not the
                        // upload below succeeds.
                        GlideUtils.getInstance().LoadContextBitmap(this, path, ivIdCard, null);
                        // The upload starts as soon as the image is picked. Picking again starts a
                        // second upload for the same slot, and whichever callback arrives last
                        // decides the stored value.
                        UpLoadUtils.newInstance().upload(this, new File(idCardImage), false,
                                false, bindToLifecycle(), new ObserverResponseListener() {
                                    @Override
                                    public void onNext(Object o) {
                                        UpLoad upLoad = (UpLoad) o;
                                        if (upLoad.getError() == 0) {
                                            idCardImage = upLoad.getUrl();
                                        } else {
                                            idCardImage = null;
                                            ToastUtil.showShortToast(getString(R.string.upload_fail));
                                        }
                                    }

                                    @Override
                                    public void onError(ExceptionHandle.ResponeThrowable e) {
                                        idCardImage = null;
                                    }
                                });
                    }
                    // flag holds a single value, so at most one of the two branches runs, and
                    // neither runs while flag is still 0.
                    if (flag == 2) {
                        certificateImage = path;
                        GlideUtils.getInstance().LoadContextBitmap(this, path, ivCertificate, null);
                        UpLoadUtils.newInstance().upload(this, new File(certificateImage), false,
                                false, bindToLifecycle(), new ObserverResponseListener() {
                                    @Override
                                    public void onNext(Object o) {
                                        UpLoad upLoad = (UpLoad) o;
                                        if (upLoad.getError() == 0) {
                                            certificateImage = upLoad.getUrl();
                                        } else {
                                            certificateImage = null;
                                            ToastUtil.showShortToast(getString(R.string.upload_fail));
                                        }
                                    }

                                    @Override
                                    public void onError(ExceptionHandle.ResponeThrowable e) {
                                        certificateImage = null;
                                    }
                                });
                    }

                    break;
            }
        }
    }
}
