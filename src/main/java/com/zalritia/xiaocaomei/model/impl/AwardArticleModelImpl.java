/*
 * Provides the AwardArticleModel implementation, whose method takes an award amount, a payment
 * type, an app environment and a client IP.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;

import com.zalritia.xiaocaomei.model.AwardArticleModel;

public class AwardArticleModelImpl implements AwardArticleModel {
    @Override
    public void awardArticle(Context mContext, String url,final int award,final String pay_type, final String appenv, final String client_ip) {

    }
}
