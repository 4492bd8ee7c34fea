/*
 * The user types a number and taps search; the trimmed text goes to the server, whose answer
 * replaces list and redraws the RecyclerView through a CommonAdapter that shares it. Each row
 * carries an add button that sends a friend request for that row's user, and the server's message
 * is shown whatever it says. Nothing is searched until the button is tapped.
 */
package com.misavan.cast.business.addresslist.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.model.AddressListModel;
import com.misavan.cast.business.entity.FriendsBean;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.RequestBodyUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Finds users by phone number (rongyun/queryUserByMobile); a found user can be sent a friend
 * request.
 */
@Route(path = "/addressList/SearchFriendsActivity")
public class SearchFriendsActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    /**
     * Shared with adapter by reference, so it is only cleared and refilled in place.
     */
    private List<FriendsBean> list = new ArrayList<>();
    private CommonAdapter<FriendsBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_friends;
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
    public void init() {
        title.setText(R.string.search_friends);
        CreatLayoutUtils.creatLinearLayout(this, rlv);
        adapter = new CommonAdapter<FriendsBean>(this, R.layout.item_social_row, list) {
            @Override
            protected void convert(ViewHolder holder, final FriendsBean bean, int position) {
                // convert runs on every bind, so the click listener is set again each time and a
                // recycled row always adds the user it now shows.
                holder.setText(R.id.name, bean.getNickname())
                        .setText(R.id.action, getString(R.string.social_add))
                        .setOnClickListener(R.id.action, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addFriend(bean);
                            }
                        });
                GlideUtils.getInstance().LoadContextCircleBitmap(SearchFriendsActivity.this, bean.getHeadImg(), holder.getView(R.id.img));
            }
        };
        rlv.setAdapter(adapter);
    }

    private void search(String keyword) {
        // Without a stored userId this sends "0".
        String userId = SharedPreferencesUtils.getParam(this, "userId", 0) + "";
        new AddressListModel().searchFriends(this, keyword, userId, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<List<FriendsBean>> response = (BaseResponse<List<FriendsBean>>) o;
                // Cleared before the code is checked, so a failed answer empties the list and ends
                // in the no-user toast.
                list.clear();
                if (response.getCode() == 0) {
                    list.addAll(response.getData());
                }
                adapter.notifyDataSetChanged();
                // Also reached when the code is 0 but there are no matches.
                if (list.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.social_no_user));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }

    private void addFriend(FriendsBean bean) {
        HashMap<String, String> map = new HashMap<>();
        // Both ids are sent as strings, e.g. userid "12" and touserid "34", in a request body
        // built by RequestBodyUtils.
        map.put("userid", SharedPreferencesUtils.getParam(this, "userId", 0) + "");
        map.put("touserid", bean.getUserid() + "");
        new HomeModel().AddFriend(this, RequestBodyUtils.generateRequestBody(map), false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // Shows the server's message for success and refusal alike; the list is left
                // unchanged.
                ToastUtil.showShortToast(((BaseResponse) o).getMessage());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }

    /**
     * One handler serves both buttons; any id other than go_back is treated as search.
     */
    @OnClick({R.id.go_back, R.id.search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.go_back) {
            finish();
            return;
        }
        // Spaces around the number are dropped, e.g. "  5550102000 " becomes "5550102000"; inner
        // spaces are kept.
        String keyword = edSearch.getText().toString().trim();
        // Text made only of whitespace counts as empty, so no request is sent.
        if (keyword.isEmpty()) {
            ToastUtil.showShortToast(getString(R.string.phone_hint));
        } else {
            search(keyword);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds edSearch, rlv and both click handlers; these fields are null until then.
        ButterKnife.bind(this);
    }
}
