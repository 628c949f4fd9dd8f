/*
 * Displays an award summary passed in by intent. The title and nickname fill text views, and a
 * serialized AwardListBean supplies the total award count and the top entries, which feed a
 * ListView through AwardListAdapter.
 */
package com.zalritia.xiaocaomei.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.AwardListAdapter;
import com.zalritia.xiaocaomei.bean.AwardListBean;

public class AwardListActivity extends BaseActivity{

    @Bind(R.id.tv_awardlist_awardcount)
    TextView tvAwardlistAwardcount;
    @Bind(R.id.lv_awardlist_main)
    ListView lvAwardlistMain;
    @Bind(R.id.tv_awardlist_title)
    TextView tvAwardlistTitle;
    @Bind(R.id.tv_awardlist_author)
    TextView tvAwardlistAuthor;

    private AwardListAdapter awardAdapter;
    AwardListBean awardListBean;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.award_list);
        ButterKnife.bind(this);

        // The adapter is created before initView so that initView can hand it data and attach it.
        awardAdapter = new AwardListAdapter(getApplicationContext());
        initView();
    }

    private void initView() {

        String title = getIntent().getStringExtra("title");
        Log.i("tags", "initView：" + title);
        String nickname = getIntent().getStringExtra("nickname");
        // The caller must put an AwardListBean under "awardList", because the count and list below
        // read from it directly.
        awardListBean = (AwardListBean) getIntent().getSerializableExtra("awardList");

        tvAwardlistTitle.setText(title);
        tvAwardlistAuthor.setText(nickname);
        // Concatenating with "" turns the total into a String for setText.
        tvAwardlistAwardcount.setText(awardListBean.getData().getTotal_award() + "");

        awardAdapter.setDatas(awardListBean.getData().getTops());
        lvAwardlistMain.setAdapter(awardAdapter);
    }
}
