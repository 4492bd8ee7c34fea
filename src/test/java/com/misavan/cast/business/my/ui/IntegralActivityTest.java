/*
 * Exchanges products on the points screen of user 1, whose score starts at 120. A form without the
 * detailed address gets a toast. A full form closes the popup, takes 100 points to leave 20, and
 * adds a -100 record and one stored exchange. A product costing more than what is left is refused
 * by the server, and no second exchange row appears.
 */
package com.misavan.cast.business.my.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misavan.cast.R;
import com.misavan.cast.business.my.MyTabTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class IntegralActivityTest extends MyTabTest {

    /** Taps the product's 兑换 and gives the popup's fields; gives the popup. */
    private static PopupWindow exchange(IntegralActivity activity, String product, String... fields) throws Exception {
        waitForRow(activity.findViewById(R.id.rlv), product).findViewById(R.id.tv_exchange).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View form = popup.getContentView();
        // Values map to these ids by position, so passing three leaves the detailed address unset;
        // at most four may be given.
        int[] ids = {R.id.ed_wl_gs, R.id.ed_wl_dh, R.id.ed_address, R.id.ed_xz_address};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(fields[i]);
        }
        form.findViewById(R.id.submit).performClick();
        return popup;
    }

    @Test
    public void anExchangeLowersThePointsAndEntersTheRecordTooFewPointsGetTheServersMessage() throws Exception {
        logIn(1);
        IntegralActivity activity = (IntegralActivity) openRow(R.id.integral_ll, IntegralActivity.class);
        TextView score = activity.findViewById(R.id.tv_score);
        waitFor(() -> "120".equals(score.getText().toString()));

        PopupWindow popup = exchange(activity, "科普图书", "张明", "13800000001", "临海市");
        waitForToast("请填写详细地址");
        // The refused submit leaves the popup up, so it is dismissed before the next exchange
        // opens a fresh one.
        popup.dismiss();
        popup = exchange(activity, "科普图书", "张明", "13800000001", "临海市", "古城街道1号");
        assertFalse(popup.isShowing());
        waitForToast("兑换成功");
        waitFor(() -> "20".equals(score.getText().toString()));
        View record = waitForRow(activity.findViewById(R.id.rlv2), "科普图书");
        assertEquals("-100", ((TextView) record.findViewById(R.id.tv_score)).getText().toString());
        Map<String, Object> exchange = server.store.table("exchanges").get(0);
        assertEquals("古城街道1号", exchange.get("depict"));

        exchange(activity, "保温杯", "张明", "13800000001", "临海市", "古城街道1号");
        waitForToast("积分不足");
        assertEquals(1, server.store.table("exchanges").size());
    }
}
