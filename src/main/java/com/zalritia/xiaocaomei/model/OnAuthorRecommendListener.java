/*
 * Receives the list of recommended authors. No failure callback is declared.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.RecommendAuthorBean;

import java.util.List;

public interface OnAuthorRecommendListener {
    void getAllAuthorSuccess(List<RecommendAuthorBean.DataBean.AuthorsBean> authorsBeanList);
}
