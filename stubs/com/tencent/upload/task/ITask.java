/*
 * Stand-in for Tencent's cloud photo upload SDK (cloud storage can't be had here): an upload task
 * and its states.
 */
package com.tencent.upload.task;

public interface ITask {

    int getTaskId();

    TaskState getTaskState();

    enum TaskState {
        WAITING("等待上传"),
        SENDING("正在上传"),
        SUCCEED("上传成功"),
        FAILED("上传失败"),
        CANCEL("已取消");

        private final String desc;

        TaskState(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }
}
