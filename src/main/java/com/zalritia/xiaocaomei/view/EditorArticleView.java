/*
 * One callback taking a SignBean; several other views in this package declare the same
 * getSign(SignBean).
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.SignBean;

public interface EditorArticleView
{
    void getSign(SignBean bean);
}
