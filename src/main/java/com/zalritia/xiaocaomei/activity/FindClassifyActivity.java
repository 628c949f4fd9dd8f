/*
 * Lists the category entries fetched by the presenter. Tapping one records an analytics event and
 * opens the details screen with that entry's title and id. The adapter is bound to an empty list
 * that the activity owns. When addFindAllClassifyInfo arrives, results are appended to that same
 * list and the adapter is told to redraw. The back image closes the screen.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.FindClassifyListAdapter;
import com.zalritia.xiaocaomei.bean.FindClassifyListBean;
import com.zalritia.xiaocaomei.presenter.FindAllClassifyPresenter;
import com.zalritia.xiaocaomei.view.FindAllClassifyView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class FindClassifyActivity extends BaseActivity implements FindAllClassifyView{

    @Bind(R.id.find_classify_back)
    ImageView findClassifyCancle;
    @Bind(R.id.find_classify_listview)
    ListView listView;

    private FindAllClassifyPresenter findAllClassifyPresenter;
    private FindClassifyListAdapter findClassifyListAdapter;
    private List<FindClassifyListBean.DataBean.CategoriesBean> categoriesBeanList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_classify);
        ButterKnife.bind(this);
        // The presenter must exist before initData, which asks it for content straight away.
        findAllClassifyPresenter = new FindAllClassifyPresenter(this);
        initData();
    }

    private void initData() {
        // The list is created before the fetch, so the adapter and any early callback always have
        // a list to use.
        categoriesBeanList=new ArrayList<FindClassifyListBean.DataBean.CategoriesBean>();
        findAllClassifyPresenter.getFindAllClassifyContent();
        findClassifyListAdapter = new FindClassifyListAdapter(this);
        findClassifyListAdapter.setFindClassifyList(categoriesBeanList);
        listView.setAdapter(findClassifyListAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the first six positions send an analytics event; taps on later rows still
                // open details, just without an event.
                if(position==0){
                    MobclickAgent.onEvent(FindClassifyActivity.this,"classify_baihe");
                }else if(position==1){
                    MobclickAgent.onEvent(FindClassifyActivity.this,"classify_dushi");
                }else if(position==2){
                    MobclickAgent.onEvent(FindClassifyActivity.this,"classify_chongsheng");
                }else if(position==3){
                    MobclickAgent.onEvent(FindClassifyActivity.this,"classify_gufeng");
                }else if(position==4){
                    MobclickAgent.onEvent(FindClassifyActivity.this,"classify_xiaoyuan");
                }else if(position==5){
                    MobclickAgent.onEvent(FindClassifyActivity.this,"classify_xuanhuan");
                }
                Intent intent = new Intent(FindClassifyActivity.this,ClassifyDetailsActivity.class);
                // The position indexes categoriesBeanList directly, so the list and the adapter
                // must stay in the same order.
                intent.putExtra("title", categoriesBeanList.get(position).getTitle());
                intent.putExtra("category_id", categoriesBeanList.get(position).getCategory_id());
                Log.e("category_id","==="+categoriesBeanList.get(position).getCategory_id());
                startActivity(intent);
            }
        });

        // This replaces the debouncing listener the binder put on the same view, because initData
        // runs after ButterKnife.bind. Back taps therefore reach this listener, not the annotated
        // onClick.
        findClassifyCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void addFindAllClassifyInfo(List<FindClassifyListBean.DataBean.CategoriesBean> categoriesBeanList1) {
        // A null or empty result adds nothing, but the adapter is still refreshed.
        if(categoriesBeanList1!=null&&categoriesBeanList1.size()>0){
            categoriesBeanList.addAll(categoriesBeanList1);
        }
        // The adapter receives the same list object it already holds, so the notify call is what
        // actually redraws the rows.
        findClassifyListAdapter.setFindClassifyList(categoriesBeanList);
        findClassifyListAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.find_classify_back)
    public void onClick() {
        finish();
    }
}
