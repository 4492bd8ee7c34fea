/*
 * Shows one user's profile and the friend actions that fit it. init reads "newId", shows the
 * "name" extra until the profile loads, and uses the "type" extra to choose between the friend
 * buttons (message, remark, delete) and the add-friend button. It then asks
 * LearnPresenter.getUserData, whose reply fills in the name, address, profession and avatar.
 * Add-friend goes through the presenter and comes back in AddFriends. Delete goes straight through
 * AddressListModel and closes the screen on success. Both send the same userid/touserid map from
 * friendMap.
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
import com.misavan.cast.business.addresslist.model.AddressListModel;
import com.misavan.cast.business.entity.City;
import com.misavan.cast.business.entity.GroupUser;
import com.misavan.cast.business.entity.Learn;
import com.misavan.cast.business.entity.Meeting;
import com.misavan.cast.business.entity.SystemNotification;
import com.misavan.cast.business.entity.UserData;
import com.misavan.cast.business.home.contract.LearnContract;
import com.misavan.cast.business.home.presenter.LearnPresenter;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ChatUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.RequestBodyUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.List;

/**
 * A user's profile ("newId"; "name" names them until it loads). A friend ("type" "1") can be
 * chatted with, given a remark or deleted; anyone else can be asked to be a friend.
 */
@Route(path = "/home/UserDetailsActivity")
public class UserDetailsActivity extends BaseActivity<LearnContract.View, LearnContract.Presenter> implements LearnContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.profession)
    TextView profession;
    @BindView(R.id.send_message)
    TextView sendMessage;
    @BindView(R.id.set_remark)
    TextView setRemark;
    @BindView(R.id.delete_friend)
    TextView deleteFriend;
    @BindView(R.id.add_friend)
    TextView addFriend;

    /**
     * The profile's user id from the "newId" extra; it is used for the profile request, chat,
     * remark and both friend requests.
     */
    private String newId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_details;
    }

    @Override
    public LearnContract.Presenter createPresenter() {
        return new LearnPresenter(this);
    }

    @Override
    public LearnContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        title.setText(R.string.social_user_details);
        newId = getIntent().getStringExtra("newId");
        // The passed-in name shows until getUserData replaces it with the nickname.
        name.setText(getIntent().getStringExtra("name"));
        // Only the exact string "1" counts as a friend; a missing extra or any other value shows
        // the add-friend button instead.
        boolean friend = "1".equals(getIntent().getStringExtra("type"));
        sendMessage.setVisibility(friend ? View.VISIBLE : View.GONE);
        setRemark.setVisibility(friend ? View.VISIBLE : View.GONE);
        deleteFriend.setVisibility(friend ? View.VISIBLE : View.GONE);
        addFriend.setVisibility(friend ? View.GONE : View.VISIBLE);
        // The reply comes back in getUserData.
        getPresenter().getUserData(newId, false, true);
    }

    /**
     * Builds the body shared by the add and delete friend requests: the signed-in user's id from
     * shared preferences and the profile's id.
     */
    private HashMap<String, String> friendMap() {
        HashMap<String, String> map = new HashMap<>();
        // A stored userId of 42 becomes "42"; when none is stored, the default 0 is sent as "0".
        map.put("userid", SharedPreferencesUtils.getParam(this, "userId", 0) + "");
        map.put("touserid", newId);
        return map;
    }

    @OnClick({R.id.go_back, R.id.send_message, R.id.set_remark, R.id.delete_friend, R.id.add_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.send_message:
                // Uses the name on screen, which is the loaded nickname once getUserData has
                // succeeded, or the passed-in name before that.
                ChatUtils.startPrivateChat(this, newId, name.getText().toString());
                break;
            case R.id.set_remark:
                // Opens the remark screen with the same id and the name now on screen.
                ARouter.getInstance().build("/home/SetRemarkActivity").withString("newId", newId)
                        .withString("name", name.getText().toString()).navigation();
                break;
            case R.id.delete_friend:
                // Deleting does not go through the presenter: the map is turned into a request
                // body and sent by AddressListModel, and the reply is handled right here.
                new AddressListModel().deleteMyFriend(this, RequestBodyUtils.generateRequestBody(friendMap()), false, true, bindToLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        BaseResponse response = (BaseResponse) o;
                        ToastUtil.showShortToast(response.getMessage());
                        // Only code 0 closes the profile; otherwise the server's message is shown
                        // and the screen stays.
                        if (response.getCode() == 0) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                });
                break;
            case R.id.add_friend:
                // The reply comes back in AddFriends. The buttons stay as they are, so the add
                // button is still shown after a request succeeds.
                getPresenter().AddFriends(friendMap(), false, true);
                break;
        }
    }

    @Override
    public void getUserData(BaseResponse<UserData> response) {
        // On code 0, the nickname replaces the name that was shown from the extra, and the avatar
        // is loaded as a circle.
        if (response.getCode() == 0) {
            UserData user = response.getData();
            name.setText(user.getNickname());
            address.setText(user.getAddress());
            profession.setText(user.getProfession());
            GlideUtils.getInstance().LoadContextCircleBitmap(this, user.getHeadImg(), img);
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public void AddFriends(BaseResponse response) {
        // Shows the server's message whatever the result code.
        ToastUtil.showShortToast(response.getMessage());
    }

    /**
     * The callbacks from here to getGroupActivityList are left empty, because this screen makes
     * only the user-data and add-friend requests.
     */
    @Override
    public void getLearnList(BaseResponse<Learn> response) {
    }

    @Override
    public void getAllInterestUser(BaseResponse<GroupUser> response) {
    }

    @Override
    public void getAllGroupUser(BaseResponse<GroupUser> response) {
    }

    @Override
    public void getCity(BaseResponse<List<City>> response) {
    }

    @Override
    public void removeList(BaseResponse response) {
    }

    @Override
    public void getPushByXuehui(BaseResponse<SystemNotification> response) {
    }

    @Override
    public void getGroupActivityList(BaseResponse<Meeting> response) {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter this activity's lifecycle binding for its requests.
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields once super.onCreate has set up the layout.
        ButterKnife.bind(this);
    }
}
