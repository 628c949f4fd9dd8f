/*
 * Loads one chapter of a comic for reading. getChapter builds a URL from the comic and chapter ids
 * and passes it to ReadChapterModelImpl, with this presenter as the listener. The ChapterBean that
 * comes back through onSuccess goes to the view's getChapterContent.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.ChapterBean;
import com.zalritia.xiaocaomei.model.OnReadChapterListener;
import com.zalritia.xiaocaomei.model.ReadChapterModel;
import com.zalritia.xiaocaomei.model.impl.ReadChapterModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.ReadChapterView;

public class ReadChapterPresenter implements OnReadChapterListener{

    ReadChapterView readChapterView;
    ReadChapterModel readChapterModel;

    public ReadChapterPresenter(ReadChapterView readChapterView){
        this.readChapterView = readChapterView;
        this.readChapterModel = new ReadChapterModelImpl();
    }

    /**
     * 获得漫画章节内容
     * @param mContext
     * @param collect_id
     * @param chapter_id
     */
    public void getChapter(Context mContext,String collect_id,String chapter_id) {
        // Both ids are joined under the "collect" path, with a trailing slash. For example,
        // collect "7" and chapter "3" give collect path + "7/chapter/3/".
        String url= Ipconfig.getPath("collect") + collect_id + "/chapter/" + chapter_id+"/";
        readChapterModel.loadReadChapterContent(mContext,url,this);
    }

    @Override
    public void onSuccess(ChapterBean chapterBean) {
        readChapterView.getChapterContent(chapterBean);
    }

    @Override
    public void onFailure() {

    }
}
