/*
 * Stand-in for the app's backend server (can't be had here): the home tab: recommendations, the
 * following feed, hot articles and collects, week tops, author and award recommendations. The
 * lists are computed from the store by these rules:
 * - recommends/: every article and collect, newest (last updated) first;
 * - recommends/awardboard: the latest ten awards given to articles and collects;
 * - recommends/flashbox: the four newest works with a cover, then the standing banners: the call
 *   for signed authors (want_contract), the editors' recommendation (caomei_top) and the web site
 *   (url, the server's own address), then the category with the most works and the most followed
 *   author, as the find tab's banners end (where there are such);
 * - recommends/author/: users who wrote something, most followers first, then most works;
 * - recommends/collectweektop/: collects updated in the last seven days, most favourited first;
 * - recommends/collectaward/: collects that were awarded, most coins first;
 * - recommends/collectrecommend/: collects in the viewer's interest categories first, then the
 *   others; each part most favourited first (a guest gets all, most favourited first);
 * - homerecommend/: the works of the users the viewer follows, newest first;
 * - hotarticle/ and hotcollect/: most read, then most liked;
 * - recommendcollect/: collects that have chapters, most favourited first.
 * Ties keep the newest first.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalritia.xiaocaomei.net.Ipconfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.ApiError;
import server.BackendServer.Request;

final class HomeRoutes {

    private static final long WEEK = 7L * 24 * 60 * 60 * 1000;

    private HomeRoutes() {
    }

    static void register(final BackendServer server) {
        final Store store = server.store;

        server.route("GET", "recommends", r -> {
            List<Store.Work> works = new ArrayList<Store.Work>(store.articles.values());
            works.addAll(store.collects.values());
            return items("items", store, newest(works), r);
        });

        server.route("GET", "recommends/awardboard", r -> {
            List<Store.Award> awards = new ArrayList<>();
            Map<Store.Award, String> titles = new HashMap<>();
            List<Store.Work> works = new ArrayList<Store.Work>(store.articles.values());
            works.addAll(store.collects.values());
            for (Store.Work w : works) {
                for (Store.Award a : w.awards) {
                    awards.add(a);
                    titles.put(a, w.title);
                }
            }
            awards.sort(Comparator.comparingLong((Store.Award a) -> a.time).reversed());
            JsonArray data = new JsonArray();
            for (Store.Award a : awards.subList(0, Math.min(10, awards.size()))) {
                JsonObject item = new JsonObject();
                item.addProperty("user_name", store.users.get(a.userId).nickName);
                item.addProperty("award", a.coins);
                item.addProperty("title", titles.get(a));
                data.add(item);
            }
            return BackendServer.ok(data);
        });

        server.route("GET", "recommends/flashbox", r -> {
            List<Store.Work> works = new ArrayList<Store.Work>(store.articles.values());
            works.addAll(store.collects.values());
            JsonArray boxes = new JsonArray();
            for (Store.Work w : newest(works)) {
                if (!w.titleBg.isEmpty() && boxes.size() < 4) {
                    boxes.add(banner(w.title, w.titleBg, w instanceof Store.Collect ? "collect" : "article", w.id));
                }
            }
            boxes.add(banner("签约作者招募", "", "want_contract", "contract"));
            boxes.add(banner("草莓推荐", "", "caomei_top", "collectrecommend"));
            boxes.add(banner("小草莓网站", "", "url", Ipconfig.getRootPath()));
            FindRoutes.categoryAndUserBanners(store, boxes);
            JsonObject data = new JsonObject();
            data.add("flashboxes", boxes);
            return BackendServer.ok(data);
        });

        server.route("GET", "recommends/author", r -> {
            List<Store.User> authors = new ArrayList<>();
            for (Store.User u : store.users.values()) {
                if (works(store, u) > 0) {
                    authors.add(u);
                }
            }
            authors.sort(Comparator.comparingInt((Store.User u) -> Render.followerCount(store, u))
                    .thenComparingInt(u -> works(store, u)).reversed());
            JsonArray list = new JsonArray();
            for (Store.User u : Render.page(r, authors)) {
                list.add(Render.author(store, u, r.user));
            }
            JsonObject data = new JsonObject();
            data.add("authors", list);
            return BackendServer.ok(data);
        });

        server.route("GET", "recommends/collectweektop", r -> {
            List<Store.Work> week = new ArrayList<>();
            for (Store.Collect c : store.collects.values()) {
                if (c.updated > System.currentTimeMillis() - WEEK) {
                    week.add(c);
                }
            }
            return items("items", store, ranked(week, w -> w.favorites.size()), r);
        });

        server.route("GET", "recommends/collectaward", r -> {
            List<Store.Work> awarded = new ArrayList<>();
            for (Store.Collect c : store.collects.values()) {
                if (!c.awards.isEmpty()) {
                    awarded.add(c);
                }
            }
            return items("items", store, ranked(awarded, Render::awardTotal), r);
        });

        server.route("GET", "recommends/collectrecommend", r -> {
            List<Store.Work> liked = new ArrayList<>();
            List<Store.Work> others = new ArrayList<>();
            for (Store.Collect c : store.collects.values()) {
                boolean interest = false;
                for (int id : c.categories) {
                    interest |= r.user != null && r.user.categories.contains(id);
                }
                (interest ? liked : others).add(c);
            }
            liked = ranked(liked, w -> w.favorites.size());
            liked.addAll(ranked(others, w -> w.favorites.size()));
            return items("items", store, liked, r);
        });

        server.route("GET", "homerecommend", r -> {
            Store.User viewer = r.requireUser();
            List<Store.Work> works = new ArrayList<>();
            for (Store.Work w : store.articles.values()) {
                if (viewer.followings.contains(w.authorId)) {
                    works.add(w);
                }
            }
            for (Store.Work w : store.collects.values()) {
                if (viewer.followings.contains(w.authorId)) {
                    works.add(w);
                }
            }
            return items("items", store, newest(works), r);
        });

        server.route("GET", "hotarticle", r ->
                items("articles", store, hot(new ArrayList<Store.Work>(store.articles.values())), r));

        server.route("GET", "hotcollect", r ->
                items("items", store, hot(new ArrayList<Store.Work>(store.collects.values())), r));

        server.route("GET", "recommendcollect", r -> {
            List<Store.Work> withChapters = new ArrayList<>();
            for (Store.Collect c : store.collects.values()) {
                if (!c.chapters.isEmpty()) {
                    withChapters.add(c);
                }
            }
            return items("items", store, ranked(withChapters, w -> w.favorites.size()), r);
        });

    }

    /** The works, newest (last updated) first. */
    private static List<Store.Work> newest(List<Store.Work> works) {
        works.sort(Comparator.comparingLong((Store.Work w) -> w.updated).reversed());
        return works;
    }

    /** The works, the highest score first, then the newest. */
    private static List<Store.Work> ranked(List<Store.Work> works, java.util.function.ToIntFunction<Store.Work> score) {
        Collections.sort(newest(works), Comparator.comparingInt(score).reversed());
        return works;
    }

    /** Most read, then most liked. */
    private static List<Store.Work> hot(List<Store.Work> works) {
        Collections.sort(newest(works), Comparator.comparingInt((Store.Work w) -> w.readCount)
                .thenComparingInt(w -> w.likes.size()).reversed());
        return works;
    }

    private static int works(Store store, Store.User u) {
        int n = 0;
        for (Store.Article a : store.articles.values()) {
            n += a.authorId.equals(u.uid) ? 1 : 0;
        }
        for (Store.Collect c : store.collects.values()) {
            n += c.authorId.equals(u.uid) ? 1 : 0;
        }
        return n;
    }

    /** {"data":{key:[the page of the works]}} */
    private static JsonObject items(String key, Store store, List<Store.Work> works, Request r) {
        JsonArray list = new JsonArray();
        for (Store.Work w : Render.page(r, works)) {
            list.add(w instanceof Store.Collect ? Render.collect(store, (Store.Collect) w, r.user)
                    : Render.article(store, (Store.Article) w, r.user));
        }
        JsonObject data = new JsonObject();
        data.add(key, list);
        return BackendServer.ok(data);
    }

    static JsonObject banner(String title, String image, String type, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("image", image);
        o.addProperty("type", type);
        o.addProperty("value", value);
        return o;
    }
}
