/*
 * Exercises the local database helper for search history and reading places; it is opened on the
 * test application before each test and closed after. History keeps repeated entries and lists the
 * newest first, and deleting by content removes every matching row. Article and collect places
 * each keep one row per id, holding the latest values saved.
 */
package com.zalritia.xiaocaomei.db;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchDataHelperTest {
    private SearchDataHelper helper;

    @Before
    public void open() {
        helper = new SearchDataHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        helper.Close();
    }

    @Test
    public void historyIsNewestFirstAndDeletedByContent() {
        helper.SaveUserInfo(Collections.singletonList(new UserInfo("草莓")));
        helper.SaveUserInfo(Collections.singletonList(new UserInfo("小说")));
        helper.SaveUserInfo(Collections.singletonList(new UserInfo("草莓")));
        List<UserInfo> history = helper.GetUserList();
        // Three saves of two words give three rows, so a repeated search is not merged into an
        // earlier one.
        assertEquals(3, history.size());
        assertEquals("草莓", history.get(0).getContent());
        assertEquals("小说", history.get(1).getContent());

        // The return value is the number of rows deleted: both rows holding that content.
        assertEquals(2, helper.DelUserInfo("草莓"));
        assertEquals("小说", helper.GetUserList().get(0).getContent());
        // DelUser clears what is left and returns the count, which is one.
        assertEquals(1, helper.DelUser());
        assertEquals(0, helper.GetUserList().size());
    }

    @Test
    public void readingPlaceIsOneRowPerArticleAndPerCollect() {
        helper.SaveArticleInfo(new UserInfo("a1", 2));
        helper.SaveArticleInfo(new UserInfo("a2", 1));
        helper.SaveArticleInfo(new UserInfo("a1", 7));
        List<UserInfo> articles = helper.GetArticleList();
        // Saving a1 a second time replaces its page instead of adding a row, and that article is
        // listed first with page 7.
        assertEquals(2, articles.size());
        assertEquals("a1", articles.get(0).getArticleid());
        assertEquals(7, articles.get(0).getArticlepage());

        helper.SaveCollectInfo(new UserInfo(3, "ch1", "c1"));
        helper.SaveCollectInfo(new UserInfo(5, "ch2", "c1"));
        List<UserInfo> collects = helper.GetCollectList();
        // Collect rows are keyed by the collect id c1, so after the second save there is still one
        // row, holding chapter ch2 and page 5.
        assertEquals(1, collects.size());
        assertEquals("c1", collects.get(0).getCollectid());
        assertEquals("ch2", collects.get(0).getCollectchapterid());
        assertEquals(5, collects.get(0).getCollectpage());
    }
}
