/*
 * Produces a Drawable icon for an APK described by model and passes the result, possibly null, to
 * the callback. On scoped storage it tries several sources in order. First an import through
 * DocumentUtils, then a timed copy of small enough files into a temporary APK, then a plain stream
 * copy of any size. Each copy's icon is read from the temporary file, and the timed copy's speed
 * feeds a shared running average. Otherwise, including after a successful import, it reads the
 * icon from the file DocumentUtils maps the URI to. A resource id on model is the last resort, and
 * the static locks are shared by every instance.
 */
package app.glide;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import androidx.media3.session.f0_2;

import app.core.FileUtil2;
import app.filebrowser2.FileLocation;
import app.syvaria.SyvaRiaHelper;
import app.files.StorageHelper;
import app.support5.DocumentUtils;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;

import com.bumptech.glide.l_2;
import com.bumptech.glide.load.data.c_2;
import com.bumptech.glide.load.data.d_2;
import com.tellevo.file.vFISHv;

import runtime.CounterRef;
import g00.Intrinsics;
import g00.s_2;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import l20.FileEntry;

public final class ApkDataFetcher implements d_2 {
    /**
     * Guards each update of averageSpeed, which every fetcher instance reads and writes.
     */
    public static final Object SYNC_LOCK = new Object();
    /**
     * Static, so imports and timed copies from different fetcher instances run one at a time.
     */
    public static final ReentrantLock fileLock = new ReentrantLock();
    /**
     * 16 MiB: a limit derived from the measured speed must exceed this to replace the default.
     */
    public static final long minSizeBytes = 1024 * 1024 * 16;
    /**
     * 50 MiB: the default size limit for the timed copy.
     */
    public static final long maxSizeBytes = 1024 * 1024 * 50;
    // Running average copy speed in MiB/s; negative until the first measurement
    public static float averageSpeed = -1.0f;
    /**
     * Must be set before e runs; when it is null no URI is found, and the callback receives null.
     */
    public FileLocation model;

    @Override
    public final void cancel() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final Class a() {
        return Drawable.class;
    }

    @Override
    public final int d() {
        return 1;
    }

    @Override
    public final void e(l_2 priority, c_2 callback) {
        Intrinsics.f(priority, "priority");
        // Mutable holder whose field a carries the drawable. It is passed into SyvaRiaHelper, and
        // each later step checks a for null to decide whether to keep trying.
        g00.v_2 longArrayRef = new g00.v_2(0);
        vFISHv instance = vFISHv.getInstance();
        try {
            FileLocation fileLocation = this.model;
            Uri uri = fileLocation != null ? fileLocation.uri : null;
            Uri parentUri = fileLocation != null ? fileLocation.uriParent : null;
            // Uri.EMPTY as parent means unknown, so it is worked out from the file URI; a null
            // parent stays null and skips the import below.
            if (Intrinsics.a(Uri.EMPTY, parentUri) && uri != null) {
                parentUri = StorageHelper.resolveParentUri(instance, uri);
            }
            FileLocation fileLocation2 = this.model;
            Long size = fileLocation2 != null ? fileLocation2.size : null;
            if (DeviceUtils.isScopedStorage() && uri != null && parentUri != null) {
                try {
                    if (longArrayRef.a == null) {
                        fileLock.lock();
                        try {
                            DocumentUtils.importViaCache(instance, uri, parentUri,
                                    new SyvaRiaHelper(longArrayRef, instance));
                        } finally {
                            fileLock.unlock();
                        }
                    }
                } catch (Exception e) {
                    // Import failures are only logged; the copy steps below still run because the
                    // result stays null.
                    e.printStackTrace();
                }
            }
            if (longArrayRef.a == null && DeviceUtils.isScopedStorage() && uri != null) {
                // Only copy files that can be copied in roughly ten seconds at the measured speed
                long sizeLimit = maxSizeBytes;
                // An averageSpeed of 3 MiB/s gives 3 × 9.9 ≈ 29.7 MiB, above 16 MiB, so that
                // becomes the limit. 1 MiB/s gives 9.9 MiB, and the unset value -1 gives a
                // negative number; both leave the 50 MiB default.
                long speedLimit = (long) (averageSpeed * 9.9f * 0x00100000L);
                if (speedLimit > 0 && speedLimit > minSizeBytes) {
                    sizeLimit = speedLimit;
                }
                // Files of unknown size, or at or above the limit, skip the timed copy and go to
                // the full copy below.
                if (size != null && size < sizeLimit) {
                    long currentTimeMillis = System.currentTimeMillis();
                    CounterRef counterRef = new CounterRef(0);
                    s_2 speed = new s_2();
                    // A random name keeps temporary files of concurrent fetches apart, since the
                    // later full copy is not under fileLock.
                    String str = UUID.randomUUID() + ".apk";
                    File tempDir = new File(instance.getExternalCacheDir(), "temp");
                    tempDir.mkdirs();
                    String absolutePath = new File(tempDir, str).getAbsolutePath();
                    long copyUriToFile = 0;
                    try {
                        fileLock.lock();
                        try {
                            copyUriToFile = DocumentUtils.copyUriToFile(instance, uri, absolutePath,
                                    new f0_2(counterRef, currentTimeMillis, speed));
                        } finally {
                            fileLock.unlock();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    if (copyUriToFile > 0) {
                        // Bytes × 1000 / elapsed ms gives bytes per second, and dividing by 1 MiB
                        // gives MiB/s: 20 MiB in 4000 ms is 5 MiB/s, which is then averaged with
                        // speed.a.
                        float measuredSpeed = (copyUriToFile * 1000f) / ((float) (System.currentTimeMillis() - currentTimeMillis)) / 0x00100000L;
                        float f = speed.a;
                        speed.a = (measuredSpeed + f) / 2;
                        longArrayRef.a = FileUtil.getApkIcon(instance, absolutePath, true);
                        synchronized (SYNC_LOCK) {
                            float previous = averageSpeed;
                            // The first measurement replaces the -1 marker. Later ones are
                            // averaged with the old value, so the newest copy weighs as much as
                            // all earlier ones together.
                            if (previous < 0.0f) {
                                averageSpeed = speed.a;
                            } else {
                                averageSpeed = (speed.a + previous) / 2;
                            }
                        }
                    }
                    // The temporary APK is removed whether or not an icon was read from it.
                    FileUtil2.deleteQuietly(absolutePath);
                }
                // Reached when the size was unknown or too large, or the timed copy yielded
                // nothing; this copy has no size limit.
                if (longArrayRef.a == null) {
                    String str2 = UUID.randomUUID() + ".apk";
                    File cacheDir = new File(instance.getExternalCacheDir(), "temp");
                    cacheDir.mkdirs();
                    File file = new File(cacheDir, str2);
                    try {
                        FileEntry.write(file, instance.getContentResolver().openInputStream(uri));
                        longArrayRef.a = FileUtil.getApkIcon(instance, file.getAbsolutePath(), true);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    // Removed whether or not the write or the icon read failed.
                    FileUtil2.deleteFile(file);
                }
            } else if (uri != null) {
                // Reached off scoped storage, or when the import already produced a drawable; a
                // readable file replaces any earlier result.
                File file = DocumentUtils.getFile(instance, uri);
                if (file != null) {
                    if (file.canRead()) {
                        longArrayRef.a = FileUtil.getApkIcon(instance, file.getAbsolutePath(), true);
                    } else {
                        Log.e("MtDataFetcher", "can NOT Read: " + file.getAbsolutePath());
                    }
                }
            }
        } catch (Exception e4) {
            // Errors anywhere above still fall through to the resource fallback and the callback.
            e4.printStackTrace();
        }
        if (longArrayRef.a == null) {
            FileLocation fileLocation3 = this.model;
            Integer num = fileLocation3 != null ? fileLocation3.resId : null;
            if (num != null) {
                // Loaded with a null theme, and used only when every file-based step left the
                // result null.
                longArrayRef.a = instance.getResources().getDrawable(num.intValue(), null);
            }
        }
        // May pass null when no source produced a drawable.
        callback.f(longArrayRef.a);
    }
}
