/*
 * Checks user 1's group list and the path for creating a group. The first test waits for three
 * groups and opens the third as an IM group chat. The second opens LaunchGroupChatActivity from
 * the list and filters its contacts by name, pinyin initials and full pinyin. It then jumps with
 * the side letter bar, ticks two contacts and creates the group. Finally it checks the server's
 * member rows and the new entry back in the list. names() joins the picker's ContactBean names in
 * adapter order.
 */
package com.misavan.cast.business.addresslist.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.Bean.ContactBean;
import com.misavan.cast.business.addresslist.view.view.SideLetterBar;

import org.junit.Test;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class GroupChatListActivityTest extends AppTest {

    /** The names the picker lists now. */
    private static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(((ContactBean) list.getAdapter().getItem(i)).getName()).append(' ');
        }
        // trim() drops the space appended after the last name, so an empty list gives an empty
        // string.
        return names.toString().trim();
    }

    @Test
    public void theUsersGroupsAreListedAndOpenTheirChat() throws Exception {
        logIn(1);
        GroupChatListActivity groups = start(GroupChatListActivity.class);
        waitForRow(groups.findViewById(R.id.rlv), "科普交流群");
        waitForRow(groups.findViewById(R.id.rlv), "健康小组");
        waitForRow(groups.findViewById(R.id.rlv), "读书会").performClick();
        Conversation chat = RongIM.getInstance().getLastConversation();
        assertEquals(Conversation.ConversationType.GROUP, chat.getConversationType());
        // The group chat's target id is the group's server id, 300.
        assertEquals("300", chat.getTargetId());
    }

    @Test
    public void tickedFriendsMakeANewGroupFoundByPinyinInitialsOrLetter() throws Exception {
        logIn(1);
        GroupChatListActivity groups = start(GroupChatListActivity.class);
        click(groups, R.id.launch);
        LaunchGroupChatActivity pick = (LaunchGroupChatActivity) next(LaunchGroupChatActivity.class);
        // The list activity is paused by hand and resumed at the end, so its resume is what must
        // bring the new group into the list.
        controllerOf(groups).pause();
        ListView list = pick.findViewById(R.id.lv_contact);
        // Unfiltered, the picker holds the three friends in this order; clearing the filter below
        // must restore it.
        assertEquals("孙丽 王芳 赵强", names(list));
        type(pick, R.id.et_clear, "赵强");
        assertEquals("赵强", names(list));
        type(pick, R.id.et_clear, "zq");
        assertEquals("赵强", names(list));
        type(pick, R.id.et_clear, "wang");
        assertEquals("王芳", names(list));
        type(pick, R.id.et_clear, "");
        assertEquals("孙丽 王芳 赵强", names(list));

        SideLetterBar bar = pick.findViewById(R.id.sideLetterBar);
        // y = height × 25.5 / 27 is the middle of the 26th of 27 equal bands of the bar, which the
        // assertions below show selects Z.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, bar.getHeight() * 25.5f / 27, 0));
        assertEquals("Z", ((TextView) pick.findViewById(R.id.tv_notice)).getText().toString());
        assertEquals(View.VISIBLE, pick.findViewById(R.id.rel_notice).getVisibility());
        assertEquals("赵", ((ListView) pick.findViewById(R.id.lv_alphabet)).getAdapter().getItem(0));

        // Ticks the rows at positions 1 and 2; together with the creator that makes the three
        // members counted below.
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 2, 2);
        click(pick, R.id.releases);
        waitFor(pick::isFinishing);
        Conversation chat = RongIM.getInstance().getLastConversation();
        assertEquals(Conversation.ConversationType.GROUP, chat.getConversationType());
        assertEquals(3, server.store.where("group_members", "groupId", chat.getTargetId()).size());
        // User 32's member row shows that one of the ticked contacts was added.
        assertNotNull(server.store.find("group_members", "userid", 32));

        controllerOf(groups).resume();
        // The new group appears under a name built from the creator's nickname once the list
        // activity resumes and reloads.
        waitForRow(groups.findViewById(R.id.rlv), "张明的群组");
    }
}
