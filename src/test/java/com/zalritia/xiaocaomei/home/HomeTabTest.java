/*
 * Robolectric tests that drive the home tab's five pages (recommend, following, long, hot and
 * short) against the Store held by the Backend rule's server. Each test seeds the Store with users
 * and works, opens MainActivity (switching pages through homePage), and waits on a list's adapter
 * count through rows. It then checks row order, texts and the Intent a tap starts. The seeded
 * Store objects stay live, so a test changes fields such as updated or readCount and calls refresh
 * to force a reorder, then checks that each reordered row shows its own category chips. The static
 * helpers are also used by RecommendListsTest.
 */
package com.zalritia.xiaocaomei.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.ArticleInfoActivity;
import com.zalritia.xiaocaomei.activity.BannerWebActivity;
import com.zalritia.xiaocaomei.activity.ClassifyDetailsActivity;
import com.zalritia.xiaocaomei.activity.CollectInfoActivity;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.activity.SignedActivity;
import com.zalritia.xiaocaomei.adapter.ImagePagerAdapter;
import com.zalritia.xiaocaomei.bean.FlashboxBean;
import com.zalritia.xiaocaomei.net.Ipconfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own Backend
     * rule instance.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Wraps Backend.article and overwrites updated, so a test fixes the time order the feeds show;
     * for example, now - 1000 lists ahead of a work at now - 60000.
     */
    static Store.Article article(Store store, Store.User author, String title, long updated) {
        Store.Article a = Backend.article(store, author, title);
        a.updated = updated;
        return a;
    }

    /**
     * Collect counterpart of article: the same overwrite of updated, for ordering long works.
     */
    static Store.Collect collect(Store store, Store.User author, String title, long updated) {
        Store.Collect c = Backend.collect(store, author, title);
        c.updated = updated;
        return c;
    }

    /**
     * Lays out the list and returns its texts once it holds the given number of rows, counting
     * its refresh header, header views and load-more footer.
     */
    static String rows(View root, int listId, int rows) {
        RecyclerView list = (RecyclerView) root.findViewById(listId);
        // The count includes the extra rows. On the recommend page, 5 is refresh header, banner
        // header, two works and load-more footer.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == rows);
        // An exact 20000 px height lays every row out at once, so texts sees all rows and not only
        // those that fit a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        // The callers match on a text followed by "\n", so they rely on Backend.texts ending each
        // text that way.
        return Backend.texts(list);
    }

    /** Pulls the list to refresh and waits until the answer is shown. */
    static void refresh(View root, int listId) {
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) root.findViewById(listId)).setRefreshing(true);
        // Advances the main looper's clock 1.5 s so the refresh work posted to it with a delay
        // runs and the request goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Waits until OkHttp's dispatcher has no running calls, so the refreshed answer has
        // arrived before rows is called.
        Backend.waitFor(() -> com.zhy.http.okhttp.OkHttpUtils.getClient().dispatcher().runningCallsCount() == 0);
    }

    /** Whether the list's row showing the title shows the chip too. */
    static boolean shows(View root, int listId, String title, String chip) {
        RecyclerView list = (RecyclerView) root.findViewById(listId);
        // Only laid-out children are scanned, so call rows first; the first row whose texts
        // contain the title decides the answer.
        for (int i = 0; i < list.getChildCount(); i++) {
            String texts = Backend.texts(list.getChildAt(i));
            // Matching title + "\n" requires the title to end a text, not merely appear inside a
            // longer one.
            if (texts.contains(title + "\n")) {
                return texts.contains(chip + "\n");
            }
        }
        // Reached when no laid-out row holds the title.
        throw new AssertionError("no row " + title);
    }

    /**
     * Layout position 0 is the refresh header, so the first work is at 1, or at 2 when the page
     * has a header row. findViewHolderForLayoutPosition gives null for a position not laid out,
     * which fails here on itemView.
     */
    static View row(View root, int listId, int layoutPosition) {
        return ((RecyclerView) root.findViewById(listId)).findViewHolderForLayoutPosition(layoutPosition).itemView;
    }

    @Test
    public void recommendPageShowsNewestWorksBannersAndAwards() {
        Store store = backend.server.store;
        // 读者乙 gives the award; 作者甲 writes both works.
        Store.User author = store.newUser("作者甲");
        Store.User reader = store.newUser("读者乙");
        long now = System.currentTimeMillis();
        Store.Collect older = collect(store, author, "旧合集", now - 60000);
        // Category 9 is expected to show as the 悬疑 chip and category 7 as 都市, as the final asserts
        // check.
        older.categories.add(9);
        Store.Article newer = article(store, author, "新文章", now - 1000);
        // A cover image makes this work the first banner, the covered work.
        newer.titleBg = Ipconfig.getRootPath() + "cover.png";
        newer.categories.add(7);
        Store.Award award = new Store.Award();
        award.userId = reader.uid;
        award.coins = 5;
        newer.awards.add(award);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the header (banners and award board), then the two works, the newest first
        View root = main.getWindow().getDecorView();
        // Positions 0 and 1 are refresh header and banner header, 2 and 3 the works, 4 the footer.
        rows(root, R.id.recyclerview, 5);
        assertTrue(Backend.texts(row(root, R.id.recyclerview, 2)).contains("新文章"));
        assertTrue(Backend.texts(row(root, R.id.recyclerview, 3)).contains("旧合集"));
        TextView horn = (TextView) main.findViewById(R.id.tv_head_horn);
        // The horn text is filled by a separate answer, so wait until it is non-empty.
        Backend.waitFor(() -> horn.getText().length() > 0);
        // The expected text keeps its three trailing spaces.
        assertEquals("读者乙用5草莓粒包养了《新文章》   ", horn.getText().toString());

        row(root, R.id.recyclerview, 2).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(newer.id, open.getStringExtra("article_id"));

        // banners: the covered work, then the contract call, the editors' pick, the web site, the
        // category with the most works and the most followed author
        ViewPager banners = (ViewPager) main.findViewById(R.id.vp_recomment);
        // Six banners: index 0 the covered work, 1 the contract call, 2 the editors' pick, 3 the
        // web site, 4 the top category, 5 the most followed author.
        Backend.waitFor(() -> banners.getAdapter().getCount() == 6);
        banner(banners, 1).performClick();
        Backend.follow(main, SignedActivity.class);
        banner(banners, 3).performClick();
        // The web banner is expected to load the server's root path.
        BannerWebActivity web = Backend.follow(main, BannerWebActivity.class);
        WebView page = (WebView) web.findViewById(R.id.banner_webview);
        assertEquals(Ipconfig.getRootPath(), shadowOf(page).getLastLoadedUrl());
        banner(banners, 4).performClick();
        View classify = Backend.follow(main, ClassifyDetailsActivity.class).findViewById(R.id.classify_details_viewPager_main);
        // The category page is checked by waiting for 新文章, the work seeded in category 7.
        Backend.waitFor(() -> Backend.texts(classify).contains("新文章"));

        // a refresh that reorders the works shows each row's own chips
        older.updated = now;
        // Setting older.updated to now moves 旧合集 ahead of 新文章, so the two works swap rows.
        refresh(root, R.id.recyclerview);
        rows(root, R.id.recyclerview, 5);
        // After the swap each row must carry its own chip, which fails if a reused row keeps the
        // other work's category.
        assertTrue(shows(root, R.id.recyclerview, "新文章", "都市") && shows(root, R.id.recyclerview, "旧合集", "悬疑"));
    }

    @Test
    public void aLoopingBannerAsksForNoPageWhileEmptyAndATapReportsTheEntryItsPageShowsNow() {
        List<FlashboxBean.DataBean.FlashboxesBean> entries = new ArrayList<>();
        // The adapter is given the list that is filled afterwards, so the two added entries reach
        // it through that same list.
        ImagePagerAdapter adapter = new ImagePagerAdapter(RuntimeEnvironment.getApplication(), entries).setInfiniteLoop(true);
        assertEquals(0, adapter.getCount());
        entries.add(new FlashboxBean.DataBean.FlashboxesBean());
        entries.add(new FlashboxBean.DataBean.FlashboxesBean());
        List<Integer> taps = new ArrayList<>();
        adapter.setListener(taps::add);
        ViewGroup pager = new FrameLayout(RuntimeEnvironment.getApplication());
        // Builds the view for position 4; over two entries it stands for entry 0.
        View page = adapter.getView(4, null, pager);
        // Position 5 reuses that view. The tap must report entry 1 (5 mod 2 = 1), not entry 0 that
        // the view was first built for.
        adapter.getView(5, page, pager).performClick();
        assertEquals("[1]", taps.toString());
    }

    /** Opens the main screen on the home tab's page with the given title. */
    static MainActivity homePage(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab views sit under the indicator's first child.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.moretab_indicator)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // A tab's whole text must equal the title plus "\n", so 关注 matches only that tab.
            if (Backend.texts(tabs.getChildAt(i)).equals(title + "\n")) {
                tabs.getChildAt(i).performClick();
                // Idling the main looper lets the page switch run before the caller looks for the
                // page's views.
                shadowOf(Looper.getMainLooper()).idle();
                return main;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void followingFeedShowsTheWorksOfFollowedAuthors() {
        Store store = backend.server.store;
        // Logs in 我, whose followings decide the feed.
        Store.User me = backend.login("我");
        Store.User followed = store.newUser("关注的作者");
        Store.User other = store.newUser("别的作者");
        me.followings.add(followed.uid);
        long now = System.currentTimeMillis();
        Store.Collect followedCollect = collect(store, followed, "关注的合集", now - 2000);
        followedCollect.categories.add(9);
        // A newer work by an author not followed, which the feed must leave out.
        article(store, other, "别人的文章", now - 1000);
        Store.Article followedArticle = article(store, followed, "关注的文章", now);
        followedArticle.categories.add(1);

        MainActivity main = homePage("关注");
        // This page has no header row: refresh header, two works, footer.
        String texts = rows(main.getWindow().getDecorView(), R.id.attention_recyclerview, 4);
        // Newest first: 关注的文章 (now) before 关注的合集 (now - 2000).
        assertTrue(texts, texts.indexOf("关注的文章") < texts.indexOf("关注的合集"));
        assertFalse(texts, texts.contains("别人的文章"));
        // swiping past the end loads an empty page: the hint stays hidden
        ((RecyclerView) main.findViewById(R.id.attention_recyclerview)).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Backend.waitFor(() -> com.zhy.http.okhttp.OkHttpUtils.getClient().dispatcher().runningCallsCount() == 0);
        assertEquals(View.GONE, main.findViewById(R.id.tv_attention_null).getVisibility());

        // With no header row, position 1 is the newest work, 关注的文章.
        row(main.getWindow().getDecorView(), R.id.attention_recyclerview, 1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(followedArticle.id, open.getStringExtra("article_id"));

        // a refresh that reorders the works shows each row's own chips
        View root = main.getWindow().getDecorView();
        // now + 1000 makes the collect newer than the article, so the two swap after refresh.
        followedCollect.updated = now + 1000;
        refresh(root, R.id.attention_recyclerview);
        rows(root, R.id.attention_recyclerview, 4);
        // Category 1 is expected to show as 萌宠 and category 9 as 悬疑.
        assertTrue(shows(root, R.id.attention_recyclerview, "关注的文章", "萌宠") && shows(root, R.id.attention_recyclerview, "关注的合集", "悬疑"));
    }

    @Test
    public void followingFeedAsksAGuestToLogInAndAReaderToFollow() {
        // No login yet, so the hint asks the guest to log in.
        TextView hint = (TextView) homePage("关注").findViewById(R.id.tv_attention_null);
        assertEquals("立即登陆，关注您感兴趣的作者和内容", hint.getText().toString());

        backend.login("我");
        // A work exists, but its author is not followed, so the logged-in feed is empty and the
        // follow hint shows.
        article(backend.server.store, backend.server.store.newUser("没人关注"), "文章", 0);
        TextView empty = (TextView) homePage("关注").findViewById(R.id.tv_attention_null);
        // The hint text changes once the feed's answer arrives, so wait for it.
        Backend.waitFor(() -> empty.getText().toString().equals("赶快关注你喜爱的作者或内容吧"));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void longPageShowsTheHotCollects() {
        Store store = backend.server.store;
        Store.User author = store.newUser("作者");
        long now = System.currentTimeMillis();
        Store.Collect cold = collect(store, author, "少读合集", now);
        cold.readCount = 3;
        cold.categories.add(9);
        Store.Collect hot = collect(store, author, "多读合集", now - 1000);
        hot.readCount = 9;
        // Category 1 is expected to show as 萌宠.
        hot.categories.add(1);

        MainActivity main = homePage("长篇");
        String texts = rows(main.getWindow().getDecorView(), R.id.collect_recyclerview, 5);
        assertTrue(texts, texts.indexOf("多读合集") < texts.indexOf("少读合集"));
        // layout position 1 is the header with the four recommendation banners
        row(main.getWindow().getDecorView(), R.id.collect_recyclerview, 2).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CollectInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(hot.id, open.getStringExtra("collect_id"));

        // a refresh that reorders the collects shows each row's own chips
        cold.readCount = 20;
        refresh(main.getWindow().getDecorView(), R.id.collect_recyclerview);
        rows(main.getWindow().getDecorView(), R.id.collect_recyclerview, 5);
        assertTrue(shows(main.getWindow().getDecorView(), R.id.collect_recyclerview, "多读合集", "萌宠")
                && shows(main.getWindow().getDecorView(), R.id.collect_recyclerview, "少读合集", "悬疑"));
    }

    @Test
    public void hotPageShowsTheRecommendedCollectsBelowItsHeader() {
        Store store = backend.server.store;
        Store.User author = store.newUser("作者");
        Store.Collect few = collect(store, author, "收藏少的合集", System.currentTimeMillis());
        // Each collect gets one chapter; only the number of favourites tells them apart.
        few.chapters.add(new Store.Chapter());
        Store.Collect many = collect(store, author, "收藏多的合集", System.currentTimeMillis());
        many.chapters.add(new Store.Chapter());
        many.favorites.add(author.uid);

        MainActivity main = homePage("热门");
        View root = main.getWindow().getDecorView();
        String texts = rows(root, R.id.hotcollect_recyclerview, 5);
        // 收藏多的合集 has one favourite and 收藏少的合集 none, so it lists first.
        assertTrue(texts, texts.indexOf("收藏多的合集") < texts.indexOf("收藏少的合集"));
        // layout position 1 is the page's header
        row(root, R.id.hotcollect_recyclerview, 2).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CollectInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(many.id, open.getStringExtra("collect_id"));
    }

    @Test
    public void shortArticlesAreListedHotFirstAndCanBeLikedAndFavourited() {
        Store store = backend.server.store;
        Store.User me = backend.login("我");
        Store.User author = store.newUser("作者");
        long now = System.currentTimeMillis();
        Store.Article liked = article(store, author, "赞多的文章", now - 1000);
        liked.readCount = 5;
        liked.likes.add(author.uid);
        liked.categories.add(1);
        // Same read count as 赞多的文章 but no likes, so it lists after it.
        article(store, author, "赞少的文章", now).readCount = 5;
        Store.Article little = article(store, author, "少读的文章", now);
        little.readCount = 1;
        little.categories.add(9);

        MainActivity main = homePage("短篇");
        // No header row here: refresh header, three articles, footer.
        String texts = rows(main.getWindow().getDecorView(), R.id.shortart_recyclerview, 5);
        assertTrue(texts, texts.indexOf("赞多的文章") < texts.indexOf("赞少的文章"));
        // 少读的文章 has one read and comes last.
        assertTrue(texts, texts.indexOf("赞少的文章") < texts.indexOf("少读的文章"));
        // a refresh that reorders the rows shows each row's own chips
        View root = main.getWindow().getDecorView();
        // Nine reads move 少读的文章 to the top, pushing 赞多的文章 to position 2.
        little.readCount = 9;
        refresh(root, R.id.shortart_recyclerview);
        rows(root, R.id.shortart_recyclerview, 5);
        assertTrue(shows(root, R.id.shortart_recyclerview, "赞多的文章", "萌宠") && shows(root, R.id.shortart_recyclerview, "少读的文章", "悬疑"));

        // 赞多的文章 is now second
        row(root, R.id.shortart_recyclerview, 2).performClick();
        ArticleInfoActivity page = Backend.follow(main, ArticleInfoActivity.class);
        TextView likes = (TextView) page.findViewById(R.id.tv_shortartinfo_likecount);
        TextView favorites = (TextView) page.findViewById(R.id.tv_shortartinfo_favoritecount);
        // the page's own answer first: it sets the like state the tap sends
        Backend.waitFor(() -> likes.getText().toString().equals("1"));
        Backend.click(page, R.id.rel_shortartinfo_like);
        Backend.waitFor(() -> likes.getText().toString().equals("2"));
        Backend.click(page, R.id.rel_shortartinfo_favorite);
        Backend.waitFor(() -> favorites.getText().toString().equals("1"));
        // The Store's lists are checked directly, so the taps must have reached the server.
        assertTrue(liked.likes.contains(me.uid));
        assertTrue(liked.favorites.contains(me.uid));
        // a second tap takes the like back
        Backend.click(page, R.id.rel_shortartinfo_like);
        Backend.waitFor(() -> likes.getText().toString().equals("1") && !liked.likes.contains(me.uid));
    }

    /**
     * Shows the pager page at index and returns its view, failing when none is found.
     */
    public static View banner(ViewPager pager, int index) {
        // false jumps with no scroll animation, so a 10 ms idle is enough to settle.
        pager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager keeps neighbouring pages as children too, so the shown one is the child
            // whose left edge equals the pager's scroll offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no banner " + index);
    }
}
