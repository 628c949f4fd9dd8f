/*
 * Robolectric tests for the mine tab's lists: favourites, followings, followers and dynamics,
 * using the Screens helpers and a 2000dp tall screen. Each test seeds the Store, logs a user in
 * through login or loginAs, opens the screen from the mine tab and waits on a count text. It then
 * checks row texts and order, icons by resource id, the Intent a tap starts, and the Store after a
 * tap. Followers and dynamics also drive load more by an idle scroll state.
 */
package com.zalritia.xiaocaomei.mine;

import static com.zalritia.xiaocaomei.Backend.article;
import static com.zalritia.xiaocaomei.Backend.collect;
import static com.zalritia.xiaocaomei.mine.Screens.loginAs;
import static com.zalritia.xiaocaomei.mine.Screens.news;
import static com.zalritia.xiaocaomei.mine.Screens.open;
import static com.zalritia.xiaocaomei.mine.Screens.row;
import static com.zalritia.xiaocaomei.mine.Screens.shown;
import static com.zalritia.xiaocaomei.mine.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.CollectInfoActivity;
import com.zalritia.xiaocaomei.activity.MineFavoriteActivity;
import com.zalritia.xiaocaomei.activity.MineFollowingActivity;
import com.zalritia.xiaocaomei.activity.MyDynamicActivity;
import com.zalritia.xiaocaomei.activity.MyFollowerActivity;
import com.zalritia.xiaocaomei.activity.UserDetailActivity;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** My favourites, followings, followers and dynamics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MineListsTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void favouritesOfBothKinds() {
        Store store = backend.server.store;
        Store.User me = backend.login("小草");
        Store.User author = store.newUser("作者");
        article(store, author, "短篇甲").favorites.add(me.uid);
        Store.Collect c = collect(store, author, "长篇乙");
        c.favorites.add(me.uid);
        // Makes the collect newer than the article so it lists first.
        c.updated += 1000;
        article(store, author, "没收藏的");

        MineFavoriteActivity favorites = open(Screens.mineTab(), R.id.rel_mine_favorite, MineFavoriteActivity.class);
        // The count of 2 leaves out 没收藏的, which 小草 has not favourited.
        Backend.waitFor(() -> text(favorites, R.id.tv_favorite_favoritecount).equals("2"));
        RecyclerView list = (RecyclerView) favorites.findViewById(R.id.favorite_recylcerview);
        String shown = shown(list);
        assertTrue(shown, shown.indexOf("长篇乙") < shown.indexOf("短篇甲"));
        assertFalse(shown.contains("没收藏的"));

        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(favorites).getNextStartedActivity();
        assertEquals(CollectInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(c.id, next.getStringExtra("collect_id"));
        // The collect's Intent carries both the collect id and its author's id.
        assertEquals(author.uid, next.getStringExtra("user_id"));
    }

    @Test
    public void unfollowFromMyFollowings() {
        Store store = backend.server.store;
        Store.User me = store.newUser("小草");
        Store.User a = store.newUser("甲");
        Store.User b = store.newUser("乙");
        me.followings.add(a.uid);
        me.followings.add(b.uid);
        // 乙 follows back, so its row shows the mutual icon and 甲's shows the plain followed one.
        b.followings.add(me.uid);
        // Logs in only after seeding, so the first load sees both followings.
        loginAs(store, me);

        MineFollowingActivity followings = open(Screens.mineTab(), R.id.ll_mine_attention, MineFollowingActivity.class);
        Backend.waitFor(() -> text(followings, R.id.tv_mintatt_attcount).equals("2"));
        RecyclerView list = (RecyclerView) followings.findViewById(R.id.minetattention_recyclerview);
        String shown = shown(list);
        assertTrue(shown, shown.indexOf("乙") < shown.indexOf("甲"));
        assertEquals(R.mipmap.follower_eachother, icon(row(list, 0), R.id.iv_following_isfollowing));
        assertEquals(R.mipmap.attention_already, icon(row(list, 1), R.id.iv_following_isfollowing));

        // Tapping the followed icon asks for confirmation in a dialog before unfollowing.
        row(list, 1).findViewById(R.id.iv_following_isfollowing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.tv_dialog_sure).performClick());
        Backend.waitFor(() -> text(followings, R.id.tv_mintatt_attcount).equals("1"));
        assertFalse(me.followings.contains(a.uid));
        // The count saved in preferences must drop to 1 along with the Store.
        assertEquals("1", new SharedPreferenceDb(followings).getUserFollowing());
        assertFalse(shown(list).contains("甲"));
    }

    @Test
    public void aNewFollowerShowsInFollowersAndDynamics() {
        Store store = backend.server.store;
        Store.User me = store.newUser("小草");
        Store.User friend = store.newUser("老友");
        Store.User fan = store.newUser("新粉丝");
        me.followings.add(friend.uid);
        friend.followings.add(me.uid);
        Store.Comment comment = new Store.Comment();
        comment.id = store.newId();
        comment.content = "写得好";
        store.comments.put(comment.id, comment);
        // The friend's news entry is tied to an article and a comment, and is expected to read as
        // a comment on 我的文章.
        Store.News commented = news(me, 1, friend);
        commented.articleId = article(store, me, "我的文章").id;
        commented.commentId = comment.id;
        news(me, 16, friend);
        news(me, 12, me).commentId = comment.id;
        // Ten more followers, so 小草's followers are 老友, ten 粉丝 and, after the tap, 新粉丝: twelve.
        for (int i = 0; i < 10; i++) {
            store.newUser("粉丝" + i).followings.add(me.uid);
        }

        // the fan follows me from my page
        loginAs(store, fan);
        Intent toMe = new Intent().putExtra("user_id", me.uid);
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class, toMe).setup().get();
        // The follow button becomes visible only after the profile's answer arrives, so wait
        // before tapping.
        Backend.waitFor(() -> page.findViewById(R.id.iv_details_follow).getVisibility() == View.VISIBLE);
        Backend.click(page, R.id.iv_details_follow);
        Backend.waitFor(() -> fan.followings.contains(me.uid));

        loginAs(store, me);
        MyFollowerActivity followers = open(Screens.mineTab(), R.id.ll_mine_fensi, MyFollowerActivity.class);
        Backend.waitFor(() -> text(followers, R.id.tv_follower_count).equals("10"));
        RecyclerView list = (RecyclerView) followers.findViewById(R.id.follower_recyclerview);
        assertTrue(shown(list).contains("老友"));
        // 老友 is followed back and shows the mutual icon; the next follower is not and shows the
        // add icon.
        assertEquals(R.mipmap.following_both, icon(row(list, 0), R.id.iv_follower_isfollowing));
        assertEquals(R.mipmap.attention_add, icon(row(list, 1), R.id.iv_follower_isfollowing));
        // The idle scroll state loads the next page; the count then reads 12 once every follower
        // is shown.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor(() -> shown(list).contains("粉丝9"));
        assertEquals("12", text(followers, R.id.tv_follower_count));

        MyDynamicActivity dynamics = open(Screens.mineTab(), R.id.rel_mine_dynamic, MyDynamicActivity.class);
        RecyclerView news = (RecyclerView) dynamics.findViewById(R.id.dynamic_recyclerview);
        Backend.waitFor(() -> shown(news).contains("关注了您"));
        String shown = shown(news);
        assertTrue(shown, shown.contains("新粉丝\n"));
        assertTrue(shown, shown.indexOf("关注了您") < shown.indexOf("评论了您的文章\n我的文章\n写得好"));
        // the comment's row recycled for 您关注了, then 您发表了评论, keeps none of its texts
        RecyclerView.ViewHolder recycled = news.findViewHolderForLayoutPosition(4);
        // Rebinds the holder from position 4, the comment row, with positions 3 and 2. The texts
        // must end with only the new entry's texts, so no text from the comment row may survive.
        news.getAdapter().bindViewHolder(recycled, 3);
        assertTrue(Backend.texts(recycled.itemView).endsWith("您关注了\n"));
        news.getAdapter().bindViewHolder(recycled, 2);
        assertTrue(Backend.texts(recycled.itemView).endsWith("您发表了评论\n写得好\n"));
    }

    @Test
    public void dynamicsLoadMoreWithoutRepeats() {
        Store store = backend.server.store;
        Store.User me = backend.login("小草");
        for (int i = 1; i <= 7; i++) {
            news(me, 5, store.newUser("粉丝" + i));
        }
        MyDynamicActivity dynamics = open(Screens.mineTab(), R.id.rel_mine_dynamic, MyDynamicActivity.class);
        RecyclerView news = (RecyclerView) dynamics.findViewById(R.id.dynamic_recyclerview);
        // 粉丝7 is the newest entry, so the first page shows it.
        Backend.waitFor(() -> shown(news).contains("粉丝7"));
        news.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor(() -> shown(news).contains("粉丝1"));
        String shown = shown(news);
        for (int i = 1; i <= 7; i++) {
            // With only 粉丝1 to 粉丝7, no name is a prefix of another, so equal first and last index
            // means each appears exactly once.
            assertEquals(shown, shown.indexOf("粉丝" + i), shown.lastIndexOf("粉丝" + i));
        }
    }

    /**
     * Gives the resource id the row's image was created from, so tests compare icons with R.mipmap
     * ids.
     */
    private static int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
