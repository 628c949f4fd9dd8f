/*
 * Shows the recommend feed: a pull-to-refresh XRecyclerView whose header holds an auto-scrolling
 * image banner and a scrolling marquee text. RecommendPresenter fetches the data and calls back
 * into the RecommendView methods here. onCreate builds the presenter. onCreateView then wires the
 * views and fires the first feed request, the horn request and the banner request. Feed items
 * collect in listData, which a refresh clears and load-more extends, and each feed callback hands
 * listData back to mAdapter and redraws. Taps on feed rows, authors and banner images open other
 * activities with ids taken from the tapped item.
 */
package com.zalritia.xiaocaomei.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.ArticleInfoActivity;
import com.zalritia.xiaocaomei.activity.BannerWebActivity;
import com.zalritia.xiaocaomei.activity.ClassifyDetailsActivity;
import com.zalritia.xiaocaomei.activity.CollectInfoActivity;
import com.zalritia.xiaocaomei.activity.RecommendCmActivity;
import com.zalritia.xiaocaomei.activity.SignedActivity;
import com.zalritia.xiaocaomei.activity.UserDetailActivity;
import com.zalritia.xiaocaomei.adapter.ImagePagerAdapter;
import com.zalritia.xiaocaomei.adapter.RecommendAdapter;
import com.zalritia.xiaocaomei.bean.AwardBoard;
import com.zalritia.xiaocaomei.bean.FlashboxBean;
import com.zalritia.xiaocaomei.bean.Recommend_itemInfo;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.RecommendPresenter;
import com.zalritia.xiaocaomei.view.RecommendView;
import com.zalritia.xiaocaomei.widget.AutoScrollViewPager;
import com.zalritia.xiaocaomei.widget.CustomMarqueeTextView;
import com.zalritia.xiaocaomei.widget.LoadingDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Frm_recommend extends Fragment implements RecommendView{
    private View view;
    /**
     * Value sent with each feed request: 0 after a refresh, and raised by 5 on each load-more (see
     * loadData).
     */
    private int page;
    private RecommendPresenter recommendPresenter;
    private RecommendAdapter mAdapter;
    private List<Recommend_itemInfo.DataBean.ItemsBean> listData;
    private XRecyclerView mRecyclerView;
    private LoadingDialog loadingDialog;
    private View headView;
    /**
     * Codes passed to loadData: LOAD_REAFRESH restarts from page 0, LOAD_MORE advances page.
     */
    private int LOAD_REAFRESH=0;
    private int LOAD_MORE=1;
    private Context context;
    private RelativeLayout rel_recommend_indicator;
    private AutoScrollViewPager viewPager;
    private CustomMarqueeTextView customMarqueeTextView;
    /**
     * Banner entries, read by position in the image click handler and in bannerClick;
     * getAllFlashBox appends to it.
     */
    List<FlashboxBean.DataBean.FlashboxesBean> imageIdList;
    ImagePagerAdapter imagePagerAdapter;
    private int indexs=0;        //当前ViewPager显示item位置
    /**
     * Marquee text, rebuilt from awards on each non-empty award callback.
     */
    private String awardsText="";
    private List<AwardBoard.DataBean> awards=new ArrayList<AwardBoard.DataBean>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built here, before onCreateView issues the first requests through it.
        recommendPresenter=new RecommendPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.frm_recommend,container,false);
        mRecyclerView=(XRecyclerView)view.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        // Inflated with attachToRoot false; the header joins the list only through addHeaderView
        // below.
        headView= LayoutInflater.from(getContext()).inflate(
                R.layout.recommend_head,(ViewGroup) view.findViewById(android.R.id.content),false)
                ;
        viewPager=(AutoScrollViewPager) headView.findViewById(R.id.vp_recomment);
        customMarqueeTextView=(CustomMarqueeTextView) headView.findViewById(R.id.tv_head_horn);

        mRecyclerView.addHeaderView(headView);
        imageIdList=new ArrayList<FlashboxBean.DataBean.FlashboxesBean>();
        imagePagerAdapter=new ImagePagerAdapter(getContext(),imageIdList);
        imagePagerAdapter.setListener(new ImagePagerAdapter.OnImagePagerListener() {
            @Override
            public void onImageClick(int index) {
                // Reads the entry at indexs, the last position onPageScrolled reported, not the
                // index argument. A banner with an empty type or value opens nothing.
                String type=imageIdList.get(indexs).getType();
                if(!type.equals("")&&!imageIdList.get(indexs).getValue().equals("")){
                    Log.i("tags","typessss："+type+"/"+imageIdList.get(indexs).getValue()+"/"+indexs);
                    bannerClick(type,indexs);
                }
            }
        });
        viewPager.setAdapter(imagePagerAdapter);
        // Pages every 2000 ms, and setCycle(true) wraps past the last image back to the first.
        viewPager.setInterval(2000);
        viewPager.setSlideBorderMode(0);
        viewPager.setCycle(true);
        viewPager.setBorderAnimation(true);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updated on every scroll frame, so during a swipe indexs follows the leftmost
                // page currently shown.
                indexs=position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mRecyclerView.setRefreshing(true);
         // listData must exist before loadData runs, since a refresh clears it and feed callbacks
         // append to it.
         listData=new ArrayList<>();
        loadData(LOAD_REAFRESH);
        recommendPresenter.getHornContent();
        recommendPresenter.getAllFlashBox(getContext());
        mAdapter=new RecommendAdapter(getContext());

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a 1000 ms delay the list restarts from page 0, the adapter redraws and the
                // refresh header closes. Rows returned by the presenter reach the list through
                // addRecommendInfo.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The load-more footer closes before the next page is requested, whereas
                        // onRefresh closes its header after loading.
                        mRecyclerView.loadMoreComplete();
                        loadData(LOAD_MORE);
                        mAdapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        });

        mAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Log.i("tags","articless："+listData.get(position).getArticle_id());
                // The kind of item is told apart by which id is null. A missing article_id opens
                // the collection screen, and a missing collect_id opens the article screen. An
                // item that carries both ids opens nothing.
                if(listData.get(position).getArticle_id()==null){
                    Log.i("tags","articless1："+listData.get(position).getCollect_id());
                    String collect_id=listData.get(position).getCollect_id();
                    Intent intentCollect=new Intent(getContext(), CollectInfoActivity.class);
                    intentCollect.putExtra("collect_id",collect_id);
                    intentCollect.putExtra("user_id",listData.get(position).getAuthor().getUser_id());
                    startActivity(intentCollect);
                }else if(listData.get(position).getCollect_id()==null){
                    Log.i("tags","articless2："+listData.get(position).getArticle_id());
                    String article_id=listData.get(position).getArticle_id();
                    Intent intent=new Intent(getContext(), ArticleInfoActivity.class);
                    intent.putExtra("article_id",article_id);
                    intent.putExtra("uid",listData.get(position).getAuthor().getUser_id());
                    startActivity(intent);
                }
            }

            @Override
            public void onUserinfoClick(int position) {
                // Sends the author's id, nickname and head image, so the profile screen receives
                // them with the intent.
                Intent detailIntent=new Intent(getContext(), UserDetailActivity.class);
                detailIntent.putExtra("user_id",listData.get(position).getAuthor().getUser_id());
                detailIntent.putExtra("nickname",listData.get(position).getAuthor().getNick_name());
                detailIntent.putExtra("headimg",listData.get(position).getAuthor().getHead_img());
                startActivity(detailIntent);
            }
        });
        // Binds listData to the adapter before the adapter is attached to the list.
        mAdapter.setmData(listData);
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    /**
     * LOAD_MORE adds 5 to page before requesting, so a refresh followed by two load-mores sends 0,
     * 5 and 10. LOAD_REAFRESH resets page to 0 and empties listData first, so the new results
     * replace the old rows. Any other code does nothing.
     */
    public void loadData(int code){
        if(code==LOAD_MORE){
            page+=5;
            recommendPresenter.getRecommendContent(page);
        }else if(code==LOAD_REAFRESH){
            page=0;
            listData.clear();
            recommendPresenter.getRecommendContent(page);
        }

    }

    /**
     * Maps the banner type to a target screen and puts the entry's value into the extra that
     * screen reads; want_contract and caomei_top carry no extra. For category the value goes
     * through Integer.parseInt, so a non-numeric value throws NumberFormatException. An unknown
     * type leaves the intent null, and nothing starts.
     */
    private void bannerClick(String type,int index){
        Intent bannerClick=null;
        if (type.equals("article")){
            bannerClick=new Intent(getContext(), ArticleInfoActivity.class);
            bannerClick.putExtra("article_id",imageIdList.get(index).getValue());
        }else if (type.equals("collect")){
            bannerClick=new Intent(getContext(), CollectInfoActivity.class);
            bannerClick.putExtra("collect_id",imageIdList.get(index).getValue());
            Log.i("tags","collect_isda："+imageIdList.get(index).getValue());
        }else if (type.equals("user")){
            bannerClick=new Intent(getContext(),UserDetailActivity.class);
            bannerClick.putExtra("user_id",imageIdList.get(index).getValue());
        }else if (type.equals("category")){
            bannerClick=new Intent(getContext(),ClassifyDetailsActivity.class);
            bannerClick.putExtra("title",imageIdList.get(index).getTitle());
            bannerClick.putExtra("category_id",Integer.parseInt(imageIdList.get(index).getValue()));
        }else if (type.equals("want_contract")){
            bannerClick=new Intent(getContext(),SignedActivity.class);
        }else if (type.equals("caomei_top")){
            bannerClick=new Intent(getContext(), RecommendCmActivity.class);
        }else if(type.equals("url")){
            bannerClick=new Intent(getContext(), BannerWebActivity.class);
            bannerClick.putExtra("webInfo",imageIdList.get(index).getValue());
        }
        if(bannerClick!=null){
            startActivity(bannerClick);
        }
    }

    @Override
    public void addRecommendInfo(List<Recommend_itemInfo.DataBean.ItemsBean> dataBeans) {
        // A null or empty page adds nothing, but the adapter is still reset and redrawn.
        if(dataBeans!=null&&dataBeans.size()>0){
            listData.addAll(dataBeans);
        }
        for (int i=0;dataBeans!=null&&i<dataBeans.size();i++){
            // Compares each new item's author with the stored user id and only logs that author's
            // VIP flag. A new SharedPreferenceDb is created for each item.
            if(dataBeans.get(i).getAuthor().getUser_id().equals(new SharedPreferenceDb(getContext()).getUId())){
                Log.i("tags","vipstate："+dataBeans.get(i).getAuthor().isIs_vip());
            }
        }
        mAdapter.setmData(listData);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void getAllFlashBox(FlashboxBean flashboxBean) {
        // A null result is ignored. Otherwise entries are appended without clearing, so a second
        // call adds its banners after the existing ones.
        if(flashboxBean!=null){
            if (flashboxBean.getData().getFlashboxes().size()>0){
                for (int i=0;i<flashboxBean.getData().getFlashboxes().size();i++){
                    imageIdList.add(flashboxBean.getData().getFlashboxes().get(i));
                }
            }
            imagePagerAdapter.notifyDataSetChanged();
           }
    }

    @Override
    public void getAllAwardList(AwardBoard awardBoard) {
        // When there are awards, the list and the text are rebuilt from scratch. Each award adds
        // one segment made of the user name, the award amount and the title, followed by three
        // spaces, so two awards give two segments on one line. When there are none, a fixed
        // placeholder line is shown.
        if (awardBoard.getData().size()>0){
            awards.clear();
            awardsText="";
            awards.addAll(awardBoard.getData());
            Log.i("tags","awardsSize："+awards.size());
            for (int i=0;i<awards.size();i++){
                Log.i("tags","userass："+awards.get(i).getUser_name()+"/"+awards.get(i).getTitle());
                awardsText=awardsText+awards.get(i).getUser_name()+"用"+awards.get(i).getAward()+"草莓粒包养了《"+awards.get(i).getTitle()+"》   ";
            }
            customMarqueeTextView.setText(awardsText);
        }else {
            customMarqueeTextView.setText("用户用0草莓粒包养了小草莓    用户用0草莓粒包养了小草莓");
        }

    }

    //控制vp切换
    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner timer while the fragment is not in the foreground. onResume restarts
        // it, and that is also where it first starts after onCreateView.
        viewPager.stopAutoScroll();
    }

    //控制vp切换
    @Override
    public void onResume() {
        super.onResume();
        viewPager.startAutoScroll();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void showProgress() {
        // Each call builds and shows a new dialog and replaces the stored reference; create() runs
        // before show().
        loadingDialog=new LoadingDialog(getContext(), R.style.MyDialogStyleTop);
        loadingDialog.create();
        loadingDialog.show();
    }
}
