/*
 * Stand-in for Tencent's cloud photo upload SDK (cloud storage can't be had here): one file to
 * upload into a bucket under a file id, with the signature that allows it.
 */
package com.tencent.upload.task;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UploadTask implements ITask {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int taskId = NEXT_ID.getAndIncrement();
    private final String filePath;
    private final IUploadTaskListener listener;
    private volatile TaskState state = TaskState.WAITING;
    private String bucket;
    private String fileId;
    private String auth;

    protected UploadTask(String filePath, IUploadTaskListener listener) {
        this.filePath = filePath;
        this.listener = listener;
    }

    @Override
    public int getTaskId() {
        return taskId;
    }

    @Override
    public TaskState getTaskState() {
        return state;
    }

    public void setTaskState(TaskState state) {
        this.state = state;
        listener.onUploadStateChange(state);
    }

    public String getFilePath() {
        return filePath;
    }

    public IUploadTaskListener getListener() {
        return listener;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }
}
