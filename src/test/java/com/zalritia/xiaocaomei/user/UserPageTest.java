package com.zalritia.xiaocaomei.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.mobileim.ui.ChattingActivity;
import com.alibaba.mobileim.ui.ConversationActivity;
import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.activity.UserDetailActivity;
import com.zalritia.xiaocaomei.activity.WelcomeActivity;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class UserPageTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void anotherUsersPageShowsHisProfileAndSwitchesTabs() {
        Store.User me = backend.login("我");
        Store.User him = backend.server.store.newUser("小明");
        him.signature = "写故事的人";
        him.title = "author";
        him.followings.add(me.uid);
        Store.Collect collect = new Store.Collect();
        collect.id = "c1";
        collect.authorId = him.uid;
        backend.server.store.collects.put(collect.id, collect);

        UserDetailActivity page = open(him);
        assertEquals("写故事的人", text(page, R.id.tv_details_signature));
        assertEquals("1 0 1 0 0", text(page, R.id.tv_details_attention) + " " + text(page, R.id.tv_details_fensi)
                + " " + text(page, R.id.tv_details_collectcount) + " " + text(page, R.id.tv_details_articlecount)
                + " " + text(page, R.id.tv_details_favoritecount));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_details_signed).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_details_follow).getVisibility());

        String[] tags = {"FRM_DYNAMIC", "FRM_COLLECT", "FRM_ARTICLE", "FRM_FAVORITE"};
        int[] tabs = {R.id.ll_details_dynamic, R.id.ll_details_collect, R.id.ll_details_article, R.id.ll_details_favorite};
        for (int i = tabs.length - 1; i >= 0; i--) {
            Backend.click(page, tabs[i]);
            page.getSupportFragmentManager().executePendingTransactions();
            for (String tag : tags) {
                Fragment f = page.getSupportFragmentManager().findFragmentByTag(tag);
                assertEquals(tag, tag.equals(tags[i]), f != null && f.isVisible());
            }
        }
    }

    @Test
    public void aMessageFromAUsersPageIsInTheConversationsAndNotifiedWhenHeLogsIn() {
        Store.User him = backend.login("小明");
        Store.User me = backend.login("我");
        MainActivity main = start(me);

        UserDetailActivity page = open(him);
        Backend.click(page, R.id.iv_details_message);
        ChattingActivity chat = Backend.follow(page, ChattingActivity.class);
        View screen = chat.getWindow().getDecorView();
        assertTrue(Backend.texts(screen).startsWith("私信 " + him.uid + "\n"));
        find(screen, EditText.class).setText("你好");
        find(screen, Button.class).performClick();
        assertTrue(Backend.texts(screen).contains(me.uid + "：你好\n"));

        Backend.click(main, R.id.ll_btm_mine);
        Backend.click(main, R.id.iv_mine_message);
        ConversationActivity conversations = Backend.follow(main, ConversationActivity.class);
        assertEquals("消息\n" + him.uid + "\n你好\n", Backend.texts(conversations.getWindow().getDecorView()));

        // he starts the app later, logged in: his IM login brings the message's notification
        start(him);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("新私信", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(me.uid + "：你好", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** The app's start for a user logged in on this device: WelcomeActivity logs him into IM. */
    private MainActivity start(Store.User u) {
        SharedPreferenceDb db = new SharedPreferenceDb(RuntimeEnvironment.getApplication());
        db.setUId(u.uid);
        db.setSId(backend.server.store.openSession(u));
        db.setOpenim_pw(u.openimPassword);
        db.setIsFirstInstall(false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return Backend.follow(welcome, MainActivity.class);
    }

    private static UserDetailActivity open(Store.User u) {
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("user_id", u.uid))
                .setup().get();
        Backend.waitFor(() -> u.nickName.equals(text(page, R.id.tv_details_nickname)));
        return page;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
