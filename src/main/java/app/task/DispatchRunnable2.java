/*
 * A runnable of several jobs told apart by kind, the same jobs as app.dispatch6.ShareTask (the
 * other version of this class, whose numbers differ for some): target and payload are cast by the
 * kind. 7 hands a media session controller to the session callback's command queue; 19 is a
 * worker of FastFileVisitor's scan; 20 asks for the notification permission two seconds later
 * once privacy is agreed; 21 preloads the app-open ad; 22 collects the storage paths for the
 * drawer menu and changes the menu on the UI thread; 24 reads the lock and fullscreen settings
 * for a resumed activity and applies them on the UI thread.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;

import app.holder.MultiHandler;

import cn.talbetor.common.FastFileVisitor;
import cn.talbetor.common.FileUtil;

import com.tellevo.base.BaseAppCompatActivity;
import com.tellevo.base.NotificationTask;
import com.tellevo.file.ActionRunnable;
import com.tellevo.file.ActivityLifecycleTracker;
import com.tellevo.file.AppOpenAdManager;
import com.tellevo.file.R;
import com.tellevo.file.Whale;
import com.tellevo.file.vFISHv;

import java.io.File;
import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                // The session callback is the session's command handler in the other version.
                ((MultiHandler) this.target).drainCommandQueue((androidx.media3.session.h_2) this.payload);
                return;
            case 19:
                visit((String) this.target, (FastFileVisitor) this.payload);
                return;
            case 20: {
                Whale whale = (Whale) this.target;
                Handler handler = (Handler) this.payload;
                SharedPreferences pref = whale.getSharedPreferences("preferences_user", 0);
                // Without a preferences object the consent counts as given.
                boolean agreed = pref == null || pref.getBoolean("key_agreedPrivacy", false);
                if (agreed) {
                    String message = whale.getString(R.string.rationale_post_notification);
                    handler.postDelayed(new NotificationTask(whale, message, 0), 2000L);
                }
                return;
            }
            case 21:
                ((AppOpenAdManager) this.target).loadAd();
                return;
            case 22: {
                Whale whale = (Whale) this.target;
                Menu menu = (Menu) this.payload;
                HashSet set = new HashSet();
                Set activeKeys = whale.activeKeys;
                // The external storage path is never offered as an extra path.
                activeKeys.add(FileUtil.getExternalStoragePath(whale));
                vFISHv app = vFISHv.getInstance();
                if (app != null) {
                    for (String name : app.getPathSet()) {
                        if (name != null && !activeKeys.contains(name)) {
                            set.add(name);
                        }
                    }
                }
                whale.runOnUiThread(new app.dispatch.TaskRunnable(11, whale, menu, set));
                return;
            }
            case 24: {
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) this.target;
                BaseAppCompatActivity activity = (BaseAppCompatActivity) this.payload;
                SharedPreferences preferences = tracker.app.getSharedPreferences("preferences_user", 0);
                if (preferences != null) {
                    boolean fullscreen = preferences.getBoolean("key_fullscreen", false);
                    boolean locked = preferences.getBoolean("key_lock", false);
                    activity.runOnUiThread(new ActionRunnable(tracker, activity, locked, fullscreen, 0));
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Walks the tree under path depth-first: it descends into the first subdirectory of each level
     * and queues the others in the visitor's dirList, starting workers for free pool threads; at
     * a leaf it flushes the files gathered on the way down and takes the next queued directory.
     */
    private static void visit(String path, FastFileVisitor visitor) {
        ThreadPoolExecutor pool = visitor.executor;
        ArrayList dirs = new ArrayList(64);
        ArrayList files = new ArrayList(128);
        long allSize = 0L;
        while (path != null && !TextUtils.isEmpty(path)) {
            if (visitor.cancelled || (visitor.cache != null && visitor.cache.isCancelled())) {
                return;
            }
            dirs.clear();
            boolean listed = false;
            boolean empty = true;
            String firstDir = null;
            List<File> entries = new ArrayList<>();
            if (visitor.useStream) {
                DirectoryStream<Path> dirStream = null;
                try {
                    dirStream = Files.newDirectoryStream(Paths.get(path));
                    for (Path entry : dirStream) {
                        entries.add(entry.toFile());
                    }
                    listed = true;
                } catch (AccessDeniedException e) {
                    Log.e("FastVisit", "Denied:" + path);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    if (dirStream != null) {
                        try {
                            dirStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            } else {
                File[] list = new File(path).listFiles();
                if (list != null) {
                    for (File file : list) {
                        entries.add(file);
                    }
                }
                listed = true;
            }
            for (File file : entries) {
                if (file == null) {
                    continue;
                }
                empty = false;
                if (visitor.skipHidden && file.getName().startsWith(".")) {
                    continue;
                }
                if (file.isDirectory()) {
                    if (firstDir == null) {
                        firstDir = file.getAbsolutePath();
                    } else {
                        dirs.add(file.getAbsolutePath());
                    }
                } else {
                    long lastModified = file.lastModified();
                    visitor.lock.lock();
                    try {
                        if (lastModified > visitor.latestModified) {
                            visitor.latestModified = lastModified;
                        }
                    } finally {
                        visitor.lock.unlock();
                    }
                    allSize += file.length();
                    files.add(file);
                }
            }
            // Only a directory that could be listed and had no entries counts as empty.
            if (listed && empty) {
                visitor.dirEmpty.add(path);
            }
            if (firstDir == null) {
                flush(visitor, path, files, allSize);
                files.clear();
                allSize = 0L;
                path = null;
                ReentrantLock stateLock = visitor.stateLock;
                stateLock.lock();
                try {
                    ArrayList dirList = visitor.dirList;
                    // submittedCount is the shared cursor into dirList: each queued directory
                    // goes to exactly one worker.
                    if (visitor.submittedCount < dirList.size()) {
                        path = (String) dirList.get(visitor.submittedCount);
                        visitor.submittedCount++;
                    }
                    // Once the queue is used up and few workers are left, the finishing task
                    // (ActionRunnable 6) is queued, once.
                    if (path == null && 3 > pool.getActiveCount() && !visitor.waitForCompletion) {
                        visitor.waitForCompletion = true;
                        pool.execute(new app.task.ActionRunnable(6, visitor));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    stateLock.unlock();
                }
                continue;
            }
            visitor.dirInThread.add(firstDir);
            if (!dirs.isEmpty()) {
                ReentrantLock stateLock = visitor.stateLock;
                stateLock.lock();
                try {
                    ArrayList dirList = visitor.dirList;
                    dirList.addAll(dirs);
                    visitor.dirCount = dirList.size();
                    int freeThreads = FastFileVisitor.threadCount - pool.getActiveCount();
                    for (int started = 0; started < freeThreads && visitor.submittedCount < dirList.size(); started++) {
                        String next = (String) dirList.get(visitor.submittedCount);
                        visitor.submittedCount++;
                        pool.execute(new DispatchRunnable2(19, next, visitor));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    stateLock.unlock();
                }
            }
            // This worker keeps the first subdirectory itself.
            path = firstDir;
        }
    }

    // Adds the files gathered down to the leaf path to the visitor's totals and lists: to the
    // dirMap entry of the given directory they lie under, or else as a batch of results.
    private static void flush(FastFileVisitor visitor, String path, ArrayList files, long allSize) {
        if (visitor.cancelled || files.isEmpty()) {
            return;
        }
        ReentrantLock lock = visitor.lock;
        lock.lock();
        try {
            visitor.fileCount += files.size();
            visitor.totalSize += allSize;
            boolean found = false;
            String leaf = path.endsWith("/") ? path : path + "/";
            for (Object key : visitor.dirMap.keySet()) {
                String dirPath = (String) key;
                if (leaf.startsWith(dirPath)) {
                    ((List) visitor.dirMap.get(key)).addAll(files);
                    found = true;
                    break;
                }
            }
            if (!found) {
                visitor.results.add(new ArrayList(files));
            }
            if (visitor.callback != null) {
                visitor.callback.filterFiles(files);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }
}
