/*
 * Runs the sign-up screen. onCreate binds the views and asks RegisterPresenter for categories,
 * which addCategorys collects into two parallel lists. Tapping the code icon sends the phone
 * number to the presenter and swaps the icon for a 60-second countdown. The register button calls
 * regPresenter.register only when all three inputs are filled and the password has at least 6
 * characters. onValidateSuccess stores the sid and user info and opens UpdateUserinfoActivity. The
 * countdown is an inner class that writes to the bound views, which is why onDestroy cancels it.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.bean.UserinfoBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.presenter.RegisterPresenter;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zalritia.xiaocaomei.view.RegisterView;

import java.util.ArrayList;
import java.util.List;

/*
注册
 */
public class RegisterActivity extends BaseActivity implements RegisterView {
    private static final int UPDATE_CATEGORIES = 1;

    @Bind(R.id.register_back)
    ImageView registerBack;//注册页面返回图标
    @Bind(R.id.edt_register_phone)
    EditText edtRegisterPhone;//手机号码输入框
    @Bind(R.id.iv_register_validate)
    ImageView ivRegisterValidate;//验证码获取图标
    @Bind(R.id.edt_register_validate)
    EditText edtRegisterValidate;//验证码输入框
    @Bind(R.id.edt_register_setpwd)
    EditText edtRegisterSetpwd;//密码输入框
    @Bind(R.id.tv_register_policy)
    TextView tvRegisterPolicy;//注册协议
    @Bind(R.id.iv_register_btn)
    ImageView ivRegisterBtn;//注册按钮
    @Bind(R.id.rel_register_reSendValidate)
    RelativeLayout relRegisterReSendValidate;//重新获取验证码按钮
    @Bind(R.id.tv_register_time)
    TextView tvRegisterTime;//计时器

    private String smscode;//验证码
    private TimeCount tc;//验证码倒计时
    /**
     * Holds the category_id of each entry in categorys, in the same order, because addCategorys
     * appends to both lists together.
     */
    private List<Integer> categoriesid = new ArrayList<>();//存储categoryID的集合
    /**
     * Created during field initialization with this activity as its view, so it already exists
     * when onCreate requests categories.
     */
    private RegisterPresenter regPresenter = new RegisterPresenter(this);
    private List<CategoryBean.DataBean.CategoriesBean> categorys = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        // Must follow setContentView, because binding looks views up in the layout just set and
        // fails on a missing id.
        ButterKnife.bind(this);

        regPresenter.getCategorys(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        // Stops a countdown that is still running, so onTick and onFinish do not touch the views
        // after the activity is gone.
        if (tc != null) {
            tc.cancel();
        }
        super.onDestroy();
    }



    @OnClick({R.id.register_back, R.id.iv_register_validate, R.id.tv_register_policy, R.id.iv_register_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_back://返回图标
                finish();
                break;
            case R.id.iv_register_validate://验证码获取图标
                // getPhone returns the raw field text, so only a completely empty box gets the
                // toast; text that is only spaces is still sent.
                if (getPhone().equals("")) {
                    Toast.makeText(this, "请输入手机号!", Toast.LENGTH_SHORT).show();
                } else {
                    Log.i("phones", "" + edtRegisterPhone.getText().toString());
                    regPresenter.getSmscode(edtRegisterPhone.getText().toString());//网络请求获取验证码
                    // Hiding the icon stops further requests while the countdown is shown;
                    // TimeCount.onFinish makes it visible again.
                    ivRegisterValidate.setVisibility(View.GONE);
                    relRegisterReSendValidate.setVisibility(View.VISIBLE);
                    // tc may still point at a timer from an earlier request; cancelling it before
                    // replacing it keeps at most one timer writing to tvRegisterTime.
                    if (tc != null) {
                        tc.cancel();
                    }
                    // The timer runs for 60000 ms in 1000 ms steps, so onTick shows the remaining
                    // whole seconds counting down, then onFinish restores the icon.
                    tc = new TimeCount(60000, 1000);
                    tc.start();
                }
                break;
            case R.id.tv_register_policy://点击进入注册协议页面
                Intent intent = new Intent(this, PrivateActivity.class);
                startActivity(intent);
                break;

            case R.id.iv_register_btn://注册按钮
                // Emptiness is checked first, so the length rule only meets a non-empty password;
                // for example, "12345" passes this test and fails the next one.
                if (getPhone().equals("") || getValidate().equals("") || getPassword().equals("")) {
                    Toast.makeText(this, "请输入正确信息", Toast.LENGTH_SHORT).show();
                } else if (getPassword().length() < 6) {
                    Toast.makeText(this, "密码不得小于6位", Toast.LENGTH_SHORT).show();
                } else {
                    regPresenter.register();
                }
                break;
        }
    }

    /*
    *处理获取到的category
     */
    @Override
    public void addCategorys(List<CategoryBean.DataBean.CategoriesBean> categoriesBeen) {
        // A null list is ignored. Entries are appended, not replaced, so a second delivery would
        // add the same categories again.
        if (categoriesBeen != null) {
            for (int i = 0; i < categoriesBeen.size(); i++) {
                categorys.add(categoriesBeen.get(i));
                categoriesid.add(categoriesBeen.get(i).getCategory_id());
            }
        }
    }

    @Override
    public String getPhone() {
        return edtRegisterPhone.getText().toString();
    }

    @Override
    public String getValidate() {
        return edtRegisterValidate.getText().toString();
    }

    @Override
    public String getPassword() {
        return edtRegisterSetpwd.getText().toString();
    }

    /**
     * Only shows its argument in a long toast; no screen change happens here.
     */
    @Override
    public void moveToIndex(String smscode) {
        Toast.makeText(getApplicationContext(), smscode, Toast.LENGTH_LONG).show();
    }

    /**
     * The sid is written before the full user info is saved. This activity stays open, so Back
     * from the next screen returns here.
     */
    @Override
    public void onValidateSuccess(UserinfoBean userBean) {
        //存储sid
        new SharedPreferenceDb(getApplicationContext()).setSId(userBean.getData().getSid());
        //存储用户信息
        Utils.saveUserinfo(getApplicationContext(), userBean);
        //跳转到用户信息补充界面
        Intent intentUserinfo = new Intent(this, UpdateUserinfoActivity.class);
        // UpdateUserinfoActivity receives the extra isRegister with the value 1.
        intentUserinfo.putExtra("isRegister", 1);
        startActivity(intentUserinfo);
    }


    /**
     * Non-static so its callbacks can reach the bound views; it therefore holds the activity until
     * it finishes or is cancelled.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            ivRegisterValidate.setVisibility(View.VISIBLE);
            relRegisterReSendValidate.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates, so 45500 ms left shows "45".
            tvRegisterTime.setText(millisUntilFinished / 1000 + "");
        }
    }
}
