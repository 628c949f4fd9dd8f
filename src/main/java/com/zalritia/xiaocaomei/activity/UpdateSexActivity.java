/*
 * Lets the user pick one of three sex options and returns the choice to the caller. onCreate only
 * inflates and binds the views, and all behaviour sits in onClick. Tapping a row records it in sex
 * and shows only that row's check mark. Back finishes with no result, and confirm returns sex
 * under the "sex" extra with RESULT_OK. The screen's state lives only in the sex field and the
 * isClick flags.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;

public class UpdateSexActivity extends BaseActivity {

    @Bind(R.id.rel_sex_girl)
    RelativeLayout relSexGirl;
    @Bind(R.id.rel_sex_baomi)
    RelativeLayout relSexBaomi;
    @Bind(R.id.rel_sex_boy)
    LinearLayout relSexBoy;
    /**
     * One flag per option row, in the order girl, baomi, boy. onClick clears them all before
     * setting the tapped one, so at most one is true.
     */
    private boolean[] isClick = {false,false,false};
    /**
     * Stays null until a row is tapped, so confirming first returns a null "sex" extra.
     */
    private String sex;
    @Bind(R.id.iv_sex_select1)
    ImageView ivSexSelect1;
    @Bind(R.id.iv_sex_select2)
    ImageView ivSexSelect2;
    @Bind(R.id.iv_sex_select3)
    ImageView ivSexSelect3;
    @Bind(R.id.iv_updateset_leftback)
    ImageView ivUpdatesetLeftback;
    @Bind(R.id.tv_updatesex_confirm)
    TextView tvUpdatesexConfirm;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_update_sex);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.rel_sex_girl, R.id.rel_sex_baomi, R.id.iv_updateset_leftback, R.id.tv_updatesex_confirm, R.id.rel_sex_boy})
    public void onClick(View view) {
        // Runs for every click, including back and confirm, so those leave all flags false.
        for(int i = 0; i < isClick.length; i++){
            isClick[i] = false;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.rel_sex_girl:
                isClick[0] = true;
                if(isClick[0]){
                    // The icons do not follow row order: ivSexSelect2 marks the girl row,
                    // ivSexSelect3 the baomi row and ivSexSelect1 the boy row.
                    ivSexSelect2.setVisibility(View.VISIBLE);
                    ivSexSelect1.setVisibility(View.GONE);
                    ivSexSelect3.setVisibility(View.GONE);
                }
                sex = "女";
                break;
            case R.id.rel_sex_baomi:
                isClick[1] = true;
                if(isClick[1]){
                    ivSexSelect1.setVisibility(View.GONE);
                    ivSexSelect2.setVisibility(View.GONE);
                    ivSexSelect3.setVisibility(View.VISIBLE);
                }
                sex = "保密";
                break;
            case R.id.rel_sex_boy:
                isClick[2] = true;
                if(isClick[2]){
                    ivSexSelect2.setVisibility(View.GONE);
                    ivSexSelect3.setVisibility(View.GONE);
                    ivSexSelect1.setVisibility(View.VISIBLE);
                }
                sex = "男";
                break;
            case R.id.iv_updateset_leftback:
                finish();
                break;
            case R.id.tv_updatesex_confirm:
                intent = new Intent();
                // Sends the row tapped last; tapping several rows before confirming keeps only the
                // final choice.
                intent.putExtra("sex",sex);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
}
