package com.misavan.cast.business.friends.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.common.base.BaseResponse;

import java.util.HashMap;

/**
 * A new post in an interest circle (extra "interestid"): the friends circle's text and pictures,
 * posted to the circle (friendquan/insertquanByInterest). The circle's list reloads as the feed
 * does.
 */
@Route(path = "/friends/AddDynamicInterestActivity")
public class AddDynamicInterestActivity extends AddDynamicActivity {

    @Override
    void release(String imgs) {
        HashMap<String, String> map = new HashMap<>();
        map.put("interestid", getIntent().getStringExtra("interestid"));
        map.put("content", content);
        map.put("imgs", imgs);
        getPresenter().addDyNamicInterest(map);
    }

    @Override
    public void addDyNamicInterest(BaseResponse response) {
        addDyNamic(response);
    }
}
