package com.misavan.cast.business.addresslist.ui.fragment;

import com.misavan.cast.business.home.mlistener.BackHandledInterface;
import com.misavan.cast.common.base.BaseFragment;

/**
 * A fragment that gets the first say on the back key: once started, and while it shows, it tells
 * a host that implements BackHandledInterface that it is the selected fragment, and the host asks
 * onBackPressed before handling the key itself. In a pager, which starts the pages beside the one
 * that shows too, a page that goes out of sight gives the key up.
 */
public abstract class BaseAddressListFragment extends BaseFragment {

    /**
     * True when the fragment consumed the back press.
     */
    public abstract boolean onBackPressed();

    @Override
    public void onStart() {
        super.onStart();
        if (getUserVisibleHint()) {
            select(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isAdded()) {
            select(isVisibleToUser ? this : null);
        }
    }

    private void select(BaseAddressListFragment fragment) {
        if (getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).setSelectedFragment(fragment);
        }
    }
}
