/*
 * MultiCallback is one class that serves as several kinds of callback, and the `kind` fixed at
 * construction picks the behaviour in every method. C applies window insets to a view as padding
 * or as margins. accept prints a Throwable's stack trace. apply turns its argument into a result:
 * it can read the ARP table, sweep a subnet, query the database, list a remote directory or shrink
 * a large bitmap. The dialog methods mostly dismiss the dialog, so each instance must be built
 * with the kind that matches the interface it is handed through, or the unlisted-kind branches or
 * the casts decide the outcome.
 */
package app.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.callbacks.DatabaseHelper
import app.holder.DatabaseQueryTask
import app.support5.IoUtils
import app.transfer.DeviceInfo
import app.concurrent.AppExecutors
import cn.talbetor.common.DeviceUtils
import cn.talbetor.room.AppDatabase_Impl
import com.tellevo.file.activity.RemoteManagerActivity
import com.tellevo.file.activity.SVGViewerActivity
import com.tellevo.file.activity.Snakehead
import com.tellevo.file.activity.TextViewer
import com.tellevo.file.activity.TransferActivity
import com.tellevo.file.activity.TransferCheckActivity
import com.tellevo.file.activity.TransferSettingActivity
import com.tellevo.file.activity.TransparentAct
import com.tellevo.file.activity.TrashActivity
import com.tellevo.file.activity.ZipActivity
import com.tellevo.file.file.FtpFile
import com.tellevo.file.file.JcifsFile
import com.tellevo.file.file.WebDavFile
import yi.la
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.net.InetAddress
import java.util.ArrayList
import java.util.Locale

class MultiCallback(val kind: Int) : m8.j_2, io.reactivex.functions.Function<Any, Any>, io.reactivex.functions.Consumer<Any>,
    u0.y_2, androidx.activity.result.ActivityResultCallback<Any?>, m8.g_2 {

    /**
     * Every branch returns u0.k2_2.b_2 once it has applied the inset. Branches that call h(129)
     * copy all four sides into view padding. Branches that call h(519) set only the left, right
     * and bottom margins and leave the top margin as it was. Any kind not listed takes the margin
     * path.
     */
    override fun C(view: View, insets: u0.k2_2): u0.k2_2 {
        when (kind) {
            9 -> {
                val h = SVGViewerActivity.zero
                val inset = insets.a.h(129)
                view.setPadding(inset.a, inset.b_2, inset.c, inset.d)
                return u0.k2_2.b_2
            }

            10 -> {
                val k = Snakehead.zero
                val inset = insets.a.h(129)
                view.setPadding(inset.a, inset.b_2, inset.c, inset.d)
                return u0.k2_2.b_2
            }

            11 -> {
                val k = Snakehead.zero
                val inset = insets.a.h(519)
                // The cast throws ClassCastException when the view's parent gave it layout params
                // without margins. This holds for kinds 11, 14 and 18 and for every unlisted kind.
                val params = (view.layoutParams as ViewGroup.MarginLayoutParams)
                params.leftMargin = inset.a
                params.bottomMargin = inset.d
                params.rightMargin = inset.c
                // Assigning layoutParams back makes the view request a new layout, so the changed
                // margins take effect.
                view.layoutParams = params
                return u0.k2_2.b_2
            }

            13 -> {
                val ranges = TextViewer.UNICODE_BLOCK_RANGES
                val inset = insets.a.h(129)
                view.setPadding(inset.a, inset.b_2, inset.c, inset.d)
                return u0.k2_2.b_2
            }

            14 -> {
                val ranges = TextViewer.UNICODE_BLOCK_RANGES
                val inset = insets.a.h(519)
                val params = (view.layoutParams as ViewGroup.MarginLayoutParams)
                params.leftMargin = inset.a
                params.bottomMargin = inset.d
                params.rightMargin = inset.c
                view.layoutParams = params
                return u0.k2_2.b_2
            }

            16 -> {
                val defaultType = TransferActivity.defaultTag
                val inset = insets.a.h(129)
                view.setPadding(inset.a, inset.b_2, inset.c, inset.d)
                return u0.k2_2.b_2
            }

            18 -> {
                val permissions = TransferCheckActivity.bluetoothPermissions
                val inset = insets.a.h(519)
                val params = (view.layoutParams as ViewGroup.MarginLayoutParams)
                params.leftMargin = inset.a
                params.bottomMargin = inset.d
                params.rightMargin = inset.c
                view.layoutParams = params
                return u0.k2_2.b_2
            }

            19 -> {
                val defaultCode = TransferSettingActivity.DEFAULT_CODE
                val inset = insets.a.h(129)
                view.setPadding(inset.a, inset.b_2, inset.c, inset.d)
                return u0.k2_2.b_2
            }

            22 -> {
                val NO_FLAG = TrashActivity.NO_FLAG
                val inset = insets.a.h(129)
                view.setPadding(inset.a, inset.b_2, inset.c, inset.d)
                return u0.k2_2.b_2
            }

            28 -> {
                val initialIndex = ZipActivity.initialIndex
                val inset = insets.a.h(129)
                view.setPadding(inset.a, inset.b_2, inset.c, inset.d)
                return u0.k2_2.b_2
            }

            else -> {
                val initialIndex = ZipActivity.initialIndex
                val inset = insets.a.h(519)
                val params = (view.layoutParams as ViewGroup.MarginLayoutParams)
                params.leftMargin = inset.a
                params.bottomMargin = inset.d
                params.rightMargin = inset.c
                view.layoutParams = params
                return u0.k2_2.b_2
            }

        }
    }

    override fun accept(o: Any) {
        // The argument is cast before the kind is checked, so a non-Throwable throws
        // ClassCastException whatever the kind.
        val e = o as Throwable
        when (kind) {
            4 -> {
                val v = RemoteManagerActivity.defaultMode
                e.printStackTrace()
            }

            12 -> {
                val ranges = TextViewer.UNICODE_BLOCK_RANGES
                e.printStackTrace()
            }

            24 -> {
                e.printStackTrace()
            }

            else -> {
                e.printStackTrace()
            }

        }
    }

    /**
     * The argument's type depends on the kind: a String for 1 and 2, a Context for 3, a remote
     * file for 6, 7, 8 and unlisted kinds, and a Bitmap for 26. A wrong type throws
     * ClassCastException.
     */
    override fun apply(o: Any): Any {
        when (kind) {
            1 -> {
                val s = o as String
                val v = RemoteManagerActivity.defaultMode
                FileBatchCreator.createNumberedFiles("" + s, true)
                try {
                    // The 600 ms pause runs before the ARP table is read. If the thread is
                    // interrupted, the trace is printed and the method goes on.
                    Thread.sleep(600);
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                val deviceList = ArrayList<DeviceInfo>()
                var reader: BufferedReader? = null
                try {
                    // Parse the fixed-width columns of the kernel ARP table
                    reader = BufferedReader(FileReader("/proc/net/arp"))
                    var line: String?
                    while ((reader.readLine().also { line = it }) != null) {
                        try {
                            var result = line!!.trim()
                            // Lines shorter than 63 characters are skipped because the MAC
                            // substring ends at index 63. Without this check such a line would
                            // throw and be dropped by the catch anyway.
                            if (result.length < 63) continue
                            // The header row is the only one expected to contain "IP", so this
                            // skips it. Uppercasing with Locale.US keeps the comparison the same
                            // in every locale.
                            if (result.uppercase(Locale.US).contains("IP")) continue
                            // The columns are taken by fixed offsets: characters 0–16 hold the
                            // address, 29–31 the flags and 41–62 the hardware address. Each piece
                            // is trimmed of padding.
                            val ip = result.substring(0, 17).trim()
                            val type = result.substring(29, 32).trim()
                            val mac = result.substring(41, 63).trim()
                            // Entries whose hardware address is all zeros are left out of the
                            // result.
                            if (mac.contains("00:00:00:00:00:00")) continue
                            val deviceInfo = DeviceInfo()
                            deviceInfo.ip = ip
                            deviceInfo.mac = mac
                            deviceInfo.flag = type
                            // The flags column is stored in DeviceInfo.flag.
                            deviceList.add(deviceInfo)
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The reader is closed in finally on both the success and the failure path. It
                    // is still null if opening the file failed.
                    IoUtils.closeQuietly(reader)
                }
                // The list is empty if the file could not be read or no line passed the filters.
                return deviceList
            }

            2 -> {
                val s = o as String
                val v = RemoteManagerActivity.defaultMode
                val deviceList = ArrayList<DeviceInfo>()
                val ip = s.substring(0, s.lastIndexOf("."))
                val executor = AppExecutors.executor
                // Probe every host address of the subnet
                val hosts = ArrayList<String>()
                // Hosts .1 to .254 are probed one after another, each with a 300 ms timeout. An
                // unreachable subnet can therefore take about 254 × 0.3 ≈ 76 seconds.
                for (i in 1 until 255) {
                    val host = ip + "." + i
                    try {
                        // A failed name lookup throws UnknownHostException, which is an
                        // IOException, so it is caught and the loop continues.
                        if (InetAddress.getByName(host).isReachable(300)) {
                            Log.v("JcifsHelper", "host: " + host)
                            hosts.add(host)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // Only the ip field is filled in for each reachable host.
                for (host in hosts) {
                    val deviceInfo = DeviceInfo()
                    deviceInfo.ip = host
                    deviceList.add(deviceInfo)
                }
                return deviceList
            }

            3 -> {
                val context = o as Context
                val v = RemoteManagerActivity.defaultMode
                val database = DatabaseHelper.getDatabase("dolphin-greendao-db")
                val dao = database.dao()
                // The query result is cast to List and returned as it is.
                val list = la.c(dao.db as AppDatabase_Impl, true, false, DatabaseQueryTask(8)) as List<*>
                return list
            }

            6 -> {
                // Kinds 6, 7 and 8 each pass null to the listing call of their remote file type
                // and return whatever that call returns.
                return (o as JcifsFile).list(null)
            }

            7 -> {
                return (o as WebDavFile).listDirectory(null)
            }

            8 -> {
                return (o as FtpFile).listFiles(null)
            }

            26 -> {
                // Downscale bitmaps too large for the available heap
                var bitmap = o as Bitmap
                // The pixel budget is the maximum heap divided by 24. For example, a 256 MiB heap
                // (268,435,456 bytes) gives about 11,184,810 pixels.
                val memoryClass = Runtime.getRuntime().maxMemory() / 6 / 4
                // Widening to Long keeps width × height from overflowing Int on very large
                // bitmaps.
                if (bitmap.width.toLong() * bitmap.height > memoryClass) {
                    // The target side is the square root of the budget, but never below 1024. For
                    // the 256 MiB example, √11,184,810 ≈ 3344, so a 3344 × 3344 target is
                    // requested.
                    val target = Math.max(1024.0, Math.sqrt(memoryClass.toDouble())).toInt()
                    bitmap = DeviceUtils.doSquareCrop(bitmap, target, target, true)
                }
                // Bitmaps within the budget are returned unchanged.
                return bitmap
            }

            else -> {
                // Unlisted kinds treat the argument as a WebDavFile, the same as kind 7.
                return (o as WebDavFile).listDirectory(null)
            }

        }
    }

    override fun onActivityResult(o: Any?) {
        o as Boolean
        val permissions = TransferCheckActivity.bluetoothPermissions
    }

    override fun b(dialog: m8.k_2, text: CharSequence?) {
        val NO_FLAG = TransparentAct.NO_FLAG
        TextUtils.isEmpty(text)
    }

    /**
     * Kind 0 leaves the dialog open and every other kind dismisses it. Kind 15 also logs the click
     * before dismissing.
     */
    override fun i(dialog: m8.k_2, buttonType: m8.c_2) {
        when (kind) {
            0 -> {
                val v = RemoteManagerActivity.defaultMode
            }

            5 -> {
                val v = RemoteManagerActivity.defaultMode
                dialog.dismiss()
            }

            15 -> {
                val ranges = TextViewer.UNICODE_BLOCK_RANGES
                Log.i("TextViewer", "confirm onClick ")
                dialog.dismiss()
            }

            20 -> {
                val NO_FLAG = TransparentAct.NO_FLAG
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }

        }
    }
}
