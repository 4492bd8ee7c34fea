/*
 * Opens user profiles, as a friend or as a group member who is not a friend, and checks that
 * chatting, setting a remark, deleting a friend and sending a friend request reach the test server
 * and show in the contacts tab. Each test logs in as user 1 first; openFriend starts the profile
 * directly with the extras a contact row would pass.
 */
package com.misavan.cast.business.home.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.ui.GroupManagementActivity;
import com.misavan.cast.business.addresslist.ui.fragment.AddressListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class UserDetailsActivityTest extends AppTest {

    /** A friend's profile, as a friend's row of the phone contacts opens it. */
    private static UserDetailsActivity openFriend() throws InterruptedException {
        // newId carries the user id 31 as a string, alongside type and the displayed name.
        UserDetailsActivity profile = start(UserDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivity.class)
                .putExtra("newId", "31").putExtra("type", "1").putExtra("name", "王芳"));
        TextView profession = profile.findViewById(R.id.profession);
        // Waiting for the profession 医生 ties the return to the profile's data having arrived from
        // the server.
        waitFor(() -> "医生".equals(profession.getText().toString()));
        return profile;
    }

    @Test
    public void aFriendCanBeChattedWithAndARemarkShowsInTheFriendsList() throws Exception {
        logIn(1);
        UserDetailsActivity profile = openFriend();
        click(profile, R.id.send_message);
        // The conversation is read without waiting, so the chat must open within the click.
        assertEquals("31", RongIM.getInstance().getLastConversation().getTargetId());
        click(profile, R.id.set_remark);
        SetRemarkActivity remark = (SetRemarkActivity) next(SetRemarkActivity.class);
        type(remark, R.id.ed_remark, "芳姐");
        click(remark, R.id.save);
        waitForToast("设置成功");
        // The address-list tab shows the saved remark for this friend.
        waitForRow(openTab(R.id.address_list, AddressListFragment.class).getView(), "芳姐");
    }

    @Test
    public void deletingAFriendEndsTheFriendshipBothWays() throws Exception {
        logIn(1);
        click(openFriend(), R.id.delete_friend);
        waitForToast("删除成功");
        // Each was the other's only friend.
        assertNull(server.store.find("friends", "friendid", 31));
        assertNull(server.store.find("friends", "userid", 31));
        AddressListFragment friends = openTab(R.id.address_list, AddressListFragment.class);
        // Waiting for another friend's row first makes sure the list has loaded, so the missing 王芳
        // row means she was removed, not that the list was still empty.
        waitForRow(friends.getView(), "赵强");
        assertNull(row(friends.getView(), "王芳"));
    }

    @Test
    public void aGroupMemberWhoIsNoFriendCanBeAsked() throws Exception {
        logIn(1);
        GroupManagementActivity group = start(GroupManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupManagementActivity.class).putExtra("group_id", "1"));
        waitForRow(group.findViewById(R.id.rlv), "李华").performClick();
        UserDetailsActivity profile = (UserDetailsActivity) next(UserDetailsActivity.class);
        // A non-friend's profile hides the delete button.
        assertEquals(View.GONE, profile.findViewById(R.id.delete_friend).getVisibility());
        click(profile, R.id.add_friend);
        waitForToast("申请成功");
        // The request is stored under the asked user's id, 2, as touserid.
        assertEquals(1, server.store.where("friend_requests", "touserid", 2).size());
    }
}
