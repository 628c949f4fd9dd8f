/*
 * Shows a menu for the user named in the "user_id" extra, offering report and blacklist actions
 * through DetailMenuPresenter. The presenter's replies come back through addBlackList and
 * reportAuthor, which show the server's message as a toast. Any touch that no view handles closes
 * the menu.
 */
package com.zalritia.xiaocaomei.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.presenter.DetailMenuPresenter;
import com.zalritia.xiaocaomei.view.DetailMenuView;
import com.zalritia.xiaocaomei.widget.ArticleReportDialog;

public class DetailMenuDialogActivity extends BaseActivity implements View.OnClickListener,DetailMenuView{

    private LinearLayout shareauthor,reportauthor,blacklist;
    private DetailMenuPresenter menuPresenter = new DetailMenuPresenter(this);
    String user_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_dialog);
        // Both actions send this value unchanged, so the extra must be set by the caller.
        user_id = getIntent().getStringExtra("user_id");

        shareauthor = (LinearLayout) findViewById(R.id.ll_details_shareauthor);
        shareauthor.setOnClickListener(this);
        reportauthor = (LinearLayout) findViewById(R.id.ll_details_reportauthor);
        reportauthor.setOnClickListener(this);
        blacklist = (LinearLayout) findViewById(R.id.ll_details_blacklist);
        blacklist.setOnClickListener(this);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }


    @Override
    public void onClick(View view) {
        // Report keeps the menu open while its dialog is shown. Blacklist sends its request and
        // closes the menu at once, without waiting for the reply.
        switch (view.getId()) {
            case R.id.ll_details_reportauthor:
                report();
                break;
            case R.id.ll_details_blacklist:
                menuPresenter.addBlack(getApplicationContext(),user_id);
                finish();
            default:
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void report() {
        // The reason text the user picks is sent to reportAuthor together with user_id.
        final ArticleReportDialog reportDialog = new ArticleReportDialog(this, R.style.CollectSetDialogs, new ArticleReportDialog.OnReportListener() {
            @Override
            public void onReportClick(String info) {
                menuPresenter.reportAuthor(getApplicationContext(),info, user_id);
            }
        });
        reportDialog.show();
    }

    @Override
    public void addBlackList(ReportBean reportBean) {
        // Shows the server's message for the blacklist request.
        Toast.makeText(getApplicationContext(),reportBean.getData().getMessage().toString(),Toast.LENGTH_LONG).show();
    }

    @Override
    public void reportAuthor(ReportBean reportBean) {
        Toast.makeText(getApplicationContext(),reportBean.getData().getMessage().toString(),Toast.LENGTH_LONG).show();
    }
}
