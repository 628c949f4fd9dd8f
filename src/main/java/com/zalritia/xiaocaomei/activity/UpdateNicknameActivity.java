/*
 * Lets the user edit a nickname and hands it back to the caller as an activity result. onCreate
 * inflates the layout, binds the views through ButterKnife and then runs initView. initView
 * preloads the nickname extra and installs a watcher that caps the text at 7 characters and
 * toggles the clear icon. onClick ends or changes the screen: back finishes with no result, finish
 * returns the text under the "nickname" extra with RESULT_OK, and the clear icon empties the
 * field.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;

public class UpdateNicknameActivity extends BaseActivity {

    @Bind(R.id.iv_updatenickname_leftback)
    ImageView ivUpdatenicknameLeftback;
    @Bind(R.id.tv_updatename_finish)
    TextView tvUpdatenameFinish;
    @Bind(R.id.edt_setinfo_nickname)
    EditText edtSetinfoNickname;
    @Bind(R.id.iv_edtclear)
    ImageView ivEdtclear;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_update_nickname);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initView relies on the bound fields being non-null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        String nickname = getIntent().getStringExtra("nickname");
        // A missing extra and an empty string both leave the field empty.
        if(nickname == null || nickname.equals("")){
            edtSetinfoNickname.setText("");
        }else{
            edtSetinfoNickname.setText(nickname);
        }

        edtSetinfoNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the live Editable rather than s so that the cursor can be read and reset
                // on the same object.
                Editable editable = edtSetinfoNickname.getText();
                int len = editable.length();
                // Length counts Java chars. Example: typing h after "abcdefg" gives "abcdefgh"
                // (8), which is cut to "abcdefg" with the cursor clamped from 8 to 7. The setText
                // call re-enters this method with length 7, which skips the cut and only updates
                // the clear icon.
                if (len > 7) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 7);
                    edtSetinfoNickname.setText(newStr);
                    editable = edtSetinfoNickname.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                }
                // Runs after any truncation so visibility reflects the final text: the clear icon
                // shows only while the field holds text.
                if(edtSetinfoNickname.getText().toString().equals("")){
                    ivEdtclear.setVisibility(View.GONE);
                }else if(!edtSetinfoNickname.getText().toString().equals("")){
                    ivEdtclear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_updatenickname_leftback, R.id.tv_updatename_finish, R.id.iv_edtclear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_updatenickname_leftback:
                finish();
                break;
            case R.id.tv_updatename_finish:
                Intent intent = new Intent();
                // The current text is returned as it is, possibly empty.
                intent.putExtra("nickname",edtSetinfoNickname.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.iv_edtclear:
                // Clearing fires the watcher, which hides the clear icon.
                edtSetinfoNickname.setText("");
                break;
        }
    }
}
