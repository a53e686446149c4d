/*
 * Supplies data from several kinds of source, chosen by kind. The sources are a Dropbox thumbnail
 * stream, a stream opened from a keyed local path, a stream from a remote WebDAV, FTP, SFTP or SMB
 * file, the result of xa.b.a for a File, or the model itself. StreamLoaderFactory creates kinds
 * 0–2, each paired with a cache key. Every method switches on the same kind, so the class reported
 * by a() must match what e delivers for that kind. Failures in the stream kinds are caught and
 * delivered as a null result instead of an error.
 */
package app.fetch;

import dramerex.c0_2;

import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.Keyed;
import cn.talbetor.greendao.FileItem;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.c_2;
import com.tellevo.file.file.FtpServerConfig;
import com.tellevo.file.file.RemoteFile;
import com.tellevo.file.file.SftpFile;
import com.tellevo.file.file.SmbServerConfig;
import com.tellevo.file.file.WebDavFile;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.SftpException;

import h00.k_2;

import hb.n_2;
import hb.o_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.nio.ByteBuffer;

import app.api.ApiClient;

import app.codec.DelegateHolder;

import app.drive.ui.DropboxItem;
import app.drive.ui.DropboxSession;
import app.drive.ui.FailureError;
import app.drive.ui.SuccessFetch;

import app.filebrowser.FetchResult;

import app.core.DataHolder;

import drive.FileWorkerExecutor;
import app.files.KeyedPath;

import app.remote.RemoteClient;

public final class StreamFetcher implements DataFetcher {
    /**
     * Chosen once at construction and read by every method to pick a branch: 0 is a Dropbox item,
     * 1 a keyed local path, 2 a remote file reached through LocalMode, 3 a File turned into a
     * ByteBuffer, and anything else returns the model unchanged.
     */
    public final int kind;
    /**
     * The source object, cast in e to the type its kind expects. Kinds 0 and 1 cast it inside
     * their try, so a wrong type ends as a null stream. The one-argument constructor leaves it
     * null, so any kind that reads it needs the two-argument form.
     */
    public Object model;

    public StreamFetcher(int i) {
        this.kind = i;
    }

    public StreamFetcher(int i, Object obj) {
        this.kind = i;
        this.model = obj;
    }

    @Override
    public final Class a() {
        switch (this.kind) {
            case 0:
                return InputStream.class;
            case 1:
                return InputStream.class;
            case 2:
                return InputStream.class;
            case 3:
                return ByteBuffer.class;
            default:
                return this.model.getClass();
        }
    }

    @Override
    public final void b() {
        switch (this.kind) {
            case 0:
                Log.d("DropboxDataFetcher", "cleanup");
                return;
            default:
                return;
        }
    }

    @Override
    public final int d() {
        switch (this.kind) {
            case 0:
                return 2;
            case 1:
                return 2;
            case 2:
                return 2;
            case 3:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final void e(Priority priority, c_2 callback) {
        switch (this.kind) {
            case 0:
                k_2.f(priority, "priority");
                InputStream inputStream = null;
                try {
                    DropboxItem dropboxItem = (DropboxItem) this.model;
                    if (dropboxItem != null) {
                        // Concatenating with "" turns a null path into the text "null". That text
                        // passes the emptiness check below, so a null path still reaches
                        // fetchThumbnail.
                        String str = "" + dropboxItem.path;
                        if (!TextUtils.isEmpty(str)) {
                            Log.d("DropboxDataFetcher", "getThumbnailSync: " + str);
                            DelegateHolder delegateHolder = DropboxSession.holder;
                            FetchResult fetchResult;
                            // With no DropboxSession.holder there is no result, and the callback
                            // gets null.
                            if (delegateHolder != null) {
                                k_2.c(str);
                                try {
                                    // lets the checked exception below be caught; the call does not declare it
                                    if (false) {
                                        throw (o_2) null;
                                    }
                                    // The delegate's payload must be an ApiClient; any other type
                                    // throws ClassCastException, which the outer handler catches,
                                    // so the callback still gets null.
                                    n_2 downloaderFetchThumbnail = ((ApiClient) ((DataHolder) delegateHolder.delegate).payload).fetchThumbnail(str);
                                    k_2.c(downloaderFetchThumbnail);
                                    fetchResult = new SuccessFetch(downloaderFetchThumbnail);
                                } catch (o_2 e2) {
                                    e2.printStackTrace();
                                    fetchResult = new FailureError(e2);
                                }
                            } else {
                                fetchResult = null;
                            }
                            // A FailureError or a missing result leaves inputStream null. Any
                            // other result type throws c0_2, which the outer catch also absorbs.
                            if (fetchResult != null && !(fetchResult instanceof FailureError)) {
                                if (!(fetchResult instanceof SuccessFetch)) {
                                    throw new c0_2(false);
                                }
                                n_2 dropboxDownloader = ((SuccessFetch) fetchResult).result;
                                // A downloader whose c flag is set is refused; the exception is
                                // caught below, so the caller sees a null stream rather than an
                                // error.
                                if (dropboxDownloader.c) {
                                    throw new IllegalStateException("This downloader is already closed.");
                                }
                                inputStream = dropboxDownloader.b;
                            }
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                callback.f(inputStream);
                return;
            case 1:
                k_2.f(priority, "priority");
                InputStream keyedStream;
                try {
                    Keyed keyed = (Keyed) this.model;
                    // Only KeyedPath models carry a path. Any other Keyed, or an empty path,
                    // yields null without opening anything.
                    if (keyed instanceof KeyedPath) {
                        String path = ((KeyedPath) keyed).getPath();
                        keyedStream = !TextUtils.isEmpty(path) ? FileWorkerExecutor.instance.openInputStream(path) : null;
                    } else {
                        keyedStream = null;
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                    keyedStream = null;
                }
                callback.f(keyedStream);
                return;
            case 2:
                LocalMode localMode = (LocalMode) this.model;
                k_2.f(priority, "priority");
                InputStream remoteStream = null;
                try {
                    // The remote file is held through a Reference. Once get() returns null, for
                    // example after the reference is cleared, no branch below matches and null is
                    // delivered.
                    Reference reference = localMode != null ? localMode.fileRef : null;
                    RemoteFile remoteFile = reference != null ? (RemoteFile) reference.get() : null;
                    if (remoteFile instanceof WebDavFile) {
                        WebDavFile webDavFile = (WebDavFile) remoteFile;
                        FileItem fileItem = localMode != null ? localMode.item : null;
                        String innerPath = fileItem != null ? fileItem.getInnerPath() : null;
                        RemoteClient remoteClient = webDavFile.getClient();
                        String str2 = webDavFile.basePath;
                        // Fallback path built as basePath + suffix + innerPath, skipping null
                        // parts; for example "/dav", "/share" and "/a.jpg" give
                        // "/dav/share/a.jpg". It is used only when encodePath returns null. A null
                        // basePath throws here and ends with a null stream.
                        StringBuilder sb2 = new StringBuilder(str2);
                        String str3 = webDavFile.suffix;
                        if (str3 != null) {
                            sb2.append(str3);
                        }
                        if (innerPath != null) {
                            sb2.append(innerPath);
                        }
                        String string = sb2.toString();
                        String encodedPath = webDavFile.encodePath(webDavFile.resolvePath(innerPath));
                        remoteStream = remoteClient.openStream(encodedPath != null ? encodedPath : string);
                    } else if (remoteFile instanceof FtpServerConfig) {
                        FtpServerConfig ftpServerConfig = (FtpServerConfig) remoteFile;
                        FileItem fileItem2 = localMode != null ? localMode.item : null;
                        // The FTP and SMB branches both open by the item's absolute path, passing
                        // null when there is no FileItem.
                        remoteStream = ftpServerConfig.openStream(fileItem2 != null ? fileItem2.getAbsPath() : null);
                    } else if (remoteFile instanceof SftpFile) {
                        SftpFile sftpFile = (SftpFile) remoteFile;
                        FileItem fileItem3 = localMode != null ? localMode.item : null;
                        String absPath = fileItem3 != null ? fileItem3.getAbsPath() : null;
                        ChannelSftp channelSftpCreateChannel;
                        try {
                            // Failures in channel creation and SftpException from get are
                            // rewrapped as IOException carrying only the message. The outer catch
                            // then swallows them, so the callback gets null.
                            channelSftpCreateChannel = sftpFile.createChannel();
                        } catch (Exception e6) {
                            throw new IOException(e6.getMessage());
                        }
                        try {
                            remoteStream = channelSftpCreateChannel.get(absPath);
                        } catch (SftpException e5) {
                            e5.printStackTrace();
                            throw new IOException(e5.getMessage());
                        }
                    } else if (remoteFile instanceof SmbServerConfig) {
                        SmbServerConfig smbServerConfig = (SmbServerConfig) remoteFile;
                        FileItem fileItem4 = localMode != null ? localMode.item : null;
                        remoteStream = smbServerConfig.openStream(fileItem4 != null ? fileItem4.getAbsPath() : null);
                    }
                } catch (Exception e7) {
                }
                callback.f(remoteStream);
                return;
            case 3:
                try {
                    // Passes the result of xa.b.a for the File straight to f. Only IOException is
                    // caught, so a model that is not a File throws out of e.
                    callback.f(xa.b.a((File) this.model));
                    return;
                } catch (IOException e8) {
                    // Logs only when the ByteBufferFileLoader tag allows level 3 (Log.DEBUG), then
                    // passes the exception to c instead of f.
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e8);
                    }
                    callback.c(e8);
                    return;
                }
            default:
                // Hands the model back unchanged; a() reports its runtime class for this case.
                callback.f(this.model);
                return;
        }
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
