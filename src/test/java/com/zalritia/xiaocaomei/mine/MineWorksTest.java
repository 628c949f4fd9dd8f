/*
 * Checks the works screen opened from the mine tab. Articles and collects are seeded straight into
 * the server's store for the logged-in user and for another user, and the screen then loads them.
 * The test checks that only the logged-in user's own items are counted and listed, and that the
 * later-added article comes first. Tapping an article row must start the article info screen with
 * that article's id.
 */
package com.zalritia.xiaocaomei.mine;

import static com.zalritia.xiaocaomei.Backend.article;
import static com.zalritia.xiaocaomei.Backend.collect;
import static com.zalritia.xiaocaomei.mine.Screens.open;
import static com.zalritia.xiaocaomei.mine.Screens.row;
import static com.zalritia.xiaocaomei.mine.Screens.shown;
import static com.zalritia.xiaocaomei.mine.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.ArticleInfoActivity;
import com.zalritia.xiaocaomei.activity.MineWorksActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** My works, articles and collects. */
@RunWith(RobolectricTestRunner.class)
public class MineWorksTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void myArticlesAndCollects() {
        Store store = backend.server.store;
        Store.User me = backend.login("小草");
        Store.User other = store.newUser("别人");
        article(store, me, "春日");
        Store.Article summer = article(store, me, "夏夜");
        article(store, other, "别人的文章");
        collect(store, me, "长篇一");
        collect(store, other, "别人的长篇");

        MineWorksActivity works = open(Screens.mineTab(), R.id.rel_mine_works, MineWorksActivity.class);
        // The counts arrive after the server replies: 2 articles and 1 collect belong to the
        // logged-in user, and the other user's items are not counted.
        Backend.waitFor(() -> text(works, R.id.tv_works_artcount).equals("2") && text(works, R.id.tv_works_collectcount).equals("1"));

        RecyclerView collects = (RecyclerView) works.findViewById(R.id.rv_works_collect);
        assertTrue(shown(collects).contains("长篇一"));
        assertFalse(shown(collects).contains("别人的长篇"));

        // Switches to the article list; the collects were checked before this click.
        Backend.click(works, R.id.ll_works_article);
        RecyclerView articles = (RecyclerView) works.findViewById(R.id.rv_works_article);
        String shownArticles = shown(articles);
        // The second article seeded, 夏夜, is listed before the first, 春日; the whole shown text is
        // the failure message.
        assertTrue(shownArticles, shownArticles.indexOf("夏夜") < shownArticles.indexOf("春日"));
        assertFalse(shownArticles.contains("别人的文章"));
        // Row 0 is the first adapter item after the refresh header, so it is 夏夜, and its id is the
        // one the started intent must carry.
        row(articles, 0).performClick();
        // Runs the work the click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(works).getNextStartedActivity();
        assertEquals(ArticleInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(summer.id, next.getStringExtra("article_id"));
    }
}
