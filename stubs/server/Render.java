/*
 * Stand-in for the app's backend server (can't be had here): the JSON of the things it keeps, in
 * the shapes the app's beans read. "viewer" is the signed-in user asking, or null.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class Render {

    private Render() {
    }

    public static int followerCount(Store store, Store.User u) {
        int n = 0;
        for (Store.User other : store.users.values()) {
            if (other.followings.contains(u.uid)) {
                n++;
            }
        }
        return n;
    }

    /** 1 when a follows b, else 0 */
    public static int follows(Store.User a, Store.User b) {
        return a != null && b != null && a.followings.contains(b.uid) ? 1 : 0;
    }

    /** A user's profile (UserinfoBean.data); the sid only when a session is opened for him. */
    public static JsonObject userinfo(Store store, Store.User u, Store.User viewer, String sid) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        if (sid != null) {
            o.addProperty("sid", sid);
            o.addProperty("openim_pw", u.openimPassword);
        }
        o.addProperty("nick_name", u.nickName);
        o.addProperty("head_img", u.headImg);
        o.addProperty("gender", u.gender);
        o.addProperty("title", u.title);
        o.addProperty("signature", u.signature);
        o.addProperty("is_vip", u.vip);
        o.addProperty("isfollower", follows(u, viewer));
        o.addProperty("isfollowing", follows(viewer, u));
        o.addProperty("following_count", u.followings.size());
        o.addProperty("follower_count", followerCount(store, u));
        int favorites = 0;
        int articles = 0;
        int collects = 0;
        for (Store.Article a : store.articles.values()) {
            favorites += a.favorites.contains(u.uid) ? 1 : 0;
            articles += a.authorId.equals(u.uid) ? 1 : 0;
        }
        for (Store.Collect c : store.collects.values()) {
            favorites += c.favorites.contains(u.uid) ? 1 : 0;
            collects += c.authorId.equals(u.uid) ? 1 : 0;
        }
        o.addProperty("favorite_count", favorites);
        o.addProperty("collect_count", collects);
        o.addProperty("article_count", articles);
        o.addProperty("balance", u.balance);
        JsonArray categories = new JsonArray();
        for (int id : u.categories) {
            Store.Category c = store.category(id);
            if (c != null) {
                categories.add(c.title);
            }
        }
        o.add("categories", categories);
        return o;
    }

    public static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    /**
     * A user as the author of something, with every key some bean reads (HotArticleBean's author
     * reads "vip", the others "is_vip").
     */
    public static JsonObject author(Store store, Store.User u, Store.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.uid);
        o.addProperty("nick_name", u.nickName);
        o.addProperty("head_img", u.headImg);
        o.addProperty("gender", u.gender);
        o.addProperty("title", u.title);
        o.addProperty("signature", u.signature);
        o.addProperty("is_vip", u.vip);
        o.addProperty("vip", u.vip);
        o.addProperty("isfollower", follows(u, viewer));
        o.addProperty("isfollowing", follows(viewer, u));
        o.addProperty("following_count", u.followings.size());
        o.addProperty("follower_count", followerCount(store, u));
        return o;
    }

    public static int awardTotal(Store.Work w) {
        int n = 0;
        for (Store.Award a : w.awards) {
            n += a.coins;
        }
        return n;
    }

    public static int commentCount(Store store, Store.Work w) {
        int n = 0;
        for (Store.Comment c : store.comments.values()) {
            if (w.id.equals(w instanceof Store.Collect ? c.collectId : c.articleId)) {
                n++;
            }
        }
        return n;
    }

    /** The keys that articles and collects share, in list items and detail pages. */
    private static JsonObject work(Store store, Store.Work w, Store.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("title", w.title);
        o.addProperty("content", w.content);
        o.addProperty("title_bg", w.titleBg);
        o.add("author", author(store, store.users.get(w.authorId), viewer));
        o.add("tags", strings(w.tags));
        o.addProperty("read_count", w.readCount);
        o.addProperty("like_count", w.likes.size());
        o.addProperty("favorite_count", w.favorites.size());
        o.addProperty("comment_count", commentCount(store, w));
        o.addProperty("award_count", awardTotal(w));
        o.addProperty("is_like", viewer != null && w.likes.contains(viewer.uid));
        o.addProperty("is_favorite", viewer != null && w.favorites.contains(viewer.uid));
        o.addProperty("created_time", w.created);
        o.addProperty("updated_time", w.updated);
        return o;
    }

    /** The titles of the categories, as list items carry them. */
    public static JsonArray categoryTitles(Store store, List<Integer> ids) {
        JsonArray a = new JsonArray();
        for (int id : ids) {
            Store.Category c = store.category(id);
            if (c != null) {
                a.add(c.title);
            }
        }
        return a;
    }

    /** The categories as objects {category_id, title}, as detail pages and drafts carry them. */
    public static JsonArray categoryObjects(Store store, List<Integer> ids) {
        JsonArray a = new JsonArray();
        for (int id : ids) {
            Store.Category c = store.category(id);
            if (c != null) {
                JsonObject o = new JsonObject();
                o.addProperty("category_id", c.id);
                o.addProperty("title", c.title);
                a.add(o);
            }
        }
        return a;
    }

    /** An article in a list: categories as titles. */
    public static JsonObject article(Store store, Store.Article a, Store.User viewer) {
        JsonObject o = work(store, a, viewer);
        o.addProperty("article_id", a.id);
        o.add("categories", categoryTitles(store, a.categories));
        return o;
    }

    /** An article's own page (NewArticleBean.data): categories as objects. */
    public static JsonObject articleDetail(Store store, Store.Article a, Store.User viewer) {
        JsonObject o = work(store, a, viewer);
        o.addProperty("article_id", a.id);
        o.add("categories", categoryObjects(store, a.categories));
        return o;
    }

    /** A collect in a list or on its page: categories as titles, and its chapters counted. */
    public static JsonObject collect(Store store, Store.Collect c, Store.User viewer) {
        JsonObject o = work(store, c, viewer);
        o.addProperty("collect_id", c.id);
        o.add("categories", categoryTitles(store, c.categories));
        o.addProperty("serial_status", c.serialStatus);
        o.addProperty("chapter_count", c.chapters.size());
        o.addProperty("article_count", c.chapters.size());
        return o;
    }

    /** A comment on an article or a collect (ArticleCommentBean's comments). */
    public static JsonObject comment(Store store, Store.Comment c, Store.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("comment_id", c.id);
        if (c.articleId != null) {
            o.addProperty("article_id", c.articleId);
        }
        if (c.collectId != null) {
            o.addProperty("collect_id", c.collectId);
        }
        if (c.referId != null) {
            o.addProperty("refer_id", c.referId);
        }
        o.addProperty("content", c.content);
        o.addProperty("created_time", c.created);
        o.addProperty("like_count", c.likes.size());
        o.addProperty("is_like", viewer != null && c.likes.contains(viewer.uid));
        o.add("author", author(store, store.users.get(c.authorId), viewer));
        return o;
    }

    /** The page of the list that limit and offset (query keys) ask for; all of it without them. */
    public static <T> List<T> page(BackendServer.Request r, List<T> all) {
        int offset = Math.max(0, r.queryInt("offset", 0));
        int limit = r.queryInt("limit", all.size());
        if (offset >= all.size()) {
            return new java.util.ArrayList<>();
        }
        return all.subList(offset, Math.min(all.size(), offset + Math.max(0, limit)));
    }
}
