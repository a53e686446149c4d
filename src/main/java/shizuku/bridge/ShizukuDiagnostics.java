/*
 * Writes timestamped diagnostic lines about the Shizuku connection to logcat and, once init has
 * picked a file, to a log file in app storage. init does its work on the first call only: it
 * chooses the log file, rotates it when large, then records one env line describing the app,
 * process, device, installed manager and server state. log and logError format lines on the
 * caller's thread and hand file writes to a single-thread executor. Before init, or when no
 * directory is found, lines go only to logcat.
 */
package shizuku.bridge;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import cn.talbetor.common.AppUtils2;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import remote.RemoteShizukuService;

import kotlin.Result.Failure;

import results.ResultErrors;

import shizuku.service.ShizukuApi;

import app.support5.CoroutineResultUtil;

import text.StringSearch;

import textio.FileTools;

import threading.SimpleThreadFactory;

public final class ShizukuDiagnostics {
    /**
     * Null until init finds a directory, and stays null if none is found; log reads it from any
     * thread, hence volatile.
     */
    public static volatile File logFile;
    public static final ShizukuDiagnostics INSTANCE = new ShizukuDiagnostics();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * One worker thread, so queued appends reach the file in the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new SimpleThreadFactory(3));
    /**
     * SimpleDateFormat is not thread-safe, so log formats under a lock on this instance.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    /** Summarizes the Shizuku server version, uid, pre-v11 flag and trace. */
    public static String describeEnvironment() {
        String str;
        String str2;
        Object version;
        try {
            // Each probe is wrapped so a failure turns into text such as err:SecurityException
            // instead of aborting the summary.
            version = ShizukuApi.getVersion();
        } catch (Throwable th) {
            version = CoroutineResultUtil.createFailure(th);
        }
        Throwable versionError = ResultErrors.errorOf(version);
        if (versionError == null) {
            str = String.valueOf(((Number) version).intValue());
        } else {
            str = "err:".concat(versionError.getClass().getSimpleName());
        }
        Object uid;
        try {
            int uidValue = -1;
            if (ShizukuApi.serverUid != -1) {
                uidValue = ShizukuApi.serverUid;
            } else {
                // The uid is fetched once from the server and cached; -1 when access is denied.
                try {
                    ShizukuApi.serverUid = ((RemoteShizukuService) ShizukuApi.requireService()).getUid();
                    uidValue = ShizukuApi.serverUid;
                } catch (RemoteException e) {
                    // The RemoteException becomes a RuntimeException, which the outer catch
                    // records as err:RuntimeException.
                    throw new RuntimeException(e);
                } catch (SecurityException e) {
                    uidValue = -1;
                }
            }
            uid = uidValue;
        } catch (Throwable th) {
            uid = CoroutineResultUtil.createFailure(th);
        }
        Throwable uidError = ResultErrors.errorOf(uid);
        if (uidError == null) {
            str2 = String.valueOf(((Number) uid).intValue());
        } else {
            str2 = "err:".concat(uidError.getClass().getSimpleName());
        }
        boolean z = ShizukuApi.preV11;
        String str3 = ShizukuApi.trace;
        // A null trace prints as empty brackets so the line keeps the same shape.
        if (str3 == null) {
            str3 = "";
        }
        return "ver=" + str + " uid=" + str2 + " preV11=" + z + " trace=[" + str3 + "]";
    }

    /** Opens the diagnostic log once, rotating it past 512 KiB, and records the environment. */
    public final void init(Context context) {
        // compareAndSet lets a single caller, even among racing threads, run the rest; the flag is
        // not reset, so a setup that found no file is not retried.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        Object file;
        try {
            File dir = applicationContext.getExternalFilesDir(null);
            // Falls back to internal storage when external storage is unavailable; an exception
            // here leaves logFile null.
            if (dir == null) {
                dir = applicationContext.getFilesDir();
            }
            if (dir != null) {
                file = new File(dir, "shizuku-diag.log");
            } else {
                file = null;
            }
        } catch (Throwable th) {
            file = CoroutineResultUtil.createFailure(th);
        }
        logFile = (File) (file instanceof Failure ? null : file);
        File current = logFile;
        if (current != null) {
            try {
                // 524288 bytes is 512 KiB; a larger file is moved to shizuku-diag.1.log, replacing
                // any older copy, so later appends start a new file.
                if (current.length() > 524288L) {
                    File rotated = new File(current.getParentFile(), "shizuku-diag.1.log");
                    if (rotated.exists()) {
                        rotated.delete();
                    }
                    current.renameTo(rotated);
                }
            } catch (Throwable th) {
                // Rotation errors are ignored and logging carries on into the existing file.
                CoroutineResultUtil.createFailure(th);
            }
        }
        PackageManager packageManager = applicationContext.getPackageManager();
        String packageName = applicationContext.getPackageName();
        Object packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (Throwable th) {
            packageInfo = CoroutineResultUtil.createFailure(th);
        }
        // A failed lookup becomes null, so verName and verCode print as null.
        PackageInfo info = (PackageInfo) (packageInfo instanceof Failure ? null : packageInfo);
        Object debuggable;
        try {
            debuggable = (packageManager.getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable th) {
            debuggable = CoroutineResultUtil.createFailure(th);
        }
        // A failed lookup counts as not debuggable.
        boolean isDebuggable = (Boolean) (debuggable instanceof Failure ? Boolean.FALSE : debuggable);
        Object manager;
        try {
            // The first manager package is preferred when installed; otherwise the other one is
            // read, and if that lookup also fails the text becomes n/a plus the exception's simple
            // name.
            String managerPackage = "af.shizuku.plus.api";
            if (!AppUtils2.isAppInstalled(applicationContext, "af.shizuku.plus.api")) {
                managerPackage = "moe.shizuku.privileged.api";
            }
            PackageInfo managerInfo = packageManager.getPackageInfo(managerPackage, 0);
            manager = managerPackage + " v" + managerInfo.versionName + "(" + managerInfo.versionCode + ")";
        } catch (Throwable th) {
            manager = CoroutineResultUtil.createFailure(th);
        }
        Throwable managerError = ResultErrors.errorOf(manager);
        String managerText = (String) (managerError != null ? "n/a(" + managerError.getClass().getSimpleName() + ")" : manager);
        StringBuilder builder = new StringBuilder().append("pkg=" + packageName)
                .append(" verName=" + (info != null ? info.versionName : null) + " verCode="
                + (info != null ? Integer.valueOf(info.versionCode) : null)).append(" debuggable=" + isDebuggable);
        String processName;
        // Application.getProcessName exists from API 28; older releases read /proc/self/cmdline
        // instead, and any failure yields unknown.
        if (Build.VERSION.SDK_INT >= 28) {
            Object name;
            try {
                name = Application.getProcessName();
            } catch (Throwable th) {
                name = CoroutineResultUtil.createFailure(th);
            }
            processName = (String) (!(name instanceof Failure) ? name : "unknown");
        } else {
            Object name;
            try {
                name = StringSearch.replaceChar(FileTools.readText(new File("/proc/self/cmdline")), '\0', ' ', '\n');
            } catch (Throwable th) {
                name = CoroutineResultUtil.createFailure(th);
            }
            processName = (String) (!(name instanceof Failure) ? name : "unknown");
        }
        // The env line is written last, after logFile and rotation are settled, so after a
        // rotation it lands in the fresh file.
        log("env", builder.append(" process=" + processName).append(" sdk=" + Build.VERSION.SDK_INT)
                .append(" model=" + Build.MODEL).append(" manager=" + managerText).append(" ").append(describeEnvironment()).toString());
    }

    /**
     * Builds "time [pid] tag: message", sends it to logcat at info level on every call and queues
     * a file append only when logFile is set.
     */
    public final void log(String str, String str2) {
        DateFormat format = timeFormat;
        String time;
        synchronized (format) {
            time = format.format(new Date());
        }
        String line = time + " [" + android.os.Process.myPid() + "] " + str + ": " + str2;
        Log.i("ShizukuDiag", line);
        File file = logFile;
        if (file != null) {
            try {
                // Hand-off errors such as a rejected task are dropped, so a failed hand-off does
                // not throw to the caller.
                executor.execute(new LineWriterTask(this, file, line, 0));
            } catch (Throwable th) {
                CoroutineResultUtil.createFailure(th);
            }
        }
    }

    /**
     * Writes a summary line through log, then the full stack trace to logcat at warn level and as
     * its own file append, queued after the summary line.
     */
    public final void logError(String str, String str2, Throwable th) {
        // A null message prints as the word null.
        log(str, str2 + " | " + th.getClass().getName() + ": " + th.getMessage());
        String stackTraceString = Log.getStackTraceString(th);
        Log.w("ShizukuDiag", stackTraceString);
        File file = logFile;
        if (file != null) {
            try {
                executor.execute(new LineWriterTask(this, file, stackTraceString, 1));
            } catch (Throwable th2) {
                CoroutineResultUtil.createFailure(th2);
            }
        }
    }
}
