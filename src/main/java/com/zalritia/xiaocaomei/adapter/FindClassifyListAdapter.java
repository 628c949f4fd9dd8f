/*
 * Feeds category rows to an AdapterView, each showing a cover image, a title, and counts of short
 * and long pieces. setFindClassifyList replaces the list and redraws. Rows reuse a holder kept in
 * the view's tag.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.FindClassifyListBean;

import java.util.List;

public class FindClassifyListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setFindClassifyList is called, and getCount reads its size.
     */
    private List<FindClassifyListBean.DataBean.CategoriesBean> list;

    public FindClassifyListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setFindClassifyList(List<FindClassifyListBean.DataBean.CategoriesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Only a fresh row is inflated and has its views looked up. A recycled row already carries
        // its holder, which is read back from the tag just below.
        if (view == null) {
            view = inflater.inflate(R.layout.find_classify_listitem, null);
            ViewHodler hodler = new ViewHodler();

            hodler.image = (ImageView) view.findViewById(R.id.find_classify_itembg);
            hodler.textTitle = (TextView) view.findViewById(R.id.find_classifty_itemtitle);
            hodler.textArticleCount = (TextView) view.findViewById(R.id.find_classifty_itemwzcount);
            hodler.textCollected = (TextView) view.findViewById(R.id.find_classifty_itemwjcount);

            view.setTag(hodler);
        }
        ViewHodler hodler = (ViewHodler) view.getTag();
        // Glide only loads when the image URL is non-null. Otherwise the row shows the placeholder.
        if (list.get(i).getImage() != null) {
            Glide.with(context).load(list.get(i).getImage()).placeholder(R.mipmap.image_default).crossFade().into(hodler.image);
        } else {
            // Clearing cancels any load started on this view by an earlier row before the default
            // image is set.
            Glide.clear(hodler.image);
            hodler.image.setImageResource(R.mipmap.image_default);
        }
        hodler.textTitle.setText(list.get(i).getTitle());
        // Each count is shown as the number plus a fixed suffix: an article_count of 12 becomes
        // "12 个短篇".
        hodler.textArticleCount.setText(list.get(i).getArticle_count() + " 个短篇");
        hodler.textCollected.setText(list.get(i).getCollect_count() + " 个长篇");
        return view;
    }

    class ViewHodler {
        private ImageView image;
        private TextView textTitle;
        private TextView textArticleCount;
        private TextView textCollected;

    }
}
