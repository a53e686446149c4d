package app.ui2;

import android.app.Activity;
import android.widget.Toast;

import com.tellevo.file.file.JcifsFile;

import java.io.File;

/**
 * Suspend block that copies one remote file (SMB) into a local folder the user picked, keeping its
 * name; run in an IO scope. When it is done, the browser shows the new file's path (or the error)
 * in a toast.
 */
public final class CopyFileTask extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String folder;
    public final String fileName;
    public final FileBrowserFragment2 fragment;
    public final JcifsFile sourceFile;
    public final String remotePath;
    public final Long fileSize;
    public final int kind;

    public CopyFileTask(String folder, String fileName, FileBrowserFragment2 fragment, JcifsFile sourceFile, String remotePath, Long fileSize, vz.c_2 continuation, int kind) {
        super(2, continuation);
        this.folder = folder;
        this.fileName = fileName;
        this.fragment = fragment;
        this.sourceFile = sourceFile;
        this.remotePath = remotePath;
        this.fileSize = fileSize;
        this.kind = kind;
    }

    @Override
    public final vz.c_2 create(Object obj, vz.c_2 continuation) {
        return new CopyFileTask(this.folder, this.fileName, this.fragment, this.sourceFile, this.remotePath, this.fileSize, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CopyFileTask coroutine = (CopyFileTask) create(scopeArg, (vz.c_2) continuationArg);
        rz.u_2 unit = rz.u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        zi.u_2.b(result);
        File target = new File(this.folder, this.fileName);
        String message;
        try {
            this.sourceFile.download(this.remotePath, target.getAbsolutePath());
            message = target.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            message = String.valueOf(e.getMessage());
        }
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            final String text = message;
            activity.runOnUiThread(() -> Toast.makeText(activity, text, Toast.LENGTH_LONG).show());
        }
        return rz.u_2.a;
    }
}
