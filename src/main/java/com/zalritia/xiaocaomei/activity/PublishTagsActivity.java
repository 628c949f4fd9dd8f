/*
 * Lets the user build up to four tags, shown as removable chips in a WordWrapView, and returns
 * them as one comma-terminated string. addView builds each chip, appends its label to tags and
 * raises index, which drives the count label; each chip's cancel icon undoes all three. Tags
 * passed in under "tags" are split on commas and added as chips at start. Confirm joins the tags
 * list into "tagContent" and returns it with RESULT_OK.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.zalritia.xiaocaomei.widget.MaxLengthWatcher;
import com.zalritia.xiaocaomei.widget.WordWrapView;

import java.util.ArrayList;
import java.util.List;

public class PublishTagsActivity extends BaseActivity {
    @Bind(R.id.tv_tags_count)
    TextView tvTagsCount;
    @Bind(R.id.edt_tags_info)
    EditText edtTagsInfo;
    @Bind(R.id.tv_tags_confirm)
    TextView tvTagsConfirm;
    @Bind(R.id.iv_tags_back)
    ImageView ivTagsBack;
    private WordWrapView wordWrapView;
    private RelativeLayout rel_tags;
    private TextView tv_index;
    /**
     * Holds one label per chip on screen and is what confirm sends back; index tracks the same
     * count for the label.
     */
    private List<String> tags = new ArrayList<>();
    private String tagContent = "";
    private int index = 0;
    private int newIndex;
    RelativeLayout rel_main;
    RelativeLayout views;
    TextView tv_tag;
    ImageView iv_tags_cancel;
    private String oldTags;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_tags);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        wordWrapView = (WordWrapView) findViewById(R.id.ll_tags_main);
        edtTagsInfo.addTextChangedListener(new MaxLengthWatcher(8, edtTagsInfo));
        oldTags = getIntent().getStringExtra("tags");
        if(oldTags!=null){
            // Java's split drops trailing empty strings, so both "a,b" and "a,b," give two chips.
            String tags[]  = oldTags.split(",");
            // index is reset here because addView raises it once per chip.
            index = 0;
            Log.i("tags","index："+tags+"/"+tags.length);
            for(int i = 0;i<tags.length;i++){
                wordWrapView.addView(addView(tags[i]));
            }
        }

    }

    @OnClick({R.id.iv_tags_back, R.id.tv_tags_confirm, R.id.tv_tags_create})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tags_back:
                finish();
                return;
            case R.id.tv_tags_confirm:
                for(int i = 0;i<tags.size();i++){
                    String str = tags.get(i);
                    // Example: tags [x, y] gives "x,y,". The caller cuts at the last comma.
                    tagContent = tagContent+str+",";
                }
                Intent intent =  new Intent();
                intent.putExtra("tagContent",tagContent);
                setResult(RESULT_OK,intent);
                finish();
                return;
            case R.id.tv_tags_create:
                if(edtTagsInfo.getText().toString().equals("")){
                    Toast.makeText(getApplicationContext(),"请输入标签内容",Toast.LENGTH_LONG).show();
                }else if(tags.size()==4){
                    Toast.makeText(getApplicationContext(),"最多可定义4个标签",Toast.LENGTH_LONG).show();
                }else if(tags.size()<4){
                    wordWrapView.addView(addView(edtTagsInfo.getText().toString()));

                }
                return;
        }
    }

    private View addView(final String label) {
        // The label has already been taken from the field before this clear, so clearing the input
        // does not affect the new chip.
        edtTagsInfo.setText("");
        edtTagsInfo.setFocusable(true);
        edtTagsInfo.setFocusableInTouchMode(true);
        index++;

        // This local, final rel_main hides the field of the same name, so each cancel listener
        // removes exactly its own chip.
        final RelativeLayout rel_main  = new RelativeLayout(this);
        rel_main.requestFocus();
        rel_main.setPadding(10,0,5,0);
        rel_main.setClickable(true);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rel_main.setLayoutParams(lp);

        views = (RelativeLayout)getLayoutInflater().inflate(R.layout.tag_item,null);
        iv_tags_cancel = (ImageView)views.findViewById(R.id.iv_tags_cancel);
        tv_tag = (TextView)views.findViewById(R.id.tv_tags_info);
        tv_tag.setText(label);
        rel_main.addView(views);
        tags.add(tv_tag.getText().toString());
        tvTagsCount.setText(index+"");

        iv_tags_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tags.remove(label) drops the first equal string. With duplicate labels it may
                // remove another chip's entry, but the list size still matches the chips.
                index = index-1;
                wordWrapView.removeView(rel_main);
                tags.remove(label);
                tvTagsCount.setText(index+"");
                rel_main.setFocusable(true);
                rel_main.clearFocus();
            }
        });


        return rel_main;
    }

    private View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            newIndex = Integer.parseInt(tv_index.getText().toString());
            Toast.makeText(getApplicationContext(),"index："+newIndex,Toast.LENGTH_LONG).show();
            index = index-1;
            wordWrapView.removeViewAt(newIndex);
            wordWrapView.getChildCount();
            tvTagsCount.setText(tags.size()+"");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("tags","tags00："+"onDestroy");
        // Resets the counter so it starts from zero the next time the activity is created.
        index = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
