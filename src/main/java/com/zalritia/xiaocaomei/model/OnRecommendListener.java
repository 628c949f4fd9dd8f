/*
 * All three RecommendModel methods report through this listener; whole FlashboxBean and AwardBoard
 * results have their own callbacks, item lists arrive via onSuccess, and onFailure has no
 * arguments.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.AwardBoard;
import com.zalritia.xiaocaomei.bean.FlashboxBean;
import com.zalritia.xiaocaomei.bean.Recommend_itemInfo;

import java.util.List;

public interface OnRecommendListener {
    void onGetAllFlashBox(FlashboxBean flashboxBean);
    void getAllAwardBoard(AwardBoard awardBoard);
    void onSuccess(List<Recommend_itemInfo.DataBean.ItemsBean> data);
    void onFailure();
}
