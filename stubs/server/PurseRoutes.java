/*
 * Stand-in for the app's backend server (can't be had here): the purse: income, recharge, VIP,
 * trade records and trade status. A recharge or a VIP purchase makes a trade that waits for its
 * payment ("notpay") and answers the order for the Alipay client, signed with a key only this
 * server holds (HMAC-SHA256; no Alipay keys). Alipay tells a server of a payment by calling its
 * notify_url, and Alipay can't reach this stand-in: so nothing here marks a trade paid, a trade it
 * made stays "notpay", and no coins or VIP come of it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalritia.xiaocaomei.net.Ipconfig;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import server.BackendServer.ApiError;
import server.BackendServer.Request;

final class PurseRoutes {

    /** coins a yuan buys, as the purse screen's amounts show (2 yuan, 200 coins) */
    private static final int COINS_PER_YUAN = 100;

    private PurseRoutes() {
    }

    static void register(final BackendServer server) {
        final Store store = server.store;
        final byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);

        server.route("POST", "recharge", r -> {
            Store.Trade t = trade(store, r, "recharge");
            t.money = t.fee * COINS_PER_YUAN;
            return order(t, "草莓粒充值" + t.money, key);
        });

        server.route("POST", "vip", r -> order(trade(store, r, "vip"), "小草莓VIP会员", key));

        server.route("GET", "user/tradestatus/{no}", r -> {
            Store.Trade t = store.trades.get(r.param("no"));
            if (t == null || !t.userId.equals(r.requireUser().uid)) {
                throw new ApiError(404, "没有这笔交易");
            }
            JsonObject data = new JsonObject();
            data.addProperty("status", t.status);
            return BackendServer.ok(data);
        });

        // the user's trades, newest first
        server.route("GET", "user/trades", r -> {
            Store.User u = r.requireUser();
            List<Store.Trade> mine = new ArrayList<>();
            for (Store.Trade t : store.trades.values()) {
                if (t.userId.equals(u.uid)) {
                    mine.add(t);
                }
            }
            Collections.reverse(mine);
            JsonArray trades = new JsonArray();
            for (Store.Trade t : Render.page(r, mine)) {
                JsonObject o = new JsonObject();
                o.addProperty("trade_type", t.type);
                o.addProperty("status", t.status);
                o.addProperty("money", String.valueOf(t.money));
                o.addProperty("fee", String.valueOf(t.fee));
                o.addProperty("article_title", t.articleTitle);
                o.addProperty("collect_title", t.collectTitle);
                o.addProperty("created_time", String.valueOf(t.created));
                trades.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("trades", trades);
            return BackendServer.ok(data);
        });

        // what the user's works earned: the coins awarded to his articles and collects, and the
        // price of each of his chapters times its buyers
        server.route("GET", "user/income", r -> {
            Store.User u = r.requireUser();
            int awards = 0;
            int chapters = 0;
            List<Store.Work> works = new ArrayList<>(store.articles.values());
            works.addAll(store.collects.values());
            for (Store.Work w : works) {
                if (w.authorId.equals(u.uid)) {
                    awards += Render.awardTotal(w);
                    if (w instanceof Store.Collect) {
                        for (Store.Chapter c : ((Store.Collect) w).chapters) {
                            chapters += c.price * c.buyers.size();
                        }
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("chapters", String.valueOf(chapters));
            data.addProperty("awards", String.valueOf(awards));
            return BackendServer.ok(data);
        });
    }

    /** A new unpaid trade of the user for the fee (yuan) that the request names. */
    private static Store.Trade trade(Store store, Request r, String type) {
        Store.User u = r.requireUser();
        int fee;
        try {
            fee = Integer.parseInt(r.required("fee"));
        } catch (NumberFormatException e) {
            fee = 0;
        }
        if (fee <= 0) {
            throw new ApiError(400, "请选择金额");
        }
        if (!"alipay".equals(r.str("pay_type"))) {
            throw new ApiError(400, "不支持的支付方式");
        }
        Store.Trade t = new Store.Trade();
        t.outTradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + store.newId();
        t.userId = u.uid;
        t.type = type;
        t.status = "notpay";
        t.fee = fee;
        store.trades.put(t.outTradeNo, t);
        return t;
    }

    /** The order of the trade (RechargeBean.data), signed over its fields in key order. */
    private static JsonObject order(Store.Trade t, String subject, byte[] key) {
        Map<String, String> fields = new TreeMap<>();
        fields.put("out_trade_no", t.outTradeNo);
        fields.put("subject", subject);
        fields.put("total_amount", t.fee + ".00");
        fields.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t.created)));
        fields.put("notify_url", Ipconfig.getRootPath() + "alipay/notify");
        StringBuilder signed = new StringBuilder();
        JsonObject data = new JsonObject();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            signed.append(signed.length() > 0 ? "&" : "").append(f.getKey()).append('=').append(f.getValue());
            data.addProperty(f.getKey(), f.getValue());
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            data.addProperty("sign", Base64.getEncoder().encodeToString(
                    mac.doFinal(signed.toString().getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return BackendServer.ok(data);
    }
}
