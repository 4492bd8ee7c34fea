/*
 * Shows one paper and lets the user collect or uncollect it. init reads "newId" and asks
 * PaperPresenter for both the paper's detail and its liked state. The isPaperLike reply stores
 * paperId and isLike. A click on the star reads these and chooses addPaperLike (by newId) or
 * cancelPaperLike (by paperId and the stored user id). The add and cancel replies change isLike
 * and the star icon only when they succeed.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.IsCollection;
import com.misavan.cast.business.entity.Paper;
import com.misavan.cast.business.entity.PaperDetail;
import com.misavan.cast.business.home.contract.PaperContract;
import com.misavan.cast.business.home.presenter.PaperPresenter;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * One paper ("newId"): its text and read count, and the star that collects it.
 */
@Route(path = "/home/PaperDetailsActivity")
public class PaperDetailsActivity extends BaseActivity<PaperContract.PaperView, PaperContract.Presenter> implements PaperContract.PaperView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.paper_title)
    TextView paperTitle;
    @BindView(R.id.creat_time)
    TextView creatTime;
    @BindView(R.id.click_count)
    TextView clickCount;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.collect)
    ImageView collect;
    /**
     * The paper's id from the "newId" extra. It is used for the detail request, the like check and
     * addPaperLike.
     */
    private String newId;
    /**
     * Set only by a successful isPaperLike reply. cancelPaperLike sends this value, so it stays
     * null until that reply arrives.
     */
    private String paperId;
    /**
     * Mirrors the star icon: true shows R.mipmap.start and false shows R.mipmap.scxx. It starts as
     * false until isPaperLike says otherwise.
     */
    private boolean isLike;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paper_details;
    }

    @Override
    public PaperContract.Presenter createPresenter() {
        return new PaperPresenter(this);
    }

    @Override
    public PaperContract.PaperView createView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        title.setText(R.string.Details);
        newId = getIntent().getStringExtra("newId");
        getPresenter().getPaperDetail(newId, false, true);
        getPresenter().isPaperLike(newId, false, true);
    }

    @Override
    public void getPaperDetail(BaseResponse<PaperDetail> response) {
        if (response.getCode() == 0) {
            PaperDetail paper = response.getData();
            paperTitle.setText(paper.getTitle());
            creatTime.setText(paper.getCreateTime());
            // Passes the click count as the argument of the click_count format string.
            clickCount.setText(getString(R.string.click_count, paper.getClick_count()));
            content.setText(paper.getContent());
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public void isPaperLike(BaseResponse<IsCollection> response) {
        if (response.getCode() == 0) {
            paperId = response.getData().getPaper_id();
            // Any non-zero islike counts as liked, and only 0 means not liked.
            isLike = response.getData().getIslike() != 0;
            collect.setImageResource(isLike ? R.mipmap.start : R.mipmap.scxx);
        }
    }

    @OnClick(R.id.collect)
    public void onViewClicked() {
        // The action depends on isLike, not on the icon. A click that comes before isPaperLike
        // answers therefore always takes the add branch.
        if (isLike) {
            // The stored "userId" is read with 0 passed as its default, then made into a String by
            // concatenation.
            getPresenter().cancelPaperLike(paperId, "" + SharedPreferencesUtils.getParam(this, "userId", 0), false, true);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("paper_id", newId);
            getPresenter().addPaperLike(map, false, true);
        }
    }

    @Override
    public void addPaperLike(BaseResponse response) {
        ToastUtil.showShortToast(response.getMessage());
        // The message is shown in a toast whether or not the add succeeded, but the state changes
        // only on code 0.
        if (response.getCode() == 0) {
            isLike = true;
            collect.setImageResource(R.mipmap.start);
        }
    }

    @Override
    public void cancelPaperLike(BaseResponse response) {
        ToastUtil.showShortToast(response.getMessage());
        if (response.getCode() == 0) {
            isLike = false;
            collect.setImageResource(R.mipmap.scxx);
        }
    }

    @Override
    public void getPaperList(BaseResponse<Paper> response) {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @OnClick(R.id.go_back)
    public void onBack() {
        finish();
    }
}
