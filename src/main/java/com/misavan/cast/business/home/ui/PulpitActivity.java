/*
 * Hosts a video fragment under a titled screen and routes back presses first through a fragment
 * that registers itself. init sets the title and adds the fragment into the fl container.
 * Fragments call setSelectedFragment to become the back handler, and onBackPressed asks that
 * handler before falling back to the fragment back stack or the default behaviour.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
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
import com.misavan.cast.business.home.ui.fragment.VideoFragment;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/home/PulpitActivity")
public class PulpitActivity extends BaseActivity implements BackHandledInterface {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    private BaseAddressListFragment mBackHandedFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pulpit;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init dereferences title, which only this binding assigns, so the binding must be in
        // place before init runs.
        ButterKnife.bind(this);


    }

    @Override
    public void init() {
        title.setText("讲坛");
        // The fragment is added without addToBackStack, so it does not raise the back stack count
        // checked in onBackPressed.
        getSupportFragmentManager().beginTransaction().add(R.id.fl,new VideoFragment()).commit();
    }


    @OnClick(R.id.go_back)
    public void onViewClicked() {
        // Does not finish the activity; it only posts a Video2 event, so the effect depends on
        // whichever subscribers are registered.
        EventBus.getDefault().post(new WebViewReturn.Video2());

    }
    @Override
    public void setSelectedFragment(BaseAddressListFragment backHandledFragment) {
        this.mBackHandedFragment = backHandledFragment;
    }



    @Override
    public void onBackPressed() {
        // If the registered fragment returns true, it has consumed the press and nothing else
        // happens.
        if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }
}
