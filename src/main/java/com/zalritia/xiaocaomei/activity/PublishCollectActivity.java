/*
 * Collects the title, cover image, categories and tags for a new long post, then opens
 * PublishArticleContent with them as extras. Taps start an image selector or one of two picker
 * activities. onActivityResult writes their replies into the labels and the images list. The
 * create button reads those views back and refuses to go on while the title, tags or categories
 * are empty. A text watcher shows the title's length and cuts the title down to titleMaxLen
 * characters.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;

public class PublishCollectActivity extends BaseActivity {
    @Bind(R.id.tv_publish_title)
    TextView tvPublishTitle;
    @Bind(R.id.iv_infomation_addic)
    ImageView ivInfomationAddic;
    @Bind(R.id.edt_infomation_title)
    EditText edtInfomationTitle;
    @Bind(R.id.tv_publish_tags)
    TextView tvPublishTags;
    @Bind(R.id.tv_publish_categories)
    TextView tvPublishCategories;
    @Bind(R.id.iv_publish_create)
    ImageView ivPublishCreate;
    @Bind(R.id.tv_publish_beginlength)
    TextView tvPublishBeginlength;
    @Bind(R.id.iv_publish_titlebg)
    ImageView ivPublishTitlebg;
    @Bind(R.id.ll_infomation_titlebg)
    LinearLayout llInfomationTitlebg;
    /**
     * Filled only by the image selector's reply. Only the first path is used, and while the list
     * is empty no "titlebg" extra is sent.
     */
    ArrayList<String> images = new ArrayList<String>();//图片选择器返回结果
    /**
     * This is the cut length used once the title goes past 18 characters.
     */
    private int titleMaxLen = 18;//标题最大长度

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_information);
        // Binding has to come before initView, because initView uses the bound title and length
        // views.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        tvPublishTitle.setText("请填写长篇基本资料");
        edtInfomationTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int start, int before,
                                      int count) {
                Editable editable = edtInfomationTitle.getText();
                int len  = editable.length();
                tvPublishBeginlength.setText(len +"");
                // Example: pasting until the title has 20 characters with the cursor at 20 cuts it
                // to the first 18 and moves the cursor to 18. The setText call fires this watcher
                // again with length 18, which only updates the counter.
                if(len > 18){
                    // The selection end is read before setText, because replacing the text resets
                    // the cursor.
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str  = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, titleMaxLen);
                    edtInfomationTitle.setText(newStr);
                    editable = edtInfomationTitle.getText();
                    //新字符串的长度
                    int newlen = editable.length();
                    //旧光标位置超过新字符串的长度的话，选新长度作为光标所在处
                    if(selEndIndex > newlen){
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed replies leave every field as it was.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                // The first path of the returned list is loaded, centre-cropped, into the cover
                // image. The cover image is shown and the placeholder layout is hidden.
                case 66://返回的图片列表
                    images = (ArrayList<String>) data.getSerializableExtra("outputList");
                    ivPublishTitlebg.setVisibility(View.VISIBLE);
                    llInfomationTitlebg.setVisibility(View.GONE);
                    Glide.with(this)
                            .load(new File(images.get(0)))
                            .centerCrop()
                            .into(ivPublishTitlebg);

                    break;
                case 1://返回的分类
                    // Pickers reply with a comma-terminated list. Cutting at the last comma turns
                    // "a,b," into "a,b". An empty reply leaves the label unchanged.
                    String categories = data.getStringExtra("categories");
                    if(!categories.equals("")){
                        categories = categories.substring(0,categories.lastIndexOf(","));
                        tvPublishCategories.setText(categories);
                    }else if(categories.equals("")){

                    }
                    break;
                case 2://返回的标签
                    // Trimmed the same way as categories, matching PublishTagsActivity, which
                    // writes a comma after each tag.
                    String tagContent = data.getStringExtra("tagContent");
                    if(!tagContent.equals("")){
                        tagContent = tagContent.substring(0,tagContent.lastIndexOf(","));
                        tvPublishTags.setText(tagContent);
                    }else if(tagContent.equals("")){

                    }
                    break;
            }
        }
    }

    @OnClick({R.id.iv_infomation_addic, R.id.rel_infomation_tags, R.id.tv_publish_categories, R.id.iv_publish_create})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_infomation_addic:
                // The single chosen image comes back through onActivityResult under case 66.
                ImageSelectorActivity.start(this, 9, ImageSelectorActivity.MODE_SINGLE, true, false, true);//单选图片
                return;
            case R.id.rel_infomation_tags:
                Intent intentTags  =new Intent(getApplicationContext(), PublishTagsActivity.class);
                // Request code 2 pairs with the tags case in onActivityResult.
                startActivityForResult(intentTags, 2);
                return;
            case R.id.tv_publish_categories:
                Intent intent = new Intent(getApplicationContext(), CategoriesActivity.class);
                // Request code 1 pairs with the categories case in onActivityResult.
                startActivityForResult(intent, 1);
                return;
            case R.id.iv_publish_create:
                // Tags and categories can only become non-empty through replies from the pickers,
                // so both pickers must have returned something first.
                if(edtInfomationTitle.getText().toString().equals("")
                        ||tvPublishTags.getText().toString().equals("")
                        ||tvPublishCategories.getText().toString().equals("")){//判断信息是否完善
                    Toast.makeText(getApplicationContext(),"请完善信息",Toast.LENGTH_LONG).show();
                }else{
                    Intent intent_content = new Intent(this, PublishArticleContent.class);
                    intent_content.putExtra("title",edtInfomationTitle.getText().toString());
                    // The cover is optional; at most its first path is passed on.
                    if(images.size()>0){
                        intent_content.putExtra("titlebg",images.get(0).toString());
                    }
                    intent_content.putExtra("categories",tvPublishCategories.getText().toString());
                    intent_content.putExtra("tags",tvPublishTags.getText().toString());
                    startActivity(intent_content);
                }

                return;
        }
    }


}
