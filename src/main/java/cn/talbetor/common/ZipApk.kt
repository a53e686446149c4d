@file:JvmName("ZipApk")

package cn.talbetor.common

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import java.io.File
import java.io.InputStream

/**
 * Builds a new .apk under cacheDir from an archive stream, for Kotlin callers that import it as a
 * top-level function; the work is ZipUtilKt.extractApkToCache's. Null when nothing was kept or a
 * step failed.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
fun extractApkToCache(context: Context, cacheDir: File, inputStream: InputStream): String? =
    ZipUtilKt.extractApkToCache(context, cacheDir, inputStream)
