/*
 * The 7-Zip-JBinding extract callback of one archive entry for SevenZipExtractOperation: the entry's
 * bytes go into its open output file, the progress of the entry updates the operation's notification
 * (at most every 125 ms, as the other extract listeners do), and the file is closed when the entry
 * is done. A cancel of the operation stops the extraction with a SevenZipException. An encrypted
 * entry is given the operation's password.
 * Built by DropboxClient.upload instead, it is that upload's call for runWithRetry: execute puts
 * the current Bearer header in the list and starts the upload POST, giving its uploader.
 */
package extract;

import android.content.Context;

import app.notification.SevenZipExtractOperation;

import com.tellevo.file.R;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import app.dropbox.ApiCall;
import app.dropbox.DropboxClient;
import com.dropbox.core.DbxRequestUtil;
import http.ApiCallResult;
import http.HttpUtil;
import serial.EncodingException;

import net.sf.sevenzipjbinding.ExtractAskMode;
import net.sf.sevenzipjbinding.ExtractOperationResult;
import net.sf.sevenzipjbinding.IArchiveExtractCallback;
import net.sf.sevenzipjbinding.ICryptoGetTextPassword;
import net.sf.sevenzipjbinding.ISequentialOutStream;
import net.sf.sevenzipjbinding.SevenZipException;

public final class ExtractCallback implements IArchiveExtractCallback, ICryptoGetTextPassword, ApiCall {
    public final SevenZipExtractOperation operation;
    public final RandomAccessFile output;
    public final String entryPath;
    public final Context context;
    public final String title;
    public final String archiveName;
    public long total;
    public long lastNotifyTime;
    public final DropboxClient client;
    public final ArrayList headers;
    public final String host;
    public final String path;
    public final byte[] body;
    public final EncodingException serializer;

    public ExtractCallback(SevenZipExtractOperation operation, RandomAccessFile output, String entryPath,
            Context context, String title, String archiveName) {
        this.operation = operation;
        this.output = output;
        this.entryPath = entryPath;
        this.context = context;
        this.title = title;
        this.archiveName = archiveName;
        this.client = null;
        this.headers = null;
        this.host = null;
        this.path = null;
        this.body = null;
        this.serializer = null;
    }

    public ExtractCallback(DropboxClient client, ArrayList headers, String host, String path, byte[] body,
            EncodingException serializer) {
        this.operation = null;
        this.output = null;
        this.entryPath = null;
        this.context = null;
        this.title = null;
        this.archiveName = null;
        this.client = client;
        this.headers = headers;
        this.host = host;
        this.path = path;
        this.body = body;
        this.serializer = serializer;
    }

    @Override
    public Object execute() throws Exception {
        client.addAuthHeader(headers);
        return new ApiCallResult(HttpUtil.config(client.requestConfig).getHttpRequestor()
                .startPost(DbxRequestUtil.buildUri(host, path), HttpUtil.headers(headers)), serializer);
    }

    @Override
    public ISequentialOutStream getStream(int index, ExtractAskMode mode) throws SevenZipException {
        if (operation.cancelSignal.isCancelled()) {
            throw new SevenZipException("Extraction canceled");
        }
        if (mode != ExtractAskMode.EXTRACT) {
            return null;
        }
        return data -> {
            try {
                output.write(data);
            } catch (IOException e) {
                throw new SevenZipException("Error writing " + entryPath, e);
            }
            return data.length;
        };
    }

    @Override
    public void prepareOperation(ExtractAskMode mode) {
    }

    @Override
    public String cryptoGetTextPassword() {
        return operation.password;
    }

    @Override
    public void setOperationResult(ExtractOperationResult result) throws SevenZipException {
        try {
            output.close();
        } catch (IOException e) {
            throw new SevenZipException("Error closing " + entryPath, e);
        }
        if (result != ExtractOperationResult.OK) {
            throw new SevenZipException("Extraction of " + entryPath + " failed: " + result);
        }
    }

    @Override
    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public void setCompleted(long complete) throws SevenZipException {
        if (operation.cancelSignal.isCancelled()) {
            throw new SevenZipException("Extraction canceled");
        }
        operation.progress = total > 0 ? (int) (complete * 100 / total) : 0;
        long now = System.currentTimeMillis();
        if (now - lastNotifyTime > 125L) {
            operation.buildAndShow(context, operation.notificationId, title + " " + archiveName, entryPath,
                    operation.progress, R.drawable.ic_notification_unarchive, false, null);
            lastNotifyTime = now;
        }
    }
}
