/*
 * Shows a list of trade records handed over by the launching screen. onCreate reads a RecordsBean
 * from the serializable "records" extra, gives its trades to a RecordsAdapter and sets that
 * adapter on the ListView; the back button closes the screen.
 */
package com.zalritia.xiaocaomei.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.RecordsAdapter;
import com.zalritia.xiaocaomei.bean.RecordsBean;

public class RecordsActivity extends BaseActivity {

    @Bind(R.id.iv_records_back)
    ImageView ivRecordsBack;
    @Bind(R.id.ll_records_main)
    ListView llRecordsMain;
    private RecordsBean recordsBean;
    private RecordsAdapter recordsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.records);
        ButterKnife.bind(this);
        // The launching code must supply a "records" extra with non-null data, because both are
        // dereferenced on the next lines.
        recordsBean = (RecordsBean) getIntent().getSerializableExtra("records");
        recordsAdapter = new RecordsAdapter(getApplicationContext());
        recordsAdapter.setTradesBeen(recordsBean.getData().getTrades());
        llRecordsMain.setAdapter(recordsAdapter);

    }

    @OnClick(R.id.iv_records_back)
    public void onClick() {
        finish();
    }
}
