package com.zalritia.xiaocaomei.utils;

import com.zalritia.xiaocaomei.bean.RechargeBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * The order string of an Alipay app payment (API 2.0, alipay.trade.app.pay). The server makes the
 * order and signs its parameters; the app puts the same parameters together, in key order, and
 * appends "&sign=" with the server's signature.
 */
public class OrderInfoUtil2_0 {

    /**
     * The order's parameters, sorted by key: the fixed ones of an app payment and the trade that
     * the recharge answer describes (biz_content).
     */
    public static Map<String, String> buildOrderParamMap(String appId, RechargeBean rechargeBean) {
        RechargeBean.DataBean order = rechargeBean.getData();
        JSONObject biz = new JSONObject();
        try {
            biz.put("out_trade_no", order.getOut_trade_no());
            biz.put("total_amount", order.getTotal_amount());
            biz.put("subject", order.getSubject());
            biz.put("product_code", "QUICK_MSECURITY_PAY");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", appId);
        params.put("method", "alipay.trade.app.pay");
        params.put("charset", "utf-8");
        params.put("sign_type", "RSA2");
        params.put("version", "1.0");
        params.put("timestamp", order.getTimestamp());
        params.put("notify_url", order.getNotify_url());
        params.put("biz_content", biz.toString());
        return params;
    }

    /**
     * key=value pairs joined by '&', in the map's order, each value URL-encoded as UTF-8.
     */
    public static String buildOrderParam(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(param.getKey()).append('=').append(encode(param.getValue()));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
