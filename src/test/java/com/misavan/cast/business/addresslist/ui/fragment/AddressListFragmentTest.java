/*
 * Tests the address-list tab. User 1's friends list opens a private IM chat. A friend request sent
 * by user 2 and accepted by user 1 adds user 2 to the list. The request dot driven by the stored
 * "addNumber" count disappears once AddFriendsActivity has been opened. open() reaches the
 * fragment through the main screen's tab on each call, so each call shows the state as currently
 * loaded.
 */
package com.misavan.cast.business.addresslist.ui.fragment;

import android.view.View;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.ui.AddFriendsActivity;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.RequestBodyUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import io.reactivex.ObservableTransformer;
import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class AddressListFragmentTest extends AppTest {

    private AddressListFragment open() {
        return openTab(R.id.address_list, AddressListFragment.class);
    }

    @Test
    public void showsTheUsersFriendsAndAFriendOpensThePrivateChat() throws Exception {
        logIn(1);
        AddressListFragment f = open();
        waitForRow(f.getView(), "王芳").performClick();
        assertEquals("31", RongIM.getInstance().getLastConversation().getTargetId());
        // User 2 is not yet user 1's friend, so no row for him shows.
        assertNull(row(f.getView(), "李华"));
    }

    @Test
    public void anAcceptedFriendRequestPutsTheSenderInTheList() throws Exception {
        logIn(2);
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "2");
        map.put("touserid", "1");
        // A one-element array is a final holder that the anonymous listener can write the reply
        // into for the waitFor below.
        final String[] reply = new String[1];
        // The request goes through HomeModel directly, with user 2 logged in and no screen
        // involved; the identity transformer leaves the Observable unchanged.
        new HomeModel().AddFriend(RuntimeEnvironment.getApplication(), RequestBodyUtils.generateRequestBody(map), false, true,
                (ObservableTransformer) upstream -> upstream, new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        reply[0] = ((BaseResponse) o).getMessage();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                });
        waitFor(() -> "申请成功".equals(reply[0]));

        logIn(1);
        AddFriendsActivity requests = start(AddFriendsActivity.class);
        View request = waitForRow(requests.findViewById(R.id.rlv), "李华");
        clickText(request, "接受");
        waitForToast("已添加");
        // The accepted row's label changes, so the row is found again by its new text.
        waitForRow(requests.findViewById(R.id.rlv), "已添加");

        AddressListFragment f = open();
        waitForRow(f.getView(), "李华");
        waitForRow(f.getView(), "王芳");
    }

    @Test
    public void theRequestDotShowsAfterARequestPushUntilTheRequestsAreOpened() throws Exception {
        logIn(1);
        // Sets the stored request count that the dot reads, as a received request push would.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "addNumber", 1);
        assertEquals(View.VISIBLE, open().getView().findViewById(R.id.add_number).getVisibility());
        start(AddFriendsActivity.class);
        // Opening the requests screen clears the count, so a freshly opened tab hides the dot.
        assertEquals(View.GONE, open().getView().findViewById(R.id.add_number).getVisibility());
    }
}
