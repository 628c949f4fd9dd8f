/*
 * Robolectric tests for the blacklist screen, reached from the mine tab through settings.
 * blackList logs in a user who has blocked two others, opens the screen and waits for its title to
 * count 2. It stores the user and one blocked user in fields for the tests to check against the
 * Store. One test removes a user through a row's button. The other checks that a load-more scroll
 * leaves the count at 2.
 */
package com.zalritia.xiaocaomei.mine;

import static com.zalritia.xiaocaomei.mine.Screens.open;
import static com.zalritia.xiaocaomei.mine.Screens.row;
import static com.zalritia.xiaocaomei.mine.Screens.shown;
import static com.zalritia.xiaocaomei.mine.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.BlackListActivity;
import com.zalritia.xiaocaomei.activity.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The black list, listed and a user removed from it. */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Set by blackList, so every test must call it first.
     */
    private Store.User me;
    private Store.User a;

    private BlackListActivity blackList() {
        Store store = backend.server.store;
        me = backend.login("小草");
        a = store.newUser("讨厌鬼");
        me.blacklist.add(a.uid);
        me.blacklist.add(store.newUser("捣蛋鬼").uid);
        SettingActivity settings = open(Screens.mineTab(), R.id.iv_mine_set, SettingActivity.class);
        BlackListActivity blacklist = open(settings, R.id.setting_linear_blacklist, BlackListActivity.class);
        // The title carries the count from the server's answer, so waiting for it ensures the list
        // has loaded.
        Backend.waitFor(() -> text(blacklist, R.id.blacklist_title).equals("黑名单 (2)"));
        return blacklist;
    }

    @Test
    public void listAndRemove() {
        BlackListActivity blacklist = blackList();
        RecyclerView list = (RecyclerView) blacklist.findViewById(R.id.blacklist_listview);
        assertTrue(shown(list).contains("讨厌鬼\n"));

        // performClick returns true only when a click listener is set, so this also checks that
        // the button has one.
        assertTrue(row(list, 0).findViewById(R.id.blacklist_item_remove).performClick());
        Backend.waitFor(() -> text(blacklist, R.id.blacklist_title).equals("黑名单 (1)"));
        assertEquals("解除成功", ShadowToast.getTextOfLatestToast());
        // The Store itself must no longer hold the removed uid.
        assertFalse(me.blacklist.contains(a.uid));
        assertFalse(shown(list).contains("讨厌鬼"));
        assertTrue(shown(list).contains("捣蛋鬼"));
    }

    @Test
    public void loadMoreReadsTheListOnce() {
        BlackListActivity blacklist = blackList();
        TextView title = (TextView) blacklist.findViewById(R.id.blacklist_title);
        // Clearing the title lets the wait see a fresh write. Its reading 2 again shows load more
        // did not count or add the same users a second time.
        title.setText("");
        ((RecyclerView) blacklist.findViewById(R.id.blacklist_listview)).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Backend.waitFor(() -> title.length() > 0);
        assertEquals("黑名单 (2)", title.getText().toString());
    }
}
