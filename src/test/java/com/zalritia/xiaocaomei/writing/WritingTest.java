/*
 * End-to-end Robolectric tests of the writing features against the in-process server that the
 * Backend rule runs. They cover short articles, drafts, collects with chapters and chapter drafts,
 * collect settings, and the input limits of the forms and pickers. Each test logs in through
 * backend and walks the screens by following their started intents (Backend.follow, or open for
 * screens started for a result). It calls settle after taps that send requests, then checks both
 * the UI and the server's Store. Picker helpers finish the picker and feed its result back to the
 * caller with giveBack; pickImage writes a small file and returns it as the image selector's
 * answer.
 */
package com.zalritia.xiaocaomei.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.view.View;

import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.ArticleInfoActivity;
import com.zalritia.xiaocaomei.activity.CategoriesActivity;
import com.zalritia.xiaocaomei.activity.CollectChapterActivity;
import com.zalritia.xiaocaomei.activity.CollectPublishActivity;
import com.zalritia.xiaocaomei.activity.CollectSetActivity;
import com.zalritia.xiaocaomei.activity.LoginGuideActivity;
import com.zalritia.xiaocaomei.activity.DraftActivity;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.activity.PublishArticleArticleActivity;
import com.zalritia.xiaocaomei.activity.PublishArticleContent;
import com.zalritia.xiaocaomei.activity.PublishTagsActivity;
import com.zalritia.xiaocaomei.bean.UserCollectBean;
import com.zalritia.xiaocaomei.utils.BizService;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class WritingTest {

    /**
     * backend.server.store is the server-side state that the tests seed and assert on.
     * backend.login returns the Store.User whose uid the author and owner checks compare with.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void publishAShortArticleWithCoverCategoriesAndTags() throws Exception {
        Store.User me = backend.login("小草");
        PublishArticleArticleActivity form = fromPublishTab(R.id.rel_publish_short);
        type(form, R.id.edt_infomation_title, "春天");
        // Grid positions 0 and 2 come back as category ids 1 and 3 (asserted below), so an id is
        // its position plus one.
        pickCategories(form, R.id.tv_publish_categories, 0, 2);
        pickTags(form, R.id.rel_infomation_tags, "花", "雨");
        Backend.click(form, R.id.iv_publish_create);
        PublishArticleContent content = Backend.follow(form, PublishArticleContent.class);
        settle();
        type(content, R.id.edt_publish_artcontent, "春天来了。");
        Backend.click(content, R.id.iv_publish_addic);
        pickImage(content);
        Backend.click(content, R.id.tv_publish_send);
        // Sending runs in the background, so this polls until the server holds the article. settle
        // then lets the reply reach the screen before its started intent is read.
        Backend.waitFor(() -> !backend.server.store.articles.isEmpty());
        settle();
        Store.Article a = backend.server.store.articles.values().iterator().next();
        // The fields are joined with '|' into one string so that a failing run shows all of them
        // at once.
        assertEquals("春天|春天来了。|[1, 3]|[花, 雨]|" + me.uid, a.title + "|" + a.content + "|" + a.categories + "|" + a.tags + "|" + a.authorId);
        // The saved cover is a URI whose path names a file that exists.
        assertTrue(a.titleBg, new File(android.net.Uri.parse(a.titleBg).getPath()).isFile());
        Intent opened = shadowOf(content).getNextStartedActivity();
        assertEquals(ArticleInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(a.id, opened.getStringExtra("article_id"));
    }

    @Test
    public void editAnOwnArticleFromItsPage() throws Exception {
        Store.User me = backend.login("小草");
        Store.Article a = new Store.Article();
        a.id = backend.server.store.newId();
        a.authorId = me.uid;
        a.title = "旧题";
        a.content = "旧文";
        // Category id 2 is shown on the form by its name 强强, which is checked below.
        a.categories.add(2);
        a.tags.add("旧");
        a.titleBg = "file:///upload/cover.png";
        backend.server.store.articles.put(a.id, a);
        ArticleInfoActivity page = Robolectric.buildActivity(ArticleInfoActivity.class, new Intent().putExtra("article_id", a.id)).setup().get();
        settle();
        page.findViewById(R.id.tv_articleright_editor).performClick();
        PublishArticleArticleActivity form = Backend.follow(page, PublishArticleArticleActivity.class);
        settle();
        String shown = Backend.texts(form.getWindow().getDecorView());
        // Each value is matched together with the newline that follows it in Backend.texts'
        // output.
        assertTrue(shown, shown.contains("旧题\n") && shown.contains("旧\n") && shown.contains("强强\n"));
        type(form, R.id.edt_infomation_title, "新题");
        // Picking only position 3 replaces the old category 2, giving [4] below, while the tags
        // are left as they were.
        pickCategories(form, R.id.tv_publish_categories, 3);
        Backend.click(form, R.id.iv_publish_create);
        PublishArticleContent content = Backend.follow(form, PublishArticleContent.class);
        settle();
        assertEquals("旧文", ((EditText) content.findViewById(R.id.edt_publish_artcontent)).getText().toString());
        type(content, R.id.edt_publish_artcontent, "新文");
        Backend.click(content, R.id.tv_publish_send);
        Backend.waitFor(() -> "编辑文章成功".equals(ShadowToast.getTextOfLatestToast()));
        // The seeded Article object itself is read here, so the edit changed it in place. The
        // cover stays as seeded because no new image was picked.
        assertEquals("新题|新文|[4]|[旧]|file:///upload/cover.png", a.title + "|" + a.content + "|" + a.categories + "|" + a.tags + "|" + a.titleBg);
        // Editing must not add a second article.
        assertEquals(1, backend.server.store.articles.size());
        assertTrue(content.isFinishing());
    }

    @Test
    public void saveADraftThenOpenAndPublishIt() throws Exception {
        backend.login("小草");
        PublishArticleArticleActivity form = fromPublishTab(R.id.rel_publish_short);
        type(form, R.id.edt_infomation_title, "夜话");
        pickCategories(form, R.id.tv_publish_categories, 1);
        pickTags(form, R.id.rel_infomation_tags, "夜");
        Backend.click(form, R.id.iv_publish_create);
        PublishArticleContent content = Backend.follow(form, PublishArticleContent.class);
        settle();
        type(content, R.id.edt_publish_artcontent, "未完待续");
        Backend.click(content, R.id.iv_publish_addic);
        pickImage(content);
        // Leaving the content screen with unsaved text brings up a popup. Its save button stores
        // the draft, and the popup closes.
        Backend.click(content, R.id.iv_publish_artback);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_publish_save).performClick();
        settle();
        assertFalse(popup.isShowing());
        // After saving, the content screen goes on to the draft box.
        DraftActivity drafts = Backend.follow(content, DraftActivity.class);
        settle();
        ListView list = (ListView) drafts.findViewById(R.id.lv_draft);
        assertEquals(1, list.getAdapter().getCount());
        String row = Backend.texts(list.getAdapter().getView(0, null, list));
        // A draft row begins with its title and then its content.
        assertTrue(row, row.startsWith("夜话\n未完待续\n"));

        // Tapping the row reopens the form, filled in from the draft.
        list.performItemClick(null, 0, 0);
        form = Backend.follow(drafts, PublishArticleArticleActivity.class);
        settle();
        Backend.click(form, R.id.iv_publish_create);
        content = Backend.follow(form, PublishArticleContent.class);
        settle();
        // Cancelling the cover picked earlier makes the published titleBg the empty string
        // asserted below.
        Backend.click(content, R.id.iv_publish_titlebgcancel);
        Backend.click(content, R.id.tv_publish_send);
        Backend.waitFor(() -> !backend.server.store.articles.isEmpty());
        Store.Article a = backend.server.store.articles.values().iterator().next();
        assertEquals("夜话|未完待续|[2]|[夜]|", a.title + "|" + a.content + "|" + a.categories + "|" + a.tags + "|" + a.titleBg);
        // Publishing a draft removes it from the server.
        assertTrue(backend.server.store.drafts.isEmpty());
    }

    @Test
    public void draftBoxAsksForALoginThenDeletesADraft() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(main, R.id.ll_btm_publish);
        Backend.click(main, R.id.rel_publish_draft);
        // Without a login, the draft box row leads to the login guide.
        Backend.follow(main, LoginGuideActivity.class);
        Store.User me = backend.login("小草");
        Store.User other = backend.server.store.newUser("别人");
        draft(me, "甲");
        // A draft of another user, which must not be listed.
        draft(other, "乙");
        draft(me, "丙");
        Backend.click(main, R.id.rel_publish_draft);
        DraftActivity drafts = Backend.follow(main, DraftActivity.class);
        settle();
        ListView list = (ListView) drafts.findViewById(R.id.lv_draft);
        // Only the two own drafts are listed, with the later one, 丙, first.
        assertEquals(2, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list);
        assertTrue(Backend.texts(newest).startsWith("丙\n"));
        newest.findViewById(R.id.iv_draft_delete).performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(Backend.texts(list.getAdapter().getView(0, null, list)).startsWith("甲\n"));
        // Deleting removed 丙 only; 甲 and the other user's 乙 are still stored.
        assertEquals(2, backend.server.store.drafts.size());

        // The resend button publishes 甲 straight away and opens its article page. It also drops 甲
        // from both the list and the store, leaving only 乙.
        list.getAdapter().getView(0, null, list).findViewById(R.id.iv_draft_resend).performClick();
        settle();
        Store.Article a = backend.server.store.articles.values().iterator().next();
        assertEquals("甲", a.title);
        Intent opened = shadowOf(drafts).getNextStartedActivity();
        assertEquals(ArticleInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(a.id, opened.getStringExtra("article_id"));
        assertEquals(1, backend.server.store.drafts.size());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void createACollectWithAChapterAndAChapterDraft() throws Exception {
        Store.User me = backend.login("小草");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PublishArticleArticleActivity form = fromPublishTab(R.id.rel_publish_long);
        type(form, R.id.edt_infomation_title, "长河");
        type(form, R.id.edt_publish_signature, "一条河的故事");
        Backend.click(form, R.id.iv_infomation_addic);
        pickImage(form);
        // Polls the form's private titltBg field, which stays null until the picked cover has been
        // taken up.
        Backend.waitFor(() -> ReflectionHelpers.getField(form, "titltBg") != null);
        pickTags(form, R.id.rel_infomation_tags, "河");
        // A second tag pick adds to the first, giving [河, 海].
        pickTags(form, R.id.rel_infomation_tags, "海");
        pickCategories(form, R.id.tv_publish_categories, 9);
        // A second category pick replaces the first: only position 6 remains, stored as id 7.
        pickCategories(form, R.id.tv_publish_categories, 6);
        Backend.click(form, R.id.iv_publish_create);
        settle();
        // For a long piece the create button makes the collect on the server at once, with no
        // content screen. The signature is stored as the collect's content.
        Store.Collect c = backend.server.store.collects.values().iterator().next();
        assertEquals("长河|一条河的故事|[7]|[河, 海]|" + me.uid, c.title + "|" + c.content + "|" + c.categories + "|" + c.tags + "|" + c.authorId);
        assertTrue(c.titleBg, c.titleBg.startsWith("file:"));
        // The collect screen is built by hand from the form's started intent. The controller is
        // kept so that pause and resume can be driven later.
        ActivityController<CollectPublishActivity> works = Robolectric.buildActivity(CollectPublishActivity.class, shadowOf(form).getNextStartedActivity()).setup();
        settle();

        Backend.click(works.get(), R.id.rel_collect_newdirect);
        CollectChapterActivity chapter = Backend.follow(works.get(), CollectChapterActivity.class);
        type(chapter, R.id.edt_chapter_arttitle, "第一章");
        type(chapter, R.id.edt_chapter_artcontent, "水");
        Backend.click(chapter, R.id.tv_chapter_send);
        settle();
        // Sending a chapter closes the chapter screen, and so does saving one as a draft below.
        assertTrue(chapter.isFinishing());
        Backend.click(works.get(), R.id.rel_collect_newdirect);
        chapter = Backend.follow(works.get(), CollectChapterActivity.class);
        type(chapter, R.id.edt_chapter_arttitle, "第二章");
        type(chapter, R.id.edt_chapter_artcontent, "未写完");
        Backend.click(chapter, R.id.tv_chapter_saveart);
        settle();
        assertTrue(chapter.isFinishing());
        // The list is read only after a pause and resume, by which time it holds the new chapter
        // and the draft.
        works.pause().resume();
        settle();
        ListView list = (ListView) works.get().findViewById(R.id.lv_collectinfo_main);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(Backend.texts(list.getAdapter().getView(0, null, list)).startsWith("第一章\n1\n"));
        View draftRow = list.getAdapter().getView(1, null, list);
        // A chapter draft is listed after the chapters and marked 存稿 after its title.
        assertTrue(Backend.texts(draftRow).startsWith("第二章\n存稿\n3\n"));

        draftRow.performClick();
        chapter = Backend.follow(works.get(), CollectChapterActivity.class);
        Backend.click(chapter, R.id.iv_chapter_artback);
        // Backing out of the draft without changes keeps it. Backend.answer hands the chapter
        // screen's result to the collect screen, and the store still holds one draft.
        Backend.answer(works.get(), chapter);
        works.pause().resume();
        settle();
        assertEquals(1, c.drafts.size());
        list.getAdapter().getView(1, null, list).performClick();
        chapter = Backend.follow(works.get(), CollectChapterActivity.class);
        // Opening the draft row again loads the saved text into the editor.
        assertEquals("未写完", ((EditText) chapter.findViewById(R.id.edt_chapter_artcontent)).getText().toString());
        type(chapter, R.id.edt_chapter_artcontent, "写完了");
        Backend.click(chapter, R.id.tv_chapter_send);
        settle();
        Backend.answer(works.get(), chapter);
        works.pause().resume();
        settle();
        assertEquals(2, list.getAdapter().getCount());
        // Sending from the draft publishes it as the second chapter and removes the draft, so the
        // list still has two rows.
        assertEquals("第二章|写完了", c.chapters.get(1).title + "|" + c.chapters.get(1).content);
        assertTrue(c.drafts.isEmpty());

        Backend.click(works.get(), R.id.ll_collect_sets);
        CollectSetActivity set = Backend.follow(works.get(), CollectSetActivity.class);
        settle();
        assertEquals("河,海", ((TextView) set.findViewById(R.id.tv_collectset_tags)).getText().toString());
        Backend.click(set, R.id.iv_collectset_cancel);
        Backend.click(set, R.id.iv_collectset_update);
        settle();
        // Cancelling the cover and updating empties titleBg, while categories and tags stay as
        // they were.
        assertEquals("|[7]|[河, 海]", c.titleBg + "|" + c.categories + "|" + c.tags);
    }

    @Test
    public void collectSettings() throws Exception {
        Store.User me = backend.login("小草");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Store.Collect c = new Store.Collect();
        c.id = backend.server.store.newId();
        c.authorId = me.uid;
        c.title = "旧河";
        c.categories.add(1);
        c.tags.add("旧");
        c.chapters.add(chapter(c, "一", 0));
        // Price 0 makes a free chapter, listed with its number; price 5 is listed as 收费章节.
        c.chapters.add(chapter(c, "二", 5));
        Store.Draft d = new Store.Draft();
        d.id = backend.server.store.newId();
        d.title = "三";
        c.drafts.add(d);
        backend.server.store.collects.put(c.id, c);
        BizService.getInstance().init(RuntimeEnvironment.getApplication()); // as MainActivity does
        // as the mine tab's collect list opens it
        Intent open = new Intent().putExtra("collect_id", c.id).putExtra("collectInfo", new UserCollectBean.DataBean.CollectsBean(
                c.id, c.title, "", "", "ongoing", new ArrayList<>(Arrays.asList("萌宠")), new ArrayList<>(c.tags)));
        CollectPublishActivity works = Robolectric.buildActivity(CollectPublishActivity.class, open).setup().get();
        settle();
        ListView list = (ListView) works.findViewById(R.id.lv_collectinfo_main);
        assertTrue(Backend.texts(list.getAdapter().getView(0, null, list)).startsWith("一\n1\n"));
        assertTrue(Backend.texts(list.getAdapter().getView(1, null, list)).startsWith("二\n收费章节\n"));
        // Row 2 is the draft, listed after the two chapters. Its delete button removes it from the
        // collect.
        list.getAdapter().getView(2, null, list).findViewById(R.id.tv_collectinfo_delete).performClick();
        settle();
        assertTrue(c.drafts.isEmpty());
        assertEquals(2, list.getAdapter().getCount());

        Backend.click(works, R.id.ll_collect_sets);
        CollectSetActivity set = Backend.follow(works, CollectSetActivity.class);
        settle();
        String shown = Backend.texts(set.getWindow().getDecorView());
        // The settings text ends with the title, the chapter count 2, and then the labelled tags,
        // categories and status.
        assertTrue(shown, shown.endsWith("旧河\n2\n标签\n旧\n分类\n萌宠\n状态\n连载中\n"));
        Backend.click(set, R.id.rel_collectset_state);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView states = (ListView) dialog.findViewById(R.id.lv_collectset);
        // Choosing state position 1 and confirming stores over, which is shown as 已完结.
        states.performItemClick(null, 1, 1);
        dialog.findViewById(R.id.iv_collectset_query).performClick();
        settle();
        assertEquals("over", c.serialStatus);
        assertTrue(Backend.texts(set.getWindow().getDecorView()).contains("已完结\n"));

        pickCategories(set, R.id.rel_collectset_categories, 9);
        // As on the form, the last category pick wins: position 3 is stored as id 4.
        pickCategories(set, R.id.rel_collectset_categories, 3);
        pickTags(set, R.id.rel_collectset_tags, "新");
        // Tag picks add to the stored 旧, giving [旧, 新, 水].
        pickTags(set, R.id.rel_collectset_tags, "水");
        type(set, R.id.edt_collectset_title, "新河");
        Backend.click(set, R.id.iv_collectset_addic);
        pickImage(set);
        // Waits until the screen's private title_bg is no longer the empty string, that is, until
        // the picked cover has been taken up.
        Backend.waitFor(() -> !"".equals(ReflectionHelpers.getField(set, "title_bg")));
        Backend.click(set, R.id.iv_collectset_update);
        settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新河|[4]|[旧, 新, 水]", c.title + "|" + c.categories + "|" + c.tags);
        assertTrue(c.titleBg, c.titleBg.startsWith("file:"));
    }

    @Test
    public void formsAndPickersHoldTheirLimits() {
        backend.login("小草");
        // Type 2 opens the form directly. With only a title filled in, create is refused with a
        // toast and starts nothing.
        PublishArticleArticleActivity form = Robolectric.buildActivity(PublishArticleArticleActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        settle();
        type(form, R.id.edt_infomation_title, "题");
        Backend.click(form, R.id.iv_publish_create);
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());

        Backend.click(form, R.id.tv_publish_categories);
        CategoriesActivity categories = open(form, CategoriesActivity.class);
        GridView grid = (GridView) categories.findViewById(R.id.gv_categories_info);
        // The grid accepts a fourth category, but confirming is refused and the picker stays open.
        for (int p = 0; p < 4; p++) {
            grid.performItemClick(null, p, p);
        }
        Backend.click(categories, R.id.tv_categories_confirm);
        assertEquals("最多选择3个喜好", ShadowToast.getTextOfLatestToast());
        assertFalse(categories.isFinishing());

        Backend.click(form, R.id.rel_infomation_tags);
        PublishTagsActivity tags = open(form, PublishTagsActivity.class);
        // The fifth tag is refused, so the count stays at 4.
        for (String tag : new String[]{"一", "二", "三", "四", "五"}) {
            type(tags, R.id.edt_tags_info, tag);
            Backend.click(tags, R.id.tv_tags_create);
        }
        assertEquals("最多可定义4个标签", ShadowToast.getTextOfLatestToast());
        assertEquals("4", ((TextView) tags.findViewById(R.id.tv_tags_count)).getText().toString());
    }

    /**
     * Puts a draft owned by the given user straight into the store, bypassing the app.
     */
    private void draft(Store.User owner, String title) {
        Store.Draft d = new Store.Draft();
        d.id = backend.server.store.newId();
        d.ownerId = owner.uid;
        d.title = title;
        backend.server.store.drafts.put(d.id, d);
    }

    /**
     * Builds a chapter of the collect without adding it; the caller puts it into c.chapters.
     */
    private Store.Chapter chapter(Store.Collect c, String title, int price) {
        Store.Chapter ch = new Store.Chapter();
        ch.id = backend.server.store.newId();
        ch.collectId = c.id;
        ch.title = title;
        ch.content = "文";
        ch.price = price;
        return ch;
    }

    /** The publish tab's row, as a logged-in user taps it. */
    static PublishArticleArticleActivity fromPublishTab(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(main, R.id.ll_btm_publish);
        Backend.click(main, row);
        PublishArticleArticleActivity form = Backend.follow(main, PublishArticleArticleActivity.class);
        settle();
        return form;
    }

    /** Waits until no request is under way and the answers have reached the screens. */
    static void settle() {
        // The wait is repeated so that a request started by handling an earlier reply is waited
        // for as well.
        for (int i = 0; i < 3; i++) {
            Backend.waitFor(() -> OkHttpUtils.getClient().dispatcher().runningCallsCount() == 0);
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens the screen that the activity started for a result, and hands its result back. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        // Fails unless the activity started the expected screen, and only then builds that screen
        // from the same intent.
        assertEquals(expected.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started.intent).setup().get();
    }

    /**
     * Requires done to have finished. It delivers done's result code and data to from's
     * onActivityResult, then runs the main looper so that work posted from there is done.
     */
    static void giveBack(Activity from, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(from).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pickCategories(Activity from, int row, int... positions) {
        Backend.click(from, row);
        CategoriesActivity picker = open(from, CategoriesActivity.class);
        GridView grid = (GridView) picker.findViewById(R.id.gv_categories_info);
        for (int p : positions) {
            grid.performItemClick(null, p, p);
        }
        Backend.click(picker, R.id.tv_categories_confirm);
        giveBack(from, picker);
    }

    static void pickTags(Activity from, int row, String... tags) {
        Backend.click(from, row);
        PublishTagsActivity picker = open(from, PublishTagsActivity.class);
        for (String tag : tags) {
            type(picker, R.id.edt_tags_info, tag);
            Backend.click(picker, R.id.tv_tags_create);
        }
        Backend.click(picker, R.id.tv_tags_confirm);
        giveBack(from, picker);
    }

    /** Answers the image selector that the activity started with a picture in the app's files. */
    static void pickImage(Activity from) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(com.yongchun.library.view.ImageSelectorActivity.class.getName(), started.intent.getComponent().getClassName());
        // nanoTime keeps the file names apart when one test picks several images.
        File picture = new File(from.getFilesDir(), "cover" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes only the first four bytes of the PNG signature, not a complete image.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        // The answer lists the picture's path under outputList, with RESULT_OK.
        shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("outputList", paths));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
