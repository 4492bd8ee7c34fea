/*
 * Covers the address-list tab's four entries, each opening its own screen, and the friend search.
 * Searching for one's own number gives the not-found toast and no row. A request sent to user 2's
 * number shows up once user 2 opens AddFriendsActivity.
 */
package com.misavan.cast.business.addresslist.ui;

import android.app.Activity;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.ui.fragment.AddressListFragment;

import org.junit.Test;

import static org.junit.Assert.assertNull;

public class SearchFriendsActivityTest extends AppTest {

    @Test
    public void theTabsEntriesOpenTheirScreens() throws Exception {
        logIn(1);
        AddressListFragment f = openTab(R.id.address_list, AddressListFragment.class);
        int[] entries = {R.id.new_friends, R.id.group_chat, R.id.phone_contacts, R.id.search};
        Class<?>[] screens = {AddFriendsActivity.class, GroupChatListActivity.class, LocationAddressListActivity.class, SearchFriendsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            f.getView().findViewById(entries[i]).performClick();
            // The cast is unchecked; screens holds only Activity classes.
            next((Class<? extends Activity>) screens[i]);
        }
    }

    @Test
    public void aRequestToASearchedNumberReachesThatUserButNobodyFindsHimself() throws Exception {
        logIn(1);
        SearchFriendsActivity search = start(SearchFriendsActivity.class);
        type(search, R.id.ed_search, "13800000001");
        click(search, R.id.search);
        waitForToast("未找到该用户");
        // User 1's own number must not list himself.
        assertNull(row(search.findViewById(R.id.rlv), "张明"));

        type(search, R.id.ed_search, "13800000002");
        click(search, R.id.search);
        clickText(waitForRow(search.findViewById(R.id.rlv), "李华"), "添加");
        waitForToast("申请成功");

        // Logging in as the recipient checks the request from his side.
        logIn(2);
        waitForRow(start(AddFriendsActivity.class).findViewById(R.id.rlv), "张明");
    }
}
