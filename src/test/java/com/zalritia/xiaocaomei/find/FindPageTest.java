/*
 * Exercises the find tab against works added straight into the Backend rule's store, and holds the
 * work helper that the other find tests share. The main test checks the order of the sections and
 * follows an author. It then opens an author page and a collect, and from the banners the hottest
 * covered article and a category. Other tests check the mutual-follow icon and the guest view that
 * asks the user to log in. Screens started from the find tab are checked through Robolectric's
 * record of the next started intent.
 */
package com.zalritia.xiaocaomei.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.ArticleInfoActivity;
import com.zalritia.xiaocaomei.activity.ClassifyDetailsActivity;
import com.zalritia.xiaocaomei.activity.CollectInfoActivity;
import com.zalritia.xiaocaomei.activity.LoginActivity;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.activity.UserDetailActivity;
import com.zalritia.xiaocaomei.home.HomeTabTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Store;

/** The find tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class FindPageTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Gives the work a new store id, an author, a title, a read count and one category, and files
     * it in the collects or the articles map according to its type. It returns the same object
     * with the type the caller passed in, so callers can set more fields on it.
     */
    static <T extends Store.Work> T work(Store store, T w, Store.User author, String title, int reads, int category) {
        w.id = store.newId();
        w.authorId = author.uid;
        w.title = title;
        w.readCount = reads;
        w.categories.add(category);
        // Collect is checked first, so any other work is cast to Article.
        if (w instanceof Store.Collect) {
            store.collects.put(w.id, (Store.Collect) w);
        } else {
            store.articles.put(w.id, (Store.Article) w);
        }
        return w;
    }

    private static View row(RecyclerView list, int layoutPosition) {
        // findViewHolderForLayoutPosition returns null for a position that is not laid out, and
        // this line then throws.
        return list.findViewHolderForLayoutPosition(layoutPosition).itemView;
    }

    @Test
    public void findPageShowsTheSectionsOpensWorksAndFollowsAnAuthor() {
        Store store = backend.server.store;
        Store.User writer = store.newUser("写手甲");
        Store.Article hot = work(store, new Store.Article(), writer, "春天的短篇", 9, 1);
        hot.titleBg = "cover.png";
        Store.User other = store.newUser("写手乙");
        work(store, new Store.Article(), other, "冬天的短篇", 2, 2);
        Store.Collect collect = work(store, new Store.Collect(), writer, "长夜文集", 5, 1);
        Store.User me = backend.login("读者");
        // The reader's interest is category 2, so only the winter article fits may-be-like.
        me.categories.add(2);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(main, R.id.ll_btm_find);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.frm_find_listview);
        // hot short (most read first), hot long, popular authors, then may be like: the article in
        // the reader's interest category
        String sections = "(?s).*萌宠\n.*全部分类\n热门短篇\n.*春天的短篇\n.*冬天的短篇\n.*热门长篇\n.*长夜文集\n"
                + ".*人气作者\n写手甲\n写手乙\n你可能喜欢\n.*冬天的短篇\n.*";
        Backend.waitFor(() -> Backend.texts(list).matches(sections));
        String shown = Backend.texts(list);
        // Counting with split shows that the spring article appears only once, so may-be-like
        // holds only the category-2 article.
        assertEquals(1, shown.split("春天的短篇").length - 1);

        // rows: 0 refresh header, 1 page header, 2 title, 3-4 articles, 5 title, 6 collect, 7 title,
        // 8-9 authors, 10 title, 11 may be like
        row(list, 8).findViewById(R.id.find_listitem_authorattention).performClick();
        // The follow is sent to the server, and the wait ends once the store has it.
        Backend.waitFor(() -> me.followings.contains(writer.uid));

        row(list, 11).findViewById(R.id.ll_hotarticle_userinfo).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the author part of the may-be-like row opens that author's page, with his uid as
        // the extra.
        assertEquals(other.uid, next.getStringExtra("user_id"));

        row(list, 6).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(CollectInfoActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the collect row opens the collect, with its id as the extra.
        assertEquals(collect.id, next.getStringExtra("collect_id"));

        // the banners: the hottest work with a cover, the category with the most works, an author
        ViewPager banner = (ViewPager) main.findViewById(R.id.frm_find_viewpager);
        // Banners come from their own answer, so the test waits for their count.
        Backend.waitFor(() -> banner.getAdapter().getCount() == 3);
        banner.getChildAt(0).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(hot.id, next.getStringExtra("article_id"));
        // Banner 1 is the category with the most works. Category 1 has the spring article and the
        // collect against category 2's single article, so its details show the collect.
        HomeTabTest.banner(banner, 1).performClick();
        View classify = Backend.follow(main, ClassifyDetailsActivity.class).findViewById(R.id.classify_details_viewPager_main);
        Backend.waitFor(() -> Backend.texts(classify).contains("长夜文集"));
    }

    @Test
    public void anAuthorWhoFollowsBackShowsTheMutualIcon() {
        Store store = backend.server.store;
        Store.User writer = store.newUser("写手甲");
        work(store, new Store.Article(), writer, "春天的短篇", 1, 1);
        Store.User me = backend.login("读者");
        me.followings.add(writer.uid);
        // The two users follow each other, and the author row shows that with the mutual icon.
        writer.followings.add(me.uid);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(main, R.id.ll_btm_find);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.frm_find_listview);
        Backend.waitFor(() -> Backend.texts(list).contains("人气作者\n写手甲\n"));
        // the author's row, wherever the other sections' answers have put it
        ImageView follow = null;
        // Walks the children from the top until one has a follow icon; if none has one, a null
        // child ends the loop with an exception.
        for (int i = 0; follow == null; i++) {
            follow = list.getChildAt(i).findViewById(R.id.find_listitem_authorattention);
        }
        assertEquals(R.mipmap.follower_eachother, shadowOf(follow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aGuestSeesNoMayBeLikeAndIsAskedToLogIn() {
        Store store = backend.server.store;
        work(store, new Store.Article(), store.newUser("写手甲"), "春天的短篇", 1, 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(main, R.id.ll_btm_find);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.frm_find_listview);
        Backend.waitFor(() -> Backend.texts(list).contains("人气作者\n写手甲\n"));
        // For a guest the list ends after the author section with the login prompt in place of
        // may-be-like.
        assertTrue(Backend.texts(list).endsWith("人气作者\n写手甲\n登录后查看你可能喜欢的内容\n"));
        Backend.click(main, R.id.find_login_btnq);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
