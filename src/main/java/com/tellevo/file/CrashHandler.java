/*
 * Handles uncaught exceptions for the app. It reports the throwable to Firebase Crashlytics,
 * collects the app version and every field of Build into crashInfo, and appends the full stack
 * trace. The text is written to a timestamped log file, and after a pause the Whale activity is
 * launched again. The shared INSTANCE carries state between these steps: context should be set
 * before a crash, and crashTime and crashFilePath are left behind for the helper threads it
 * starts. One helper thread is started before collection begins and another after the file is
 * written.
 */
package com.tellevo.file;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;
import app.common.ActivityLauncher;
import compat.ByteWiper;
import app.crypto.misc.IoUtils;
import task.ActionRunnable;
import util.CacheDirHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Single shared handler; context must be assigned on it before it is installed, because
     * package info and directory choice read it.
     */
    public static final CrashHandler INSTANCE = new CrashHandler();

    /**
     * Set at the start of every crash and added to the file name, so two crashes in the same
     * second still get distinct names.
     */
    public long crashTime = 0;
    /**
     * 程序的 Context 对象
     */
    public vFISHv context;
    /**
     * 用来存储设备信息和异常信息
     */
    public final LinkedHashMap<String, String> crashInfo = new LinkedHashMap<>();
    /**
     * 用于格式化日期,作为日志文件名的一部分
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    /**
     * Any throwable from Crashlytics is caught and printed, so a reporting failure never stops the
     * rest of the crash handling.
     */
    public static void recordException2(Throwable t) {
        try {
            FirebaseCrashlytics.getInstance().recordException(t);
        } catch (Throwable crashlyticsIssue) {
            crashlyticsIssue.printStackTrace();
        }
    }

    /** Records a non-fatal exception, as recordException2 does. */
    public static void reportToCrashlytics(Throwable e) {
        recordException2(e);
    }

    /** Records a non-fatal exception, as recordException2 does (the loaders' name for it). */
    public static void report(Throwable e) {
        recordException2(e);
    }

    /**
     * Absolute path of the most recent crash file; it is only updated when writing succeeds.
     */
    public String crashFilePath = null;

    /**
     * 当 UncaughtException 发生时会转入该函数来处理
     */
    @Override
    public final void uncaughtException(final Thread thread, final Throwable ex) {
        crashTime = System.currentTimeMillis();
        recordException2(ex);
        Log.e("m", "" + ex.getMessage());
        // The map is never cleared, so a later crash overwrites the same keys and keeps the
        // others.
        LinkedHashMap<String, String> crashInfo = this.crashInfo;
        new CrashWorkerThread(0, this).start();
        // 收集设备信息
        Context context = this.context;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A null versionName is stored as the literal text "null".
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                crashInfo.put("versionName", versionName);
                crashInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("m", "an error occured when collect package info", e);
        }
        // field.get(null) reads static fields; any field that cannot be read throws, is logged,
        // and the loop moves on to the next field.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                Object o = field.get(null);
                StringBuilder sb = new StringBuilder();
                if (o != null) {
                    // Arrays and non-empty collections become "[a,b]", with the trailing comma
                    // removed by deleteCharAt; for example {"x","y"} gives "[x,y]". A null, an
                    // empty array or an empty collection is stored as an empty string.
                    if (o.getClass().isArray()) {
                        int length = Array.getLength(o);
                        if (length > 0) {
                            sb.append('[');
                            for (int i = 0; i < length; i++) {
                                sb.append(Array.get(o, i)).append(",");
                            }
                            sb.deleteCharAt(sb.length() - 1);
                            sb.append(']');
                        }
                    } else if (o instanceof Collection<?>) {
                        Collection<?> collection = (Collection<?>) o;
                        if (!collection.isEmpty()) {
                            sb.append('[');
                            for (Object o1 : collection) {
                                sb.append(o1).append(",");
                            }
                            sb.deleteCharAt(sb.length() - 1);
                            sb.append(']');
                        }
                    } else {
                        sb.append(o);
                    }
                }
                String value = sb.toString();
                crashInfo.put(field.getName(), value);
                Log.d("m", field.getName() + " : " + value);
            } catch (Exception e) {
                Log.e("m", "an error occured when collect crash info", e);
            }
        }
        // One "key=value" line per entry in insertion order, so the version lines come before the
        // Build fields.
        StringBuilder sb = new StringBuilder();
        Set<Map.Entry<String, String>> filtered = crashInfo.entrySet();
        for (Map.Entry<String, String> entry : filtered) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key).append("=").append(value).append("\n");
        }


        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // printStackTrace already includes the cause chain; each cause is then printed again on
        // its own, so the text repeats the causes.
        ex.printStackTrace(printWriter);
        Throwable t = ex.getCause();
        while (t != null) {
            t.printStackTrace(printWriter);
            t = t.getCause();
        }
        IoUtils.closeQuietly(printWriter);
        sb.append(writer.toString());

        try {
            // The name has the form fv_crash_<yyyy-MM-dd-HH-mm-ss>_<crashTime>.log.
            String time = dateFormat.format(new Date());
            String fileName = "fv_crash_" + time + "_" + crashTime + ".log";
            // The app cache dir is the starting point. With a context, it is replaced by the
            // external cache when external storage is available and by the internal cache
            // otherwise, with two fallbacks if the result is null. The public Downloads folder
            // wins when it is usable, writable and exists.
            File cacheDir = vFISHv.getInstance().getMyCacheDir();
            if (this.context != null) {
                if (ByteUtil.isExternalStorageAvailable()) {
                    cacheDir =
                            this.context.getExternalCacheDir();
                } else {
                    cacheDir = this.context.getCacheDir();
                }
                if (cacheDir == null) {
                    Log.e("m", "cacheDir is null");
                    cacheDir = this.context.getCacheDir();
                    if (cacheDir == null) {
                        cacheDir = CacheDirHelper.getDir(this.context);
                    }
                }
            }
            if (AndroidVersion.canUseDownloads()) {
                vFISHv tempContext = this.context;
                if (tempContext != null && ByteWiper.hasPermission(tempContext, "android.permission.WRITE_EXTERNAL_STORAGE") && ByteUtil.isExternalStorageAvailable()) {
                    File temp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    if (temp != null && temp.exists()) {
                        cacheDir = temp;
                    }
                }
            }
            // The file goes into a "log" subfolder of the chosen directory; mkdirs results are
            // ignored. With no directory, a null parent makes the file name resolve on its own.
            File crashLog = null;
            if (cacheDir != null) {
                if (!cacheDir.exists()) {
                    try {
                        boolean mkdirs = cacheDir.mkdirs();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                crashLog = new File(cacheDir, "log");
                if (!crashLog.exists()) {
                    crashLog.mkdirs();
                }
            }
            if (crashLog == null) {
                crashLog = cacheDir;
            }
            File crashFile = new File(crashLog, fileName);

            try {
                // The createNewFile result is ignored, since FileOutputStream creates or truncates
                // the file anyway; the bytes use the platform default charset.
                boolean newFile = crashFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(crashFile);
                fos.write(sb.toString().getBytes());
                IoUtils.closeQuietly(fos);
                crashFilePath = crashFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.e("m", "an error occurred while writing file...", e);
        }

        // Started after the write, so crashFilePath already holds this crash's path when the
        // thread runs.
        new Thread(new ActionRunnable(11, this)).start();

        // 延时后重新启动主界面
        try {
            // Blocks the crashing thread for 3.5 seconds before relaunching.
            Thread.sleep(3500);
        } catch (Exception e) {
            Log.e("m", "error : ", e);
        }

        // If no context was ever set, the application singleton is used so the relaunch still has
        // a Context.
        if (this.context == null) {
            this.context = vFISHv.getInstance();
        }

        Intent intent1 = new Intent(this.context, Whale.class);
        ActivityLauncher.startActivities(this.context, new Intent[]{intent1});
    }
}
