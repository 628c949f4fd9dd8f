/*
 * One callback that takes the whole DeleteBlackListBean response, not a nested list.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.DeleteBlackListBean;

public interface DeleteBlackListView
{
    void deleteBlackList(DeleteBlackListBean bean);
}
