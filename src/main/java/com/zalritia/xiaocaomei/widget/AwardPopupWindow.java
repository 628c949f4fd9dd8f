/*
 * Popup for sending a gift. It shows the stored balance, a grid of eight priced gift items, and
 * buttons that delegate to an AwardInfo callback. The constructor inflates the layout, wires the
 * clicks, configures the popup window and calls initView to fill the grid. A grid click marks one
 * item through the state array and a rebuilt adapter. The send button then passes the marked
 * item's price, its index and the balance TextView to sendAward. head, price and state are
 * parallel arrays indexed by grid position.
 */
package com.zalritia.xiaocaomei.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.AwardGvAdapter;
import com.zalritia.xiaocaomei.bean.AwardItemBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

import java.util.ArrayList;
import java.util.List;

public class AwardPopupWindow  extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    public View awardMenu;
    private TextView tv_award_balance;
    private ImageView iv_award_cancel;
    private ImageView iv_award_send;
    private ImageView iv_award_list;
    private LinearLayout ll_award_balance;
    private GridView gvAwardPopinfo;
    AwardItemBean awardItemBean;

    /**
     * Icon i pairs with price[i] and state[i], so the three arrays must keep the same length.
     */
    private int[] head = {R.mipmap.award_first,R.mipmap.award_two,R.mipmap.award_three,R.mipmap.award_four,R.mipmap.award_five,R.mipmap.award_six,R.mipmap.award_seven,R.mipmap.award_eight};
    /**
     * Cost of each gift, forwarded as the money argument of sendAward.
     */
    private int[] price = {9,75,113,633,520,1010,2333,3111};
    private List<AwardItemBean> itemBeen = new ArrayList<>();
    private List<AwardItemBean> newItemBeen = new ArrayList<>();
    private AwardGvAdapter gvAdapter;
    private boolean[] state = {false,false,false,false,false,false,false,false};
    private AwardInfo awardInfo;

    public AwardPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        // Inflated through the application context's inflater service, with no parent view.
        awardMenu = ((LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.award_popupwindow, null);
        tv_award_balance = (TextView)awardMenu.findViewById(R.id.tv_award_balance);
        iv_award_cancel = (ImageView)awardMenu.findViewById(R.id.iv_award_cancel);
        iv_award_cancel.setOnClickListener(this);
        iv_award_send =(ImageView)awardMenu.findViewById(R.id.iv_award_send);
        iv_award_send.setOnClickListener(this);
        iv_award_list = (ImageView)awardMenu.findViewById(R.id.iv_award_list);
        iv_award_list.setOnClickListener(this);
        // The balance is read once, at construction; sendAward receives this TextView so the
        // callback can change the shown value.
        tv_award_balance.setText(""+new SharedPreferenceDb(mContext).getBalance());
        ll_award_balance = (LinearLayout)awardMenu.findViewById(R.id.ll_award_balance);
        ll_award_balance.setOnClickListener(this);
        // 设置AwardPopupWindow的View
        this.setContentView(awardMenu);
        // 设置AwardPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置AwardPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置AwardPopupWindow弹出窗体可点击
        this.setFocusable(true);

        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置AwardPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置AwardPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.take_photo_anim);
        // 当点击PopupWindow之外的区域时，取消PopupWindow
        this.setOutsideTouchable(true);

        // 设置点击菜单以外其他地方以弹出框消失
        awardMenu.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // A touch released (ACTION_UP) above the top edge of the ll_award_main panel
                // counts as outside the content and dismisses the popup. Returning true consumes
                // every touch on the root.
                int height = awardMenu.findViewById(R.id.ll_award_main).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        //初始化数据
        initView();
    }

    /**
     * Must be called before the balance, list or send buttons are clicked, since onClick calls
     * this callback directly.
     */
    public void setAwardInfo(AwardInfo awardInfo){
        this.awardInfo = awardInfo;
    }
    private void initView(){
        gvAwardPopinfo = (GridView)awardMenu.findViewById(R.id.gv_award_popinfo);
        for (int i = 0; i<head.length; i++){
            // Both lists start with every gift unmarked (state 0), all using the coin icon.
            itemBeen .add(new AwardItemBean(head[i],price[i],R.mipmap.award_coin,0));
            newItemBeen.add(new AwardItemBean(head[i],price[i],R.mipmap.award_coin,0));
        }
        gvAdapter = new AwardGvAdapter(mContext,itemBeen);
        gvAwardPopinfo.setAdapter(gvAdapter);
        gvAwardPopinfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resetting all flags and beans leaves only the clicked item marked; for example,
                // clicking index 3 sets state[3] and replaces newItemBeen[3] with a state-1 bean.
                for (int i = 0; i < state.length; i++) {
                    state[i] = false;
                    newItemBeen.get(i).setState(0);
                }

                //点哪个，哪个为true，其他为false
                state[position] = true;
                //设置状态
                if (state[position]) {
                    awardItemBean = new AwardItemBean(head[position], price[position],R.mipmap.award_coin, 1);
                }
                newItemBeen.set(position, awardItemBean);
                itemBeen.clear();
                itemBeen.addAll(newItemBeen);
                // A fresh adapter is attached, so the grid redraws from the copied list.
                gvAdapter = new AwardGvAdapter(mContext,itemBeen);
                gvAwardPopinfo.setAdapter(gvAdapter);
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_award_cancel:
                dismiss();
                break;
            case R.id.ll_award_balance:
                awardInfo.toMyPurse();
                break;
            case R.id.iv_award_list:
                awardInfo.getAwardList();
                break;
            case R.id.iv_award_send:
                // Sends only the marked gift; with nothing picked no call is made, and the popup
                // stays open after sending.
                for (int i = 0; i < state.length; i++){
                    if (state[i]){
                        awardInfo.sendAward(price[i],i,tv_award_balance);
                    }
                }
                break;
        }
    }

    public interface AwardInfo{
        void toMyPurse();
        void getAwardList();
        void sendAward(int money, int number, TextView coin);
    }

}
