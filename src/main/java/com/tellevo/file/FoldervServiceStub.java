/*
 * Implements the remote FoldervServiceStub2 interface, so a bound client can run file operations
 * and timing queries inside the service's process. Directory listing turns each child into an item
 * through FileItemFactory and also pushes the list to the last registered callback. Creation and
 * deletion report success as booleans, and exceptions are printed rather than thrown. The DAV
 * start and stop calls hand their work to a new thread and return 0 at once.
 */
package com.tellevo.file;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Keep;

import app.core.FileUtil2;
import app.model.FileItemFactory;
import cn.talbetor.common.FileScanner;
import com.tellevo.file.aidl.CallbackProxy;
import com.tellevo.file.aidl.FoldervServiceStub2;
import com.tellevo.file.aidl.IFoldervCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FoldervServiceStub extends FoldervServiceStub2
{		
    /**
     * Holds only the latest registration; list casts it to CallbackProxy before use.
     */
    public IFoldervCallback callback;
    
    public FoldervServiceStub() {
        Log.i("FoldervStub", "constructor default");
    }
    
    @Keep
    public FoldervServiceStub(Context context) {
        if(context != null) {
            Log.i("FoldervStub", "constructor with context=" + context.getPackageName() + " " + context.getClass().getName() + " " + context);
        }else {
            Log.i("FoldervStub", "constructor context=null");
        }
    }

    /**
     * t must come from SystemClock.elapsedRealtime, which counts from boot and so can be compared
     * across processes; t=1000 with the clock at 1250 returns 250.
     */
    @Override
    public long testTimeMillisUsed(long t)
    {		
        long ut = SystemClock.elapsedRealtime();
        long dt =  (ut	- t);
        return dt;
    }

    @Override
    public void destroy()
    {
        Log.i("FoldervStub", "destroy");
        // System.exit ends the whole process hosting this stub, so every client bound to it loses
        // its connection.
        System.exit(0);
    }

    @Override
    public boolean delete(String path)
    {
        // File.delete returns false when the path is missing or names a directory that is not
        // empty.
        return new File(path).delete();
    }

    @Override
    public boolean mkdirs(String path)
    {
        try {
            // mkdirs returns false if the directory already exists; a thrown exception is printed
            // and also gives false.
            boolean rt = new File(path).mkdirs();
            Log.i("FoldervStub", "mkdirs: " + rt + " " +path);
            return rt;
        }catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean createNewFile(String path)
    {
        try {
            // false means the file already existed; an IOException or other exception is printed
            // and also gives false.
            boolean rt = new File(path).createNewFile();
            Log.i("FoldervStub", "createNewFile: " + rt + " " + path);
            return rt;
        }catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean copy(String src, String dest)
    {
        return false;
    }

    @Override
    public boolean move(String src, String dest)
    {
        return false;
    }

    @Override
    public int getPid()
    {
        return android.os.Process.myPid();
    }

    @Override
    public int getUid()
    {
        return android.os.Process.myUid();
    }

    @Override
    public long elapsedRealtime()
    {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void registerCallback(IFoldervCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public List list(String path, boolean showHidden)
    {
        File dir = new File(path);
        String absolutePath = dir.getAbsolutePath();
        dir.isDirectory();

        File[] childs = FileUtil2.listFilesFallback(dir, showHidden);

        // System directories that may not be readable get a merged listing
        if (("/".equals(absolutePath)) && !new File("/").canRead()) {
            childs = FileUtil2.mergeListedFiles(null, absolutePath, childs);
        } else if (absolutePath != null && absolutePath.startsWith("/data")) {
            childs = FileUtil2.mergeListedFiles(null, absolutePath, childs);
        } else if (absolutePath != null && absolutePath.startsWith("/data/local")) {
            childs = FileUtil2.mergeListedFiles(null, absolutePath, childs);
        } else if (("/storage".equals(absolutePath)) || ("/storage/".equals(absolutePath))) {
            childs = FileUtil2.mergeListedFiles(null, absolutePath, childs);
        } else if (("/storage/emulated".equals(absolutePath)) || ("/storage/emulated/".equals(absolutePath))) {
            childs = FileUtil2.mergeListedFiles(null, absolutePath, childs);
        }

        ArrayList result = new ArrayList<>();

        // A null listing yields an empty list rather than null.
        if (childs != null) {
            for (File c : childs) {
                result.add(FileItemFactory.create(c, showHidden));
            }
        }


        if (callback != null) {
            try
            {
                CallbackProxy proxy = (CallbackProxy)callback;
                // The callback gets the same list that is returned; a failed cast or remote call
                // is printed, and the list is still returned.
                proxy.onListResult(path, result);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return result;
    }

    @Override
    public List visitO(String path, boolean showHidden)
    {
        ArrayList list = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        FileScanner scanner = new FileScanner(paths, false, true);
        // The collector wraps list, and list is returned once scan returns.
        scanner.collector = new ConsentManager(list);
        scanner.scan(true);
        return list;
    }

    @Override
    public boolean isJsonServerAlive(int port, String host) {
        return false;
    }

    @Override
    public long startJsonServer(int port, String info, String who, String ip, String rewrites) {
        return 0;
    }

    @Override
    public long stopJsonServer(int port, String host) {
        return 0;
    }

    @Override
    public boolean isDavServerAlive(int port, String host, String root) {
        return false;
    }

    @Override
    public long startDavServer(int port, String host, String root, String user) {
        // The thread is started and 0 is returned without waiting for it.
        new Thread(new InitRunnable(0)).start();
        return 0;
    }

    @Override
    public long stopDavServer(int port, String host, String root) {
        new Thread(new InitRunnable(1)).start();
        return 0;
    }
}
