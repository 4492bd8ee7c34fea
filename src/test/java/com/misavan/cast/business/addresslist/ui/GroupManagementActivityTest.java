/*
 * Drives GroupManagementActivity for two groups: 300, which user 1 owns, and 301, where user 1 is
 * a plain member. After each action it checks the server's group_members and groups tables. The
 * member grid's tiles arrive with the server's answer, so tapTile waits for the expected tile
 * count before tapping. The owner gets a + and a − tile after the members; a plain member gets
 * only +. The tests add and remove members through LaunchGroupChatActivity and show that the owner
 * cannot remove himself. They also save and reload the two switches, dissolve the group, and quit
 * as a member.
 */
package com.misavan.cast.business.addresslist.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class GroupManagementActivityTest extends AppTest {

    private static GroupManagementActivity open(String groupId) {
        // The group id travels as the "group_id" string extra.
        return start(GroupManagementActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupManagementActivity.class).putExtra("group_id", groupId));
    }

    /** Taps the grid's tile at the index: the members, then "+" and, for the owner, "−". */
    private static void tapTile(GroupManagementActivity group, int index, int tiles) throws InterruptedException {
        RecyclerView grid = group.findViewById(R.id.rlv);
        waitFor(() -> grid.getAdapter().getItemCount() == tiles);
        row(grid, "");
        // getChildAt indexes laid-out children, so the index matches a tile position only while
        // the whole grid is on screen.
        grid.getChildAt(index).performClick();
    }

    private Object member(String groupId, int userId) {
        for (java.util.Map<String, Object> member : server.store.where("group_members", "groupId", groupId)) {
            // userId is boxed to Integer for equals, so this matches rows whose userid was stored
            // as an Integer, as the row inserted in theRemoveTileWaitsForTheMembers is.
            if (member.get("userid").equals(userId)) return member;
        }
        return null;
    }

    private static int background(GroupManagementActivity group, int id) {
        // Reads a switch's state from the drawable resource its background was created from.
        return shadowOf(group.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void theOwnerAddsAndRemovesMembersButNotHimself() throws Exception {
        logIn(1);
        GroupChatListActivity groups = start(GroupChatListActivity.class);
        clickText(waitForRow(groups.findViewById(R.id.rlv), "读书会"), "设置");
        GroupManagementActivity group = (GroupManagementActivity) next(GroupManagementActivity.class);
        // Two members plus + and − make four tiles, so index 2 is +.
        tapTile(group, 2, 4);
        LaunchGroupChatActivity add = (LaunchGroupChatActivity) next(LaunchGroupChatActivity.class);
        ((ListView) add.findViewById(R.id.lv_contact)).performItemClick(null, 2, 2);
        click(add, R.id.releases);
        waitForToast("加入成功");
        // The added contact makes three members in group 300.
        assertEquals(3, server.store.where("group_members", "groupId", "300").size());

        // A fresh screen shows three members, + and −, so index 4 is −.
        tapTile(open("300"), 4, 5);
        LaunchGroupChatActivity remove = (LaunchGroupChatActivity) next(LaunchGroupChatActivity.class);
        ListView members = remove.findViewById(R.id.lv_contact);
        // Position 1 in the removal list is the owner himself, which is refused with a toast.
        // Position 0, user 31, is then removed.
        members.performItemClick(null, 1, 1);
        waitForToast("不能移除自己");
        members.performItemClick(null, 0, 0);
        click(remove, R.id.releases);
        waitForToast("删除成功");
        assertNull(member("300", 31));
        assertEquals(2, server.store.where("group_members", "groupId", "300").size());
    }

    @Test
    public void theRemoveTileWaitsForTheMembers() throws Exception {
        logIn(1);
        // A member whose account is gone makes the members' request fail; "+" and "−" still show.
        java.util.Map<String, Object> gone = new java.util.HashMap<>();
        gone.put("groupId", "300");
        gone.put("userid", 999);
        // The row is written into the server's table directly, with no request.
        server.store.table("group_members").add(gone);
        // With the members' request failing, only + and − show, so index 1 is −. settle() then
        // lets any start happen before checking that none did.
        tapTile(open("300"), 1, 2);
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theOwnersSettingsShowOnReopeningAndHeDissolvesTheGroup() throws Exception {
        logIn(1);
        GroupManagementActivity group = open("300");
        // The test waits for the loaded state before clicking, so both clicks toggle the value
        // read from the server.
        waitFor(() -> background(group, R.id.tv_top) == R.mipmap.kg1);
        click(group, R.id.tv_top);
        click(group, R.id.tv_disturb);
        click(group, R.id.save);
        waitForToast("设置成功");

        GroupManagementActivity again = open("300");
        // A fresh activity must read both saved switches back from the server, now with the other
        // resource.
        waitFor(() -> background(again, R.id.tv_top) == R.mipmap.kg && background(again, R.id.tv_disturb) == R.mipmap.kg);
        assertEquals("解散群组", ((TextView) again.findViewById(R.id.submit)).getText().toString());
        click(again, R.id.submit);
        waitForToast("解散成功");
        assertNull(server.store.find("groups", "groupId", "300"));
    }

    @Test
    public void aMemberQuits() throws Exception {
        logIn(1);
        GroupManagementActivity group = open("301");
        TextView submit = group.findViewById(R.id.submit);
        waitFor(() -> "退出群组".equals(submit.getText().toString()));
        // The members and "+", but no "−".
        waitFor(() -> ((RecyclerView) group.findViewById(R.id.rlv)).getAdapter().getItemCount() == 3);
        click(group, R.id.submit);
        waitForToast("退出成功");
        assertNull(member("301", 1));
    }
}
