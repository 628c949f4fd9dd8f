/*
 * Stand-in for Tencent's cloud photo upload SDK (cloud storage can't be had here): an uploaded
 * file and the URL that reads it back.
 */
package com.tencent.upload.task.data;

public class FileInfo {

    public String fileId;
    public String url;

    public FileInfo(String fileId, String url) {
        this.fileId = fileId;
        this.url = url;
    }
}
