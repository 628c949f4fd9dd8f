package com.zalritia.xiaocaomei.utils;

import android.content.Context;

import com.tencent.upload.UploadManager;
import com.tencent.upload.task.UploadTask;

/**
 * The app's photo upload service (cover images, avatars) over the cloud upload SDK. MainActivity
 * starts it once; each upload task carries the sign that the server gave for it.
 */
public class BizService {
    // 图片上传的 bucket
    public static final String PHOTO_BUCKET = "xiaocaomei";
    private static final String APP_ID = "YOUR_QCLOUD_APP_ID";
    private static BizService instance;
    private UploadManager photoUploadManager;

    private BizService() {
    }

    public static synchronized BizService getInstance() {
        if (instance == null) {
            instance = new BizService();
        }
        return instance;
    }

    public void init(Context context) {
        photoUploadManager = new UploadManager(context.getApplicationContext(), APP_ID);
    }

    public boolean upload(UploadTask task) {
        return photoUploadManager.upload(task);
    }

    /**
     * Sends a task again that has not finished (failed or waiting).
     */
    public boolean resume(UploadTask task) {
        return photoUploadManager.resume(task);
    }
}
