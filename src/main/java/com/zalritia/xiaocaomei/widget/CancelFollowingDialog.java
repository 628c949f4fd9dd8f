/*
 * Confirmation dialog for unfollowing. onCreate sets the layout and title and wires two buttons:
 * cancel just closes, while confirm calls the OnCancelFollowing callback's sure method and then
 * closes.
 */
package com.zalritia.xiaocaomei.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.zalritia.xiaocaomei.R;

public class CancelFollowingDialog extends Dialog {
    private TextView tv_sure;
    private TextView tv_cancel;
    private OnCancelFollowing onCancelFollowing;
    /**
     * The callback given here is what the confirm button invokes before dismissing.
     */
    public CancelFollowingDialog(Context context, OnCancelFollowing onCancelFollowing) {
        super(context);
        this.onCancelFollowing = onCancelFollowing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.following_canceldialog);
        tv_sure = (TextView)findViewById(R.id.tv_dialog_sure);
        tv_cancel = (TextView)findViewById(R.id.tv_dialog_cancel);
        setTitle("取消关注");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // clickListener is a field initialised with the instance, so it already exists when
        // onCreate runs.
        tv_sure.setOnClickListener(clickListener);
    }
    public interface OnCancelFollowing{//确认取消关注时的回调
        void sure();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onCancelFollowing.sure();
            dismiss();
        }
    };

    /**
     * ButterKnife targets filled by the companion ViewBinder; onCreate itself works through
     * tv_sure and tv_cancel.
     */
    @Bind(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @Bind(R.id.tv_dialog_sure)
    TextView tvDialogSure;
}
