/*
 * Lets the user declare an article, passed in by its "title" and "id" extras, as an achievement.
 * init shows the title, and submit sends the id and title to DeclarePresenter.ApplyDeclare. The
 * presenter calls back ApplyDeclare with the reply, which shows its message and closes the screen
 * on success. Of the DeclareContract view callbacks, only ApplyDeclare does anything here, because
 * this screen makes only the declare request.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.Article;
import com.misavan.cast.business.entity.ArticleDetails;
import com.misavan.cast.business.entity.IsCollection;
import com.misavan.cast.business.home.contract.DeclareContract;
import com.misavan.cast.business.home.presenter.DeclarePresenter;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.List;

/**
 * Declares an article as the user's achievement, opened with the extras "title" and "id".
 */
@Route(path = "/home/UpReportActivity")
public class UpReportActivity extends BaseActivity<DeclareContract.View, DeclareContract.Presenter> implements DeclareContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.paper_title)
    TextView paperTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields once super.onCreate has set up the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        title.setText(R.string.declare);
        // The article's title comes from the "title" extra; the same extra is read again on
        // submit.
        paperTitle.setText(getIntent().getStringExtra("title"));
    }

    @OnClick({R.id.go_back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.submit:
                HashMap<String, String> map = new HashMap<>();
                // Both values are read from the intent at click time; a missing extra puts a null
                // value into the map.
                map.put("article_id", getIntent().getStringExtra("id"));
                map.put("title", getIntent().getStringExtra("title"));
                // The reply arrives later in ApplyDeclare, called back by the presenter.
                getPresenter().ApplyDeclare(map, true, true);
                break;
        }
    }

    @Override
    public void ApplyDeclare(BaseResponse response) {
        ToastUtil.showShortToast(response.getMessage());
        // The message is shown whatever the code; only code 0 closes the screen, so after a
        // failure the user can try again.
        if (response.getCode() == 0) {
            finish();
        }
    }

    /**
     * The callbacks from here to cancelArticleCollect are left empty, because this screen never
     * makes those requests.
     */
    @Override
    public void getDeclareList(BaseResponse<Article> response) {
    }

    @Override
    public void getDeclareDetail(BaseResponse<List<ArticleDetails>> response) {
    }

    @Override
    public void islikeCollectAndCount(BaseResponse<IsCollection> response) {
    }

    @Override
    public void addArticleCollect(BaseResponse response) {
    }

    @Override
    public void getMyCollectionList(BaseResponse<List<Article.NewsListBean>> response) {
    }

    @Override
    public void cancelArticleCollect(BaseResponse response) {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter this activity's lifecycle binding, so the declare request is tied to
        // the activity's lifecycle.
        return this.<T>bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_report;
    }

    @Override
    public DeclareContract.Presenter createPresenter() {
        // The presenter is given this activity as its view, to call ApplyDeclare back.
        return new DeclarePresenter(this);
    }

    @Override
    public DeclareContract.View createView() {
        return this;
    }
}
