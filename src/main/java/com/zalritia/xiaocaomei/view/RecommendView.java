/*
 * Recommendation screen contract: item entries arrive as a nested list, while the flashbox and
 * award board arrive as whole beans; showProgress takes no data.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.AwardBoard;
import com.zalritia.xiaocaomei.bean.FlashboxBean;
import com.zalritia.xiaocaomei.bean.Recommend_itemInfo;

import java.util.List;

public interface RecommendView
{
    void addRecommendInfo(List<Recommend_itemInfo.DataBean.ItemsBean> items);

    void getAllFlashBox(FlashboxBean flashboxBean);

    void getAllAwardList(AwardBoard awardBoard);

    void showProgress();
}
