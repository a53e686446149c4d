/*
 * Coroutine body, implemented as a Kotlin Function2, that sends a WebDAV request through the file
 * browser fragment. create makes a fresh instance with the same captured values bound to a new
 * continuation. invoke runs that instance's invokeSuspend at once and returns the unit value.
 * invokeSuspend builds request kind 302 with the WebDAV file, inner path, target path and
 * requestParam, sends it, and catches any exception so the coroutine still completes.
 */
package app.ui2;

import android.text.TextUtils;

import app.support5.CoroutineResultUtil;

import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.file.WebDavFile;

import java.io.File;

public final class SendWebDavRequest extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String parentPath;
    public final String childName;
    public final FileBrowserFragment2 fileFragment;
    public final WebDavFile webDavFile;
    public final String innerPath;
    public final long requestParam;

    public SendWebDavRequest(String parentPath, String childName, FileBrowserFragment2 fileFragment, WebDavFile file, String s, long requestParam, vz.c_2 continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.parentPath = parentPath;
        this.childName = childName;
        this.fileFragment = fileFragment;
        this.webDavFile = file;
        this.innerPath = s;
        this.requestParam = requestParam;
    }

    @Override
    public final vz.c_2 create(Object obj, vz.c_2 continuation) {
        return new SendWebDavRequest(parentPath, childName, fileFragment, webDavFile, innerPath, requestParam, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The body runs synchronously on the new instance, and the unit value is returned in place
        // of the body's own result.
        SendWebDavRequest copyFileTask = (SendWebDavRequest) create((s00.b0_2) coroutineScope, (vz.c_2) continuation);
        rz.u_2 unit = rz.u_2.a;
        copyFileTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final String parentPath = this.parentPath;

        final wz.a_2 coroutineSingletons = wz.a_2.COROUTINE_SUSPENDED;
        // This runs outside the try, so anything throwOnFailure throws is not caught below and
        // leaves the coroutine.
        CoroutineResultUtil.throwOnFailure(obj);
        final String childName = this.childName;
        try {
            // The target is childName under parentPath, and only its absolute path goes into the
            // request. For example, "/sdcard/Download" and "a.txt" give toPath
            // "/sdcard/Download/a.txt", whether or not the file exists.
            File file = new File(parentPath, childName);
            file.exists();
            BaseFragment fragment = fileFragment;

            final WebDavFile webDavFile = this.webDavFile;
            final String innerPath = this.innerPath;
            boolean overwriteDefault = FileBrowserFragment2.copyPending;
            final String absolutePath = file.getAbsolutePath();

            long keyId = requestParam;

            Request request = new Request(302);
            // Each extra is added only when it has a value; a missing file or inner path is simply
            // left out of the request.
            if (null != webDavFile) {
                request.putSerializable("webDavFile", webDavFile);
            }
            if (null != innerPath) {
                request.putString("innerPath", innerPath);
            }
            if (!TextUtils.isEmpty(absolutePath)) {
                request.putString("toPath", absolutePath);
            }
            // requestParam goes in through the single-argument putLong, with no key name.
            request.putLong(keyId);
            fragment.sendRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rz.u_2.a;
    }
}
