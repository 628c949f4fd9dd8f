/*
 * Takes only the flashbox entries, whereas RecommendView's getAllFlashBox takes the whole
 * FlashboxBean.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.FlashboxBean;

import java.util.List;

public interface FindFlashBoxView
{
    void addFindFlashBoxInfo(List<FlashboxBean.DataBean.FlashboxesBean> flashboxesBeanList);
}
