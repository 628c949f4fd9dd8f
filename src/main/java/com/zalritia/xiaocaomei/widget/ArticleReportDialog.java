/*
 * Centred dialog that lists five fixed report reasons, lets the user mark one, and on confirm
 * passes that reason's text to an OnReportListener before closing. init runs from onCreate and
 * builds the window and the list. Each item click updates the states array and the newList beans,
 * then copies newList into mylist and attaches a new AlertInfoAdapter so the marked row shows.
 * reportInfo and states are parallel by index, and states alone decides what confirm reports.
 */
package com.zalritia.xiaocaomei.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.AlertInfoAdapter;
import com.zalritia.xiaocaomei.bean.DialogBean;

import java.util.ArrayList;
import java.util.List;

public class ArticleReportDialog extends Dialog {
    private ListView lv_report_main;
    private AlertInfoAdapter mAdapter;
    private TextView tv_cancel;
    private TextView tv_query;
    private Context context;
    private OnReportListener onReportListener;
    /**
     * Index i here matches states[i] and row i of both bean lists.
     */
    private String[] reportInfo = {"广告或垃圾信息", "色情、淫秽或低俗内容", "激进时政或意识形态话题","抄袭或转载","人身攻击"};
    /**
     * Selection flags, same length as reportInfo; at most one is true after any click.
     */
    private boolean[] states = {false, false, false, false, false};
    List<DialogBean> mylist = new ArrayList<>();
    /**
     * Working copy edited on each click, then copied into mylist, which the adapter displays.
     */
    List<DialogBean> newList = new ArrayList<>();

    public ArticleReportDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ArticleReportDialog(Context context, int themeResId,OnReportListener onReportListener) {
        super(context, themeResId);
        this.context = context;
        this.onReportListener = onReportListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.article_report_dialog, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        // Casts the context to Activity to read the display size, so the dialog must be built with
        // an Activity context.
        WindowManager manager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        Display d = manager.getDefaultDisplay();
        // The window is 80% of display width and 55% of height; for example, a 1080x1920 display
        // gives 864x1056.
        p.width = (int) (d.getWidth() * 0.8);
        p.height = (int) (d.getHeight() * 0.55);
        dialogWindow.setAttributes(p);

        lv_report_main = (ListView) view.findViewById(R.id.lv_report_dialog);
        for (int i=0; i<reportInfo.length; i++){
            mylist.add(new DialogBean(reportInfo[i], 0));
            newList.add(new DialogBean(reportInfo[i], 0));
        }

        mAdapter = new AlertInfoAdapter(getContext(), mylist);
        lv_report_main.setAdapter(mAdapter);
        lv_report_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("tags", "onItemClick：" + position);
                // Clearing every flag and bean first makes the choice single: clicking row 2 and
                // then row 4 leaves only row 4 marked.
                for (int i = 0; i < states.length; i++) {
                    states[i] = false;
                    newList.get(i).setState(0);
                }

                //点哪个，哪个为true，其他为false
                states[position] = true;
                //设置状态
                if (states[position]) {
                    DialogBean itemBean = new DialogBean(reportInfo[position], 1);
                    newList.set(position, itemBean);
                    mylist.clear();
                    mylist.addAll(newList);
                    // A new adapter is attached, so the list redraws from the refreshed mylist.
                    mAdapter = new AlertInfoAdapter(getContext(), mylist);
                    lv_report_main.setAdapter(mAdapter);
                }
            }
        });
        tv_query = (TextView)view.findViewById(R.id.tv_report_query);
        tv_cancel = (TextView)view.findViewById(R.id.tv_report_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Since at most one flag is set, the listener is called once, or not at all if
                // nothing was picked; the dialog closes either way.
                for (int i = 0; i < states.length; i++) {
                    if (states[i]){
                        onReportListener.onReportClick(reportInfo[i]);
                    }
                }
                dismiss();
            }
        });
    }


    public interface OnReportListener{//确认举报时回调所选的举报原因
        void onReportClick(String info);
    }
}
