package app.notification;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

import app.fileops.ZipCreateOperation;
import cancellation.CancelToken;

/**
 * Compresses the FilesList keyed by "filePathList" into the zip archive "path" (request 116), the
 * job of app.fileops.ZipCreateOperation. task is that job's cancel token, so the cancel button's
 * broadcast stops the running job; progress is the last progress shown.
 */
public final class ZipCompressOperation extends NotifierBase {
    public CancelToken task;
    public int progress;

    @Override
    public Bundle execute(Context context, Request request) {
        ZipCreateOperation job = new ZipCreateOperation();
        this.task = job.cancelToken;
        Bundle result = job.createBundle(context, request);
        this.progress = job.progress;
        return result;
    }
}
