/*
 * The progress of one transfer as its file callbacks count it: files and bytes done, folders made,
 * and the task the progress is reported to.
 */
package com.tellevo.file.httpserver.transfer;

import cn.talbetor.greendao.JsonTask;

public class TransferProgress {
    public long fileCount;
    public long byteCount;
    public long dirCount;
    public JsonTask task;

    public TransferProgress(JsonTask task) {
        this.task = task;
    }
}
