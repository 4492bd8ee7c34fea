/*
 * Shows three resource pages behind a TabLayout linked to a NoScrollViewPager. The title bar's
 * back control posts an EventBus event for the page of the current tab, and close finishes the
 * screen. The hardware back key goes first to whichever fragment registered through
 * setSelectedFragment. If there is none, or it declines, the key pops the fragment back stack, or
 * falls to the default handling when that stack is empty.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.ui.fragment.BaseAddressListFragment;
import com.misavan.cast.business.entity.WebViewReturn;
import com.misavan.cast.business.home.mlistener.BackHandledInterface;
import com.misavan.cast.business.home.ui.adapter.ContentPagerAdapter;
import com.misavan.cast.business.home.ui.fragment.BookCityFragment;
import com.misavan.cast.business.home.ui.fragment.PaperFragment;
import com.misavan.cast.business.home.ui.fragment.PeriodicalFragment;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.view.NoScrollViewPager;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/home/LiteratureActivity")
public class LiteratureActivity extends BaseActivity implements BackHandledInterface {


    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    TextView close;
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    private ContentPagerAdapter contentAdapter;
    private WebView webView;
    /**
     * Null until a fragment registers through setSelectedFragment. While it is null, onBackPressed
     * skips straight to the back-stack check.
     */
    private BaseAddressListFragment mBackHandedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        title.setText("资源");
        // The content is built first because setupWithViewPager creates the tabs from the pager's
        // current adapter. Reversing these two calls would leave the tab row without that
        // adapter's pages.
        initContent();
        initTab();
    }

    private void initTab() {
        tlTab.setTabMode(TabLayout.MODE_FIXED);
        // Unselected tab text uses text_66, and the selected tab's text and indicator use main.
        tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.text_66)
                , ContextCompat.getColor(this, R.color.main));
        tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.main));
        tlTab.setupWithViewPager(vpContent);
    }

    private void initContent() {
        tabIndicators = new ArrayList<>();
        // Titles are added in the same order as the fragments below: index 0 is the periodical
        // page, 1 the book page and 2 the paper page.
        tabIndicators.add("期刊");
        tabIndicators.add("书城");
        tabIndicators.add("论文");


        tabFragments = new ArrayList<>();
        tabFragments.add(new PeriodicalFragment());
        tabFragments.add(new BookCityFragment());
        tabFragments.add(new PaperFragment());

        // The adapter receives both the fragment list and the title list, which were filled in the
        // same order.
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager(), tabFragments, tabIndicators);

        vpContent.setAdapter(contentAdapter);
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
        return R.layout.activity_literature;
    }

    @OnClick({R.id.go_back, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                // Tab 0 posts a QiKan event and tab 1 posts a Book event. Tab 2 matches neither,
                // so on the paper tab the title's back control does nothing.
                int current = tlTab.getSelectedTabPosition();
                if (current == 0)
                    EventBus.getDefault().post(new WebViewReturn.QiKan());
                if (current == 1)
                    EventBus.getDefault().post(new WebViewReturn.Book());

                break;
            case R.id.close:
                finish();
                break;
        }
    }

    @Override
    public void setSelectedFragment(BaseAddressListFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    @Override
    public void onBackPressed() {
        // A registered fragment consumes the key by returning true from its own onBackPressed; the
        // activity acts only when that returns false.
        if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {// 选择性传递返回事件
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {// 回退栈为空时交给系统处理
                super.onBackPressed();
            } else {
                // The fragment back stack is popped one entry per press before the activity itself
                // is allowed to close.
                getSupportFragmentManager().popBackStack();
            }
        }
    }
}
