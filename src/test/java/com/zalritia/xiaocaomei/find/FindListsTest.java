/*
 * Checks the find tab's list screens against works put straight into the Backend rule's store. The
 * first test fills category 4 with two articles and a collect, and category 1 with covered works
 * by a VIP author who has an avatar alongside works by a plain author. It then opens the
 * all-classifies list and two classify details screens, and checks that reused rows keep the
 * avatar, the VIP badge and the cover right. The second test opens the hot short, hot long and
 * author lists from the find tab's section titles and follows an author. The h3000dp qualifier
 * gives a tall screen, so more rows of each list are laid out.
 */
package com.zalritia.xiaocaomei.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.ClassifyDetailsActivity;
import com.zalritia.xiaocaomei.activity.FindClassifyActivity;
import com.zalritia.xiaocaomei.activity.HotLongArticleActivity;
import com.zalritia.xiaocaomei.activity.HotShortArticleActivity;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.activity.MoodsAuthorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Store;

/** All classifies and a classify's works, all hot works and all authors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class FindListsTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Builds the main screen and switches to the find tab with the bottom bar.
     */
    private MainActivity findTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(main, R.id.ll_btm_find);
        return main;
    }

    @Test
    public void allClassifiesOpenAClassifysCollectsAndArticles() {
        Store store = backend.server.store;
        Store.User writer = store.newUser("写手乙");
        FindPageTest.work(store, new Store.Article(), writer, "重生短篇一", 1, 4);
        FindPageTest.work(store, new Store.Article(), writer, "重生短篇二", 3, 4);
        // work(store, work, author, title, reads, category): category 4 gets articles with 1 and 3
        // reads plus one collect, and category 1 gets one article.
        FindPageTest.work(store, new Store.Collect(), writer, "重生长篇", 1, 4);
        FindPageTest.work(store, new Store.Article(), writer, "萌宠短篇", 1, 1);
        // 萌宠's short works alternate a VIP author with an avatar and a cover and a plain one
        Store.User plain = store.newUser("无图作者");
        writer.vip = true;
        writer.headImg = "head.png";
        // Four covered articles by the VIP writer and four plain ones, all with zero reads, are
        // added in turn to category 1.
        for (int i = 0; i < 4; i++) {
            FindPageTest.work(store, new Store.Article(), writer, "有图" + i, 0, 1).titleBg = "cover.png";
            FindPageTest.work(store, new Store.Article(), plain, "无图" + i, 0, 1);
        }

        MainActivity main = findTab();
        // The category grid filling shows that the find page's answer is in before 'all' is
        // tapped.
        Backend.waitFor(() -> Backend.texts(main.findViewById(R.id.frm_find_gridview)).contains("萌宠"));
        main.findViewById(R.id.frm_find_all).performClick();
        FindClassifyActivity all = Backend.follow(main, FindClassifyActivity.class);
        ListView list = (ListView) all.findViewById(R.id.find_classify_listview);
        Backend.waitFor(() -> list.getCount() == 12);
        // Row texts are joined by newlines; category 4 counts its two articles and its one
        // collect.
        Backend.waitFor(() -> Backend.texts(list).contains("重生\n2 个短篇\n1 个长篇\n"));

        // Position 3 opens category 4, in line with category id equal to position plus one.
        list.performItemClick(list.getChildAt(3), 3, 3);
        ClassifyDetailsActivity details = Backend.follow(all, ClassifyDetailsActivity.class);
        TextView collects = (TextView) details.findViewById(R.id.classify_details_textcollectcount);
        TextView articles = (TextView) details.findViewById(R.id.classify_details_textartcount);
        // The counts arrive asynchronously, so the test waits for both together.
        Backend.waitFor(() -> collects.getText().toString().equals("1") && articles.getText().toString().equals("2"));
        assertEquals("重生", ((TextView) details.findViewById(R.id.classify_details_textmaintitle)).getText().toString());
        String shown = Backend.texts(details.findViewById(R.id.classify_details_viewPager_main));
        // The collect is shown first, then the articles, with the 3-read article before the 1-read
        // one.
        assertTrue(shown, shown.matches("(?s).*重生长篇\n.*重生短篇二\n.*重生短篇一\n.*"));

        // a row with an avatar, a cover and a VIP badge shows them as rows scroll by and are reused
        list.performItemClick(list.getChildAt(0), 0, 0);
        ClassifyDetailsActivity pets = Backend.follow(all, ClassifyDetailsActivity.class);
        RecyclerView rows = (RecyclerView) pets.findViewById(R.id.frm_search_article);
        // Category 1 holds nine articles, so the adapter's count of 11 includes two items beyond
        // them.
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 11);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // A fixed 480 by 400 layout has room for only a few rows, so scrolling has to rebind
        // reused row views.
        rows.layout(0, 0, 480, 400);
        // Forty steps of 100 px go through the whole list, and every visible row is checked after
        // each step.
        for (int step = 0; step < 40; step++) {
            rows.scrollBy(0, 100);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                int writers = Backend.texts(row).contains("写手乙") ? View.VISIBLE : View.GONE;
                // Only article rows have the cover view. On those rows the writer's avatar and VIP
                // badge must be visible, and on rows by other authors they must be hidden.
                if (row.findViewById(R.id.iv_hotarticle_tu1) != null) {
                    assertEquals(writers, row.findViewById(R.id.iv_hotarticle_userhead).getVisibility());
                    assertEquals(writers, row.findViewById(R.id.iv_hotarticle_isvip).getVisibility());
                    // The cover shows only on rows whose title has the covered prefix.
                    assertEquals(Backend.texts(row).contains("有图") ? View.VISIBLE : View.GONE,
                            row.findViewById(R.id.iv_hotarticle_tu1).getVisibility());
                }
            }
        }
    }

    @Test
    public void sectionTitlesOpenAllHotWorksAndAllAuthorsWhereOneIsFollowed() {
        Store store = backend.server.store;
        Store.User quiet = store.newUser("冷门作者");
        Store.User famous = store.newUser("人气作者甲");
        for (int i = 0; i < 6; i++) {
            // Six articles with 0 to 5 reads: the first three by the quiet author and the last
            // three by the famous one.
            FindPageTest.work(store, new Store.Article(), i < 3 ? quiet : famous, "短篇" + i, i, 1);
        }
        FindPageTest.work(store, new Store.Collect(), quiet, "长篇甲", 1, 1);
        // Two collects, with 1 and 4 reads.
        FindPageTest.work(store, new Store.Collect(), famous, "长篇乙", 4, 1);
        // One follower for the famous author; the author list below shows him before the quiet
        // author.
        store.newUser("粉丝").followings.add(famous.uid);
        Store.User me = backend.login("读者");

        MainActivity main = findTab();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.frm_find_listview);
        Backend.waitFor(() -> Backend.texts(list).contains("人气作者甲"));
        // rows: 0 refresh header, 1 page header, 2 title, 3-5 articles, 6 title, 7-8 collects, 9 title
        list.findViewHolderForLayoutPosition(2).itemView.performClick();
        HotShortArticleActivity articles = Backend.follow(main, HotShortArticleActivity.class);
        Backend.waitFor(() -> Backend.texts(articles.findViewById(R.id.hot_short_listview)).contains("短篇1"));
        // the five most read
        String shown = Backend.texts(articles.findViewById(R.id.hot_short_listview));
        // Only five articles are listed, most read first, so the article with zero reads is left
        // out.
        assertTrue(shown, shown.matches("(?s).*短篇5\n.*短篇4\n.*短篇3\n.*短篇2\n.*短篇1\n.*") && !shown.contains("短篇0"));

        list.findViewHolderForLayoutPosition(6).itemView.performClick();
        HotLongArticleActivity collects = Backend.follow(main, HotLongArticleActivity.class);
        // Collects are listed by reads, the one with 4 before the one with 1.
        Backend.waitFor(() -> Backend.texts(collects.findViewById(R.id.hot_long_listview)).matches("(?s).*长篇乙\n.*长篇甲\n.*"));

        list.findViewHolderForLayoutPosition(9).itemView.performClick();
        MoodsAuthorActivity authors = Backend.follow(main, MoodsAuthorActivity.class);
        RecyclerView authorList = (RecyclerView) authors.findViewById(R.id.moods_author_listview);
        Backend.waitFor(() -> Backend.texts(authorList).matches("(?s).*人气作者甲\n.*冷门作者\n.*"));
        // Taps the follow icon on the author row at layout position 2.
        authorList.findViewHolderForLayoutPosition(2).itemView.findViewById(R.id.find_listitem_authorattention).performClick();
        // the list is reloaded once the follow's answer has come, and shows him followed
        assertEquals(4, authorList.getAdapter().getItemCount());
        // Rows may be rebound, so the row is found by its text on each check. The condition holds
        // only once that row shows the followed icon.
        Backend.waitFor(() -> {
            for (int i = 0; i < authorList.getChildCount(); i++) {
                View row = authorList.getChildAt(i);
                if (Backend.texts(row).contains("冷门作者\n")) {
                    return R.mipmap.attention_already == shadowOf(((ImageView) row.findViewById(
                            R.id.find_listitem_authorattention)).getDrawable()).getCreatedFromResId();
                }
            }
            return false;
        });
        Backend.waitFor(() -> me.followings.contains(quiet.uid));
        shadowOf(Looper.getMainLooper()).idle();
        // After the server has stored the follow and the looper is idle, the reader follows
        // exactly one author.
        assertEquals(1, me.followings.size());
    }
}
