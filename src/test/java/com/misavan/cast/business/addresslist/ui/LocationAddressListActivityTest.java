/*
 * Runs LocationAddressListActivity over a fake contacts provider registered under
 * ContactsContract.AUTHORITY, with READ_CONTACTS granted and user 1 logged in. The provider's
 * numbers cover a friend, another registered user, and numbers that belong to no user. The test
 * waits until all four rows show and the static flag reads "1", then taps each row's action. The
 * friend opens UserDetailsActivity, the other user gets one friend request on the server, and a
 * stranger gets an SMS invite ending in an MD5 hex code. Rows are built straight from the adapter
 * with getView, so the reuse of a convert view can be checked.
 */
package com.misavan.cast.business.addresslist.ui;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.home.ui.UserDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LocationAddressListActivityTest extends AppTest {

    /** The phone's contacts: a friend of user 1, another user and a number of no user. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor takes whatever projection the activity requests, and each row fills its
            // first two columns with a name and a number. The friend's number is written with
            // spaces and the other user's with dashes.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"王芳", "138 0000 0031"});
            cursor.addRow(new Object[]{"李华", "138-0000-0002"});
            cursor.addRow(new Object[]{"陈静", "13900000099"});
            cursor.addRow(new Object[]{"周敏", "13900000098"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The row at the position, as the list shows it now. */
    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row, unrelated to any on screen.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aFriendOpensTheProfileAUserGetsARequestAndTheOthersAnInvite() throws Exception {
        logIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registering under the contacts authority routes the activity's contacts queries to
        // Contacts.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        LocationAddressListActivity contacts = start(LocationAddressListActivity.class);
        ListView list = contacts.findViewById(R.id.lv_contact);
        waitFor(() -> list.getAdapter().getCount() == 4 && "1".equals(LocationAddressListActivity.flag));
        // The adapter's order differs from the provider's: position 0 is the stranger with
        // 13900000099, position 1 is user 2 and position 2 is friend 31.
        assertEquals("陈静", text(row(list, 0), R.id.tv_contact_name));

        row(list, 2).findViewById(R.id.item_address_list).performClick();
        Intent profile = next(UserDetailsActivity.class).getIntent();
        assertEquals("31", profile.getStringExtra("newId"));
        assertEquals("1", profile.getStringExtra("type"));

        View asked = row(list, 1);
        asked.findViewById(R.id.tv_add_friends).performClick();
        // Rebinding the same view through getView shows the label the adapter now holds for that
        // row.
        waitFor(() -> "已申请".equals(text(list.getAdapter().getView(1, asked, list), R.id.tv_add_friends)));
        assertEquals(1, server.store.where("friend_requests", "touserid", 2).size());
        // The second tap on a requested row only shows a toast; settle() lets any request it makes
        // finish before the check.
        asked.findViewById(R.id.tv_add_friends).performClick();
        settle();
        assertEquals("申请成功！", ShadowToast.getTextOfLatestToast());

        View invited = row(list, 0);
        invited.findViewById(R.id.tv_request).performClick();
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("smsto:13900000099", sms.getDataString());
        // The invite code is the MD5 of user id "1" as lowercase hex, zero-padded to 32 digits by
        // %032x, and it must end the SMS body.
        String code = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("1".getBytes())));
        assertEquals(code, sms.getStringExtra("sms_body").substring(sms.getStringExtra("sms_body").length() - 32));
        assertEquals("已邀请", text(list.getAdapter().getView(0, invited, list), R.id.tv_request));
        // An already invited row starts no second SMS.
        invited.findViewById(R.id.tv_request).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A row the list reuses for another contact keeps none of the other's text or action.
        assertEquals("邀请", text(list.getAdapter().getView(3, invited, list), R.id.tv_request));
        // Rebinds the friend's row view to position 0, the stranger, so its item click must no
        // longer open the friend's profile.
        list.getAdapter().getView(0, row(list, 2), list).findViewById(R.id.item_address_list).performClick();
        // Idling the main looper runs any posted click work before the check that nothing was
        // started.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
