/*
 * Parses a recharge reply with GsonUtil and turns it into Alipay app-pay order parameters. It then
 * checks the biz_content JSON and the final query string.
 */
package com.zalritia.xiaocaomei.utils;

import static org.junit.Assert.assertEquals;

import com.zalritia.xiaocaomei.bean.RechargeBean;

import org.junit.Test;

import java.util.Map;

public class OrderInfoUtil2_0Test {

    @Test
    public void orderStringIsTheServersOrderInKeyOrderUrlEncoded() {
        RechargeBean recharge = GsonUtil.json2bean("{\"status\":\"success\",\"data\":{\"out_trade_no\":\"T1\","
                + "\"subject\":\"草莓粒\",\"total_amount\":\"2.00\",\"timestamp\":\"2017-03-08 14:05:00\","
                + "\"notify_url\":\"http://127.0.0.1:8700/alipay\",\"sign\":\"S\"}}", RechargeBean.class);
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap("APP", recharge);
        // Only the trade number, amount and subject go into biz_content, in that order, plus the
        // fixed product_code. The timestamp and notify_url become top-level parameters.
        assertEquals("{\"out_trade_no\":\"T1\",\"total_amount\":\"2.00\",\"subject\":\"草莓粒\","
                + "\"product_code\":\"QUICK_MSECURITY_PAY\"}", params.get("biz_content"));
        // Keys come out in alphabetical order, with values URL-encoded as UTF-8 and a space
        // written as '+'. The reply's sign S is not among the parameters.
        assertEquals("app_id=APP"
                        + "&biz_content=%7B%22out_trade_no%22%3A%22T1%22%2C%22total_amount%22%3A%222.00%22%2C"
                        + "%22subject%22%3A%22%E8%8D%89%E8%8E%93%E7%B2%92%22%2C"
                        + "%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%7D"
                        + "&charset=utf-8&method=alipay.trade.app.pay"
                        + "&notify_url=http%3A%2F%2F127.0.0.1%3A8700%2Falipay"
                        + "&sign_type=RSA2&timestamp=2017-03-08+14%3A05%3A00&version=1.0",
                OrderInfoUtil2_0.buildOrderParam(params));
    }
}
