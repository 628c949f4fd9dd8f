/*
 * Edits a signature of up to 30 characters and returns it to the caller. onCreate binds the views
 * and preloads the field from the "userCategories" extra unless that extra is "0". initView then
 * attaches a watcher that shows the running length and trims anything past maxLen. onClick either
 * finishes without a result or returns the text under the "signature" extra with RESULT_OK. The
 * preload runs before the watcher is attached, so it does not update the counter.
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

public class UpdateSignatureActivity extends BaseActivity {

    @Bind(R.id.iv_updatesig_leftback)
    ImageView ivUpdatesigLeftback;
    @Bind(R.id.tv_updatesignature_finish)
    TextView tvUpdatesignatureFinish;
    @Bind(R.id.edt_update_signature)
    EditText edtUpdateSignature;
    @Bind(R.id.tv_updatesignature_newLen)
    TextView tvUpdatesignatureNewLen;
    @Bind(R.id.tv_updatesignature_f)
    TextView tvUpdatesignatureF;
    /**
     * Upper bound on signature length in Java chars; both the counter hiding and the truncation
     * compare against it.
     */
    private int maxLen = 30;
    private Intent intent;
    /**
     * Starts empty, so when the extra is "0" the field is set to empty text rather than to the
     * literal "0".
     */
    private String userCategories = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_update_signature);
        ButterKnife.bind(this);
        intent = getIntent();
        // The caller is expected to pass "userCategories". The value "0" leaves userCategories
        // empty, so the field starts with no text.
        if (!intent.getStringExtra("userCategories").equals("0")) {
            userCategories = intent.getStringExtra("userCategories");
        }
        if(!userCategories.equals("0")) {
            edtUpdateSignature.setText(userCategories);
        }
        initView();
    }

    private void initView(){
        edtUpdateSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = edtUpdateSignature.getText();
                int len = editable.length();
                // At exactly maxLen the counter and label are hidden, and from 0 to 29 the count
                // is shown.
                if(len == maxLen){
                    tvUpdatesignatureNewLen.setVisibility(View.GONE);
                    tvUpdatesignatureF.setVisibility(View.GONE);
                }else{
                    tvUpdatesignatureNewLen.setVisibility(View.VISIBLE);
                    tvUpdatesignatureF.setVisibility(View.VISIBLE);
                    // Appending "" turns the count into a String, so setText shows the number
                    // instead of treating the int as a resource id.
                    tvUpdatesignatureNewLen.setText(len + "");
                }
                // Example: pasting to reach 35 chars first shows "35". setText with the first 30
                // chars then re-enters this method with len 30, which hides the counter and label
                // and skips this branch. Back here, an old cursor at 35 is clamped to 30.
                if (len > maxLen) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, maxLen);
                    edtUpdateSignature.setText(newStr);
                    editable = edtUpdateSignature.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    @OnClick({R.id.iv_updatesig_leftback, R.id.tv_updatesignature_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_updatesig_leftback:
                finish();
                break;
            case R.id.tv_updatesignature_finish:
                Intent intent = new Intent();
                // Returns the full text, which the watcher has already kept within maxLen.
                intent.putExtra("signature",edtUpdateSignature.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
}
