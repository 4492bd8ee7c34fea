package com.misavan.cast.business.addresslist.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    /** Lays out the lists under root and gives the row that shows the text, or null. */
    private static View row(View root, String text) {
        if (root instanceof RecyclerView) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++) {
                View child = ((RecyclerView) root).getChildAt(i);
                if (shows(child, text)) return child;
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static View waitForRow(View root, String text) throws InterruptedException {
        waitFor(() -> row(root, text) != null);
        return row(root, text);
    }

    @Test
    public void showsTheUsersFriendsAndAFriendOpensThePrivateChat() throws Exception {
        logIn(1);
        AddressListFragment f = open();
        waitForRow(f.getView(), "王芳").performClick();
        assertEquals("31", RongIM.getInstance().getLastConversation().getTargetId());
        assertNull(row(f.getView(), "李华"));
    }

    @Test
    public void anAcceptedFriendRequestPutsTheSenderInTheList() throws Exception {
        logIn(2);
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "2");
        map.put("touserid", "1");
        final String[] reply = new String[1];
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
        waitForRow(requests.findViewById(R.id.rlv), "已添加");

        AddressListFragment f = open();
        waitForRow(f.getView(), "李华");
        waitForRow(f.getView(), "王芳");
    }

    @Test
    public void theRequestDotShowsAfterARequestPushUntilTheRequestsAreOpened() throws Exception {
        logIn(1);
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "addNumber", 1);
        assertEquals(View.VISIBLE, open().getView().findViewById(R.id.add_number).getVisibility());
        start(AddFriendsActivity.class);
        assertEquals(View.GONE, open().getView().findViewById(R.id.add_number).getVisibility());
    }
}
