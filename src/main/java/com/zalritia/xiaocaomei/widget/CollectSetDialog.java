/*
 * Centred dialog offering the two labels in states as a single-choice list; confirm passes the
 * chosen label to an OnSetDialogListener and closes. init runs from onCreate. It sizes the window,
 * fills the datas and newDatas bean lists, and installs click handling. Each item click sets the
 * flags, writes a marked bean into newDatas, copies newDatas into datas and attaches a new
 * CollectSetDialogAdapter.
 */
package com.zalritia.xiaocaomei.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.CollectSetDialogAdapter;
import com.zalritia.xiaocaomei.bean.CollectSetStateBean;

import java.util.ArrayList;
import java.util.List;

public class CollectSetDialog extends Dialog {
    /**
     * Labels shown as rows and reported on confirm; index i matches state[i].
     */
    private String[] states = {"连载中","已完结"};
    private String title;
    private Context context;
    private ListView lv_collectSet;
    private ImageView btn_cancel;
    private ImageView btn_query;
    private CollectSetDialogAdapter setDialogAdapter;
    private boolean[] state = {false,false};
    private OnSetDialogListener onSetDialogListener;
    private List<CollectSetStateBean> datas = new ArrayList<>();
    private List<CollectSetStateBean> newDatas = new ArrayList<>();

    public CollectSetDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CollectSetDialog(Context context, int theme, OnSetDialogListener onSetDialogListener) {
        super(context, theme);
        this.context = context;
        this.onSetDialogListener = onSetDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.collectset_dialog, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        // Needs an Activity context to read the display size.
        WindowManager manager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        Display d = manager.getDefaultDisplay();
        // Only the width is set, to 80% of display width (1080 px gives 864); the height stays as
        // in the window attributes.
        p.width = (int) (d.getWidth() *0.8);
        dialogWindow.setAttributes(p);

        lv_collectSet = (ListView)view.findViewById(R.id.lv_collectset);

        for (int i=0; i<states.length; i++){
            datas.add(new CollectSetStateBean(states[i], 0));
            newDatas.add(new CollectSetStateBean(states[i], 0));
        }

        setDialogAdapter = new CollectSetDialogAdapter(getContext(), datas);
        lv_collectSet.setAdapter(setDialogAdapter);
        lv_collectSet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After an earlier click, datas holds the same bean objects as newDatas, so
                // resetting through datas also clears the previously marked bean in newDatas.
                for (int i = 0; i < state.length; i++) {
                    state[i] = false;
                    datas.get(i).setState(0);
                }

                //点哪个，哪个为true，其他为false
                state[position] = true;
                //设置状态
                if (state[position]) {
                    CollectSetStateBean itemBean = new CollectSetStateBean(states[position], 1);
                    newDatas.set(position, itemBean);
                    datas.clear();
                    datas.addAll(newDatas);
                    setDialogAdapter = new CollectSetDialogAdapter(getContext(), datas);
                    lv_collectSet.setAdapter(setDialogAdapter);
                }
            }
        });

        btn_cancel = (ImageView)view.findViewById(R.id.iv_collectset_cancel);
        btn_query = (ImageView)view.findViewById(R.id.iv_collectset_query);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the flagged label, at most one; nothing is reported if no row was
                // picked, and the dialog closes either way.
                for (int i = 0; i < state.length; i++){
                    if (state[i]){
                        onSetDialogListener.onQueryClick(states[i]);
                    }
                }
                dismiss();
            }
        });
    }

    /**
     * This String overload of Dialog.setTitle(CharSequence) only stores the text. A String
     * argument selects it, so the window title is not changed by this call.
     */
    public void setTitle(String title){
        this.title = title;
    }

    public String getTitle(){
        return title;
    }

    public interface OnSetDialogListener{
        void onQueryClick(String state);
    }
}
