/*
 * Looks up eleven views of the publish screen by id and stores each, cast to its field's type, in
 * the activity. Six of them also get a click listener that hands the clicked view to the
 * activity's single onClick, which tells them apart by id. unbind clears the same eleven fields,
 * so it pairs with one earlier bind on the same target.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class PublishArticleArticleActivity$$ViewBinder<T extends PublishArticleArticleActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * With ButterKnife.bind(this) the source is the activity itself. Each required lookup fails
     * with an error naming the quoted field when the id is not in the inflated layout, so every id
     * listed here must exist there.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for each lookup, so it must be reassigned before each
        // cast and listener. That keeps each listener on the view that was just found.
        View view;
        view = finder.findRequiredView(source, R.id.tv_publish_title, "field 'tvPublishTitle'");
        // castView turns the found View into the field's declared type, so a layout element of
        // another class fails here rather than later in the activity.
        target.tvPublishTitle = finder.castView(view, R.id.tv_publish_title, "field 'tvPublishTitle'");
        view = finder.findRequiredView(source, R.id.iv_infomation_addic, "field 'ivInfomationAddic' and method 'onClick'");
        target.ivInfomationAddic = finder.castView(view, R.id.iv_infomation_addic, "field 'ivInfomationAddic'");
        // DebouncingOnClickListener drops a click that comes right after another one, so a quick
        // double tap does not open the image selector twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // target is final so the anonymous listener can capture it. Every listener passes
                // the view through unchanged, and onClick branches on view.getId().
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edt_infomation_title, "field 'edtInfomationTitle'");
        target.edtInfomationTitle = finder.castView(view, R.id.edt_infomation_title, "field 'edtInfomationTitle'");
        // This listener triggers validation and then saving or forwarding, so debouncing keeps one
        // tap from doing that work twice.
        view = finder.findRequiredView(source, R.id.iv_publish_create, "field 'ivPublishCreate' and method 'onClick'");
        target.ivPublishCreate = finder.castView(view, R.id.iv_publish_create, "field 'ivPublishCreate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edt_publish_signature, "field 'edtPublishSignature'");
        target.edtPublishSignature = finder.castView(view, R.id.edt_publish_signature, "field 'edtPublishSignature'");
        view = finder.findRequiredView(source, R.id.tv_publish_beginlength, "field 'tvPublishBeginlength'");
        target.tvPublishBeginlength = finder.castView(view, R.id.tv_publish_beginlength, "field 'tvPublishBeginlength'");
        view = finder.findRequiredView(source, R.id.tv_publish_tags, "field 'tvPublishTags'");
        target.tvPublishTags = finder.castView(view, R.id.tv_publish_tags, "field 'tvPublishTags'");
        view = finder.findRequiredView(source, R.id.tv_publish_categories, "field 'tvPublishCategories' and method 'onClick'");
        target.tvPublishCategories = finder.castView(view, R.id.tv_publish_categories, "field 'tvPublishCategories'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_infomation_tags, "field 'relInfomationTags' and method 'onClick'");
        target.relInfomationTags = finder.castView(view, R.id.rel_infomation_tags, "field 'relInfomationTags'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_infomation_back, "field 'ivInfomationBack' and method 'onClick'");
        target.ivInfomationBack = finder.castView(view, R.id.iv_infomation_back, "field 'ivInfomationBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_infomation_signature, "field 'llInfomationSignature' and method 'onClick'");
        target.llInfomationSignature = finder.castView(view, R.id.ll_infomation_signature, "field 'llInfomationSignature'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Drops the activity's references to the views. Listeners already set on the views stay in
     * place, and the fields must not be used after this.
     */
    @Override public void unbind(T target) {
        target.tvPublishTitle = null;
        target.ivInfomationAddic = null;
        target.edtInfomationTitle = null;
        target.ivPublishCreate = null;
        target.edtPublishSignature = null;
        target.tvPublishBeginlength = null;
        target.tvPublishTags = null;
        target.tvPublishCategories = null;
        target.relInfomationTags = null;
        target.ivInfomationBack = null;
        target.llInfomationSignature = null;
    }
}
