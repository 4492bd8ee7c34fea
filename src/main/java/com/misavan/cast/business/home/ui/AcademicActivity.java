/*
 * Hosts four tab fragments in the fl_xs container and swaps them when a tab label is tapped,
 * enlarging the chosen label while the other three shrink. currentFragment remembers what
 * switchFragment last placed in the container, so each swap removes that one before adding the new
 * one. The system back key first lets the fragment registered through setSelectedFragment consume
 * it, then falls back to popping the back stack or closing. The on-screen back control posts an
 * EventBus event instead of finishing whenever AcademicFragment fills the container.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.ui.fragment.BaseAddressListFragment;
import com.misavan.cast.business.entity.WebViewReturn;
import com.misavan.cast.business.home.mlistener.BackHandledInterface;
import com.misavan.cast.business.home.ui.fragment.AcademicFragment;
import com.misavan.cast.business.home.ui.fragment.DeclareFragment;
import com.misavan.cast.business.home.ui.fragment.LearnFragment;
import com.misavan.cast.business.home.ui.fragment.OfferAdviceFragment;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/home/AcademicActivity")
public class AcademicActivity extends BaseActivity implements BackHandledInterface {


    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.academic)
    TextView academic;
    @BindView(R.id.paper)
    TextView paper;
    @BindView(R.id.declares)
    TextView declares;
    @BindView(R.id.offer_advice)
    TextView offerAdvice;
    @BindView(R.id.learns)
    TextView learns;
    @BindView(R.id.search)
    RelativeLayout search;

    /**
     * Set only through setSelectedFragment; stays null until a fragment registers, and
     * onBackPressed treats null as "no fragment wants the key".
     */
    private BaseAddressListFragment mBackHandedFragment;


    /**
     * The first tab is shown here without calling highlightAcademic, so label sizes start as the
     * layout defines them.
     */
    @Override
    public void init() {
        switchFragment(new AcademicFragment());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_academic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; the views are reachable only after
        // this call.
        ButterKnife.bind(this);
    }

    /**
     * Starts as an empty Fragment that is never added, so the first switchFragment call has
     * something to remove.
     */
    private Fragment currentFragment = new Fragment();

    @OnClick({R.id.go_back, R.id.academic, R.id.paper, R.id.declares, R.id.offer_advice, R.id.learns, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                // Checks what is actually in fl_xs rather than currentFragment. While
                // AcademicFragment is there the activity stays open and only the event is posted;
                // any other tab closes the screen.
                if (getSupportFragmentManager().findFragmentById(R.id.fl_xs) instanceof AcademicFragment){
                    EventBus.getDefault().post(new WebViewReturn.Video1());
                }else {
                    finish();
                }
                break;

            case R.id.academic:
                // A new instance is built on every tap, even when the same tab is tapped again, so
                // the tab's fragment state starts over each time.
                switchFragment(new AcademicFragment());
                highlightAcademic();
                break;
            case R.id.declares:
                switchFragment(new DeclareFragment());
                highlightDeclares();
                break;

            case R.id.offer_advice:
                highlightOfferAdvice();
                switchFragment(new OfferAdviceFragment());
                break;
            case R.id.learns:
                switchFragment(LearnFragment.newInstance());
                highlightLearns();
                break;
            case R.id.search:
                // Opens the search screen by route path with no extras; this activity stays
                // underneath.
                ARouter.getInstance().build("/home/SearchAllActivity").navigation();
                break;
        }
    }

    /**
     * The one passed in is added to fl_xs in place of the previous fragment, which is removed, if
     * it is not yet attached; otherwise the previous one is hidden and it is shown. Every caller
     * here passes a fresh instance, so the add branch is the one taken.
     */
    private void switchFragment(Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            transaction.remove(currentFragment).add(R.id.fl_xs, to).commit();
        } else {
            transaction.hide(currentFragment).show(to).commit();
        }
        currentFragment = to;

    }

    /**
     * setTextSize(float) takes sp, so the chosen label is 18sp and the rest 15sp; each highlight
     * method sets all four labels so no earlier size is left behind.
     */
    private void highlightAcademic() {
        academic.setTextSize(18);
        declares.setTextSize(15);
        offerAdvice.setTextSize(15);
        learns.setTextSize(15);
    }

    private void highlightDeclares() {
        academic.setTextSize(15);
        declares.setTextSize(18);
        offerAdvice.setTextSize(15);
        learns.setTextSize(15);
    }

    private void highlightOfferAdvice() {
        academic.setTextSize(15);
        declares.setTextSize(15);
        offerAdvice.setTextSize(18);
        learns.setTextSize(15);
    }

    private void highlightLearns() {
        academic.setTextSize(15);
        declares.setTextSize(15);
        offerAdvice.setTextSize(15);
        learns.setTextSize(18);
    }


    @Override
    public void setSelectedFragment(BaseAddressListFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    @Override
    public void onBackPressed() {
        // A registered fragment that returns true from its onBackPressed ends handling here, so
        // neither popping nor finishing happens.
        if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {
            // With an empty back stack the default behaviour runs and normally finishes the
            // activity; otherwise only the top entry is popped.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }

        }
    }

    /**
     * No presenter or view layer is used by this screen, so the base class receives null for both.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
