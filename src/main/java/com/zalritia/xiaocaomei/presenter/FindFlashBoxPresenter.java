/*
 * Loads the flash box entries from the "findflashbox" path and hands them to a FindFlashBoxView.
 * getFindFlashBoxContent passes this presenter to a FindFlashBoxModelImpl as the listener. When
 * the model calls onSuccess, the FlashboxesBean list goes to addFindFlashBoxInfo without change.
 */
package com.zalritia.xiaocaomei.presenter;

import com.zalritia.xiaocaomei.bean.FlashboxBean;
import com.zalritia.xiaocaomei.model.FindFlashBoxModel;
import com.zalritia.xiaocaomei.model.OnFindFlashBoxListener;
import com.zalritia.xiaocaomei.model.impl.FindFlashBoxModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.FindFlashBoxView;

import java.util.List;

public class FindFlashBoxPresenter implements OnFindFlashBoxListener{
    private FindFlashBoxView findFlashBoxView;
    private FindFlashBoxModel findFlashBoxModel;

    public FindFlashBoxPresenter(FindFlashBoxView findFlashBoxView) {
        this.findFlashBoxView = findFlashBoxView;
        findFlashBoxModel = new FindFlashBoxModelImpl();
    }

    public void getFindFlashBoxContent(){
        findFlashBoxModel.loadFindFlashBoxContent(Ipconfig.getPath("findflashbox"),this);
    }

    @Override
    public void onSuccess(List<FlashboxBean.DataBean.FlashboxesBean> flashBoxes) {
        // The list is forwarded as received; this presenter does no filtering or ordering.
        findFlashBoxView.addFindFlashBoxInfo(flashBoxes);
    }

    @Override
    public void onFailure() {

    }
}
