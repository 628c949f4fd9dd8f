/*
 * Fetches purchase information for one chapter of a collect. It builds the URL, lets
 * ChapterpurchaseModelImpl load it with this presenter as listener, and forwards the
 * ChapterPurchaseBean to ChapterPurchaseView.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.ChapterPurchaseBean;
import com.zalritia.xiaocaomei.model.ChapterPurchaseModel;
import com.zalritia.xiaocaomei.model.OnChapterPurchaseListener;
import com.zalritia.xiaocaomei.model.impl.ChapterpurchaseModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.ChapterPurchaseView;

public class ChapterPuarsePresenter implements OnChapterPurchaseListener {
    ChapterPurchaseView chapterPurchaseView;
    ChapterPurchaseModel chapterPurchaseModel;

    public ChapterPuarsePresenter(ChapterPurchaseView chapterPurchaseView) {
        this.chapterPurchaseView = chapterPurchaseView;
        chapterPurchaseModel = new ChapterpurchaseModelImpl();
    }

    public void getChapterPuarseContent(Context context,String collectid,String chapterid) {
        // For example, collect 7 and chapter 3 give <collect path>7/chapter/3/purchase/, with a
        // trailing slash.
        chapterPurchaseModel.loadChapterPurchaseContent(context, Ipconfig.getPath("collect")+collectid+"/chapter/"+chapterid+"/purchase/",this);

    }

    @Override
    public void onSuccess(ChapterPurchaseBean dataBeen) {
        chapterPurchaseView.addChapterPurchaseInfo(dataBeen);
    }

    /**
     * Failures are not passed on to the view.
     */
    @Override
    public void onFailure() {

    }
}
