/*
 * Stand-in for the app's backend server (can't be had here): the find tab and search: banners, categories, hot works, popular authors, what a reader may like, searches.
 * Rules: hot = most read, then most liked, then newest; popular authors = users who wrote
 * something, most followers first; banners = the hottest works with a cover, then the category
 * with the most works and the most followed author (where there are such); the find page's
 * grid = the six categories with the most works; may be like = others' articles in the viewer's
 * interest categories that he hasn't liked, else the newest of the others' articles; search =
 * title or content (nick name for users) contains q. The find page's lists show the first few;
 * the "all" lists are paged with limit and offset.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import server.BackendServer.ApiError;
import server.BackendServer.Request;

final class FindRoutes {

    /** how many works and authors each section of the find page shows */
    private static final int FIND_PAGE = 3;
    private static final int BANNERS = 5;
    private static final int GRID = 6;
    private static final int MAY_BE_LIKE = 10;

    private FindRoutes() {
    }

    static void register(final BackendServer server) {
        final Store store = server.store;

        server.route("GET", "find/flashbox", r -> {
            List<Store.Work> works = new ArrayList<>();
            works.addAll(store.articles.values());
            works.addAll(store.collects.values());
            works.sort(HOT);
            JsonArray list = new JsonArray();
            for (Store.Work w : works) {
                if (!w.titleBg.isEmpty() && list.size() < BANNERS) {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", w.title);
                    o.addProperty("image", w.titleBg);
                    o.addProperty("type", w instanceof Store.Collect ? "collect" : "article");
                    o.addProperty("value", w.id);
                    list.add(o);
                }
            }
            categoryAndUserBanners(store, list);
            return data("flashboxes", list);
        });

        server.route("GET", "find/classify", r -> {
            List<Store.Category> categories = byWorks(store);
            JsonArray list = new JsonArray();
            for (Store.Category c : categories.subList(0, Math.min(GRID, categories.size()))) {
                list.add(category(c));
            }
            return data("categories", list);
        });

        server.route("GET", "find/allclassify", r -> {
            JsonArray list = new JsonArray();
            for (Store.Category c : store.categories) {
                JsonObject o = category(c);
                o.addProperty("article_count", count(store.articles.values(), c));
                o.addProperty("collect_count", count(store.collects.values(), c));
                list.add(o);
            }
            return data("categories", list);
        });

        server.route("GET", "find/classify/{category_id}/collects", r ->
                collects(store, r, hot(inCategory(store, r, store.collects.values()))));

        server.route("GET", "find/classify/{category_id}/articles", r ->
                articles(store, r, hot(inCategory(store, r, store.articles.values()))));

        server.route("GET", "find/hotcollect", r ->
                collects(store, r, first(hot(store.collects.values()))));

        server.route("GET", "find/hotarticle", r ->
                articles(store, r, first(hot(store.articles.values()))));

        server.route("GET", "find/allcollect", r ->
                collects(store, r, Render.page(r, hot(store.collects.values()))));

        server.route("GET", "find/allarticle", r ->
                articles(store, r, Render.page(r, hot(store.articles.values()))));

        server.route("GET", "find/hotauthor", r -> authors(store, r, first(popularAuthors(store, r.user))));

        server.route("GET", "find/allauthor", r -> authors(store, r, Render.page(r, popularAuthors(store, r.user))));

        server.route("GET", "find/maybelike", r -> {
            List<Store.Article> others = new ArrayList<>();
            List<Store.Article> interests = new ArrayList<>();
            for (Store.Article a : store.articles.values()) {
                if (r.user == null || !a.authorId.equals(r.user.uid)) {
                    others.add(a);
                    if (r.user != null && !a.likes.contains(r.user.uid)
                            && a.categories.stream().anyMatch(r.user.categories::contains)) {
                        interests.add(a);
                    }
                }
            }
            List<Store.Article> list = interests.isEmpty() ? others : interests;
            list.sort(Comparator.comparingLong((Store.Article a) -> a.updated).reversed());
            return articles(store, r, list.subList(0, Math.min(MAY_BE_LIKE, list.size())));
        });

        server.route("GET", "search/article", r -> {
            List<Store.Article> found = new ArrayList<>();
            for (Store.Article a : store.articles.values()) {
                if (a.title.contains(q(r)) || a.content.contains(q(r))) {
                    found.add(a);
                }
            }
            return articles(store, r, hot(found));
        });

        server.route("GET", "search/collect", r -> {
            List<Store.Collect> found = new ArrayList<>();
            for (Store.Collect c : store.collects.values()) {
                if (c.title.contains(q(r)) || c.content.contains(q(r))) {
                    found.add(c);
                }
            }
            return collects(store, r, hot(found));
        });

        server.route("GET", "search/author", r -> {
            JsonArray list = new JsonArray();
            for (Store.User u : store.users.values()) {
                if (u.nickName.contains(q(r))) {
                    list.add(Render.author(store, u, r.user));
                }
            }
            return data("users", list);
        });

        // following a user; MineRoutes may hold the same route (the one with the fullest answer stays)
    }

    /** most read, then most liked, then newest */
    private static final Comparator<Store.Work> HOT = Comparator.comparingInt((Store.Work w) -> w.readCount)
            .thenComparingInt(w -> w.likes.size()).thenComparingLong(w -> w.created).reversed();

    private static <T extends Store.Work> List<T> hot(Collection<T> works) {
        List<T> list = new ArrayList<>(works);
        list.sort(HOT);
        return list;
    }

    private static <T> List<T> first(List<T> list) {
        return list.subList(0, Math.min(FIND_PAGE, list.size()));
    }

    private static int count(Collection<? extends Store.Work> works, Store.Category c) {
        int n = 0;
        for (Store.Work w : works) {
            n += w.categories.contains(c.id) ? 1 : 0;
        }
        return n;
    }

    /** the categories, the most works first */
    private static List<Store.Category> byWorks(Store store) {
        List<Store.Category> categories = new ArrayList<>(store.categories);
        categories.sort(Comparator.comparingInt((Store.Category c) -> count(store.articles.values(), c)
                + count(store.collects.values(), c)).reversed());
        return categories;
    }

    /** Adds the banners of the category with the most works and of the most followed author, where there are works. */
    static void categoryAndUserBanners(Store store, JsonArray list) {
        Store.Category c = byWorks(store).get(0);
        if (count(store.articles.values(), c) + count(store.collects.values(), c) > 0) {
            list.add(HomeRoutes.banner(c.title, "", "category", String.valueOf(c.id)));
        }
        List<Store.User> authors = popularAuthors(store, null);
        if (!authors.isEmpty()) {
            list.add(HomeRoutes.banner(authors.get(0).nickName, authors.get(0).headImg, "user", authors.get(0).uid));
        }
    }

    private static <T extends Store.Work> List<T> inCategory(Store store, Request r, Collection<T> works) {
        Store.Category c = null;
        try {
            c = store.category(Integer.parseInt(r.param("category_id")));
        } catch (NumberFormatException e) {
            // no such category
        }
        if (c == null) {
            throw new ApiError(404, "没有这个分类");
        }
        List<T> list = new ArrayList<>();
        for (T w : works) {
            if (w.categories.contains(c.id)) {
                list.add(w);
            }
        }
        return list;
    }

    /** users who wrote an article or a collect, but the viewer, most followers first */
    private static List<Store.User> popularAuthors(Store store, Store.User viewer) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            boolean wrote = store.articles.values().stream().anyMatch(a -> a.authorId.equals(u.uid))
                    || store.collects.values().stream().anyMatch(c -> c.authorId.equals(u.uid));
            if (wrote && u != viewer) {
                list.add(u);
            }
        }
        list.sort(Comparator.comparingInt((Store.User u) -> Render.followerCount(store, u)).reversed());
        return list;
    }

    private static String q(Request r) {
        String q = r.query.get("q");
        if (q == null || q.trim().isEmpty()) {
            throw new ApiError(400, "缺少参数 q");
        }
        return q.trim();
    }

    private static JsonObject category(Store.Category c) {
        JsonObject o = new JsonObject();
        o.addProperty("category_id", c.id);
        o.addProperty("title", c.title);
        o.addProperty("image", "");
        return o;
    }

    private static JsonObject articles(Store store, Request r, List<Store.Article> articles) {
        JsonArray list = new JsonArray();
        for (Store.Article a : articles) {
            list.add(Render.article(store, a, r.user));
        }
        return data("articles", list);
    }

    private static JsonObject collects(Store store, Request r, List<Store.Collect> collects) {
        JsonArray list = new JsonArray();
        for (Store.Collect c : collects) {
            list.add(Render.collect(store, c, r.user));
        }
        return data("collects", list);
    }

    private static JsonObject authors(Store store, Request r, List<Store.User> users) {
        JsonArray list = new JsonArray();
        for (Store.User u : users) {
            list.add(Render.author(store, u, r.user));
        }
        return data("authors", list);
    }

    private static JsonObject data(String key, JsonArray list) {
        JsonObject o = new JsonObject();
        o.add(key, list);
        return BackendServer.ok(o);
    }
}
