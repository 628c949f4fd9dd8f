/*
 * Stand-in for Tencent's cloud photo upload SDK (cloud storage can't be had here). It stores each
 * uploaded file on this machine, under the app's files folder, in its bucket under its file id,
 * and reports success with a file: URL that reads it back. A task without a signature fails, as
 * the cloud refuses it.
 */
package com.tencent.upload;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.upload.task.ITask;
import com.tencent.upload.task.UploadTask;
import com.tencent.upload.task.data.FileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadManager {

    private final File root;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * The appId here only names the local folder that uploads are written under, whereas the cloud
     * SDK uses it to identify the cloud project.
     */
    public UploadManager(Context context, String appId) {
        root = new File(context.getFilesDir(), "upload/" + appId);
    }

    public boolean upload(final UploadTask task) {
        if (task.getTaskState() == ITask.TaskState.SENDING || task.getTaskState() == ITask.TaskState.SUCCEED) {
            return false;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                send(task);
            }
        });
        return true;
    }

    public boolean resume(UploadTask task) {
        return task.getTaskState() != ITask.TaskState.CANCEL && upload(task);
    }

    private void send(UploadTask task) {
        task.setTaskState(ITask.TaskState.SENDING);
        File source = task.getFilePath() == null ? null : new File(task.getFilePath());
        // Any non-empty signature is accepted here and never verified, whereas the cloud checks
        // each signature before it takes an upload.
        if (TextUtils.isEmpty(task.getAuth())) {
            fail(task, -1, "no signature");
            return;
        }
        if (source == null || !source.isFile()) {
            fail(task, -2, "no such file: " + task.getFilePath());
            return;
        }
        String fileId = TextUtils.isEmpty(task.getFileId()) ? source.getName() : task.getFileId();
        File target = new File(new File(root, task.getBucket() == null ? "" : task.getBucket()), fileId);
        long total = source.length();
        try {
            target.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                long sent = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    sent += n;
                    task.getListener().onUploadProgress(total, sent);
                }
            }
        } catch (IOException e) {
            fail(task, -3, e.getMessage());
            return;
        }
        task.setTaskState(ITask.TaskState.SUCCEED);
        task.getListener().onUploadSucceed(new FileInfo(fileId, Uri.fromFile(target).toString()));
    }

    private static void fail(UploadTask task, int code, String message) {
        task.setTaskState(ITask.TaskState.FAILED);
        task.getListener().onUploadFailed(code, message);
    }
}
