/*
 * Lets the user mark preferred categories in a grid and hands the choice back as comma-joined
 * titles and ids. onCreate reads the mode extras and the category list from the launching intent,
 * then initView fills two parallel lists of item beans and shows them. Each grid tap flips one
 * entry in state, adjusts the selected count and rebuilds the adapter from newDatas. Pressing
 * confirm walks state in index order to collect titles and ids. It then either returns them as an
 * activity result (type 0) or saves the titles and opens MainActivity (type 1).
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.CategoriesAdapter;
import com.zalritia.xiaocaomei.bean.CategoriesItemBean;
import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 喜好分类选择页。
 */
public class CategoriesActivity extends BaseActivity {

    @Bind(R.id.gv_categories_info)
    GridView gvCategoriesInfo;
    @Bind(R.id.iv_categories_back)
    ImageView ivCategoriesBack;
    @Bind(R.id.tv_categories_confirm)
    TextView tvCategoriesConfirm;

    //记录被选中分类
    private boolean[] state = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false};
    //分类所对应的头像
    private int[] head = {
            R.mipmap.categories_pet, R.mipmap.categories_powerful, R.mipmap.categories_guy,
            R.mipmap.categories_bornagain, R.mipmap.categories_produced, R.mipmap.categories_guy,
            R.mipmap.categories_city, R.mipmap.categories_travel, R.mipmap.categories_suspense,
            R.mipmap.categories_science, R.mipmap.categories_shifted, R.mipmap.categories_abuse
    };
    /**
     * Taken from the "category" extra; its order defines the index used by state, head, mData and
     * newDatas, so it must hold at most twelve entries.
     */
    private List<CategoryBean.DataBean.CategoriesBean> categorys;
    private int type;// 0：返回选择结果，1：保存后进入主页
    private CategoriesAdapter adapter;
    private List<String> contents = new ArrayList<>();
    private List<Integer> categorys_id = new ArrayList<>();
    private List<CategoryBean.DataBean.CategoriesBean> getCategories = new ArrayList<>();
    CategoriesItemBean itemBean;
    /**
     * mData is the list the adapter shows; newDatas keeps the current selection flags and is
     * copied into mData after every tap.
     */
    private List<CategoriesItemBean> mData = new ArrayList<>();
    private List<CategoriesItemBean> newDatas = new ArrayList<>();
    String newContents = "";
    String categoryid = "";
    /**
     * Count of true entries in state, kept in step with each toggle.
     */
    private int selected = 0;
    /**
     * With 0 the confirm button enforces a limit of three choices; with 1 no limit is checked.
     */
    private int isUserinfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_categories);
        // Fills the @Bind fields through the generated binder, so it must run after setContentView
        // and before initView touches them.
        ButterKnife.bind(this);
        // Reports the app start to the Umeng push agent.
        PushAgent.getInstance(this).onAppStart();


        // Both extras default to 0 when absent, which means "return result" mode with the
        // three-choice limit.
        type = getIntent().getIntExtra("type", 0);
        isUserinfo = getIntent().getIntExtra("isUserinfo", 0);
        initView();
    }

    /**
     * 控件初始化方法
     */
    private void initView() {
        if (type == 0) {
            ivCategoriesBack.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            ivCategoriesBack.setVisibility(View.GONE);
        }
        categorys = (List<CategoryBean.DataBean.CategoriesBean>) getIntent()
                .getSerializableExtra("category");
        Log.i("tags", "categorys：" + categorys.size() + "/" + categorys);

        // Every item starts with flag 0 (unselected); the i-th title is paired with the i-th image
        // in head.
        for(int i = 0;i<categorys.size();i++){
            mData.add(new CategoriesItemBean(categorys.get(i).getTitle(),head[i],0));
            newDatas.add(new CategoriesItemBean(categorys.get(i).getTitle(),head[i],0));
        }

        adapter = new CategoriesAdapter(getApplicationContext(), mData);
        gvCategoriesInfo.setAdapter(adapter);

        gvCategoriesInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Toggles entry i: an unselected item gets flag 1 and raises selected, a selected
                // one gets flag 0 and lowers it.
                if (!state[i]) {
                    state[i] = true;
                    itemBean = new CategoriesItemBean(mData.get(i).getTitle(), head[i], 1);
                    selected++;
                } else if (state[i]) {
                    state[i] = false;
                    itemBean = new CategoriesItemBean(mData.get(i).getTitle(), head[i], 0);
                    selected--;
                }
                // Setting a fresh adapter over the refilled mData redraws the grid with the
                // changed flag; the old adapter is discarded.
                newDatas.set(i, itemBean);
                mData.clear();
                mData.addAll(newDatas);
                adapter = new CategoriesAdapter(getApplicationContext(), mData);
                gvCategoriesInfo.setAdapter(adapter);
            }
        });
    }

    @OnClick({R.id.iv_categories_back, R.id.tv_categories_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_categories_back:
                finish();
                break;

            //确认选择
            case R.id.tv_categories_confirm:
                // Nothing picked shows a hint and keeps the page open.
                if(selected == 0){
                    Toast.makeText(getApplicationContext(),"请选择喜好",Toast.LENGTH_LONG).show();

                }else if(isUserinfo == 0){
                    // selected of 1 to 3 proceeds; 4 or more only shows the "at most 3" toast.
                    if(selected < 4){
                        contents.clear();
                        categorys_id.clear();
                        newContents = "";
                        categoryid = "";
                        // The results are rebuilt from scratch on every confirm. If entries 0 and
                        // 2 are set with titles A and C and ids 5 and 9, contents becomes [A, C]
                        // and categorys_id [5, 9].
                        for (int i = 0; i < state.length; i++) {
                            if (state[i]) {
                                contents.add(categorys.get(i).getTitle());
                                categorys_id.add(categorys.get(i).getCategory_id());
                            }
                        }

                        // Each value gets a trailing comma, so the example gives newContents
                        // "A,C," and categoryid "5,9,".
                        for (int i = 0; i < contents.size(); i++) {
                            newContents += contents.get(i) + ",";
                            categoryid += categorys_id.get(i) + ",";
                        }

                        // In result mode both strings are returned with their trailing comma kept.
                        if (type == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("categories", newContents);
                            intent.putExtra("categoriesid", categoryid);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (type == 1) {
                            if (!newContents.equals("")) {
                                // Drops the last comma, so "A,C," is saved as "A,C", and the login
                                // flag is set to true.
                                newContents = newContents.substring(0, newContents.lastIndexOf(","));
                                new SharedPreferenceDb(getApplicationContext()).setCategories(newContents);
                                new SharedPreferenceDb(getApplicationContext()).setIsLogin(true);
                            } else if (newContents.equals("")) {
                                // This break leaves the switch, so the main page is not started.
                                break;
                            }

                            // The main page is started without finishing this one.
                            Intent intentMain = new Intent(this, MainActivity.class);
                            startActivity(intentMain);
                        }

                    }else{
                        Toast.makeText(this,"最多选择3个喜好",Toast.LENGTH_SHORT).show();
                    }

                }else if (isUserinfo == 1){
                    contents.clear();
                    categorys_id.clear();
                    newContents = "";
                    categoryid = "";
                    for (int i = 0; i < state.length; i++) {
                        if (state[i]) {
                            contents.add(categorys.get(i).getTitle());
                            categorys_id.add(categorys.get(i).getCategory_id());
                        }
                    }

                    for (int i = 0; i < contents.size(); i++) {
                        newContents += contents.get(i) + ",";
                        categoryid += categorys_id.get(i) + ",";
                    }

                    if (type == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("categories", newContents);
                        intent.putExtra("categoriesid", categoryid);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (type == 1) {
                        if (!newContents.equals("")) {
                            newContents = newContents.substring(0, newContents.lastIndexOf(","));
                            new SharedPreferenceDb(getApplicationContext()).setCategories(newContents);
                            new SharedPreferenceDb(getApplicationContext()).setIsLogin(true);
                        } else if (newContents.equals("")) {
                            break;
                        }

                        Intent intentMain = new Intent(this, MainActivity.class);
                        startActivity(intentMain);
                    }

                }

                break;
        }
    }

    /**
     * Only defers to the base class; the selection is not refreshed on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }


}
