package com.zalritia.xiaocaomei.model;

import android.content.Context;

import java.util.List;

/**
 * updateCollect takes group as a list of Integer and tags as a list of String. Every result
 * returns through OnCollectSetListener, which has no failure callback.
 */
public interface CollectSetModel {
    /**
     * 编辑合集
     * @param context 上下文
     * @param userId 用户id
     * @param coverId 云存储id
     * @param collectId 合集id
     * @param intro 合集介绍
     * @param group 分组
     * @param tags 标签
     */
    void updateCollect(Context context, String userId, String coverId, String collectId, String intro, List<Integer> group, List<String> tags, OnCollectSetListener listener);

    /**
     * 获取上传字符串
     * @param userId 用户id
     */
    void getSign(Context context, String userId, OnCollectSetListener listener);

    //更改合集状态
    void setCollectStatus(Context context, String collectId, String status, OnCollectSetListener listener);
}
