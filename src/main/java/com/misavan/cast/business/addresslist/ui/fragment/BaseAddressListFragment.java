package com.misavan.cast.business.addresslist.ui.fragment;

import com.misavan.cast.business.home.mlistener.BackHandledInterface;
import com.misavan.cast.common.base.BaseFragment;

/**
 * A fragment that gets the first say on the back key: once started it tells a host that
 * implements BackHandledInterface that it is the selected fragment, and the host asks
 * onBackPressed before handling the key itself.
 */
public abstract class BaseAddressListFragment extends BaseFragment {

    /**
     * True when the fragment consumed the back press.
     */
    public abstract boolean onBackPressed();

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).setSelectedFragment(this);
        }
    }
}
