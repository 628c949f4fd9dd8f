/*
 * Screen for the account's message-notification switches: eight on/off toggles plus a displayed
 * master push state. onCreate asks the get presenter for the stored settings, and the activity
 * receives them through addMessageGetInfo. That callback fills two sets of flags with the same
 * values: one the toggles change, and one kept as the loaded original. It then paints each toggle
 * and replaces the back-image handler. Leaving by the back image or the back key compares the two
 * sets and sends the eight toggle values through the put presenter only when at least one differs,
 * then closes.
 */
package com.zalritia.xiaocaomei.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.MessageInfoBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.presenter.MessageGetInfoPresenter;
import com.zalritia.xiaocaomei.presenter.MessagePutInfoPresenter;
import com.zalritia.xiaocaomei.view.MessageGetInfoView;

/**
 * 消息账户设定
 */
public class MessageInformActivity extends BaseActivity implements MessageGetInfoView {
    /**
     * Each toggle shows its state by swapping a background image, set from the matching is-flag
     * rather than from the button's own checked state.
     */
    @Bind(R.id.message_inform_imagelike)
    ToggleButton mLikeBtn;       //赞与收藏
    @Bind(R.id.message_inform_imagecomment)
    ToggleButton mCommentBtn;    //评论
    @Bind(R.id.message_inform_imageattention)
    ToggleButton mAttentionBtn;  //关注
    @Bind(R.id.message_inform_imagepay)
    ToggleButton mPayBtn;        //赏
    @Bind(R.id.message_inform_imagerecomment)
    ToggleButton mRecommentBtn;  //推荐
    @Bind(R.id.message_inform_imageprivate)
    ToggleButton mPrivateBtn;    //私信
    @Bind(R.id.message_inform_imagenew)
    ToggleButton mNewBtn;        //动态
    @Bind(R.id.message_inform_imagea)
    ToggleButton mABtn;          //动态
    @Bind(R.id.message_inform_back)
    ImageView imageBack;         //返回键
    /**
     * Shows whether the master push switch is on; it is set once, after the settings load.
     */
    @Bind(R.id.message_info)
    TextView textMessage;

    //当前开关值
    private boolean isLiked;         //赞与收藏
    private boolean isComment;       //评论
    private boolean isAttention;     //关注
    private boolean isPay;           //赏
    private boolean isRecomment;     //推荐
    private boolean isPrivate;       //私信
    private boolean isNew;           //动态
    private boolean isAudit;         //动态
    private boolean isEnable;        //推送总开关

    //从服务器获取的原始开关值，用于判断是否有改动
    private boolean Liked;
    private boolean Comment;
    private boolean Attention;
    private boolean Pay;
    private boolean Recomment;
    private boolean Private;
    private boolean New;
    private boolean Audit;
    /**
     * Enable and isEnable are only assigned in addMessageGetInfo, both to the same value, so that
     * part of the change test holds once data has loaded.
     */
    private boolean Enable;

    /**
     * Boxed copies of the loaded values; isBEnable stays null until addMessageGetInfo runs, which
     * onKeyDown uses to tell whether anything has loaded.
     */
    private Boolean isBLiked;
    private Boolean isBComment;
    private Boolean isBAttention;
    private Boolean isBPay;
    private Boolean isBRecomment;
    private Boolean isBPrivate;
    private Boolean isBNew;
    private Boolean isBAudit;
    private Boolean isBEnable;

    private MessageGetInfoPresenter messageGetInfoPresenter;  //Mvp模式 获取服务器的开关值
    private MessagePutInfoPresenter messagePutInfoPresenter;  //Mvp模式 向服务器传递值

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_inform);
        ButterKnife.bind(this);

        // Both presenters are built before the request because the get presenter reports back
        // through this activity as its MessageGetInfoView.
        messageGetInfoPresenter = new MessageGetInfoPresenter(this);
        messagePutInfoPresenter = new MessagePutInfoPresenter(this);

        messageGetInfoPresenter.getMessageGetInfoContent(this);
        initListener();
    }

    /**
     * Runs only from addMessageGetInfo, once every flag holds its loaded value; it installs the
     * save-on-exit back handler and paints all eight toggles.
     */
    private void initView() {
        // setOnClickListener replaces the debounced listener attached during binding, so from here
        // on a tap on the back image runs this compare-and-save path instead of onClick.
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: Liked loads as true, and the user taps the like toggle twice; isLiked
                // goes false then true again, every pair matches, and the screen closes without
                // sending.
                if (isAttention == Attention && isEnable == Enable && isAudit == Audit && isRecomment == Recomment && isComment == Comment && isLiked == Liked && isPay == Pay && isPrivate == Private && isNew == New) {
                    finish();
                } else {
                    // Only the eight toggle flags are sent, in this order: like, comment,
                    // attention, pay, recomment, private, new, audit; the master switch is not
                    // part of the request.
                    messagePutInfoPresenter.getMessagePutInfoContent(isLiked, isComment, isAttention, isPay, isRecomment, isPrivate, isNew, isAudit, MessageInformActivity.this);
                    // The screen closes straight after the request is issued, whatever its result.
                    finish();
                }
            }
        });

        // Painting uses setBackgroundResource, which leaves the checked state alone, so no change
        // listener fires while the loaded state is drawn.
        if (isAudit) {
            mABtn.setBackgroundResource(R.mipmap.toggleon);
        } else {
            mABtn.setBackgroundResource(R.mipmap.toggleoff);
        }
        if (isLiked) {
            mLikeBtn.setBackgroundResource(R.mipmap.toggleon);
        } else {
            mLikeBtn.setBackgroundResource(R.mipmap.toggleoff);
        }
        if (isComment) {
            mCommentBtn.setBackgroundResource(R.mipmap.toggleon);
        } else {
            mCommentBtn.setBackgroundResource(R.mipmap.toggleoff);
        }
        if (isPay) {
            mPayBtn.setBackgroundResource(R.mipmap.toggleon);
        } else {
            mPayBtn.setBackgroundResource(R.mipmap.toggleoff);
        }
        if (isAttention) {
            mAttentionBtn.setBackgroundResource(R.mipmap.toggleon);
        } else {
            mAttentionBtn.setBackgroundResource(R.mipmap.toggleoff);
        }
        if (isRecomment) {
            mRecommentBtn.setBackgroundResource(R.mipmap.toggleon);
        } else {
            mRecommentBtn.setBackgroundResource(R.mipmap.toggleoff);
        }
        if (isPrivate) {
            mPrivateBtn.setBackgroundResource(R.mipmap.toggleon);
        } else {
            mPrivateBtn.setBackgroundResource(R.mipmap.toggleoff);
        }
        if (isNew) {
            mNewBtn.setBackgroundResource(R.mipmap.toggleon);
        } else {
            mNewBtn.setBackgroundResource(R.mipmap.toggleoff);
        }
    }

    /**
     * All eight listeners share one rule: each tap flips the flag and repaints from it.
     */
    private void initListener() {
        //1.赞与收藏按钮OnCheckedChange事件
        mLikeBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked is ignored: the flag flips from its own previous value, and the
                // else-if test is the same as a plain else.
                if (isLiked) {
                    isLiked = false;
                    mLikeBtn.setBackgroundResource(R.mipmap.toggleoff);
                } else if (!isLiked) {
                    isLiked = true;
                    mLikeBtn.setBackgroundResource(R.mipmap.toggleon);
                }
            }
        });

        //2.评论按钮OnCheckedChange事件
        mCommentBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isComment) {
                    isComment = false;
                    mCommentBtn.setBackgroundResource(R.mipmap.toggleoff);
                } else {
                    isComment = true;
                    mCommentBtn.setBackgroundResource(R.mipmap.toggleon);
                }
            }
        });

        //3.关注按钮OnCheckedChange事件
        mAttentionBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isAttention) {
                    isAttention = false;
                    mAttentionBtn.setBackgroundResource(R.mipmap.toggleoff);
                } else {
                    isAttention = true;
                    mAttentionBtn.setBackgroundResource(R.mipmap.toggleon);
                }
            }
        });

        //4.赏专栏Button
        mPayBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isPay) {
                    isPay = false;
                    mPayBtn.setBackgroundResource(R.mipmap.toggleoff);
                } else {
                    isPay = true;
                    mPayBtn.setBackgroundResource(R.mipmap.toggleon);
                }
            }
        });

        //5.推荐button
        mRecommentBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isRecomment) {
                    isRecomment = false;
                    mRecommentBtn.setBackgroundResource(R.mipmap.toggleoff);
                } else {
                    isRecomment = true;
                    mRecommentBtn.setBackgroundResource(R.mipmap.toggleon);
                }
            }
        });

        //6.私信button
        mPrivateBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isPrivate) {
                    isPrivate = false;
                    mPrivateBtn.setBackgroundResource(R.mipmap.toggleoff);
                } else {
                    isPrivate = true;
                    mPrivateBtn.setBackgroundResource(R.mipmap.toggleon);
                }
            }
        });

        //7.动态button
        mNewBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isNew) {
                    isNew = false;
                    mNewBtn.setBackgroundResource(R.mipmap.toggleoff);
                } else {
                    isNew = true;
                    mNewBtn.setBackgroundResource(R.mipmap.toggleon);
                }
            }
        });

        //8.动态button
        mABtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isAudit) {
                    isAudit = false;
                    mABtn.setBackgroundResource(R.mipmap.toggleoff);
                } else {
                    isAudit = true;
                    mABtn.setBackgroundResource(R.mipmap.toggleon);
                }
            }
        });
    }

    @Override
    public void addMessageGetInfo(MessageInfoBean messageInfoBean) {
        // Mapping from the server data: followed to attention, follow_update to new, awarded to
        // pay, msg to private, recommend to recomment; the rest keep their names.
        isBAttention = messageInfoBean.getData().isFollowed();
        isBAudit = messageInfoBean.getData().isAudit();
        isBComment = messageInfoBean.getData().isCommented();
        isBEnable = messageInfoBean.getData().isEnable();
        isBLiked = messageInfoBean.getData().isLiked();
        isBNew = messageInfoBean.getData().isFollow_update();
        isBPay = messageInfoBean.getData().isAwarded();
        isBPrivate = messageInfoBean.getData().isMsg();
        isBRecomment = messageInfoBean.getData().isRecommend();


        // Each current flag and its original copy take the same value, so right after loading
        // every pair compares equal and leaving unchanged sends nothing.
        if (isBEnable.equals("")) {
            isEnable = true;
            Enable = true;
        } else {
            isEnable = isBEnable;
            Enable = isBEnable;
        }
        if (isBAudit.equals("")) {
            isAudit = true;
            Audit = true;
        } else {
            isAudit = isBAudit;
            Audit = isBAudit;
        }
        if (isBComment.equals("")) {
            isComment = true;
            Comment = true;
        } else {
            isComment = isBComment;
            Comment = isBComment;
        }
        if (isBAttention.equals("")) {
            isAttention = true;
            Attention = true;
        } else {
            isAttention = isBAttention;
            Attention = isBAttention;
        }
        if (isBLiked.equals("")) {
            isLiked = true;
            Liked = true;
        } else {
            isLiked = isBLiked;
            Liked = isBLiked;
        }
        if (isBNew.equals("")) {
            isNew = true;
            New = true;
        } else {
            isNew = isBNew;
            New = isBNew;
        }
        if (isBPay.equals("")) {
            isPay = true;
            Pay = true;
        } else {
            isPay = isBPay;
            Pay = isBPay;
        }
        if (isBPrivate.equals("")) {
            isPrivate = true;
            Private = true;
        } else {
            isPrivate = isBPrivate;
            Private = isBPrivate;
        }
        if (isBRecomment.equals("")) {
            isRecomment = true;
            Recomment = true;
        } else {
            isRecomment = isBRecomment;
            Recomment = isBRecomment;
        }

        // The audit value is stored locally each time the settings load, before any toggle change
        // on this screen.
        SharedPreferenceDb sharedPreferenceDb = new SharedPreferenceDb(MessageInformActivity.this);
        sharedPreferenceDb.setAudit(isAudit);

        // The master switch is only displayed here; no control on this screen changes isEnable.
        textMessage.setText(isEnable ? "已开启" : "已关闭");
        // Painting and the back handler wait until here because both depend on the flags just
        // filled.
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Requiring a repeat count of 0 handles only the first event of a held back key, so the
        // save and finish run once.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // Example: if the user presses back before the settings arrive, isBEnable is still
            // null, so the screen closes and the default false flags are not uploaded.
            if (isBEnable == null || (isAttention == Attention && isEnable == Enable && isAudit == Audit && isRecomment == Recomment && isComment == Comment && isLiked == Liked && isPay == Pay && isPrivate == Private && isNew == New)) {
                finish();
            } else {
                messagePutInfoPresenter.getMessagePutInfoContent(isLiked, isComment, isAttention, isPay, isRecomment, isPrivate, isNew, isAudit, MessageInformActivity.this);
                finish();
            }
            // Returning true consumes the key, so the base class's back handling does not run as
            // well.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reached only through the listener attached during binding, so before the settings load, the
     * back image simply closes the screen without comparing or saving.
     */
    @OnClick(R.id.message_inform_back)
    public void onClick() {
        finish();
    }
}
