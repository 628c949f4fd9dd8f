/*
 * Takes the CateGories entries nested in FindClassifyBean's data rather than the whole response.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.FindClassifyBean;

import java.util.List;

public interface FindClassifyView
{
    void addFindClassifyInfo(List<FindClassifyBean.DataBean.CateGories> cateGories);
}
