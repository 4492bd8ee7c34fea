/*
 * Shows one activity's details and lets the user collect it, uncollect it, sign up or leave.
 * Requests go through MeetingPresenter, which answers through the MeetingContract.View methods
 * implemented here. getActivityDetails fills the screen and stores the reply in mData. Collect,
 * uncollect and leave replies pass through changed, which reloads the details on success so the
 * star and the button follow the server. Sign-up opens MeetingApplyActivity with this activity's
 * data, and onRestart reloads when the user comes back. The meeting callbacks of the contract do
 * nothing here.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.IsCollection;
import com.misavan.cast.business.entity.Meeting;
import com.misavan.cast.business.entity.MeetingDetails;
import com.misavan.cast.business.home.contract.MeetingContract;
import com.misavan.cast.business.home.presenter.MeetingPresenter;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * The detail of one activity, opened with the "newId" and "flag" string extras. The star collects
 * it; a user who has signed up can leave it, others sign up on MeetingApplyActivity. Flag "2"
 * (a society's news, not an activity to join) shows no sign-up button.
 */
@Route(path = "/home/HuoDongDetailsActivity")
public class HuoDongDetailsActivity extends BaseActivity<MeetingContract.View, MeetingContract.Presenter> implements MeetingContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.huodong_title)
    TextView huodongTitle;
    @BindView(R.id.huodong_time)
    TextView huodongTime;
    @BindView(R.id.huodong_address)
    TextView huodongAddress;
    @BindView(R.id.huodong_cost)
    TextView huodongCost;
    @BindView(R.id.apply_count)
    TextView applyCount;
    @BindView(R.id.details)
    TextView details;
    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.apply)
    TextView apply;

    /**
     * The id from the intent; it is the key for every request this screen sends.
     */
    String newId;
    /**
     * Stays null until the first successful detail reply. Taps on collect and apply are ignored
     * until then.
     */
    MeetingDetails mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public MeetingContract.Presenter createPresenter() {
        return new MeetingPresenter(this);
    }

    @Override
    public MeetingContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huo_dong_details;
    }

    @Override
    public void init() {
        title.setText(R.string.huodong_details);
        newId = getIntent().getStringExtra("newId");
        // Only a flag of exactly "2" hides the button; any other value, or none, keeps it.
        if ("2".equals(getIntent().getStringExtra("flag"))) {
            apply.setVisibility(View.GONE);
        }
        load();
    }

    /** Asks for the detail; MeetingDetailsActivity asks for a meeting's. */
    void load() {
        getPresenter().getActivityDetails(newId, false, true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the sign-up screen: the server now says whether the user has joined.
        load();
    }

    @Override
    public void getActivityDetails(BaseResponse<MeetingDetails> response) {
        // On failure, the previous mData and screen content stay in place.
        if (response.getCode() != 0) {
            ToastUtil.showShortToast(response.getMessage());
            return;
        }
        mData = response.getData();
        GlideUtils.getInstance().LoadContextBitmap(this, mData.getImages(), img);
        huodongTitle.setText(mData.getTitle());
        // Joins start and end into one line, e.g. "活动时间：A - B" for start date A and end date B.
        huodongTime.setText("活动时间：" + mData.getApply_date() + " - " + mData.getEnd_date());
        huodongAddress.setText("活动地点：" + mData.getAddress());
        huodongCost.setText("活动费用：" + mData.getApply_cost());
        applyCount.setText("已有" + mData.getApplyCount() + "人报名");
        details.setText(mData.getActivity_details());
        // Any value other than 0 counts as collected, both for this icon and for the collect
        // branch of onViewClicked.
        collect.setImageResource(mData.getIscollect() == 0 ? R.mipmap.scxx : R.mipmap.start);
        // Likewise, a non-zero isapply shows the leave text, and a tap on the button then leaves
        // instead of signing up.
        apply.setText(mData.getIsapply() == 0 ? R.string.apply_activity : R.string.exit_activity);
    }

    /** Collecting, uncollecting and leaving show the server's message and then its new state. */
    void changed(BaseResponse response) {
        // The server's message is shown on success and on failure alike; only code 0 triggers a
        // reload.
        ToastUtil.showShortToast(response.getMessage());
        if (response.getCode() == 0) {
            load();
        }
    }

    @Override
    public void addActivityCollect(BaseResponse response) {
        changed(response);
    }

    @Override
    public void cancelActivityCollect(BaseResponse response) {
        changed(response);
    }

    @Override
    public void exitActivity(BaseResponse response) {
        changed(response);
    }

    @OnClick({R.id.go_back, R.id.collect, R.id.apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.collect:
                // Ignored until the details have loaded, since the branch depends on mData.
                if (mData == null) break;
                if (mData.getIscollect() == 0) {
                    HashMap<String, String> map = new HashMap<>();
                    // Adding sends the id in a map under "activityid", while cancelling passes the
                    // id on its own.
                    map.put("activityid", newId);
                    getPresenter().addActivityCollect(map, false, true);
                } else {
                    getPresenter().cancelActivityCollect(newId, false, true);
                }
                break;
            case R.id.apply:
                if (mData == null) break;
                if (mData.getIsapply() == 0) {
                    // Passes both the joined time range and the start date alone. "huodingqk" gets
                    // the count text as displayed, e.g. "已有5人报名".
                    ARouter.getInstance().build("/home/MeetingApplyActivity")
                            .withString("newId", newId)
                            .withString("type", "activity")
                            .withString("address", mData.getAddress())
                            .withString("time", mData.getApply_date() + " - " + mData.getEnd_date())
                            .withString("startTime", mData.getApply_date())
                            .withString("huodingqk", applyCount.getText().toString())
                            .navigation();
                } else {
                    // Leaving is handled here; its reply comes back through exitActivity and then
                    // changed.
                    getPresenter().exitActivity(newId, false, true);
                }
                break;
        }
    }

    /**
     * This callback and the four after it belong to the meeting side of the contract and do
     * nothing on this screen.
     */
    @Override
    public void getNoMeetingList(BaseResponse<Meeting> response) {
    }

    @Override
    public void getYesMeetingList(BaseResponse<Meeting> response) {
    }

    @Override
    public void getMeetingDetails(BaseResponse<MeetingDetails> response) {
    }

    @Override
    public void exitMeet(BaseResponse response) {
    }

    @Override
    public void isActivityLike(BaseResponse<IsCollection> response) {
    }

    /**
     * Hands out this activity's lifecycle transformer through the contract.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
