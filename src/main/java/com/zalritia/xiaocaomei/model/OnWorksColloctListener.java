package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.UserLongArticleBean;

import java.util.List;

/**
 * Only a success callback is declared, carrying UserLongArticleBean collects.
 */
public interface OnWorksColloctListener {
    void onGetCollectSuccess(List<UserLongArticleBean.DataBean.CollectsBean> data);
}
