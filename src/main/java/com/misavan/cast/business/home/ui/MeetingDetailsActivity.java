package com.misavan.cast.business.home.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.MeetingDetails;
import com.misavan.cast.common.base.BaseResponse;

/**
 * The detail of a meeting, or of an activity that a list opens here ("newId" and "flag" extras):
 * HuoDongDetailsActivity over the meeting endpoints. Signing up goes to MeetingApplyActivity as a
 * meeting, and a user who has signed up leaves it. Flag "2" (a past one) shows no sign-up.
 */
@Route(path = "/home/MeetingDetailsActivity")
public class MeetingDetailsActivity extends HuoDongDetailsActivity {

    @Override
    public void init() {
        super.init();
        title.setText(R.string.meeting_details);
    }

    @Override
    void load() {
        getPresenter().getMeetingDetails(newId, false, true);
    }

    @Override
    public void getMeetingDetails(BaseResponse<MeetingDetails> response) {
        getActivityDetails(response);
    }

    @Override
    public void exitMeet(BaseResponse response) {
        changed(response);
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() != R.id.apply || mData == null) {
            super.onViewClicked(view);
        } else if (mData.getIsapply() == 0) {
            ARouter.getInstance().build("/home/MeetingApplyActivity")
                    .withString("newId", newId)
                    .withString("type", "meeting")
                    .withString("address", mData.getAddress())
                    .withString("time", mData.getApply_date() + " - " + mData.getEnd_date())
                    .navigation();
        } else {
            getPresenter().exitMeet(newId, false, true);
        }
    }
}
