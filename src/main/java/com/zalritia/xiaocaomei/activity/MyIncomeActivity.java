/*
 * Shows the user's income. On creation it asks IncomePresenter for the totals, and
 * getAllIncomeSuccess fills the chapter, gift and balance texts from the reply. The back arrow
 * closes the screen, while the explanation text and incomePostal only show a long toast.
 */
package com.zalritia.xiaocaomei.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.IncomeBean;
import com.zalritia.xiaocaomei.presenter.IncomePresenter;
import com.zalritia.xiaocaomei.view.IncomeView;

public class MyIncomeActivity extends BaseActivity implements IncomeView {

    @Bind(R.id.iv_income_back)
    ImageView ivIncomeBack;
    @Bind(R.id.tv_income_balance)
    TextView tvIncomeBalance;
    @Bind(R.id.tv_income_gift)
    TextView tvIncomeGift;
    @Bind(R.id.tv_income_chapter)
    TextView tvIncomeChapter;
    @Bind(R.id.tv_income_explanation)
    TextView tvIncomeExplanation;
    @Bind(R.id.income_postal)
    ImageView incomePostal;
    private IncomePresenter incomePresenter = new IncomePresenter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_income);
        ButterKnife.bind(this);

        // The reply arrives through getAllIncomeSuccess. Until then, the three texts keep whatever
        // the layout set.
        incomePresenter.getAllIncome(getApplicationContext());
    }

    @Override
    public void getAllIncomeSuccess(IncomeBean incomeBean) {
        tvIncomeChapter.setText(incomeBean.getData().getChapters());
        tvIncomeGift.setText(incomeBean.getData().getAwards());
        // The balance is awards plus chapters; for example, "30" and "12" give 42. A value that is
        // not a whole-number string makes parseInt throw NumberFormatException. Appending "" turns
        // the sum into text, so the CharSequence setText is used rather than the resource-id one.
        tvIncomeBalance.setText((Integer.parseInt(incomeBean.getData().getAwards())
                                + Integer.parseInt(incomeBean.getData().getChapters())) + "");
    }

    @OnClick({R.id.iv_income_back, R.id.tv_income_explanation, R.id.income_postal})
    public void onClick(View view) {
        // The two non-back cases show the same message.
        switch (view.getId()) {
            case R.id.iv_income_back:
                finish();
                break;
            case R.id.tv_income_explanation:
                Toast.makeText(getApplicationContext(), "程序猿哥哥加班敲代码中，等一下嘛", Toast.LENGTH_LONG).show();
                break;
            case R.id.income_postal:
                Toast.makeText(getApplicationContext(), "程序猿哥哥加班敲代码中，等一下嘛", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
