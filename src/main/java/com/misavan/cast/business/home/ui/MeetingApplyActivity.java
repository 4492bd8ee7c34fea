/*
 * Sign-up form for either a meeting or an activity, driven by intent extras. The "type" extra
 * picks which rows and labels appear and which HomeModel call receives the submission. Name and
 * phone are prefilled from saved preferences. Submit first collects the trimmed fields and
 * requires a name and a phone, then sends one request. On reply code 0 it opens the success screen
 * and finishes this one.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.HashMap;

@Route(path = "/home/MeetingApplyActivity")
public class MeetingApplyActivity extends BaseActivity {


    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.work_unit)
    EditText workUnit;
    @BindView(R.id.profession)
    EditText profession;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.man)
    RadioButton man;
    @BindView(R.id.woman)
    RadioButton woman;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.meeting_time)
    TextView meetingTime;
    @BindView(R.id.meeting_address)
    TextView meetingAddress;
    @BindView(R.id.apply_time)
    TextView applyTime;
    @BindView(R.id.apply_qk)
    TextView applyQk;
    @BindView(R.id.ll11)
    LinearLayout ll11;
    @BindView(R.id.ll22)
    LinearLayout ll22;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private HomeModel model;
    /**
     * The id read from the "newId" extra, sent as "activityid" in the request.
     */
    private String newId;
    private String names;
    private String phones;
    private String workUnits;
    private String professions;
    private String remarks;
    private String address;
    private String time;
    /**
     * true means male. It starts true to match the man button being checked in init, and it
     * changes only when a gender button is clicked.
     */
    public boolean sex = true;
    /**
     * Read from the "type" extra. "activity" shows the extra sign-up rows, and upData sends a
     * request only for "meeting" or "activity".
     */
    private String mType;
    private String activityState;
    private String startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {

        title.setText(R.string.need_apply);
        submit.setText(R.string.submit);

        man.setChecked(true);
        model = new HomeModel();
        newId = getIntent().getStringExtra("newId");
        address = getIntent().getStringExtra("address");
        time = getIntent().getStringExtra("time");
        mType = getIntent().getStringExtra("type");
        activityState = getIntent().getStringExtra("huodingqk");
        startTime = getIntent().getStringExtra("startTime");
        // For "activity" the two captions are relabelled, and the sign-up time and state rows are
        // filled from the startTime and huodingqk extras. Any other type hides those two rows.
        if (mType.equals("activity")) {
            tvAddress.setText("报名地点：");
            tvTime.setText("报名时间：");
            applyTime.setText(startTime);
            applyQk.setText(activityState);
        } else {
            ll11.setVisibility(View.GONE);
            ll22.setVisibility(View.GONE);
        }
        // Address and time are shown for both types.
        meetingAddress.setText(address);
        meetingTime.setText(time);

        // Missing saved values default to an empty string, so the fields then start blank.
        name.setText((String) SharedPreferencesUtils.getParam(this, "nickName", ""));
        phone.setText((String) SharedPreferencesUtils.getParam(this, "phone", ""));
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
    public int getLayoutId() {
        return R.layout.activity_meetong_apply;
    }

    @OnClick({R.id.go_back, R.id.man, R.id.woman, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.man:
                // Clicks only set the flag. Checking the man button in init did not touch it,
                // which is why it also defaults to true.
                sex = true;
                break;
            case R.id.woman:
                sex = false;
                break;
            case R.id.submit:
                // getInput must run before checkInput, which reads the names and phones fields it
                // sets.
                getInput();
                if (checkInput()) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("activityid", newId);
                    map.put("name", names);
                    map.put("tel", phones);
                    map.put("work_units", workUnits);
                    map.put("job", professions);
                    // Each submission applies for exactly one person.
                    map.put("apply_count", "1");
                    // The man button sends "1" and the woman button sends "2".
                    if (sex) map.put("sex", "1");
                    else map.put("sex", "2");
                    map.put("remark", remark.getText().toString());
                    // Both flags are passed as true to whichever HomeModel call upData picks.
                    upData(map, true, true);
                }
                break;
        }
    }

    private boolean checkInput() {
        // Name is checked before phone, so when both are empty only the name prompt is shown.
        if (names.isEmpty()) {
            ToastUtil.showShortToast(R.string.input_name);
            return false;
        }
        if (phones.isEmpty()) {
            ToastUtil.showShortToast(R.string.input_phone);
            return false;
        }
        return true;
    }

    private void getInput() {
        // Every field is trimmed, so input made only of spaces counts as empty in checkInput.
        names = name.getText().toString().trim();
        phones = phone.getText().toString().trim();
        workUnits = workUnit.getText().toString().trim();
        professions = profession.getText().toString().trim();
        remarks = remark.getText().toString().trim();

    }

    private void upData(HashMap<String, String> map, boolean cancelable, boolean setCanceledOnTouchOutside) {
        // A "meeting" type goes to getMeetingapply, and the two handlers behave the same way. Both
        // open the success screen with the "activityApply" action.
        if (mType.equals("meeting")) {
            model.getMeetingapply(this, map, cancelable, setCanceledOnTouchOutside, bindToLifecycle(), new ObserverResponseListener() {
                @Override
                public void onNext(Object o) {
                    BaseResponse response = (BaseResponse) o;
                    if (response.getCode() == 0) {
                        ARouter.getInstance().build("/main/SuccessActivity")
                                .withString("Action", "activityApply").navigation();
                        MeetingApplyActivity.this.finish();
                    }
                    // The server message is shown after every reply, including a successful one
                    // after the screen has started closing.
                    ToastUtil.showShortToast(response.getMessage());
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            });
        }
        // An "activity" type goes to applyActivity instead. Only one of the two branches can match
        // a given type.
        if (mType.equals("activity")) {
            model.applyActivity(this, map, cancelable, setCanceledOnTouchOutside, bindToLifecycle(), new ObserverResponseListener() {
                @Override
                public void onNext(Object o) {
                    BaseResponse response = (BaseResponse) o;
                    if (response.getCode() == 0) {
                        ARouter.getInstance().build("/main/SuccessActivity")
                                .withString("Action", "activityApply").navigation();
                        MeetingApplyActivity.this.finish();
                    }
                    ToastUtil.showShortToast(response.getMessage());
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    // A failed request shows the handled error message and keeps the form open so
                    // the user can retry.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            });
        }

    }
}
