/*
 * Receives the DeleteBlackListBean result. Only a success callback is declared.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.DeleteBlackListBean;

public interface OnDeleteBlackListListener {
    void deleteBlackListSuccess(DeleteBlackListBean d);
}
