/*
 * Side menu of a reading screen with font size, reading mode, report, and for the reader's own
 * article edit and delete. Each tap is forwarded, by checking the host activity's type, to the
 * same-named method of ArticleInfoActivity, ArticleReadActivity or ReadActivity; a host of any
 * other type gets nothing. Which buttons show depends on the isMine flag, which may come from the
 * arguments or from an initView call made before the view exists.
 */
package com.zalritia.xiaocaomei.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.ArticleInfoActivity;
import com.zalritia.xiaocaomei.activity.ArticleReadActivity;
import com.zalritia.xiaocaomei.activity.ReadActivity;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

/**
 * 阅读界面右侧的滑出菜单：字号、阅读模式、举报，自己的文章可编辑和删除。
 * 各项交给所在的阅读界面（ArticleInfoActivity、ArticleReadActivity、ReadActivity）处理。
 */
public class Frm_aticleRight extends Fragment implements View.OnClickListener {
    /**
     * Null until onCreateView runs; initView relies on that to store the flag and put off the
     * button setup.
     */
    private View view;
    private boolean isMine;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frm_article_menu, container, false);
        view.findViewById(R.id.tv_articleright_fontbig).setOnClickListener(this);
        view.findViewById(R.id.tv_articleright_fontsmall).setOnClickListener(this);
        view.findViewById(R.id.tv_articleright_model).setOnClickListener(this);
        view.findViewById(R.id.tv_articleright_report).setOnClickListener(this);
        view.findViewById(R.id.tv_articleright_editor).setOnClickListener(this);
        view.findViewById(R.id.tv_articleright_delete).setOnClickListener(this);
        // Arguments, when present, override a flag that an earlier initView stored; without them
        // that stored flag is applied here.
        if (getArguments() != null) {
            isMine = getArguments().getBoolean("isMine");
        }
        initView(isMine);
        return view;
    }

    /**
     * 自己的文章显示编辑和删除，别人的显示举报；长篇章节只能举报
     */
    public void initView(boolean isMine) {
        this.isMine = isMine;
        if (view == null) {
            return;
        }
        // Own articles are editable only outside ReadActivity: an own chapter there still shows
        // report and hides editor and delete.
        boolean editable = isMine && !(getActivity() instanceof ReadActivity);
        view.findViewById(R.id.tv_articleright_report).setVisibility(editable ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.tv_articleright_editor).setVisibility(editable ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_articleright_delete).setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = getActivity();
        switch (v.getId()) {
            case R.id.tv_articleright_fontbig:
                // 0 asks for a bigger font and 1 for a smaller one; the activity does the
                // resizing.
                changeFontSize(activity, 0);
                break;
            case R.id.tv_articleright_fontsmall:
                changeFontSize(activity, 1);
                break;
            case R.id.tv_articleright_model:
                // The reading mode is a stored boolean flipped here, so it persists across
                // screens; the host is then told to repaint its background, which
                // ArticleInfoActivity is not.
                SharedPreferenceDb sharedPreferenceDb = new SharedPreferenceDb(getContext());
                sharedPreferenceDb.setModel(!sharedPreferenceDb.getModel());
                if (activity instanceof ArticleReadActivity) {
                    ((ArticleReadActivity) activity).changeBackgroud();
                } else if (activity instanceof ReadActivity) {
                    ((ReadActivity) activity).changeBackgroud();
                }
                break;
            // Report is the one action that all three host types handle.
            case R.id.tv_articleright_report:
                if (activity instanceof ArticleInfoActivity) {
                    ((ArticleInfoActivity) activity).report();
                } else if (activity instanceof ArticleReadActivity) {
                    ((ArticleReadActivity) activity).report();
                } else if (activity instanceof ReadActivity) {
                    ((ReadActivity) activity).report();
                }
                break;
            // Editor and delete reach only the two article activities; ReadActivity never shows
            // these buttons, per initView.
            case R.id.tv_articleright_editor:
                if (activity instanceof ArticleInfoActivity) {
                    ((ArticleInfoActivity) activity).editorArticle();
                } else if (activity instanceof ArticleReadActivity) {
                    ((ArticleReadActivity) activity).editorArticle();
                }
                break;
            case R.id.tv_articleright_delete:
                if (activity instanceof ArticleInfoActivity) {
                    ((ArticleInfoActivity) activity).deleteArt();
                } else if (activity instanceof ArticleReadActivity) {
                    ((ArticleReadActivity) activity).deleteArt();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes state through unchanged to the host's changeFontSize.
     */
    private void changeFontSize(FragmentActivity activity, int state) {
        if (activity instanceof ArticleInfoActivity) {
            ((ArticleInfoActivity) activity).changeFontSize(state);
        } else if (activity instanceof ArticleReadActivity) {
            ((ArticleReadActivity) activity).changeFontSize(state);
        } else if (activity instanceof ReadActivity) {
            ((ReadActivity) activity).changeFontSize(state);
        }
    }
}
