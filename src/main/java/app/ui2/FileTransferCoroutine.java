/*
 * Coroutine body that asks the session to copy one remote file to a local path. kind selects the
 * remote type: 0 SMB via JcifsFile with request 310, 1 FTP with request 330, and any other value
 * SFTP with request 340. invoke calls create to get a fresh instance bound to the continuation,
 * then runs invokeSuspend on it. Each branch builds a Request with the remote file, an optional
 * inner path, the destination path and a size, and passes it to the session's sendRequest.
 */
package app.ui2;

import android.text.TextUtils;

import app.support5.CoroutineResultUtil;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.FtpFile;
import com.tellevo.file.file.JcifsFile;
import com.tellevo.file.file.SftpFile;

import coroutines.context.Continuation;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import scope.CoroutineScope;

import stdlib.Unit;

import java.io.File;

public final class FileTransferCoroutine extends xz.i implements Function2 {
    public final String sourcePath;
    public final String fileName;
    public final FileBrowserFragment session;
    public final BaseRemoteFile file;
    public final String innerPath;
    public final Long size;
    /**
     * Selects the remote type in create and invokeSuspend; file must be of the matching class or
     * the casts throw.
     */
    public final int kind;

    public FileTransferCoroutine(String sourcePath, String fileName, FileBrowserFragment session, BaseRemoteFile file, String innerPath, Long size, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.sourcePath = sourcePath;
        this.fileName = fileName;
        this.session = session;
        this.file = file;
        this.innerPath = innerPath;
        this.size = size;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                JcifsFile jcifsFile = (JcifsFile) this.file;
                Long jcifsSize = this.size;
                return new FileTransferCoroutine(this.sourcePath, this.fileName, this.session, jcifsFile, this.innerPath, jcifsSize, continuation, 0);
            case 1:
                FtpFile ftpFile = (FtpFile) this.file;
                Long ftpSize = this.size;
                return new FileTransferCoroutine(this.sourcePath, this.fileName, this.session, ftpFile, this.innerPath, ftpSize, continuation, 1);
            default:
                SftpFile sftpFile = (SftpFile) this.file;
                Long sftpSize = this.size;
                return new FileTransferCoroutine(this.sourcePath, this.fileName, this.session, sftpFile, this.innerPath, sftpSize, continuation, 2);
        }
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((FileTransferCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FileTransferCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileTransferCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resumed result is checked before any work.
                CoroutineResultUtil.throwOnFailure(result);
                try {
                    // The destination is fileName resolved under sourcePath; "/sdcard/Download"
                    // with "a.txt" gives "/sdcard/Download/a.txt".
                    File file = new File(this.sourcePath, this.fileName);
                    boolean exists = file.exists();
                    JcifsFile jcifsFile = (JcifsFile) this.file;
                    String absolutePath = file.getAbsolutePath();
                    Long size = this.size;
                    // A missing size is sent as 0 rather than leaving the long out.
                    if (size == null) {
                        size = 0L;
                    }
                    Request request = new Request(310);
                    // The remote file and inner path keys are added only when they are present, so
                    // a receiver must allow for them being absent.
                    if (jcifsFile != null) {
                        request.putSerializable("jcifsFile", jcifsFile);
                    }
                    if (this.innerPath != null) {
                        request.putString("innerPath", this.innerPath);
                    }
                    if (!TextUtils.isEmpty(absolutePath)) {
                        request.putString("toPath", absolutePath);
                    }
                    // The size is put without a key name, unlike the other fields.
                    request.putLong(size.longValue());
                    boolean copyPending = FileListFragment.copyPending;
                    this.session.sendRequest(request);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                try {
                    File file = new File(this.sourcePath, this.fileName);
                    boolean exists = file.exists();
                    FtpFile ftpFile = (FtpFile) this.file;
                    String absolutePath = file.getAbsolutePath();
                    Long size = this.size;
                    if (size == null) {
                        size = 0L;
                    }
                    Request request = new Request(330);
                    if (ftpFile != null) {
                        request.putSerializable("ftpFile", ftpFile);
                    }
                    if (this.innerPath != null) {
                        request.putString("innerPath", this.innerPath);
                    }
                    if (!TextUtils.isEmpty(absolutePath)) {
                        request.putString("toPath", absolutePath);
                    }
                    request.putLong(size.longValue());
                    boolean copyPending = FileListFragment.copyPending;
                    this.session.sendRequest(request);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                try {
                    File file = new File(this.sourcePath, this.fileName);
                    boolean exists = file.exists();
                    SftpFile sftpFile = (SftpFile) this.file;
                    String absolutePath = file.getAbsolutePath();
                    Long size = this.size;
                    if (size == null) {
                        size = 0L;
                    }
                    Request request = new Request(340);
                    if (sftpFile != null) {
                        request.putSerializable("sftpFile", sftpFile);
                    }
                    if (this.innerPath != null) {
                        request.putString("innerPath", this.innerPath);
                    }
                    if (!TextUtils.isEmpty(absolutePath)) {
                        request.putString("toPath", absolutePath);
                    }
                    request.putLong(size.longValue());
                    boolean copyPending = FileListFragment.copyPending;
                    this.session.sendRequest(request);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
        // No branch suspends, so the coroutine always returns Unit straight away unless the result
        // check throws.
        return Unit.INSTANCE;
    }
}
