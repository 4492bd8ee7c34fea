/*
 * Callback through which a host receives the currently selected address-list fragment.
 */
package com.misavan.cast.business.home.mlistener;

import com.misavan.cast.business.addresslist.ui.fragment.BaseAddressListFragment;

public interface BackHandledInterface{
    public abstract void setSelectedFragment(BaseAddressListFragment selectedFragment);
}
