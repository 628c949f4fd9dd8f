/*
 * Checks the purse, VIP and income screens against the server's in-memory store. Recharge and VIP
 * purchases go through the payment SDK's answer, which stays unpaid unless a test sets it, so the
 * server keeps notpay trades and no balance is added. Income is the sum of the awards on the
 * user's own works plus the price of each bought chapter of his collects. The last test shows that
 * a paid answer from the SDK credits nothing until the server's own trade is marked success. The
 * helpers seed works with awards and read the trades back from the store.
 */
package com.zalritia.xiaocaomei.purse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.alipay.sdk.app.AlipayAnswer;
import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.activity.MyIncomeActivity;
import com.zalritia.xiaocaomei.activity.MyPurseActivity;
import com.zalritia.xiaocaomei.activity.MyVipActivity;
import com.zalritia.xiaocaomei.activity.RecordsActivity;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class PurseTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Resets the payment answer after every test, so the paid answer one test sets cannot carry
     * over into the next.
     */
    @After
    public void unpaid() {
        AlipayAnswer.paid(false);
    }

    @Test
    public void rechargeAndVipGoToTheUnpaidAlipayAndCreditNothing() {
        Store.User me = backend.login("小草");
        // A settled award trade is seeded, so the records list holds one entry of each status.
        Store.Trade award = new Store.Trade();
        award.outTradeNo = "A1";
        award.userId = me.uid;
        award.type = "award";
        award.status = "success";
        award.money = 10;
        award.articleTitle = "春日";
        store().trades.put(award.outTradeNo, award);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(main, R.id.ll_btm_mine);

        Backend.click(main, R.id.rel_mine_money);
        MyPurseActivity purse = Backend.follow(main, MyPurseActivity.class);
        // the packs that give a bonus carry its badge
        GridView packs = purse.findViewById(R.id.lv_mypurse);
        // Pack 0 carries no bonus badge and pack 2 carries one.
        assertEquals(View.GONE, packs.getChildAt(0).findViewById(R.id.rel_purse_benefit).getVisibility());
        assertEquals(View.VISIBLE, packs.getChildAt(2).findViewById(R.id.rel_purse_benefit).getVisibility());
        // Pack 1 costs 5 and credits 500, as the recharge trade's fee and money show below.
        choose(purse, R.id.lv_mypurse, 1);
        Backend.click(purse, R.id.iv_purse_alipay);
        Backend.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", text(purse, R.id.tv_purse_balance));
        // The test expects index 0 to be the seeded award A1 and index 1 the recharge just made.
        Store.Trade recharge = trades().get(1);
        assertEquals("recharge notpay 5 500", recharge.type + " " + recharge.status + " " + recharge.fee + " " + recharge.money);

        Backend.click(purse, R.id.tv_purse_records);
        // The records screen is started only after a reply, so its intent is awaited before it is
        // followed.
        Backend.waitFor(() -> org.robolectric.Shadows.shadowOf(purse).peekNextStartedActivity() != null);
        RecordsActivity records = Backend.follow(purse, RecordsActivity.class);
        String shown = Backend.texts(records.findViewById(R.id.ll_records_main));
        // The records list the unpaid recharge (500 for a fee of 5) first, then the settled award
        // of 10 for 春日.
        assertTrue(shown, shown.matches("(?s).*未支付\n充值\n500\n金额\n5\n.*交易成功\n赠送\n10\n春日\n"));

        Backend.click(main, R.id.rel_mine_vip);
        MyVipActivity vip = Backend.follow(main, MyVipActivity.class);
        // Month option 1 costs 27, which the VIP trade's fee repeats.
        choose(vip, R.id.lv_myvip_month, 1);
        assertEquals("27", text(vip, R.id.tv_myvip_money));
        // Clears the earlier 支付失败 toast, so the wait below sees the VIP payment's own failure.
        ShadowToast.reset();
        Backend.click(vip, R.id.rel_myvip_query);
        Backend.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed payment leaves the device's VIP state off.
        assertFalse(new SharedPreferenceDb(vip).getVipState());
        assertEquals("vip notpay 27", trades().get(2).type + " " + trades().get(2).status + " " + trades().get(2).fee);
    }

    @Test
    public void incomeIsWhatTheUsersWorksEarned() {
        Store.User me = backend.login("作者");
        Store.User reader = store().newUser("读者");
        // Worked income: awards of 10 and 5 on this article and 4 on the collect give a gift total
        // of 19. The first chapter, at 3 coins with 2 buyers, gives 6, and 19 + 6 = 25. The
        // reader's article of 100 and the second, unbought chapter add nothing.
        Store.Article article = work(new Store.Article(), me, 10, 5);
        store().articles.put(article.id, article);
        store().articles.put("x", work(new Store.Article(), reader, 100));
        Store.Collect collect = work(new Store.Collect(), me, 4);
        Store.Chapter chapter = new Store.Chapter();
        chapter.price = 3;
        chapter.buyers.add(reader.uid);
        chapter.buyers.add("someone");
        collect.chapters.add(chapter);
        collect.chapters.add(new Store.Chapter());
        store().collects.put(collect.id, collect);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(main, R.id.ll_btm_mine);
        Backend.click(main, R.id.rel_mine_income);
        MyIncomeActivity income = Backend.follow(main, MyIncomeActivity.class);
        // The balance starts at 0, so a change means the server's answer has arrived.
        Backend.waitFor(() -> !"0".equals(text(income, R.id.tv_income_balance)));
        assertEquals("19 6 25", text(income, R.id.tv_income_gift) + " " + text(income, R.id.tv_income_chapter)
                + " " + text(income, R.id.tv_income_balance));
    }

    @Test
    public void aPaidAnswerCreditsOnlyWhatTheServerSaysIsPaid() throws InterruptedException {
        backend.login("小草");
        // From here on the SDK answers paid; what gets credited is decided only by the server's
        // trade.
        AlipayAnswer.paid(true);
        MyPurseActivity purse = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
        choose(purse, R.id.lv_mypurse, 0);

        // the stand-in server never hears of the payment: its trade stays unpaid
        Backend.click(purse, R.id.iv_purse_alipay);
        Backend.waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        // An unpaid server trade leaves the balance at 0 even though the SDK said paid.
        assertEquals("0", text(purse, R.id.tv_purse_balance));

        // as if Alipay had told the server: the trade is marked paid before the app asks for it
        purse.findViewById(R.id.iv_purse_alipay).performClick();
        for (int i = 0; i < 1000 && store().trades.size() < 2; i++) {
            Thread.sleep(10);
        }
        // The second trade, the new one, is marked success, so the app's check finds it paid.
        trades().get(1).status = "success";
        Backend.waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // Pack 0 credits 200, which is both shown and stored on the device.
        assertEquals("200", text(purse, R.id.tv_purse_balance));
        assertEquals(200, new SharedPreferenceDb(purse).getBalance());
    }

    private Store store() {
        return backend.server.store;
    }

    private List<Store.Trade> trades() {
        return new ArrayList<>(store().trades.values());
    }

    /**
     * Gives the work a new id, its author and one award per coins value; with no values it has no
     * awards.
     */
    private <T extends Store.Work> T work(T w, Store.User author, int... awards) {
        w.id = store().newId();
        w.authorId = author.uid;
        for (int coins : awards) {
            Store.Award a = new Store.Award();
            a.coins = coins;
            w.awards.add(a);
        }
        return w;
    }

    /**
     * Clicks the adapter item at position and passes the position as the item id too.
     */
    private static void choose(Activity a, int list, int position) {
        ((AdapterView<?>) a.findViewById(list)).performItemClick(null, position, position);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
