/*
 * Stand-in for the app's backend server (can't be had here): writing: publishing and editing articles, drafts, collects, chapters, chapter drafts and collect settings.
 *
 * The stand-in has no editors who audit chapters: a chapter is published as it is sent, so no
 * chapter is ever "unaudited" or "reject". Its status follows its price alone (the app sets no
 * price, so new chapters are free): "free" at price 0, else "purchased" for a buyer and "charge"
 * for everyone else, the author too.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import server.BackendServer.ApiError;
import server.BackendServer.Request;

/**
 * Registers HTTP routes whose handlers read and change the shared in-memory Store that the server
 * holds, answering with the server's JSON ok or message envelopes or throwing ApiError with a
 * status. Edit routes find the work by its path id (404 when absent), then check that the
 * signed-in user wrote it (403 otherwise), and only then change it. New articles and collects both
 * take their fields from the JSON body through one helper that requires a title and replaces the
 * lists, and both add a dynamic to the author's news. Collect settings use the same helper in a
 * mode that keeps fields the body leaves out or sends as empty lists. Publishing an article
 * removes the draft named by draft_id when the signed-in user owns it.
 */
final class WritingRoutes {

    private WritingRoutes() {
    }

    static void register(final BackendServer server) {
        final Store store = server.store;

        // articles
        server.route("POST", "article", r -> {
            Store.User u = r.requireUser();
            Store.Article a = new Store.Article();
            a.authorId = u.uid;
            fill(store, a, r, true);
            String draftId = r.str("draft_id");
            Store.Draft draft = draftId == null ? null : store.drafts.get(draftId);
            if (draft != null && draft.ownerId.equals(u.uid)) {
                store.drafts.remove(draftId);
            }
            a.id = store.newId();
            store.articles.put(a.id, a);
            published(u, a);
            JsonObject data = new JsonObject();
            data.addProperty("article_id", a.id);
            return BackendServer.ok(data);
        });

        server.route("PUT", "article/{id}", r -> {
            Store.Article a = store.articles.get(r.param("id"));
            if (a == null) {
                throw new ApiError(404, "文章不存在");
            }
            own(a, r);
            fill(store, a, r, true);
            a.updated = System.currentTimeMillis();
            return BackendServer.message("修改成功");
        });

        // article drafts
        server.route("GET", "draft", r -> {
            Store.User u = r.requireUser();
            JsonArray list = new JsonArray();
            for (Store.Draft d : newestFirst(store.drafts.values())) {
                if (d.ownerId.equals(u.uid)) {
                    JsonObject o = draft(d);
                    o.addProperty("title_bg", d.titleBg);
                    o.add("categories", Render.categoryObjects(store, d.categories));
                    o.add("tags", Render.strings(d.tags));
                    list.add(o);
                }
            }
            JsonObject data = new JsonObject();
            data.add("drafts", list);
            return BackendServer.ok(data);
        });

        server.route("POST", "draft", r -> {
            Store.Draft d = newDraft(store, r);
            d.titleBg = text(r, "title_bg");
            d.categories.addAll(categories(store, r));
            d.tags.addAll(tags(r));
            store.drafts.put(d.id, d);
            return BackendServer.ok(draft(d));
        });

        server.route("DELETE", "draft/{id}", r -> {
            Store.Draft d = store.drafts.get(r.param("id"));
            if (d == null || !d.ownerId.equals(r.requireUser().uid)) {
                throw new ApiError(404, "草稿不存在");
            }
            store.drafts.remove(d.id);
            return BackendServer.message("删除成功");
        });

        // collects
        server.route("POST", "collect", r -> {
            Store.Collect c = new Store.Collect();
            c.authorId = r.requireUser().uid;
            fill(store, c, r, true);
            c.id = store.newId();
            store.collects.put(c.id, c);
            published(r.requireUser(), c);
            return BackendServer.ok(collectId(c));
        });

        server.route("PUT", "collect/{id}", r -> {
            Store.Collect c = own(collect(store, r), r);
            fill(store, c, r, false);
            c.updated = System.currentTimeMillis();
            return BackendServer.ok(collectId(c));
        });

        server.route("PUT", "collect/{id}/serialstatus", r -> {
            Store.Collect c = own(collect(store, r), r);
            String status = r.required("status");
            if (!status.equals("ongoing") && !status.equals("over")) {
                throw new ApiError(400, "无效的状态 " + status);
            }
            c.serialStatus = status;
            return BackendServer.message("ongoing".equals(status) ? "已设为连载中" : "已设为已完结");
        });

        // chapters (their table and text are read through ReadingRoutes)
        server.route("POST", "collect/{id}/chapter", r -> {
            Store.Collect c = own(collect(store, r), r);
            Store.Chapter ch = new Store.Chapter();
            ch.id = store.newId();
            ch.collectId = c.id;
            ch.title = r.required("title");
            ch.content = r.required("content");
            c.chapters.add(ch);
            c.updated = ch.time;
            JsonObject data = new JsonObject();
            data.addProperty("chapter_id", ch.id);
            return BackendServer.ok(data);
        });

        server.route("PUT", "collect/{id}/chapter/{cid}", r -> {
            Store.Chapter ch = chapter(own(collect(store, r), r), r);
            ch.title = r.required("title");
            ch.content = r.required("content");
            return BackendServer.message("修改成功");
        });

        server.route("DELETE", "collect/{id}/chapter/{cid}", r -> {
            Store.Collect c = own(collect(store, r), r);
            c.chapters.remove(chapter(c, r));
            return BackendServer.message("删除成功");
        });

        // chapter drafts
        server.route("GET", "collect/{id}/drafts", r -> {
            Store.Collect c = own(collect(store, r), r);
            JsonArray list = new JsonArray();
            for (Store.Draft d : newestFirst(c.drafts)) {
                list.add(draft(d));
            }
            JsonObject data = new JsonObject();
            data.add("drafts", list);
            return BackendServer.ok(data);
        });

        server.route("POST", "collect/{id}/draft", r -> {
            Store.Collect c = own(collect(store, r), r);
            Store.Draft d = newDraft(store, r);
            c.drafts.add(d);
            return BackendServer.ok(draft(d));
        });

        server.route("DELETE", "collect/{id}/draft/{did}", r -> {
            Store.Collect c = own(collect(store, r), r);
            for (Store.Draft d : c.drafts) {
                if (d.id.equals(r.param("did"))) {
                    c.drafts.remove(d);
                    return BackendServer.message("删除成功");
                }
            }
            throw new ApiError(404, "草稿不存在");
        });
    }

    /**
     * Sets a work's fields from the body: title, content and title_bg as sent; categories and
     * tags replace the old ones. Without all, absent text and empty lists keep what the work has
     * (the collect settings screen sends only the lists its pickers changed).
     */
    private static void fill(Store store, Store.Work w, Request r, boolean all) {
        List<Integer> categories = categories(store, r);
        List<String> tags = tags(r);
        if (all) {
            w.title = r.required("title");
            w.content = text(r, "content");
            w.titleBg = text(r, "title_bg");
        } else {
            w.title = r.str("title") == null ? w.title : r.required("title");
            w.content = r.str("content") == null ? w.content : r.str("content");
            w.titleBg = r.str("title_bg") == null ? w.titleBg : r.str("title_bg");
        }
        if (all || !categories.isEmpty()) {
            w.categories.clear();
            w.categories.addAll(categories);
        }
        if (all || !tags.isEmpty()) {
            w.tags.clear();
            w.tags.addAll(tags);
        }
    }

    /** The author's own dynamic for a new work, as MyDynamicAdapter shows it: 10 a collect, 11 an article. */
    private static void published(Store.User author, Store.Work w) {
        Store.News n = new Store.News();
        n.type = w instanceof Store.Collect ? 10 : 11;
        n.userId = author.uid;
        n.articleId = w instanceof Store.Article ? w.id : null;
        n.collectId = w instanceof Store.Collect ? w.id : null;
        author.news.add(n);
    }

    private static String text(Request r, String key) {
        return r.str(key) == null ? "" : r.str(key);
    }

    private static List<Integer> categories(Store store, Request r) {
        List<Integer> ids = new ArrayList<>();
        JsonElement list = r.body.get("categories");
        if (list != null && list.isJsonArray()) {
            for (JsonElement id : list.getAsJsonArray()) {
                if (store.category(id.getAsInt()) == null) {
                    throw new ApiError(400, "没有这个分类 " + id);
                }
                ids.add(id.getAsInt());
            }
        }
        return ids;
    }

    private static List<String> tags(Request r) {
        List<String> tags = new ArrayList<>();
        JsonElement list = r.body.get("tags");
        if (list != null && list.isJsonArray()) {
            for (JsonElement tag : list.getAsJsonArray()) {
                tags.add(tag.getAsString());
            }
        }
        return tags;
    }

    private static Store.Draft newDraft(Store store, Request r) {
        Store.Draft d = new Store.Draft();
        d.id = store.newId();
        d.ownerId = r.requireUser().uid;
        d.title = text(r, "title");
        d.content = text(r, "content");
        return d;
    }

    private static List<Store.Draft> newestFirst(Collection<Store.Draft> drafts) {
        List<Store.Draft> list = new ArrayList<>(drafts);
        Collections.reverse(list);
        return list;
    }

    /** A draft as both draft lists carry it. */
    private static JsonObject draft(Store.Draft d) {
        JsonObject o = new JsonObject();
        o.addProperty("draft_id", d.id);
        o.addProperty("title", d.title);
        o.addProperty("content", d.content);
        o.addProperty("updated_time", d.updated);
        return o;
    }

    private static JsonObject collectId(Store.Collect c) {
        JsonObject data = new JsonObject();
        data.addProperty("collect_id", c.id);
        return data;
    }

    private static Store.Collect collect(Store store, Request r) {
        Store.Collect c = store.collects.get(r.param("id"));
        if (c == null) {
            throw new ApiError(404, "合集不存在");
        }
        return c;
    }

    private static Store.Chapter chapter(Store.Collect c, Request r) {
        for (Store.Chapter ch : c.chapters) {
            if (ch.id.equals(r.param("cid"))) {
                return ch;
            }
        }
        throw new ApiError(404, "章节不存在");
    }

    /** The work, when the signed-in user wrote it. */
    private static <W extends Store.Work> W own(W w, Request r) {
        if (!w.authorId.equals(r.requireUser().uid)) {
            throw new ApiError(403, "只有作者可以修改");
        }
        return w;
    }
}
