/*
 * Declares one callback that receives a list of Fbean favorites entries; no failure callback is
 * declared.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.Fbean;

import java.util.List;

public interface OnDetailFavoriteLisenter {
    void getAllDetailFavoriteSuccess(List<Fbean.DataBean.FavoritesBean> list);
}
