/*
 * Collects a job-seeking post and submits it through MainModel.applyRelease. Free text is typed
 * in, while industry and position come back from two ARouter screens opened for result with
 * request codes 100 and 10086, the area from a bottom city picker, and salary and education from
 * single-choice dialogs that also record an index. On publish, getInput copies every view's
 * trimmed text into fields, checkInput stops at the first empty one with a toast, and upDate
 * builds the request. It sends the dialog indices and the picker's area name rather than some of
 * the checked texts. Code 0 closes the screen; other codes toast the server message.
 */
package com.misavan.cast.business.home.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.BottomDialogUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.HashMap;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/push/PushJobActivity")
public class PushJobActivity extends BaseActivity {


    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.publishView)
    TextView publishView;

    @BindView(R.id.addressTip)
    TextView addressTip;
    @BindView(R.id.addressTextView)
    TextView addressTextView;
    @BindView(R.id.addressDetailEditView)
    EditText addressDetailEditView;
    @BindView(R.id.addressLayout)
    RelativeLayout addressLayout;
    @BindView(R.id.userNameEditTxt)
    EditText userNameEditTxt;
    @BindView(R.id.phoneEditTxt)
    EditText phoneEditTxt;
    /**
     * Holds the name returned by the position picker; the request instead sends position, which
     * getInput reads back from positionTxtView.
     */
    private String positionName;
    private MainModel mainModel;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.industryTip)
    TextView industryTip;
    @BindView(R.id.industryTxtView)
    TextView industryTxtView;
    @BindView(R.id.industryLayout)
    RelativeLayout industryLayout;
    @BindView(R.id.educationTip)
    TextView educationTip;
    @BindView(R.id.educationLayout)
    RelativeLayout educationLayout;
    @BindView(R.id.educationTipsss)
    TextView educationTipsss;
    @BindView(R.id.educationTxtViewssss)
    TextView educationTxtViewssss;
    @BindView(R.id.educationLayoutsss)
    RelativeLayout educationLayoutsss;
    @BindView(R.id.educationTxtViewsss)
    EditText educationTxtViewsss;
    @BindView(R.id.priceTip)
    TextView priceTip;
    @BindView(R.id.priceTxtView)
    TextView priceTxtView;
    @BindView(R.id.priceLayout)
    RelativeLayout priceLayout;
    @BindView(R.id.ddsjss)
    RelativeLayout ddsjss;
    @BindView(R.id.positionTip)
    TextView positionTip;
    @BindView(R.id.ddsjone)
    TextView ddsjone;
    @BindView(R.id.positionTxtView)
    TextView positionTxtView;
    @BindView(R.id.positionLayout)
    RelativeLayout positionLayout;
    @BindView(R.id.ddsjtwo)
    EditText ddsjtwo;
    private String industry;//行业
    private String position;//职位
    private String education;//学历
    private String age;//年龄
    private String arrivalTime;//到岗时间
    /**
     * address is only checked for emptiness; areaName is sent from addressName, which the city
     * picker sets, and addressDetail goes out as "address".
     */
    private String address;
    private String addressDetail;
    /**
     * price is the shown salary text and is only checked for emptiness; salaryIndex is what is
     * sent.
     */
    private String price;
    private String descript;
    private String realName;
    private String phone;
    private String addressName;
    @BindView(R.id.titleEditView)
    EditText titleEditView;
    @BindView(R.id.descriptEditTxt)
    EditText descriptEditTxt;
    /**
     * Holds the name returned by the industry picker; the request sends the industry text read
     * back from industryTxtView.
     */
    private String industryName;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_job;
    }

    @Override
    public void init() {
        title.setText("发布求职");
        // upDate submits through this model instance.
        mainModel = new MainModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and hooks the seven ids to onViewClicked; until then the
        // views are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.go_back, R.id.publishView, R.id.priceTxtView, R.id.addressTextView, R.id.positionTxtView, R.id.industryTxtView, R.id.educationTxtViewssss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.publishView:
                // Fields must be refreshed before checkInput, which reads only the cached strings.
                getInput();
                if (checkInput()) {
                    upDate();
                }
                break;
            case R.id.priceTxtView:
                showSalaryDialog();
                break;
            case R.id.addressTextView:
                showPickerView();
                break;
            case R.id.industryTxtView:
                // Request code 100 sends the picker's result to the industry branch of
                // onActivityResult.
                ARouter.getInstance().build("/class/ClassifyBuildingActivity").navigation(this, 100);
                break;
            case R.id.positionTxtView:
                // Request code 10086 sends the picker's result to the position branch of
                // onActivityResult.
                ARouter.getInstance().build("/class/ClassifyActivity").navigation(this, 10086);
                break;
            case R.id.educationTxtViewssss:
                showEduDialog();
                break;
        }
    }

    /**
     * Salary is sent as the chosen option index and education as its code, index + 1, not the
     * shown text. For example, picking "3000-5000" sends salary "2" and picking "本科" sends
     * education "3". The title is always sent empty.
     */
    private void upDate() {
        // age and arrivaltime come from the educationTxtViewsss and ddsjtwo edit texts, as copied
        // by getInput.
        HashMap<String, String> params = new HashMap<>();
        params.put("address", addressDetail);
        params.put("age", age);
        params.put("areaName", addressName);
        params.put("arrivaltime", arrivalTime);
        // Concatenation runs left to right, so the sum is computed before it becomes text: index 0
        // gives "1", not "01".
        params.put("education", educationIndex + 1 +"");
        params.put("industry", industry);
        params.put("introduce", descript);
        params.put("mobile", phone);
        params.put("position", position);
        params.put("realName", realName);
        params.put("title", "");
        // The index becomes text directly, with no offset, so the first salary option sends "0".
        params.put("salary", salaryIndex +"");
        mainModel.applyRelease(this, params, false, false, this.bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                if (response.getCode() == 0) {
                    ToastUtil.showShortToast("发布成功");
                    finish();
                } else {
                    ToastUtil.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }

    /**
     * Checks follow the form's order and stop at the first empty value, so only one toast shows
     * per tap. Education and salary are tested as view text, so a dialog choice is required even
     * though both indices default to 0.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(position)) {
            ToastUtil.showShortToast("请选择职位");
            return false;
        } else if (TextUtils.isEmpty(industry)) {
            ToastUtil.showShortToast("请选择行业");
            return false;
        } else if (TextUtils.isEmpty(education)) {
            ToastUtil.showShortToast("请选择学历");
            return false;
        } else if (TextUtils.isEmpty(age)) {
            ToastUtil.showShortToast("请输入年龄");
            return false;
        } else if (TextUtils.isEmpty(arrivalTime)) {
            ToastUtil.showShortToast("请输入到岗时间");
            return false;
        } else if (TextUtils.isEmpty(address)) {
            ToastUtil.showShortToast("请选择工作区域");
            return false;
        } else if (TextUtils.isEmpty(addressDetail)) {
            ToastUtil.showShortToast("请输入工作地点");
            return false;
        } else if (TextUtils.isEmpty(price)) {
            ToastUtil.showShortToast("请选择薪资要求");
            return false;
        } else if (TextUtils.isEmpty(descript)) {
            ToastUtil.showShortToast("请输入详细精力");
            return false;
        } else if (TextUtils.isEmpty(realName)) {
            ToastUtil.showShortToast("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("请输入联系方式");
            return false;
        }
        return true;
    }

    /**
     * Each publish tap re-reads every view, so edits made after a failed check are picked up; all
     * values are trimmed, and blank input counts as empty.
     */
    private void getInput() {
        position = positionTxtView.getText().toString().trim();
        industry = industryTxtView.getText().toString().trim();
        education = educationTxtViewssss.getText().toString().trim();
        age = educationTxtViewsss.getText().toString().trim();
        arrivalTime = ddsjtwo.getText().toString().trim();
        address = addressTextView.getText().toString().trim();
        addressDetail = addressDetailEditView.getText().toString().trim();
        price = priceTxtView.getText().toString().trim();
        descript = descriptEditTxt.getText().toString().trim();
        realName = userNameEditTxt.getText().toString().trim();
        phone = phoneEditTxt.getText().toString().trim();
    }


    /**
     * Index into the salary options, 0..5; starts at 0 and is sent as is.
     */
    private int salaryIndex;

    /**
     * Tapping an option closes the dialog and stores its index 0..5. The preselected first option
     * fires no callback; "确定" takes it, both the shown text and the index, and "取消" just closes.
     */
    private void showSalaryDialog() {
        // The array order defines the index sent to the server, so reordering it changes what each
        // choice means.
        final String[] salaries = {"1000以下", "1000-3000", "3000-5000", "5000-7000", "7000-10000", "10000以上"};
        new AlertDialog.Builder(this)
                .setTitle("请选择薪资")
                .setSingleChoiceItems(salaries, 0, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        salaryIndex = i;
                        priceTxtView.setText(salaries[i]);
                    }
                })
                .setNeutralButton("取消", null)
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        salaryIndex = 0;
                        priceTxtView.setText("1000以下");
                    }
                })
                .show();
    }

    /**
     * 选择地址
     */
    private void showPickerView() {
        // The picker callback sets the stored area name and the shown text together, keeping the
        // area that was checked and the area that is sent the same.
        BottomDialogUtils.showDilaogs(this, new BottomDialogUtils.SelectCityCallback() {
            @Override
            public void selected(String provinceName) {
                addressName = provinceName;
                addressTextView.setText(provinceName);
            }
        });
    }
    /**
     * Index into the education options, 0..5; starts at 0 and is sent plus one.
     */
    private int educationIndex;
    /**
     * 选择学历
     */
    private void showEduDialog() {
        // Works like the salary dialog: tapping an option stores its index, and "确定" takes
        // "高中及以下".
        final String[] xueli = {"高中及以下", "专科", "本科", "硕士", "博士", "博士后"};
        new AlertDialog.Builder(this)
                .setTitle("请选择学历")
                .setSingleChoiceItems(xueli, 0, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        educationIndex = i;
                        educationTxtViewssss.setText(xueli[i]);
                    }
                })
                .setNeutralButton("取消", null)
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        educationIndex = 0;
                        educationTxtViewssss.setText("高中及以下");
                    }
                })
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previously shown industry or position unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Only the "name" extra is used; once shown, it is what getInput later reads
                    // as industry.
                    industryName = data.getStringExtra("name");
                    industryTxtView.setText(industryName);
                    break;
               case 10086:
                    // As with industry, the returned name becomes the position text that getInput
                    // reads on publish.
                    positionName = data.getStringExtra("name");
                    positionTxtView.setText(positionName);
                    break;
            }
        }
    }
}
