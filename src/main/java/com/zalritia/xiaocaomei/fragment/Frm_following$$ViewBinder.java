/*
 * Generated binder that finds tv_attention_null in the inflated view, casts it to TextView and
 * stores it in tvAttentionNull; unbind sets that field back to null.
 */
package com.zalritia.xiaocaomei.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;

public class Frm_following$$ViewBinder<T extends Frm_following> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_attention_null, "field 'tvAttentionNull'");
        target.tvAttentionNull = (TextView) finder.castView(view, R.id.tv_attention_null, "field 'tvAttentionNull'");
    }

    @Override
    public void unbind(T target) {
        target.tvAttentionNull = null;
    }
}
