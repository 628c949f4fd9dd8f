package com.zalritia.xiaocaomei.utils;

/**
 * Fixed values sent to the server.
 */
public class FinalHelp {
    // 支付方式：支付宝 (pay_type of a recharge or VIP order)
    public static final String ALIPAY = "alipay";
}
