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
        // getCount and getPosition read the size again, so entries added to the list later join
        // the looped range.
        this.size =ListUtils.getSize(imageIdList);

    }

    @Override
    public int getCount() {
        // Infinite loop, over a list that has entries
        size = ListUtils.getSize(imageIdList);
        return isInfiniteLoop && size > 0 ? Integer.MAX_VALUE : size;
    }

    /**
     * get really position
     *
     * @param position
     * @return
     */
    private int getPosition(int position) {
        // For example, page 7 of a 3-item list shows item 1.
        return isInfiniteLoop ? position % ListUtils.getSize(imageIdList) : position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {
        Log.i("TAG","position "+getPosition(position)+"/"+position);
        // Listeners are attached only when the view is first created, so a click handler reads the
        // list entry that its recycled view shows now from the holder.
        index=position;
        final ViewHolder holder;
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
                       index=holder.position;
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
        holder.position = getPosition(position);

        Glide.with(context).load(imageIdList.get(getPosition(position)).getImage()).placeholder(R.mipmap.image_default).crossFade().into(holder.imageView);
        return view;
    }

    public void setListener(OnImagePagerListener listener) {
        this.listener = listener;
    }

    private static class ViewHolder {

        ImageView imageView;
        int position;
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
