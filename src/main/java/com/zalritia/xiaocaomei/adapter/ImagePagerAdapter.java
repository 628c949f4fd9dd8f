package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.FlashboxBean;
import com.zalritia.xiaocaomei.salvage.RecyclingPagerAdapter;
import com.zalritia.xiaocaomei.utils.ListUtils;

import java.util.List;

/**
 * Adapter for an image pager that can repeat its list endlessly. Each page is an ImageView filled
 * by Glide from the image URL of its list entry.
 */
@SuppressWarnings("all")
public class ImagePagerAdapter extends RecyclingPagerAdapter {

    private Context context;
    private List<FlashboxBean.DataBean.FlashboxesBean> imageIdList;

    private int size;
    private boolean isInfiniteLoop;
    private int index;
    private boolean isFour;
    private OnImagePagerListener listener=null;
    public ImagePagerAdapter(Context context, List<FlashboxBean.DataBean.FlashboxesBean> imageIdList) {
        this.context = context;
        this.imageIdList = imageIdList;
        // The size is computed once, here. Changes to the list afterwards do not change the looped
        // range.
        this.size =ListUtils.getSize(imageIdList);

    }

    @Override
    public int getCount() {
        // Infinite loop
        return isInfiniteLoop ? Integer.MAX_VALUE :ListUtils.getSize(imageIdList);
    }

    /**
     * get really position
     *
     * @param position
     * @return
     */
    private int getPosition(int position) {
        // For example, page 7 of a 3-item list shows item 1. With the loop on and an empty list,
        // size is 0 and this modulo throws ArithmeticException.
        return isInfiniteLoop ? position % size : position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {
        Log.i("TAG","position "+getPosition(position)+"/"+position);
        // Listeners are attached only when the view is first created, so each click handler keeps
        // the position it was created with.
        index=position;
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = holder.imageView = new ImageView(context);
            holder.imageView .setScaleType(ImageView.ScaleType.FIT_XY);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.i("TAG", "position s" + getPosition(position));
                }
            });
            holder.imageView
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                       index=position;
                        // When isFour is set, a click always reports index 0, whatever page was
                        // tapped.
                        if (isFour){
                            index=0;
                        }
                        Log.i("TAG", "positionsss "+index);
                        if (listener!=null){
                            listener.onImageClick(index);
                        }
                    }
                });


            // The holder is stored under a resource-id key, so the recycled view can find it again
            // in the else branch.
            view.setTag(R.string.tags, holder);

        } else {
            holder = (ViewHolder) view.getTag(R.string.tags);
        }

        Glide.with(context).load(imageIdList.get(getPosition(position)).getImage()).placeholder(R.mipmap.image_default).crossFade().into(holder.imageView);
        return view;
    }

    public void setListener(OnImagePagerListener listener) {
        this.listener = listener;
    }

    private static class ViewHolder {

        ImageView imageView;
    }

    /**
     * @return the isInfiniteLoop
     */
    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    /**
     * @param isInfiniteLoop the isInfiniteLoop to set
     */
    public ImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    /**
     * 点击图片
     */
    public interface OnImagePagerListener{
        void onImageClick(int positionss);
    }

}
