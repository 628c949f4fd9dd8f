/*
 * Exercises the search screen against works and users added to the Backend rule's store. A query
 * is typed and submitted as the keyboard's search action. Results are split into article, collect
 * and user lists, each with its count. The query is kept in a local history, which a later screen
 * lists, runs again and clears. Following and unfollowing an author from the results goes through
 * a confirmation dialog. A second test covers the no-match message and checks that collect rows
 * keep their category chip as they are reused.
 */
package com.zalritia.xiaocaomei.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.activity.SearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** Search of articles, collects and users with the local history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class SearchTest {

    @Rule
    public Backend backend = new Backend();

    private static String text(SearchActivity search, int id) {
        return ((TextView) search.findViewById(id)).getText().toString();
    }

    private static void search(SearchActivity search, String q) {
        EditText edit = (EditText) search.findViewById(R.id.search_editsearch);
        edit.setText(q);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Fires the search action as the keyboard would, then idles the main looper so the screen
        // reacts before any request is awaited.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchFindsArticlesCollectsAndUsersKeepsTheHistoryAndFollows() {
        Store store = backend.server.store;
        Store.User writer = store.newUser("草莓写手");
        FindPageTest.work(store, new Store.Article(), writer, "草莓的夏天", 1, 1);
        FindPageTest.work(store, new Store.Article(), writer, "秋天", 1, 1).content = "没有水果";
        // Among the articles only the summer one matches the query, by its title, since the autumn
        // one matches neither by title nor by content. The collect matches by its content and the
        // writer by his name, so each count is 1.
        FindPageTest.work(store, new Store.Collect(), writer, "果园", 1, 1).content = "种满草莓的果园";
        Store.User me = backend.login("读者");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(main, R.id.ll_btm_find);
        Backend.click(main, R.id.frm_find_linearsearch);
        SearchActivity search = Backend.follow(main, SearchActivity.class);
        search(search, "草莓");
        Backend.waitFor(() -> text(search, R.id.search_textauthorcount).equals("1"));
        Backend.waitFor(() -> text(search, R.id.search_textshortarticlecount).equals("1")
                && text(search, R.id.search_textlongarticlecollectcount).equals("1"));
        assertTrue(Backend.texts(search.findViewById(R.id.frm_search_article)).contains("草莓的夏天"));
        assertTrue(Backend.texts(search.findViewById(R.id.frm_search_collect)).contains("果园"));

        // follow the author from the results, then unfollow him after confirming
        RecyclerView users = (RecyclerView) search.findViewById(R.id.frm_search_user);
        // The first tap follows the author; it only needs the list to be settled with no request
        // running.
        followButton(users, () -> true).performClick();
        // The second tap, made once the store shows the follow, unfollows. Idling then shows the
        // dialog, which has to be confirmed.
        followButton(users, () -> me.followings.contains(writer.uid)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        Backend.waitFor(() -> me.followings.isEmpty());

        // the next visit lists the search; tapping it searches again
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView history = (ListView) again.findViewById(R.id.search_listview);
        // A new screen lists the earlier query first, and tapping it runs the search again.
        assertEquals("草莓", ((TextView) history.getChildAt(0)).getText().toString());
        history.performItemClick(history.getChildAt(0), 0, 0);
        Backend.waitFor(() -> text(again, R.id.search_textshortarticlecount).equals("1"));

        // the history's footer clears it
        SearchActivity third = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView cleared = (ListView) third.findViewById(R.id.search_listview);
        // A third screen lists the single query and the footer.
        assertEquals("草莓\n清除搜索记录\n", Backend.texts(cleared));
        // a tap on the footer beside its words is no history item
        View footer = cleared.getChildAt(1);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up at x = 1, just inside the footer's top edge, tap the footer beside
            // its text. Idling for 500 ms lets any click handling run.
            cleared.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, footer.getTop() + 1, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // Tapping the footer's text view clears the history.
        Backend.click(third, R.id.search_listview_item_content);
        cleared.measure(0, 0);
        // Measuring and laying out again makes the list show the adapter's current rows, which are
        // now none.
        cleared.layout(0, 0, 1000, 3000);
        assertEquals("", Backend.texts(cleared));
    }

    @Test
    public void aSearchWithoutMatchesAsksForAnotherWord() {
        Store.User reader = backend.login("读者");
        FindPageTest.work(backend.server.store, new Store.Article(), reader, "草莓", 1, 1);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(search, "西瓜");
        Backend.waitFor(() -> search.findViewById(R.id.search_text).getVisibility() == android.view.View.VISIBLE);
        assertEquals("没有相关数据，换个词试试？", text(search, R.id.search_text));
        // The results pager is hidden while the no-match message is shown.
        assertFalse(search.findViewById(R.id.search_viewPager_main).isShown());

        // a search whose only hits are collects shows them, each row with its own chip as rows
        // scroll by and are reused
        String[] categories = {"萌宠", "强强", "男神", "重生", "原创", "青春", "都市", "穿越"};
        for (int i = 0; i < categories.length; i++) {
            // Eight collects, one to eight: collect i has the title prefix followed by i and
            // category i + 1, which is named by categories[i].
            FindPageTest.work(backend.server.store, new Store.Collect(), reader, "旅" + i, 1, i + 1);
        }
        // the author answer (no one) may come before the others: here it does
        EditText edit = (EditText) search.findViewById(R.id.search_editsearch);
        edit.setText("旅");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Feeds the user-results handler an empty list straight after submitting, so the empty
        // author answer is handled first.
        search.getSearchUserContent(new java.util.ArrayList<>());
        Backend.waitFor(() -> com.zhy.http.okhttp.OkHttpUtils.getClient().dispatcher().runningCallsCount() == 0);
        // Once every request has finished, the results pager must be shown.
        assertTrue(search.findViewById(R.id.search_viewPager_main).isShown());
        RecyclerView collects = (RecyclerView) search.findViewById(R.id.frm_search_collect);
        collects.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        collects.layout(0, 0, 480, 400);
        for (int step = 0; step < 40; step++) {
            collects.scrollBy(0, 100);
            for (int row = 0; row < collects.getChildCount(); row++) {
                String texts = Backend.texts(collects.getChildAt(row));
                for (int i = 0; i < categories.length; i++) {
                    // Any row holding title i must also hold the name categories[i]; the trailing
                    // newline makes the title check an exact match.
                    assertTrue(texts, !texts.contains("旅" + i + "\n") || texts.contains(categories[i] + "\n"));
                }
            }
        }
    }

    /**
     * The author row's follow button once the condition holds and no answer is on its way (an
     * answer may refill the list).
     */
    private static View followButton(RecyclerView users, java.util.concurrent.Callable<Boolean> condition) {
        // Retries for at most ten seconds before failing.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            assertTrue("no follow button", System.currentTimeMillis() < end);
            Backend.waitFor(() -> condition.call()
                    && com.zhy.http.okhttp.OkHttpUtils.getClient().dispatcher().runningCallsCount() == 0);
            // Layout position 1 is the author row. It may be missing, or may lack its button,
            // while the list is being refilled, so the loop tries again.
            RecyclerView.ViewHolder row = users.findViewHolderForLayoutPosition(1);
            View button = row == null ? null : row.itemView.findViewById(R.id.find_listitem_authorattention);
            if (button != null) {
                return button;
            }
        }
    }
}
