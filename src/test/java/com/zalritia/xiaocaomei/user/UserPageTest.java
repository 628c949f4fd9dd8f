/*
 * Robolectric tests drive a user's detail page against a per-test backend rule. Each test seeds
 * the server's Store with users and works, either directly or by posting over HTTP, then opens
 * UserDetailActivity for a user id. It asserts on views, started intents, dialogs, toasts,
 * notifications and the Store's mutated state. Backend.waitFor polls until asynchronous answers
 * land, and the shown helper idles the main looper and forces a layout so list rows exist before
 * their text is read. The app's SharedPreferenceDb is read and written alongside the page, so the
 * stored following counter can be checked.
 */
package com.zalritia.xiaocaomei.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.mobileim.ui.ChattingActivity;
import com.alibaba.mobileim.ui.ConversationActivity;
import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.ArticleInfoActivity;
import com.zalritia.xiaocaomei.activity.DetailMenuDialogActivity;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.activity.UserDetailActivity;
import com.zalritia.xiaocaomei.activity.WelcomeActivity;
import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.fragment.Frm_userArticle;
import com.zalritia.xiaocaomei.net.Ipconfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class UserPageTest {

    /**
     * JUnit builds a new test-class instance for each test method, so every test gets a fresh
     * Backend and Store with no users or works left from another test.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void anotherUsersPageShowsHisWorksFollowsReportsAndBlocks() throws Exception {
        Store store = backend.server.store;
        Store.User me = backend.login("我");
        SharedPreferenceDb db = new SharedPreferenceDb(RuntimeEnvironment.getApplication());
        // Sets a known baseline for the stored following counter, so the later checks that it
        // climbs to "1" and drops back to "0" mean something.
        db.setUserFollowing("0");
        Store.User him = store.newUser("小明");
        him.signature = "写故事的人";
        him.title = "author";
        him.followings.add(me.uid);
        publish(him, "article/", "他的短篇");
        publish(him, "collect/", "他的长篇");
        // Only one article and one collect exist at this point, so the first key of each map is
        // the id of the work just published; liked is added to articles only afterwards.
        String article = store.articles.keySet().iterator().next();
        String collect = store.collects.keySet().iterator().next();
        // Written by me but favourited by him, so this work shows only in his favourite tab and
        // never among his own articles.
        Store.Article liked = new Store.Article();
        liked.id = store.newId();
        liked.authorId = me.uid;
        liked.title = "我的短篇";
        liked.favorites.add(him.uid);
        store.articles.put(liked.id, liked);
        // favourites but no works: no "暂无收藏"
        Store.User reader = store.newUser("读者");
        liked.favorites.add(reader.uid);
        assertEquals(View.GONE, open(reader).findViewById(R.id.tv_details_empty).getVisibility());

        UserDetailActivity page = open(him);
        assertEquals("写故事的人", text(page, R.id.tv_details_signature));
        // Traced from the setup: one following (me), no fans, one collect, one article and one
        // favourite (liked) give "1 0 1 1 1".
        assertEquals("1 0 1 1 1", text(page, R.id.tv_details_attention) + " " + text(page, R.id.tv_details_fensi)
                + " " + text(page, R.id.tv_details_collectcount) + " " + text(page, R.id.tv_details_articlecount)
                + " " + text(page, R.id.tv_details_favoritecount));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_details_signed).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_details_follow).getVisibility());

        // each tab lists his own things; a tap on one opens it
        String[] tags = {"FRM_DYNAMIC", "FRM_COLLECT", "FRM_ARTICLE", "FRM_FAVORITE"};
        int[] tabs = {R.id.ll_details_dynamic, R.id.ll_details_collect, R.id.ll_details_article, R.id.ll_details_favorite};
        int[] lists = {R.id.udynamic_xreclerview, R.id.ucollect_xreclerview, R.id.uarticle_xreclerview, R.id.ufavorite_xreclerview};
        // The dynamics text fixes the order: the long serial, published second, comes before the
        // short article.
        String[] shows = {"小明\n您发表了长篇连载\n小明\n您发表了短篇文章\n他的短篇\n", "他的长篇", "他的短篇", "我的短篇"};
        // A null entry means the dynamics rows are not tapped; the other three tabs each expect
        // one started screen and id.
        String[] opens = {null, "CollectInfoActivity " + collect, "ArticleInfoActivity " + article, "ArticleInfoActivity " + liked.id};
        // Walking the tabs backwards ends on the dynamics tab; each pass clicks a tab, then checks
        // that only its fragment is visible and that its list shows the expected works.
        for (int i = tabs.length - 1; i >= 0; i--) {
            Backend.click(page, tabs[i]);
            // Fragment transactions commit asynchronously; without this, findFragmentByTag could
            // still report the previous tab as the visible one.
            page.getSupportFragmentManager().executePendingTransactions();
            for (String tag : tags) {
                Fragment f = page.getSupportFragmentManager().findFragmentByTag(tag);
                // The tag is the failure message, and the expected flag is true for exactly one of
                // the four tags.
                assertEquals(tag, tag.equals(tags[i]), f != null && f.isVisible());
            }
            RecyclerView list = (RecyclerView) page.findViewById(lists[i]);
            String show = shows[i];
            Backend.waitFor(() -> shown(list).contains(show));
            if (opens[i] != null) {
                // The first work is expected at layout position 1, not 0; performClick returns
                // true only if the row has a click listener.
                assertTrue(list.findViewHolderForLayoutPosition(1).itemView.performClick());
                Intent next = shadowOf(page).getNextStartedActivity();
                // Only the collect tab, index 1, passes its id as collect_id; the article tabs
                // pass article_id.
                String id = next.getStringExtra(i == 1 ? "collect_id" : "article_id");
                // The short class name begins with ".activity.", so stripping it leaves the bare
                // class name, e.g. "ArticleInfoActivity " plus the id.
                assertEquals(opens[i], next.getComponent().getShortClassName().replace(".activity.", "") + " " + id);
            }
        }
        // the dynamics count selects the dynamics tab as its row does
        Backend.click(page, R.id.ll_details_favorite);
        // Starting from the favourite tab proves the count view itself switches tabs rather than
        // the dynamics tab already being shown.
        Backend.click(page, R.id.tv_details_dynamiccount);
        page.getSupportFragmentManager().executePendingTransactions();
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("FRM_DYNAMIC").isVisible());

        // follow him, then take it back
        Backend.click(page, R.id.iv_details_follow);
        // The fans count turning to "1" is the sign that the follow answer has been handled before
        // the Store is checked.
        Backend.waitFor(() -> "1".equals(text(page, R.id.tv_details_fensi)));
        assertTrue(me.followings.contains(him.uid));
        assertEquals(R.mipmap.attention_already_big, followIcon(page));
        Backend.click(page, R.id.iv_details_follow);
        // Unfollowing asks for confirmation first; the sure button's click sends the request.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick());
        Backend.waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(me.followings.isEmpty());
        assertEquals(R.mipmap.attention_big, followIcon(page));
        // After the unfollow, both the page's fans count and the locally stored following counter
        // are back to "0".
        assertEquals("0 0", text(page, R.id.tv_details_fensi) + " " + db.getUserFollowing());

        // his article's page follows and unfollows too: the stored following count goes up and back
        ArticleInfoActivity art = Robolectric.buildActivity(ArticleInfoActivity.class, new Intent().putExtra("article_id", article)).setup().get();
        ImageView attention = (ImageView) art.findViewById(R.id.iv_shortartinfo_attention);
        Backend.waitFor(() -> "他的短篇".equals(text(art, R.id.tv_shortartinfo_title)));
        Backend.click(art, R.id.iv_shortartinfo_attention);
        Backend.waitFor(() -> "1".equals(db.getUserFollowing()));
        Backend.click(art, R.id.iv_shortartinfo_attention);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick());
        // The icon returning to attention_add marks the unfollow answer as handled, so the stored
        // counter is read only after it has been written.
        Backend.waitFor(() -> shadowOf(attention.getDrawable()).getCreatedFromResId() == R.mipmap.attention_add);
        assertEquals("0", db.getUserFollowing());

        // the more menu: report him, then black-list him
        Backend.click(page, R.id.rel_details_more);
        // The more button starts a separate menu activity, and the report and blacklist taps are
        // made on that screen.
        DetailMenuDialogActivity menu = Backend.follow(page, DetailMenuDialogActivity.class);
        Backend.click(menu, R.id.ll_details_reportauthor);
        Dialog report = ShadowDialog.getLatestDialog();
        ((AdapterView<?>) report.findViewById(R.id.lv_report_dialog)).performItemClick(null, 3, 3);
        assertTrue(report.findViewById(R.id.tv_report_query).performClick());
        Backend.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[" + me.uid + ": 抄袭或转载]", him.reports.toString());
        Backend.click(menu, R.id.ll_details_blacklist);
        Backend.waitFor(() -> "屏蔽成功".equals(ShadowToast.getTextOfLatestToast()));
        // Blacklisting must also finish the menu screen, not just record him in my blacklist.
        assertTrue(me.blacklist.contains(him.uid) && menu.isFinishing());
    }

    @Test
    public void aMessageFromAUsersPageIsInTheConversationsAndNotifiedWhenHeLogsIn() {
        Store.User him = backend.login("小明");
        // Logged in last, me is the one the screens act for, as the chat line with my uid shows.
        Store.User me = backend.login("我");
        // Main is started now so its mine tab can open the conversation list after the message is
        // sent.
        MainActivity main = start(me);

        UserDetailActivity page = open(him);
        Backend.click(page, R.id.iv_details_message);
        ChattingActivity chat = Backend.follow(page, ChattingActivity.class);
        View screen = chat.getWindow().getDecorView();
        // The chat screen's text must open with the private-message title and his uid.
        assertTrue(Backend.texts(screen).startsWith("私信 " + him.uid + "\n"));
        // find takes the first EditText and the first Button in depth-first order, so the input
        // and send controls must come first in the tree.
        find(screen, EditText.class).setText("你好");
        find(screen, Button.class).performClick();
        assertTrue(Backend.texts(screen).contains(me.uid + "：你好\n"));

        Backend.click(main, R.id.ll_btm_mine);
        Backend.click(main, R.id.iv_mine_message);
        ConversationActivity conversations = Backend.follow(main, ConversationActivity.class);
        // Exactly one conversation is listed: his uid and the last message.
        assertEquals("消息\n" + him.uid + "\n你好\n", Backend.texts(conversations.getWindow().getDecorView()));

        // he starts the app later, logged in: his IM login brings the message's notification
        start(him);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // Exactly one notification must be posted, and only once he starts the app, not when the
        // message was sent.
        assertEquals(1, shown.size());
        assertEquals("新私信", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The text uses the same sender-uid, full-width colon, message format as the chat line.
        assertEquals(me.uid + "：你好", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void hisPageKeepsItsTabsWhenTheSystemRecreatesIt() throws Exception {
        Store store = backend.server.store;
        backend.login("我");
        Store.User him = store.newUser("小明");
        publish(him, "article/", "他的短篇");
        publish(him, "collect/", "他的长篇");
        // He favourites his own work, so his favourite tab also has a row.
        Backend.article(store, him, "他收藏的").favorites.add(him.uid);
        ActivityController<UserDetailActivity> c = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent().putExtra("user_id", him.uid)).setup();
        // Waiting for the nickname means the page's data has loaded before the tab clicks.
        Backend.waitFor(() -> "小明".equals(text(c.get(), R.id.tv_details_nickname)));
        // The clicks end on the article tab, which is the one expected to survive recreation.
        int[] tabs = {R.id.ll_details_collect, R.id.ll_details_favorite, R.id.ll_details_article};
        for (int tab : tabs) {
            Backend.click(c.get(), tab);
        }
        // The old fragment is kept before recreate, so a late answer can be delivered to it
        // afterwards.
        Frm_userArticle left = (Frm_userArticle) c.get().getSupportFragmentManager().findFragmentByTag("FRM_ARTICLE");
        // recreate destroys the activity and builds a new one from its saved state, restoring its
        // fragments by tag.
        c.recreate();
        // an answer for the tab that went with the old screen still comes in
        left.addArticleInfo(new ArrayList<MineArticleInfoBean.DataBean.ArticlesBean>());
        // the tab he was on is still the one shown
        assertTrue(!c.get().getSupportFragmentManager().findFragmentByTag("FRM_DYNAMIC").isVisible()
                && c.get().getSupportFragmentManager().findFragmentByTag("FRM_ARTICLE").isVisible());
        String[] tags = {"FRM_DYNAMIC", "FRM_COLLECT", "FRM_ARTICLE", "FRM_FAVORITE"};
        String[] shows = {"您发表了长篇连载", "他的长篇", "他的短篇", "他收藏的"};
        // Each restored tab's view is forced visible so shown can lay it out, and each must still
        // load its own rows.
        for (int i = 0; i < tags.length; i++) {
            View list = c.get().getSupportFragmentManager().findFragmentByTag(tags[i]).getView();
            list.setVisibility(View.VISIBLE);
            String show = shows[i];
            Backend.waitFor(() -> shown(list).contains(show));
        }
    }

    @Test
    public void aFavouriteShowsEachOfItsCategoriesAndARowBoundAgainOnlyItsOwn() {
        Store store = backend.server.store;
        Store.User me = backend.login("我");
        Store.User him = store.newUser("小明");
        Store.Article tagged = Backend.article(store, me, "分了类的");
        // Two category ids, so the row must show two labels.
        tagged.categories.add(1);
        tagged.categories.add(2);
        tagged.favorites.add(him.uid);
        Backend.article(store, me, "没分类的").favorites.add(him.uid);
        UserDetailActivity page = open(him);
        Backend.click(page, R.id.ll_details_favorite);
        RecyclerView list = (RecyclerView) page.findViewById(R.id.ufavorite_xreclerview);
        Backend.waitFor(() -> shown(list).contains("没分类的"));
        // The two favourites may come back in either order, so the tagged row is found by its
        // title; the other one is then 3 - taggedRow, swapping 1 and 2.
        int taggedRow = Backend.texts(list.getChildAt(1)).contains("分了类的") ? 1 : 2;
        RecyclerView.ViewHolder row = list.findViewHolderForLayoutPosition(taggedRow);
        assertTrue(Backend.texts(row.itemView).contains("萌宠\n强强\n"));
        // Rebinding the same holder to the untagged work checks that a reused row clears the
        // labels of the work it showed before.
        list.getAdapter().bindViewHolder(row, 3 - taggedRow);
        assertTrue(!Backend.texts(row.itemView).contains("萌宠") && !Backend.texts(row.itemView).contains("强强"));
    }

    /** The app's start for a user logged in on this device: WelcomeActivity logs him into IM. */
    private MainActivity start(Store.User u) {
        // Writing uid, session and IM password, with the first-install flag off, gives
        // WelcomeActivity what it reads to send the user straight on, logged in.
        SharedPreferenceDb db = new SharedPreferenceDb(RuntimeEnvironment.getApplication());
        db.setUId(u.uid);
        db.setSId(backend.server.store.openSession(u));
        db.setOpenim_pw(u.openimPassword);
        db.setIsFirstInstall(false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Running the main looper's queue lets WelcomeActivity finish its pending work and start
        // the next activity.
        shadowOf(Looper.getMainLooper()).idle();
        return Backend.follow(welcome, MainActivity.class);
    }

    /** He publishes a work through the stand-in's route, as the writing screens do. */
    private void publish(Store.User u, String path, String title) throws Exception {
        // Basic credentials are "uid:session", Base64-encoded from UTF-8 bytes.
        String auth = u.uid + ":" + backend.server.store.openSession(u);
        // The title is spliced into the JSON as is, so it must not hold quotes or backslashes.
        new OkHttpClient().newCall(new Request.Builder().url(Ipconfig.getRootPath() + path)
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString(auth.getBytes("UTF-8")))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"title\":\"" + title + "\"}"))
                .build()).execute().close();
    }

    private static int followIcon(Activity a) {
        // Returns the resource id the drawable was created from, which is compared against the
        // attention mipmap ids.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_details_follow)).getDrawable()).getCreatedFromResId();
    }

    /** What the list shows once laid out tall enough for all its rows, dates left out. */
    private static String shown(View list) {
        // Idling 100 ms runs posted work and short delays, so data that has arrived reaches the
        // adapter first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        // An exact 480 by 3000 size is tall enough for every row to be laid out and readable.
        list.layout(0, 0, 480, 3000);
        // Strips each dashed four-digit, two-digit, two-digit stamp with its newline, so expected
        // texts need not know when a work was made.
        return Backend.texts(list).replaceAll("\\d{4}-\\d\\d-\\d\\d\n", "");
    }

    private static UserDetailActivity open(Store.User u) {
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("user_id", u.uid))
                .setup().get();
        // Returning only once the nickname shows means callers start from a loaded page.
        Backend.waitFor(() -> u.nickName.equals(text(page, R.id.tv_details_nickname)));
        return page;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // Depth-first pre-order search: the view itself matches first, then each child in turn;
        // the result is null if none match.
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
        // Fails with a cast exception if the id is not a TextView, or a null pointer if the id is
        // absent.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
