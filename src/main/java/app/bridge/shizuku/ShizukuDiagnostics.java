/*
 * Records Shizuku diagnostics both to logcat and to a file. initialize runs once per process: it
 * picks and rotates the log file, then writes one "env" line that describes the app, device,
 * manager package and current state. log and logError always write to logcat, and they also queue
 * file appends on a single background thread once logFile is set. describeState builds the state
 * summary used by this class and by the binder listeners.
 */
package app.bridge.shizuku;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import cn.talbetor.common.ByteUtil;

import e2.k0;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import q00.n_2;

import sz.h_2;

import java.nio.charset.StandardCharsets;
import kotlin.io.FilesKt;

import za0.j_2;

import zi.g0_2;

public final class ShizukuDiagnostics {

    /**
     * Written by initialize and read by log on any thread; it stays null until initialize finds a
     * directory, and until then only logcat gets output.
     */
    public static volatile File logFile;
    public static final ShizukuDiagnostics INSTANCE = new ShizukuDiagnostics();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * A single thread keeps appends in call order, so a logError stack trace always follows its
     * summary line in the file.
     */
    public static final ExecutorService logExecutor = Executors.newSingleThreadExecutor(new k0(3));
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    /**
     * Each lookup is wrapped so that a failure becomes "err:" plus the exception's simple name
     * instead of throwing; for example, if j_2.i() throws IllegalStateException the result starts
     * with "ver=err:IllegalStateException".
     */
    public static String describeState() {
        Object versionResult;
        Object uidResult;
        try {
            versionResult = Integer.valueOf(j_2.i());
        } catch (Throwable th) {
            versionResult = g0_2.a(th);
        }
        Throwable a = dq.b.a(versionResult);
        if (a == null) {
            versionResult = String.valueOf(((Number) versionResult).intValue());
        } else {
            versionResult = "err:" + a.getClass().getSimpleName();
        }
        try {
            // Cached uid, fetched from the service on first use; -1 when access is denied
            int uid = -1;
            // A RemoteException is rethrown as RuntimeException and caught by the outer handler,
            // giving "uid=err:RuntimeException", while a SecurityException gives -1 and leaves the
            // cache unset, so the next call tries again.
            if (j_2.c != -1) {
                uid = j_2.c;
            } else {
                try {
                    j_2.c = ((c20.d_2) j_2.p()).getUid();
                    uid = j_2.c;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } catch (SecurityException e) {
                    uid = -1;
                }
            }
            uidResult = Integer.valueOf(uid);
        } catch (Throwable th2) {
            uidResult = g0_2.a(th2);
        }
        Throwable a2 = dq.b.a(uidResult);
        if (a2 == null) {
            uidResult = String.valueOf(((Number) uidResult).intValue());
        } else {
            uidResult = "err:" + a2.getClass().getSimpleName();
        }
        boolean z = j_2.g;
        String str = j_2.i_2;
        // A null trace prints as empty brackets, "trace=[]".
        if (str == null) {
            str = "";
        }
        return "ver=" + versionResult + " uid=" + uidResult + " preV11=" + z + " trace=[" + str + "]";
    }

    public static void initialize(final Context context) {
        AtomicBoolean atomicBoolean = initialized;
        // compareAndSet lets only the first caller proceed; later or concurrent calls return at
        // once, even if the first call could not find a log file.
        boolean compareAndSet = atomicBoolean.compareAndSet(false, true);
        if (!compareAndSet) {
            return;
        }
        final Context applicationContext = context.getApplicationContext();
        Object fileResult;
        Object packageInfoResult;
        Object debuggableResult;
        Object managerResult;
        Object processResult;
        try {
            // Prefers external app storage and falls back to internal storage; if both are null,
            // logFile stays null and all output goes only to logcat.
            File externalFilesDir = applicationContext.getExternalFilesDir(null);
            if (externalFilesDir == null) {
                externalFilesDir = applicationContext.getFilesDir();
            }
            fileResult = externalFilesDir != null ? new File(externalFilesDir, "shizuku-diag.log") : null;
        } catch (Throwable th) {
            fileResult = g0_2.a(th);
        }
        // A result that is an h_2 instance marks a caught failure and is turned into null here;
        // the same check is used for the package info, the debuggable flag and the process name
        // below.
        File file = (File) (fileResult instanceof h_2 ? null : fileResult);
        logFile = file;
        if (file != null) {
            try {
                // A file over 524288 bytes (512 KiB) is moved to shizuku-diag.1.log after the old
                // backup is deleted, so at most one backup exists; this runs only at startup, so
                // the current file can grow past the limit within one process.
                if (file.length() > 524288) {
                    File file2 = new File(file.getParentFile(), "shizuku-diag.1.log");
                    if (file2.exists()) {
                        file2.delete();
                    }
                    file.renameTo(file2);
                }
            } catch (Throwable th2) {
                g0_2.a(th2);
            }
        }
        final PackageManager packageManager = applicationContext.getPackageManager();
        final String packageName = applicationContext.getPackageName();
        try {
            packageInfoResult = packageManager.getPackageInfo(packageName, 0);
        } catch (Throwable th3) {
            packageInfoResult = g0_2.a(th3);
        }
        Object obj = packageInfoResult instanceof h_2 ? null : packageInfoResult;
        final PackageInfo packageInfo = (PackageInfo) obj;
        try {
            // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE; if the lookup fails, debuggable
            // is reported as false.
            if ((packageManager.getApplicationInfo(packageName, 0).flags & 2) == 0) {
                debuggableResult = false;
            } else {
                debuggableResult = true;
            }
        } catch (Throwable th4) {
            debuggableResult = g0_2.a(th4);
        }
        Object obj2 = debuggableResult instanceof h_2 ? Boolean.FALSE : debuggableResult;
        final boolean booleanValue = (Boolean) obj2;
        try {
            // Uses the first package name when it is installed and the second otherwise; a failed
            // lookup is reported as "n/a(ExceptionName)".
            String str = "af.shizuku.plus.api";
            if (!ByteUtil.isAppInstalled(applicationContext, str)) {
                str = "moe.shizuku.privileged.api";
            }
            PackageInfo packageInfo2 = packageManager.getPackageInfo(str, 0);
            managerResult = str + " v" + packageInfo2.versionName + "(" + packageInfo2.versionCode + ")";
        } catch (Throwable th5) {
            managerResult = g0_2.a(th5);
        }
        Throwable th6 = dq.b.a(managerResult);
        if (th6 != null) {
            managerResult = "n/a(" + th6.getClass().getSimpleName() + ")";
        }
        final String str2 = (String) managerResult;
        StringBuilder sb = new StringBuilder();
        sb.append("pkg=" + packageName);
        sb.append(" verName=" + (packageInfo != null ? packageInfo.versionName : null) + " verCode=" + (packageInfo != null ? Integer.valueOf(packageInfo.versionCode) : null));
        sb.append(" debuggable=" + booleanValue);
        Object processName;
        // API 28 and later ask Application for the process name, while older releases read
        // /proc/self/cmdline; both fall back to "unknown".
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                processResult = Application.getProcessName();
            } catch (Throwable th7) {
                processResult = g0_2.a(th7);
            }
            processName = processResult instanceof h_2 ? "unknown" : processResult;
        } else {
            try {
                processResult = n_2.S(FilesKt.readText(new File("/proc/self/cmdline"), StandardCharsets.UTF_8), (char) 0, (char) 32, (char) 10);
            } catch (Throwable th8) {
                processResult = g0_2.a(th8);
            }
            processName = processResult instanceof h_2 ? "unknown" : processResult;
        }

        final String localObj = (String) processName;
        sb.append(" process=" + localObj);
        sb.append(" sdk=" + Build.VERSION.SDK_INT);
        sb.append(" model=" + Build.MODEL);
        sb.append(" manager=" + str2);
        sb.append(" " + ShizukuDiagnostics.describeState());
        // The whole environment goes out as a single "env" line, so it is also written to the file
        // set just above.
        log("env", sb.toString());
    }

    /**
     * Each line has the form "timestamp [pid] tag: detail"; SimpleDateFormat is not thread-safe,
     * so the shared formatter is used under its own lock.
     */
    public static void log(String tag, String detail) {
        String timestamp;
        synchronized (timestampFormat) {
            timestamp = timestampFormat.format(new Date());
        }
        String line = timestamp + " [" + android.os.Process.myPid() + "] " + tag + ": " + detail;
        Log.i("ShizukuDiag", line);
        File file = logFile;
        if (file == null) {
            return;
        }
        try {
            // A rejected submission is passed to g0_2.a, so logging never throws to the caller.
            logExecutor.execute(new FileAppendTask(INSTANCE, file, line, 0));
        } catch (Throwable th) {
            g0_2.a(th);
        }
    }

    /**
     * The summary line goes through log, while the full stack trace is logged at warn level and
     * queued as a separate append after it.
     */
    public static void logError(String tag, String detail, Throwable th) {
        log(tag, detail + " | " + th.getClass().getName() + ": " + th.getMessage());
        String stackTraceString = Log.getStackTraceString(th);
        Log.w("ShizukuDiag", stackTraceString);

        File file = logFile;
        if (file == null) {
            return;
        }
        try {
            logExecutor.execute(new FileAppendTask(INSTANCE, file, stackTraceString, 1));
        } catch (Throwable th2) {
            g0_2.a(th2);
        }
    }
}
