/*
 * Shows and edits the user's profile: avatar, nickname, gender, signature and interest categories.
 * On create it fills the views from values in `SharedPreferenceDb` and asks the presenter for the
 * full category list, which arrives through `addCategorys`. Each row opens an editor activity for
 * a result, and `onActivityResult` writes the returned value into that row's view. The confirm
 * button sends the view texts to the presenter, whose callbacks `updateForMine` and
 * `updateCategoriesSuccess` store the saved values. The `isRegister` extra decides whether the
 * back arrow shows and where a successful save leads.
 */
package com.zalritia.xiaocaomei.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.bean.UpdateBean;
import com.zalritia.xiaocaomei.bean.UpdateCategoriesBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.presenter.UpdateUserinfoPresenter;
import com.zalritia.xiaocaomei.view.UpdateUserinfoView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息界面
 */

public class UpdateUserinfoActivity extends BaseActivity implements UpdateUserinfoView {

    /**
     * These view fields are filled by `ButterKnife.bind` in `onCreate` and are null before that
     * call.
     */
    @Bind(R.id.iv_setinfo_head)
    ImageView ivSetinfoHead;
    @Bind(R.id.rel_serinfo_head)
    RelativeLayout relSerinfoHead;
    @Bind(R.id.tv_setinfo_nickname)
    TextView tvSetinfoNickname;
    @Bind(R.id.rel_setinfo_nickname)
    RelativeLayout relSetinfoNickname;
    @Bind(R.id.tv_setinfo_sex)
    TextView tvSetinfoSex;
    @Bind(R.id.rel_setinfo_gender)
    RelativeLayout relSetinfoGender;
    @Bind(R.id.tv_setinfo_signature)
    TextView tvSetinfoSignature;
    @Bind(R.id.rel_setinfo_signature)
    RelativeLayout relSetinfoSignature;
    @Bind(R.id.tv_setinfo_fancy)
    TextView tvSetinfoFancy;
    @Bind(R.id.rel_setinfo_fancy)
    RelativeLayout relSetinfoFancy;
    @Bind(R.id.tv_myself_sure)
    TextView tvMyselfSure;
    @Bind(R.id.iv_myself_back)
    ImageView ivMyselfBack;

    private UpdateUserinfoPresenter updatePresenter;
    /**
     * Request codes for `startActivityForResult`; `onActivityResult` switches on them to decide
     * which row the returned data updates.
     */
    private static final int UPDATE_SEX = 1;
    private static final int UPDATE_SIGNATURE = 2;
    private static final int UPDATE_NICKNAME = 3;
    private static final int UPDATE_CATEGORIES = 4;

    /**
     * Category ids picked in the interests editor, filled only in `onActivityResult`; confirm
     * sends them only when the list is not empty.
     */
    private List<Integer> categoriesid = new ArrayList<>();
    /**
     * Full category list from the presenter, passed to `CategoriesActivity`; it stays empty until
     * `addCategorys` runs, so an early tap on the interests row sends an empty list.
     */
    private List<CategoryBean.DataBean.CategoriesBean> categorys = new ArrayList<>();
    /**
     * 1 when the screen follows registration, 0 otherwise; any other value leaves the back arrow
     * as the layout sets it and starts no navigation after a save.
     */
    private int isRegister ;

    /**
     * Holds the signature text while launching the signature editor and the interests text on
     * confirm; `updateCategoriesSuccess` stores whatever it holds when the callback runs.
     */
    private String userCategories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_myself);
        ButterKnife.bind(this);
        // A missing extra yields the default 0, the non-registration path.
        isRegister = getIntent().getIntExtra("isRegister",0);
        Log.e("tags","isRegister："+isRegister);
        initView();
    }

    private void initView() {
        if(isRegister == 1){
            ivMyselfBack.setVisibility(View.GONE);
        }else if(isRegister==0){
            ivMyselfBack.setVisibility(View.VISIBLE);
        }
        // The presenter must exist before `getCategorys`, whose result comes back into this
        // activity through `addCategorys`.
        updatePresenter = new UpdateUserinfoPresenter(this);
        updatePresenter.getCategorys(getApplicationContext());
        tvSetinfoNickname.setText(new SharedPreferenceDb(getApplicationContext()).getNickName());
        tvSetinfoSignature.setText(new SharedPreferenceDb(getApplicationContext()).getUserSignature());
        // Stored codes map to display text: "male" to 男, "female" to 女, "none" to 保密. Null or
        // empty shows the 请选择 prompt, and any other stored string is shown as it is, for example a
        // value saved by the gender editor in `onActivityResult`.
        if (new SharedPreferenceDb(getApplicationContext()).getUserGender() == null || new SharedPreferenceDb(getApplicationContext()).getUserGender().equals("")) {
            tvSetinfoSex.setText("请选择");
        }else if (new SharedPreferenceDb(getApplicationContext()).getUserGender().equals("male")) {
            tvSetinfoSex.setText("男");
        }else if (new SharedPreferenceDb(getApplicationContext()).getUserGender().equals("female")) {
            tvSetinfoSex.setText("女");
        } else if (new SharedPreferenceDb(getApplicationContext()).getUserGender().equals("none")) {
            tvSetinfoSex.setText("保密");
        } else {
            tvSetinfoSex.setText(new SharedPreferenceDb(getApplicationContext()).getUserGender());
        }
        tvSetinfoFancy.setText(new SharedPreferenceDb(getApplicationContext()).getCategories());
        // An empty stored avatar URL shows the app logo; otherwise Glide loads the URL and shows
        // the logo as a placeholder until the image arrives.
        if (new SharedPreferenceDb(getApplicationContext()).getUserHead().equals("")) {
            ivSetinfoHead.setImageResource(R.mipmap.logo);
        } else if (!new SharedPreferenceDb(getApplicationContext()).getUserHead().equals("")) {
            Glide.with(getApplicationContext())
                    .load(new SharedPreferenceDb(getApplicationContext()).getUserHead())
                    .placeholder(R.mipmap.logo)
                    .crossFade()
                    .into(ivSetinfoHead);
        }


    }

    @OnClick({R.id.rel_serinfo_head, R.id.rel_setinfo_nickname, R.id.rel_setinfo_gender, R.id.rel_setinfo_signature, R.id.rel_setinfo_fancy, R.id.tv_myself_sure, R.id.iv_myself_back})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_myself_back:
                finish();
                break;
            case R.id.rel_serinfo_head:
                // Tapping the avatar row does nothing, because this branch only breaks.
                break;
            case R.id.rel_setinfo_nickname://昵称
                //跳转到修改昵称界面
                intent = new Intent(this, UpdateNicknameActivity.class);
                // The editor gets the stored nickname, not the text currently shown, which may
                // differ after an unsaved edit.
                intent.putExtra("nickname", new SharedPreferenceDb(getApplicationContext()).getNickName());
                startActivityForResult(intent, UPDATE_NICKNAME);
                break;
            case R.id.rel_setinfo_gender://性别
                //跳转到修改性别界面
                Intent intentSex = new Intent(this, UpdateSexActivity.class);
                startActivityForResult(intentSex, UPDATE_SEX);
                break;
            case R.id.rel_setinfo_signature://个性签名
                //跳转到修改个性签名界面
                userCategories = tvSetinfoSignature.getText().toString();
                Intent intentSignation = new Intent(this, UpdateSignatureActivity.class);
                Log.e("====text=",userCategories);
                // An empty signature is sent as the string "0" under the key `userCategories`, and
                // a non-empty one is sent as is.
                if(userCategories.equals("")){
                    intentSignation.putExtra("userCategories","0");
                }else{
                    intentSignation.putExtra("userCategories",userCategories);
                }

                startActivityForResult(intentSignation, UPDATE_SIGNATURE);
                break;
            case R.id.rel_setinfo_fancy://兴趣
                //跳转到修改兴趣界面
                Intent intentCategories = new Intent(this, CategoriesActivity.class);
                Bundle bundle = new Bundle();
                // The `ArrayList` is `Serializable`, so the cast works; the bundle can only write
                // it if its elements serialize too.
                bundle.putSerializable("category", (Serializable) categorys);
                intentCategories.putExtras(bundle);
                // Passing 1 under `isUserinfo` tells `CategoriesActivity` that this profile screen
                // opened it.
                intentCategories.putExtra("isUserinfo",1);
                startActivityForResult(intentCategories, UPDATE_CATEGORIES);

                break;
            case R.id.tv_myself_sure://确定按钮
                // Maps the shown text back to its stored code. 男 gives "male", 女 gives "female"
                // and 保密 gives "none"; the 请选择 prompt or any other text sends an empty gender.
                String newSex = "";
                if (tvSetinfoSex.getText().toString().equals("男")) {
                    newSex = "male";
                } else if (tvSetinfoSex.getText().toString().equals("女")) {
                    newSex = "female";
                } else if (tvSetinfoSex.getText().toString().equals("保密")) {
                    newSex = "none";
                }
                userCategories = tvSetinfoFancy.getText().toString();
                // An empty signature blocks both the profile update and the interests update and
                // only shows a toast.
                if(tvSetinfoSignature.getText().toString().equals("")){
                    Toast.makeText(this,"个性签名不得为空",Toast.LENGTH_SHORT).show();
                }else{
                    // 修改 个人信息
                    updatePresenter.updateUserinfo(getApplicationContext(), tvSetinfoNickname.getText().toString(), tvSetinfoSignature.getText().toString(), newSex);
                    // 修改 兴趣
                    if (categoriesid.size() > 0) {
                        // Interests are sent only when the user picked some on this visit;
                        // otherwise only the profile fields go out.
                        updatePresenter.updateUserCategories(getApplicationContext(), categoriesid);
                    }
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than `RESULT_OK` are ignored, so `data` is read only when an editor
        // reported success.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UPDATE_SEX:
                    String sex = data.getStringExtra("sex");
                    // Gender is written to preferences right away, while nickname and signature
                    // are stored only after the server confirms in `updateForMine`.
                    new SharedPreferenceDb(getApplicationContext()).setUserGender(sex);
                    Log.i("tags", "sex：" + sex);
                    tvSetinfoSex.setText(sex);
                    break;
                case UPDATE_SIGNATURE:
                    String signature = data.getStringExtra("signature");
                    tvSetinfoSignature.setText(signature);
                    break;
                case UPDATE_NICKNAME:
                    String nickname = data.getStringExtra("nickname");
                    tvSetinfoNickname.setText(nickname);
                    break;
                case UPDATE_CATEGORIES://这里返回多个id
                    String categories = data.getStringExtra("categories");
                    // Both extras end in a comma. For categories "A,B," and ids "5,6,7,", the
                    // substring gives "A,B". `split` gives ["5","6","7"] because Java drops the
                    // trailing empty piece. The three ids then replace the earlier selection.
                    String categoryid = data.getStringExtra("categoriesid");//"5,6,7,"
                    Log.i("tags", "UPDATE_CATEGORIES：" + categoryid);
                    // An empty category string leaves both the shown interests and `categoriesid`
                    // unchanged.
                    if (!categories.equals("")) {
                        //去除最后一个逗号
                        categories = categories.substring(0, categories.lastIndexOf(","));
                        tvSetinfoFancy.setText(categories);
                        String[] id = categoryid.split(",");
                        categoriesid.clear();
                        for (int i = 0; i < id.length; i++) {
                            // A piece that is not a number makes `Integer.valueOf` throw
                            // `NumberFormatException`.
                            categoriesid.add(Integer.valueOf(id[i]));
                        }
                    } else if (categories.equals("")) {

                    }
                    break;
            }
        }
    }

    @Override
    public void updateForMine(UpdateBean updateBean) {
        // The values stored are the ones the server returned, not the texts typed into the views.
        String nickname = updateBean.getData().getNick_name();
        String signature = updateBean.getData().getSignature();
        String sex = updateBean.getData().getGender();
        Log.i("tags", "sex：" + sex);

        new SharedPreferenceDb(getApplicationContext()).setNickName(nickname);
        new SharedPreferenceDb(getApplicationContext()).setUserGender(sex);
        new SharedPreferenceDb(getApplicationContext()).setUserSignature(signature);
        // After registration the main screen starts while this one stays in the back stack;
        // otherwise the screen closes. The toast shows in both cases.
        if(isRegister==1){
            startActivity(new Intent(this,MainActivity.class));
        }else if(isRegister==0){
            finish();

        }

        Toast.makeText(getApplicationContext(), "修改资料成功！", Toast.LENGTH_LONG).show();
    }


    @Override
    public void updateCategoriesSuccess(UpdateCategoriesBean categoriesBean) {
        //保存感兴趣的分类
        new SharedPreferenceDb(getApplicationContext()).setCategories(userCategories);

    }

    @Override
    public void addCategorys(List<CategoryBean.DataBean.CategoriesBean> categoriesBeen) {
        if (!categoriesBeen.equals("") || categoriesBeen != null) {
            // Items are appended, so repeated callbacks add to the same list rather than replacing
            // it.
            categorys.addAll(categoriesBeen);
        }
    }
}
