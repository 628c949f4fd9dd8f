/*
 * Robolectric tests for the four ranking screens opened from the long page's banners, and for
 * paging in the weekly list, reusing HomeTabTest's helpers. The first test seeds three collects
 * that differ in age, favourites, awards, category and author, taps each banner, and checks which
 * collects each ranking lists and in what order. The second checks that load more appends the rest
 * of the list in order.
 */
package com.zalritia.xiaocaomei.home;

import static com.zalritia.xiaocaomei.home.HomeTabTest.collect;
import static com.zalritia.xiaocaomei.home.HomeTabTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.AuthorRecommendActivity;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.activity.RecommendAwardActivity;
import com.zalritia.xiaocaomei.activity.RecommendCmActivity;
import com.zalritia.xiaocaomei.activity.UserDetailActivity;
import com.zalritia.xiaocaomei.activity.WeekRecommendActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class RecommendListsTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Lays out the list through rows and asserts each title appears before the next. A missing
     * later title has index -1 and fails the comparison too. Returns the texts so callers can
     * check what is absent.
     */
    private static String ordered(Activity page, int listId, int rows, String... titles) {
        String texts = rows(page.getWindow().getDecorView(), listId, rows);
        for (int i = 1; i < titles.length; i++) {
            assertTrue(texts, texts.indexOf(titles[i - 1]) >= 0 && texts.indexOf(titles[i - 1]) < texts.indexOf(titles[i]));
        }
        return texts;
    }

    @Test
    public void longPageBannersOpenTheFourRankings() {
        Store store = backend.server.store;
        Store.User me = backend.login("我");
        // Category 1 is the viewer's interest, which the editors' pick ranks first.
        me.categories.add(1);
        Store.User famous = store.newUser("名作者");
        Store.User newcomer = store.newUser("新作者");
        me.followings.add(famous.uid);
        long now = System.currentTimeMillis();
        // Eight days old, so the weekly ranking leaves it out. The L makes the last multiply long.
        Store.Collect old = collect(store, famous, "旧作", now - 8 * 24 * 3600 * 1000L);
        // Favourites are plain distinct ids; only their counts matter here.
        old.favorites.add("a");
        old.favorites.add("b");
        old.favorites.add("c");
        Store.Collect second = collect(store, famous, "周亚", now);
        second.favorites.add("a");
        second.categories.add(1);
        Store.Collect first = collect(store, newcomer, "周冠", now - 1000);
        first.favorites.add("a");
        first.favorites.add("b");
        // 30 coins go to 周亚 and 10 to 旧作, and 周冠 gets none. The award ranking must therefore list
        // 周亚, then 旧作, and omit 周冠.
        for (int coins : new int[]{30, 10}) {
            Store.Award award = new Store.Award();
            award.userId = me.uid;
            award.coins = coins;
            (coins == 30 ? second : old).awards.add(award);
        }

        MainActivity main = HomeTabTest.homePage("长篇");
        Backend.click(main, R.id.iv_collect_banner1);
        // 周冠 has two favourites and 周亚 one, so 周冠 leads. The four rows are the refresh header, two
        // collects and the footer.
        String week = ordered(Backend.follow(main, WeekRecommendActivity.class), R.id.week_recyclerview, 4, "周冠", "周亚");
        assertFalse(week, week.contains("旧作"));

        Backend.click(main, R.id.iv_collect_banner2);
        AuthorRecommendActivity authors = Backend.follow(main, AuthorRecommendActivity.class);
        // 名作者 has a follower (我) and leads 新作者.
        ordered(authors, R.id.author_recyclerview, 4, "名作者", "新作者");
        HomeTabTest.row(authors.getWindow().getDecorView(), R.id.author_recyclerview, 1).performClick();
        Intent open = shadowOf(authors).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(famous.uid, open.getStringExtra("user_id"));

        Backend.click(main, R.id.iv_collect_banner3);
        String awarded = ordered(Backend.follow(main, RecommendAwardActivity.class), R.id.collectaward_recyclerview, 4, "周亚", "旧作");
        assertFalse(awarded, awarded.contains("周冠"));

        // the editors' pick puts the viewer's interest categories first
        Backend.click(main, R.id.iv_collect_banner4);
        // 周亚 is in the viewer's category 1 and comes first; five rows hold all three collects.
        ordered(Backend.follow(main, RecommendCmActivity.class), R.id.caomei_recyclerview, 5, "周亚", "旧作", "周冠");
    }

    @Test
    public void loadingMoreAppendsTheNextPageWithoutRepeats() {
        Store store = backend.server.store;
        Store.User author = store.newUser("作者");
        long now = System.currentTimeMillis();
        for (int i = 0; i < 12; i++) {
            // Twelve collects, 合集A newest through 合集L oldest, one second apart.
            collect(store, author, "合集" + (char) ('A' + i), now - i * 1000);
        }
        WeekRecommendActivity page = org.robolectric.Robolectric.buildActivity(WeekRecommendActivity.class).setup().get();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.week_recyclerview);
        // The count of 12 is a first page of ten collects plus refresh header and footer; 14 later
        // means all twelve.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Scrolling to the last position starts load more.
        list.smoothScrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        String texts = rows(page.getWindow().getDecorView(), R.id.week_recyclerview, 14);
        // 合集J ends the first page, and 合集K and 合集L must follow it.
        assertTrue(texts, texts.indexOf("合集J") < texts.indexOf("合集K") && texts.contains("合集L"));
    }
}
