/*
 * Runs the reading screens against an in-memory server. Users, articles, collects, chapters and
 * comments are seeded straight into its store, and after each action both the screens and the
 * store are checked. The helpers set up a logged-in reader whose device profile matches the
 * server, build works, open info pages and wait for their data, and lay out lists so rows can be
 * found by their text. Actions are clicks followed by draining the main looper. Server replies
 * arrive later, so each result is awaited with waitFor on a view, a toast, a log line or the
 * store.
 */
package com.zalritia.xiaocaomei.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.ArticleCommentActivity;
import com.zalritia.xiaocaomei.activity.ArticleInfoActivity;
import com.zalritia.xiaocaomei.activity.ArticleReadActivity;
import com.zalritia.xiaocaomei.activity.AwardListActivity;
import com.zalritia.xiaocaomei.activity.CollectInfoActivity;
import com.zalritia.xiaocaomei.activity.ReadActivity;
import com.zalritia.xiaocaomei.activity.ReadMenuActivity;
import com.zalritia.xiaocaomei.bean.UserinfoBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.Render;
import server.Store;

/**
 * Reading: a short article with its side menu and tips, its comments, a collect's
 * page and reading its chapters, buying a paid one; against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @Rule
    public Backend backend = new Backend();

    private final Context app = RuntimeEnvironment.getApplication();

    /** A logged-in user with a balance, his profile kept on the device as login keeps it. */
    private Store.User reader(String nick, int balance) {
        // Logs in through the rule, then sets the server-side balance that tips and purchases draw
        // on.
        Store.User u = backend.login(nick);
        u.balance = balance;
        String sid = new SharedPreferenceDb(app).getSId();
        // Renders the user's info as the server would answer it, with the session just opened, and
        // saves it on the device. The device's balance and profile then match the server from the
        // start.
        Utils.saveUserinfo(app, GsonUtil.json2bean(BackendServer.ok(
                Render.userinfo(backend.server.store, u, u, sid)).toString(), UserinfoBean.class));
        return u;
    }

    private Store.Article article(Store.User author, String title, String content) {
        // The article gets a fresh id and is put in the store; its tags, likes, awards and reports
        // start empty.
        Store.Article a = new Store.Article();
        a.id = backend.server.store.newId();
        a.authorId = author.uid;
        a.title = title;
        a.content = content;
        backend.server.store.articles.put(a.id, a);
        return a;
    }

    private ArticleInfoActivity openArticle(Store.Article a) {
        Intent intent = new Intent(app, ArticleInfoActivity.class)
                .putExtra("article_id", a.id).putExtra("uid", a.authorId);
        // Starts the info screen with the article and author ids it reads from the intent, then
        // waits until the loaded title is shown.
        final ArticleInfoActivity activity = Robolectric.buildActivity(ArticleInfoActivity.class, intent).setup().get();
        Backend.waitFor(() -> text(activity, R.id.tv_shortartinfo_title).equals(a.title));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // performClick returns true only when a click listener ran, so a view that ignores clicks
        // fails the test; idling runs what the click posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks an item of the grid or list inside a popup or dialog view. */
    private static void choose(View root, int listId, int position) {
        AdapterView<?> list = (AdapterView<?>) root.findViewById(listId);
        // The position doubles as the item id, and idling lets the item's handler finish.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForToast(String text) {
        Backend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The row of the list that shows the text, after a layout pass. */
    private static View row(Activity activity, int listId, String text) {
        ViewGroup list = (ViewGroup) activity.findViewById(listId);
        // A list builds its rows only when laid out; an exact 480 by 3000 pass gives the rows room
        // to exist before they are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first child whose texts contain the text. If no laid-out row shows it,
            // the AssertionError below is thrown.
            if (Backend.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static Store.Comment comment(Store store, Store.User author, Store.Work work, String content) {
        Store.Comment c = new Store.Comment();
        c.id = store.newId();
        c.authorId = author.uid;
        // A comment on a collect carries collectId, and one on any other work carries articleId;
        // the other field stays unset.
        if (work instanceof Store.Collect) {
            c.collectId = work.id;
        } else {
            c.articleId = work.id;
        }
        c.content = content;
        store.comments.put(c.id, c);
        return c;
    }

    /** A collect with a free chapter of 46 characters and a chapter of 5 coins. */
    private Store.Collect collect(Store.User author) {
        Store store = backend.server.store;
        Store.Collect c = new Store.Collect();
        c.id = store.newId();
        c.authorId = author.uid;
        c.title = "长夜";
        c.content = "一个很长的故事";
        store.collects.put(c.id, c);
        String[] titles = {"第一章", "第二章"};
        String[] texts = {"一二三四五六七八九十一二三四五六七八九十一二三天地玄黄宇宙洪荒日月盈昃辰宿列张寒来暑往秋收冬", "天亮了。"};
        for (int i = 0; i < 2; i++) {
            Store.Chapter ch = new Store.Chapter();
            ch.id = store.newId();
            ch.collectId = c.id;
            ch.title = titles[i];
            ch.content = texts[i];
            // price is 5 * i, so the first chapter is free and the second costs 5.
            ch.price = 5 * i;
            c.chapters.add(ch);
        }
        return c;
    }

    private CollectInfoActivity openCollect(Store.Collect c) {
        Intent intent = new Intent(app, CollectInfoActivity.class)
                .putExtra("collect_id", c.id).putExtra("user_id", c.authorId);
        final CollectInfoActivity activity = Robolectric.buildActivity(CollectInfoActivity.class, intent).setup().get();
        // Waits for both the title and the 共2章 chapter label, so both chapters have loaded.
        Backend.waitFor(() -> text(activity, R.id.tv_collectdetail_title).equals(c.title)
                && text(activity, R.id.tv_collectdetail_menu).equals("目录（共2章）"));
        return activity;
    }

    private static String page(Activity read) {
        return text(read, R.id.read_content);
    }

    private static View menu(ArticleInfoActivity activity, int id) {
        // The side menu is a fragment in menu_frame, so its views are found through the fragment's
        // root view.
        return activity.getSupportFragmentManager().findFragmentById(R.id.menu_frame).getView().findViewById(id);
    }

    @Test
    public void readArticleLikeFavouriteFollowReportAndTip() {
        Store store = backend.server.store;
        Store.User author = store.newUser("作者");
        // The reader starts with 86 coins: 86 - 11 = 75 after the first tip, then the tip of 75
        // leaves 0.
        Store.User me = reader("读者", 86);
        Store.Article a = article(author, "春天", "春天来了，花开了。");
        a.tags.add("散文");

        ArticleInfoActivity activity = openArticle(a);
        // another article opened on top (as from the author's page): this page still acts on its own
        Store.Article b = article(author, "夏天", "夏天到了。");
        // Article b is opened after a; every check and click that follows uses the first activity.
        openArticle(b);
        String shown = Backend.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("春天来了，花开了。") && shown.contains("散文") && shown.contains("作者"));
        // Opening the page counted one read of a.
        assertEquals("1", text(activity, R.id.tv_shortartinfo_readcount));

        Backend.click(activity, R.id.rel_shortartinfo_like);
        Backend.waitFor(() -> text(activity, R.id.tv_shortartinfo_likecount).equals("1"));
        Backend.click(activity, R.id.rel_shortartinfo_favorite);
        Backend.waitFor(() -> text(activity, R.id.tv_shortartinfo_favoritecount).equals("1"));
        Backend.click(activity, R.id.iv_shortartinfo_attention);
        Backend.waitFor(() -> me.followings.contains(author.uid));
        // The likes of b stay empty, so the clicks on the first page went to a.
        assertTrue(a.likes.contains(me.uid) && a.favorites.contains(me.uid) && b.likes.isEmpty());

        // the side menu's report: a reason, then confirm
        click(menu(activity, R.id.tv_articleright_report));
        Dialog report = ShadowDialog.getLatestDialog();
        // Reason 0 of the report list is the text saved as a's first report.
        choose(report.getWindow().getDecorView(), R.id.lv_report_dialog, 0);
        click(report.findViewById(R.id.tv_report_query));
        waitForToast("举报成功");
        assertEquals("广告或垃圾信息", a.reports.get(0));

        // tip the author the first award, 11 coins
        Backend.click(activity, R.id.rel_shortartinfo_award);
        PopupWindow award = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choose(award.getContentView(), R.id.gv_award_popinfo, 0);
        click(award.getContentView().findViewById(R.id.iv_award_send));
        waitForToast("打赏成功");
        // The reader has 86 - 11 = 75 left, and the author receives 11.
        assertEquals(75, me.balance);
        assertEquals(11, author.balance);
        assertEquals("75", ((TextView) award.getContentView().findViewById(R.id.tv_award_balance)).getText().toString());
        // The only trade so far is the tip, typed award.
        assertTrue(store.trades.values().iterator().next().type.equals("award"));
        // the sheet opened again shows the balance left
        Backend.click(activity, R.id.rel_shortartinfo_award);
        award = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("75", ((TextView) award.getContentView().findViewById(R.id.tv_award_balance)).getText().toString());
        // the page opened again shows the tip
        assertEquals("11", text(openArticle(a), R.id.tv_shortartinfo_awardcount));

        Backend.click(activity, R.id.articleinfo_nextpage);
        ArticleReadActivity read = Backend.follow(activity, ArticleReadActivity.class);
        // The read screen starts at the beginning of the content, either all of it or its first
        // page.
        assertTrue(a.content.startsWith(text(read, R.id.read_content)));

        // the reader's tip of the whole balance (75) is sent; after it, one of 9 is refused here
        Backend.click(read, R.id.read_image_playtour);
        award = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choose(award.getContentView(), R.id.gv_award_popinfo, 1);
        click(award.getContentView().findViewById(R.id.iv_award_send));
        // The device balance reaches 0 after the tip of 75, and the server balance matches.
        Backend.waitFor(() -> new SharedPreferenceDb(app).getBalance() == 0);
        assertEquals(0, me.balance);
        // The same sheet, now with 0 coins, is used for a second tip.
        choose(award.getContentView(), R.id.gv_award_popinfo, 0);
        click(award.getContentView().findViewById(R.id.iv_award_send));
        waitForToast("余额不足，请充值！");
    }

    @Test
    public void commentOnAnArticleLikeAndDeleteOwn() {
        Store store = backend.server.store;
        Store.User author = store.newUser("作者");
        Store.User me = reader("读者", 0);
        Store.Article a = article(author, "春天", "春天来了。");
        // The comment by another user is already liked once, so the reader's like makes 2.
        Store.Comment other = comment(store, store.newUser("路人"), a, "写得好");
        other.likes.add(store.newUser("甲").uid);

        ArticleInfoActivity info = openArticle(a);
        Backend.click(info, R.id.rel_shortartinfo_comment);
        ArticleCommentActivity activity = Backend.follow(info, ArticleCommentActivity.class);
        // The top count loads as 1, the seeded comment.
        Backend.waitFor(() -> text(activity, R.id.tv_articlecomment_topcount).equals("1"));
        // only own comments can be deleted
        assertEquals(View.GONE, row(activity, R.id.lv_artcomment_main, "写得好").findViewById(R.id.iv_artcomment_delete).getVisibility());

        // Opens the input bar before the text is typed and sent.
        Backend.click(activity, R.id.rel_articlecomment_btm);
        ((EditText) activity.findViewById(R.id.edt_comment_content)).setText("我也觉得");
        Backend.click(activity, R.id.iv_artcomment_send);
        Backend.waitFor(() -> text(activity, R.id.tv_articlecomment_topcount).equals("2"));
        // Exactly one stored comment is the reader's: the one just sent.
        assertEquals(1, store.comments.values().stream().filter(c -> c.authorId.equals(me.uid)).count());

        // row lays the list out again on each call, so the like views are looked up fresh after
        // each refresh.
        click(row(activity, R.id.lv_artcomment_main, "写得好").findViewById(R.id.ll_artcomment_like));
        Backend.waitFor(() -> other.likes.contains(me.uid));
        assertEquals("2", ((TextView) row(activity, R.id.lv_artcomment_main, "写得好").findViewById(R.id.tv_artcomment_likecount)).getText().toString());
        // a second tap takes the like back
        click(row(activity, R.id.lv_artcomment_main, "写得好").findViewById(R.id.ll_artcomment_like));
        Backend.waitFor(() -> !other.likes.contains(me.uid));

        // Deleting the reader's own comment brings the count back to 1 and leaves only the seeded
        // comment in the store.
        click(row(activity, R.id.lv_artcomment_main, "我也觉得").findViewById(R.id.iv_artcomment_delete));
        waitForToast("删除成功");
        assertEquals("1", text(activity, R.id.tv_articlecomment_topcount));
        assertEquals(1, store.comments.size());
    }

    @Test
    public void collectPageLikeFavouriteFollowTipAndAwardList() {
        Store store = backend.server.store;
        Store.User author = store.newUser("作者");
        // The reader starts with 100 coins; the tip below is 9, leaving 91.
        Store.User me = reader("读者", 100);
        Store.Collect c = collect(author);
        Store.Comment seen = comment(store, store.newUser("路人"), c, "好看");

        CollectInfoActivity activity = openCollect(c);
        assertEquals("一个很长的故事", text(activity, R.id.tv_collectdetail_content));
        // The second chapter, costing 5, is marked as a paid chapter.
        assertTrue(Backend.texts(row(activity, R.id.gv_collectdetail_chapters, "第二章")).contains("收费章节"));
        Backend.waitFor(() -> text(activity, R.id.tv_collectdetail_commentcount).equals("1"));
        // row throws unless the seeded comment is listed on the collect page.
        row(activity, R.id.gv_collectdetail_comments, "好看");

        // a reply to a comment of the collect, counted at the top
        Backend.click(activity, R.id.ll_collectdetail_comment);
        ArticleCommentActivity comments = Backend.follow(activity, ArticleCommentActivity.class);
        Backend.waitFor(() -> text(comments, R.id.tv_articlecomment_topcount).equals("1"));
        // Tapping the comment's row makes the next comment a reply to it, which the store records
        // as referId.
        click(row(comments, R.id.lv_artcomment_main, "好看"));
        ((EditText) comments.findViewById(R.id.edt_comment_content)).setText("同感");
        Backend.click(comments, R.id.iv_artcomment_send);
        Backend.waitFor(() -> text(comments, R.id.tv_articlecomment_topcount).equals("2"));
        assertTrue(store.comments.values().stream().anyMatch(x -> c.id.equals(x.collectId) && seen.id.equals(x.referId)));

        Backend.click(activity, R.id.ll_collectdetail_like);
        Backend.waitFor(() -> text(activity, R.id.tv_collectdetail_likecount).equals("1"));
        Backend.click(activity, R.id.ll_collectdetail_favorite);
        Backend.waitFor(() -> text(activity, R.id.tv_collectdetail_favoritecount).equals("1"));
        Backend.click(activity, R.id.tv_collectdetail_follow);
        Backend.waitFor(() -> text(activity, R.id.tv_collectdetail_follow).equals("已关注"));
        assertTrue(me.followings.contains(author.uid) && c.likes.contains(me.uid) && c.favorites.contains(me.uid));

        Backend.click(activity, R.id.ll_collectdetail_award);
        PopupWindow award = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choose(award.getContentView(), R.id.gv_award_popinfo, 0);
        click(award.getContentView().findViewById(R.id.iv_award_send));
        waitForToast("打赏成功");
        // The reader has 100 - 9 = 91 left, and the author receives 9.
        assertEquals(91, me.balance);
        assertEquals(9, author.balance);

        Backend.click(activity, R.id.tv_collectdetail_awardlist);
        // The award list screen starts only after a reply, so its intent is awaited.
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        AwardListActivity list = Backend.follow(activity, AwardListActivity.class);
        assertEquals("9", text(list, R.id.tv_awardlist_awardcount));
        // The reader's row in the award list shows the 9 coins given.
        assertTrue(Backend.texts(row(list, R.id.lv_awardlist_main, "读者")).contains("9"));
    }

    @Test
    public void readChaptersBuyAPaidOneAndGoBack() {
        Store store = backend.server.store;
        // The reader starts with 14 coins: the 5-coin chapter leaves 9, and the tip then spends
        // them to 0.
        Store.User me = reader("读者", 14);
        Store.Collect c = collect(store.newUser("作者"));
        Store.Chapter first = c.chapters.get(0);
        Store.Chapter paid = c.chapters.get(1);

        CollectInfoActivity info = openCollect(c);
        Backend.click(info, R.id.tv_collectdetail_read);
        ReadActivity read = Backend.follow(info, ReadActivity.class);
        // The first page counts as loaded once it is non-empty and is a start of the first
        // chapter.
        Backend.waitFor(() -> first.content.startsWith(page(read)) && !page(read).isEmpty());

        // to the end of the first chapter, then on: the paid one asks to be bought
        while (!first.content.endsWith(page(read))) {
            Backend.click(read, R.id.read_view_right);
        }
        assertFalse(page(read).isEmpty());
        // One page past the end reaches the paid chapter, which is offered for 5 coins instead of
        // shown.
        Backend.click(read, R.id.read_view_right);
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals("购买此章节  5 草莓粒", ((TextView) buy.findViewById(R.id.chapter_dialog_btn)).getText().toString());
        click(buy.findViewById(R.id.chapter_dialog_btn));
        // After buying, the short second chapter is shown whole on one page and the dialog is
        // closed.
        Backend.waitFor(() -> page(read).equals(paid.content));
        assertFalse(buy.isShowing());
        assertTrue(paid.buyers.contains(me.uid));
        // The server balance is 14 - 5 = 9.
        assertEquals(9, me.balance);
        // The only trade is the chapter purchase.
        assertEquals("chapter", store.trades.values().iterator().next().type);

        // a tip of the whole balance that the device holds, then the list of tips
        new SharedPreferenceDb(app).setBalance(9);
        // The device and the server both hold 9 before the tip.
        Backend.click(read, R.id.read_image_playtour);
        PopupWindow award = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choose(award.getContentView(), R.id.gv_award_popinfo, 0);
        click(award.getContentView().findViewById(R.id.iv_award_send));
        waitForToast("打赏成功");
        assertEquals(0, me.balance);
        // The sheet's list button opens the award list for this collect.
        click(award.getContentView().findViewById(R.id.iv_award_list));
        Backend.waitFor(() -> shadowOf(read).peekNextStartedActivity() != null);
        AwardListActivity list = Backend.follow(read, AwardListActivity.class);
        assertEquals("长夜 作者", text(list, R.id.tv_awardlist_title) + " " + text(list, R.id.tv_awardlist_author));

        // back from the first page of a chapter: the last page of the one before
        Backend.click(read, R.id.read_view_left);
        // Going back waits until the paid chapter's page has been replaced.
        Backend.waitFor(() -> !page(read).equals(paid.content));
        // The page ends the first chapter but does not start it, so it is that chapter's last page
        // rather than its first.
        assertTrue(page(read), first.content.endsWith(page(read)) && !first.content.startsWith(page(read)));

        // the chapter table opens the bought chapter without asking again
        Backend.click(read, R.id.read_menu);
        ReadMenuActivity menu = Backend.follow(read, ReadMenuActivity.class);
        Backend.waitFor(() -> text(menu, R.id.read_menu_title).equals("共2章"));
        // The chapter table finishes the read screen and starts a new one for the chosen chapter.
        click(row(menu, R.id.read_menu_listview, "第二章"));
        assertTrue(read.isFinishing());
        ReadActivity again = Backend.follow(menu, ReadActivity.class);
        Backend.waitFor(() -> page(again).equals(paid.content));
        // No new dialog was shown: the latest is still the earlier buy dialog, because the chapter
        // is already bought.
        assertTrue(ShadowDialog.getLatestDialog() == buy);
    }

    @Test
    public void ownArticleCanBeDeletedFromTheMenuButNotTipped() {
        Store.User me = reader("作者", 100);
        Store.Article a = article(me, "春天", "春天来了。");

        ArticleInfoActivity activity = openArticle(a);
        // On his own article, the author sees neither a follow button nor a report entry.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_shortartinfo_attention).getVisibility());
        assertEquals(View.GONE, menu(activity, R.id.tv_articleright_report).getVisibility());
        Backend.click(activity, R.id.rel_shortartinfo_award);
        // Tipping one's own article is refused with a toast.
        assertEquals("自己不能打赏给自己!", ShadowToast.getTextOfLatestToast());

        // Deleting from the side menu removes the article from the store and closes the page.
        click(menu(activity, R.id.tv_articleright_delete));
        waitForToast("删除成功");
        assertTrue(activity.isFinishing());
        assertTrue(backend.server.store.articles.isEmpty());
    }

    @Test
    public void aShortBalanceBuysNoChapterAndGivesNoTip() {
        Store store = backend.server.store;
        // The reader's 3 coins are short of the 5-coin chapter by 5 - 3 = 2.
        Store.User me = reader("读者", 3);
        Store.User author = store.newUser("作者");
        Store.Collect c = collect(author);
        Store.Chapter paid = c.chapters.get(1);

        // the paid chapter opened first from the collect's page
        CollectInfoActivity info = openCollect(c);
        // Opening the paid chapter straight from the collect page asks at once for it to be
        // bought.
        click(row(info, R.id.gv_collectdetail_chapters, "第二章"));
        ReadActivity read = Backend.follow(info, ReadActivity.class);
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog buy = ShadowDialog.getLatestDialog();
        click(buy.findViewById(R.id.chapter_dialog_btn));
        // Buying with too little opens a recharge dialog that states how many coins are missing.
        Dialog recharge = ShadowDialog.getLatestDialog();
        assertEquals("您还差2个草莓粒!", ((TextView) recharge.findViewById(R.id.dialog_chapter_count)).getText().toString());
        // No chapter text is shown while the chapter is unbought.
        assertEquals("", page(read));

        // the device's balance is out of date: the server refuses the tip
        new SharedPreferenceDb(app).setBalance(100);
        // The device believes it holds 100, so the tip of 9 is sent; the server, holding 3,
        // refuses it.
        Backend.click(info, R.id.ll_collectdetail_award);
        PopupWindow award = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choose(award.getContentView(), R.id.gv_award_popinfo, 0);
        click(award.getContentView().findViewById(R.id.iv_award_send));
        // The refusal shows only as a log line under the tags tag that begins with awardArticle
        // Error.
        Backend.waitFor(() -> ShadowLog.getLogsForTag("tags").stream().anyMatch(l -> l.msg.startsWith("awardArticle Error")));
        assertEquals(3, me.balance);
        assertEquals(0, author.balance);
        // Nothing was bought, awarded or traded.
        assertTrue(paid.buyers.isEmpty() && c.awards.isEmpty() && store.trades.isEmpty());
        // The failed tip leaves the device balance at 100.
        assertEquals(100, new SharedPreferenceDb(app).getBalance());
    }

    @Test
    public void theAuthorReadsHisPaidChapterAndDeletesHisCollect() {
        // The author has 0 coins and reads his own collect, which has a 5-coin chapter.
        Store.User me = reader("作者", 0);
        Store.Collect c = collect(me);

        CollectInfoActivity info = openCollect(c);
        // His own collect page shows neither follow nor report.
        assertEquals(View.GONE, info.findViewById(R.id.tv_collectdetail_follow).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.tv_collectdetail_report).getVisibility());
        click(row(info, R.id.gv_collectdetail_chapters, "第二章"));
        ReadActivity read = Backend.follow(info, ReadActivity.class);
        // His paid chapter opens with 0 coins and without a buy dialog.
        Backend.waitFor(() -> page(read).equals(c.chapters.get(1).content));
        assertTrue(ShadowDialog.getLatestDialog() == null);
        // a long work's chapter can only be reported, by its author too
        View menu = read.getSupportFragmentManager().findFragmentById(R.id.menu_frame).getView();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tv_articleright_report).getVisibility());

        // Deleting the collect from its page removes it from the store and closes the page.
        Backend.click(info, R.id.tv_collectdetail_delete);
        waitForToast("删除成功");
        assertTrue(info.isFinishing());
        assertTrue(backend.server.store.collects.isEmpty());
    }
}
