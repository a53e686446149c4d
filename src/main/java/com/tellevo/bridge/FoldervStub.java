/*
 * Exposes file-system and process operations through a remote service interface, and runs them
 * with this process's own identity and permissions. Callers can create, delete and list files,
 * read the pid, uid and clock, and start, probe and stop one embedded JSON HTTP file server held
 * in a single field. Probing and stopping that server act only when the caller's key equals the
 * key stored when it was started. Each listing is returned and also pushed to the registered
 * callback, while destroy and exit end the whole hosting process.
 */
package com.tellevo.bridge;

import app.core.FileUtil2;

import app.fragment.effects.FragmentEffectUtils;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Keep;

import items.FileItemFactory;

import cn.talbetor.common.FileScanner;

import com.tellevo.file.StartupTask;
import com.tellevo.file.aidl.FoldervCallbackStub;
import com.tellevo.file.aidl.FoldervServiceStub2;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.aidl.IFoldervCallback;
import com.tellevo.file.httpserver.handler.FileHttpHandler;

import webserver.BaseHttpServer;

import runtime.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import shizuku.bridge.FileItemCollector;

/**
 * Marked with the androidx Keep annotation so code shrinking leaves the class and its context
 * constructor in place.
 */
@Keep
public class FoldervStub extends FoldervServiceStub2 {
    /** Read by callers only to run this class's static set-up; never set. */
    public static int version;

    private static final String TAG = "FoldervStub";
    public static final int defaultCode = 0;
    /**
     * The only live JSON server, or null. startJsonServer replaces it and stopJsonServer clears
     * it, and both are synchronized on this stub.
     */
    private FileHttpHandler jsonHttpServer;
    /**
     * Holds the last callback given to registerCallback. A new registration replaces the old one,
     * and null turns list notifications off.
     */
    private IFoldervCallback mCallback;

    /**
     * The context is only logged and is not kept.
     */
    @Keep
    public FoldervStub(Context context) {
        if (context != null) {
            Log.i(TAG, "constructor with context=" + context.getPackageName() + " " + context.getClass().getName() + " " + context);
        } else {
            Log.i(TAG, "constructor context=null");
        }
    }

    public FoldervStub() {
        Log.i(TAG, "constructor default");
    }

    @Override
    public boolean copy(String source, String target) {
        return false;
    }

    @Override
    public boolean createNewFile(String path) {
        try {
            // Returns false when the file already exists. An IOException is caught below and also
            // gives false.
            boolean createNewFile = new File(path).createNewFile();
            Log.i(TAG, "createNewFile: " + createNewFile + " " + path);
            return createNewFile;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean delete(String path) {
        // Gives false for a missing path or a non-empty directory.
        return new File(path).delete();
    }

    @Override
    public void destroy() {
        Log.i(TAG, "destroy");
        // Ends the process that hosts this service, so callers lose their connection and any
        // running server stops with it.
        System.exit(0);
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void exit() {
        destroy();
    }

    @Override
    public int getPid() {
        return android.os.Process.myPid();
    }

    @Override
    public int getUid() throws RemoteException {
        // The uid of this process, which is the identity every file operation here runs under.
        return android.os.Process.myUid();
    }

    @Override
    public boolean isDavServerAlive(int port, String key, String root) {
        return false;
    }

    @Override
    public boolean isJsonServerAlive(int port, String key) throws RemoteException {
        // Reads the field once into a local so a concurrent stop that nulls it cannot break the
        // checks below.
        FileHttpHandler server = this.jsonHttpServer;
        if (server == null) {
            return false;
        }
        // A wrong or null key gives the same false as having no server, so callers cannot tell the
        // two cases apart.
        if (key != null && key.equals(server.secretKey)) {
            BaseHttpServer httpServer = server;
            // The null checks come first so that isClosed and isAlive are never called on a
            // missing socket or thread.
            if (httpServer.mServerSocket == null || httpServer.mServerThread == null || httpServer.mServerSocket.isClosed() || !httpServer.mServerThread.isAlive()) {
                return false;
            }
            return true;
        }
        FragmentEffectUtils.logError("stopJsonServer: ", key, TAG);
        return false;
    }

    @Override
    public List<IFileItem> list(String path, boolean showHidden) throws RemoteException {
        File file = new File(path);
        String absolutePath = file.getAbsolutePath();
        file.isDirectory();
        File[] files = FileUtil2.listFilesFallback(file, showHidden);
        // Some system paths get their raw listing passed through mergeListedFiles. For example,
        // "/data/app" starts with "/data" and takes the second branch, while "/" is merged only
        // when it cannot be read.
        if ("/".equals(absolutePath) && !new File("/").canRead()) {
            files = FileUtil2.mergeListedFiles(null, absolutePath, files);
        } else if (absolutePath != null && absolutePath.startsWith("/data")) {
            files = FileUtil2.mergeListedFiles(null, absolutePath, files);
        } else if (absolutePath != null && absolutePath.startsWith("/data/local")) {
            files = FileUtil2.mergeListedFiles(null, absolutePath, files);
        } else if ("/storage".equals(absolutePath) || "/storage/".equals(absolutePath)) {
            files = FileUtil2.mergeListedFiles(null, absolutePath, files);
        } else if ("/storage/emulated".equals(absolutePath) || "/storage/emulated/".equals(absolutePath)) {
            files = FileUtil2.mergeListedFiles(null, absolutePath, files);
        }
        ArrayList<IFileItem> items = new ArrayList<>();
        // When nothing could be listed, the result is an empty list, and the callback still
        // receives it.
        if (files != null) {
            for (File fileItem : files) {
                items.add(FileItemFactory.toFileItem(fileItem, showHidden));
            }
        }
        IFoldervCallback callback = this.mCallback;
        if (callback != null) {
            // The cast means only a FoldervCallbackStub can receive onList. Any other callback
            // type, or any failure inside it, is caught here, and the listing is still returned.
            try {
                ((FoldervCallbackStub) callback).onList(path, items);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return items;
    }

    @Override
    public boolean mkdirs(String path) {
        try {
            // Creates any missing parent directories, and returns false if the directory already
            // exists.
            boolean mkdirs = new File(path).mkdirs();
            Log.i(TAG, "mkdirs: " + mkdirs + " " + path);
            return mkdirs;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean move(String source, String target) {
        return false;
    }

    @Override
    public void registerCallback(IFoldervCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public long startDavServer(int port, String key, String root, String name) {
        // Ignores every argument and returns 0 at once, without waiting for the started thread.
        new Thread(new StartupTask(6)).start();
        return 0;
    }

    @Override
    public synchronized long startJsonServer(int port, String key, String sandboxRoot, String internalRoot, String externalRoot) {
        FileHttpHandler server = this.jsonHttpServer;
        // Any earlier server is stopped first, so only one server is ever held.
        if (server != null) {
            server.stop();
            this.jsonHttpServer = null;
        }
        FileHttpHandler newServer = new FileHttpHandler(port);
        this.jsonHttpServer = newServer;
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        newServer.secretKey = key;
        FileHttpHandler sandboxServer = this.jsonHttpServer;
        Intrinsics.checkNotNullParameter(sandboxRoot, "<set-?>");
        sandboxServer.sandboxRoot = sandboxRoot;
        FileHttpHandler internalServer = this.jsonHttpServer;
        Intrinsics.checkNotNullParameter(internalRoot, "<set-?>");
        internalServer.internalRoot = internalRoot;
        FileHttpHandler externalServer = this.jsonHttpServer;
        Intrinsics.checkNotNullParameter(externalRoot, "<set-?>");
        externalServer.externalRoot = externalRoot;
        // The new server stays in the field even if the self-test throws, and 0 is returned either
        // way. Callers must use isJsonServerAlive to learn whether it is up.
        try {
            this.jsonHttpServer.runSelfTest();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public long stopDavServer(int port, String key, String root) {
        // Like startDavServer, it ignores its arguments and only starts a StartupTask thread, here
        // with 5.
        new Thread(new StartupTask(5)).start();
        return 0;
    }

    @Override
    public synchronized long stopJsonServer(int port, String key) throws RemoteException {
        FileHttpHandler server = this.jsonHttpServer;
        if (server == null) {
            return 0;
        }
        // The server is stopped only on a matching key. The result is 0 in every case, so a
        // refused stop looks like a successful one.
        if (key != null && key.equals(server.secretKey)) {
            server.stop();
            this.jsonHttpServer = null;
            return 0;
        }
        FragmentEffectUtils.logError("stopJsonServer: ", key, TAG);
        return 0;
    }

    @Override
    public long testTimeMillisUsed(long startTime) {
        // startTime must come from the same clock, for example from this service's
        // elapsedRealtime. A start of 1000 read at 1250 gives 250.
        return SystemClock.elapsedRealtime() - startTime;
    }

    @Override
    public List<IFileItem> visitO(String path, boolean showHidden) {
        ArrayList<IFileItem> items = new ArrayList<>();
        ArrayList paths = new ArrayList<>();
        paths.add(path);
        // Scans the single given path, and the collector appends what it finds into items, which
        // are returned once scan returns.
        FileScanner folderScanner = new FileScanner(paths, false, true);
        folderScanner.collector = new FileItemCollector(items);
        folderScanner.scan(true);
        return items;
    }

    public static void runStartDavServer() {
        // The helper it calls has an empty body, so this call has no effect.
        lambdaStartDavServer();
    }

    private static void lambdaStartDavServer() {
    }

    public static void runStopDavServer() {
        // Like runStartDavServer, this reaches only an empty helper.
        lambdaStopDavServer();
    }

    private static void lambdaStopDavServer() {
    }
}
