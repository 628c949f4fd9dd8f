/*
 * Abstract base for screens that upload files. A subclass passes its FileType to the constructor,
 * which keeps it in mFileType, and implements createUploadTask for a local file path.
 */
package com.zalritia.xiaocaomei.activity;

import com.tencent.upload.task.UploadTask;

/**
 * 需要上传图片的界面的基类：子类说明上传的文件类型，并创建上传任务
 */
public abstract class ImgActivity extends BaseActivity {

    /**
     * 上传文件的类型
     */
    public enum FileType {
        /**
         * Picture is the only file type.
         */
        Picture
    }

    protected final FileType mFileType;

    protected ImgActivity(FileType fileType) {
        this.mFileType = fileType;
    }

    /**
     * 为本地文件 filePath 创建一个上传任务
     */
    protected abstract UploadTask createUploadTask(String filePath);
}
