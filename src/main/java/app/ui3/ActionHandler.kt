/*
 * Groups callbacks for several screens under one class, and kind selects the branch inside each
 * interface method. apply does the blocking work: it reads the kernel ARP table, probes the hosts
 * that share the gateway's first three octets, runs a database query or lists a remote directory.
 * Because of this, apply must run off the main thread, since network calls there throw
 * NetworkOnMainThreadException. accept prints errors, j closes dialogs, and v turns window insets
 * into padding or margins.
 */
package app.ui3

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.callbacks.DatabaseHelper
import app.callbacks.DbQueryTask
import app.common.Messages
import app.concurrent.AppExecutors
import app.crypto.misc.IoUtils
import app.transfer.DeviceInfo
import cn.talbetor.room.AppDatabase_Impl
import com.tellevo.file.file.NetworkFile
import com.tellevo.file.file.RemoteFile
import com.tellevo.file.file.WebDavFile
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.net.InetAddress
import java.util.Locale
import java.util.concurrent.ExecutorService
import yi.na

class ActionHandler(val kind: Int) : io.reactivex.functions.Consumer<Throwable>, u0.y_2, m8.j_2, io.reactivex.functions.Function<Any, Any>, androidx.activity.result.ActivityResultCallback<Any?>, m8.g_2, dialog.DialogCallback {

    /**
     * All branches print the stack trace; the kinds only tell the call sites apart.
     */
    override fun accept(throwable: Throwable) {
        when (kind) {
            0 -> { // RecentFilesActivity
                throwable.printStackTrace()
            }
            6 -> { // RemoteManagerActivity
                throwable.printStackTrace()
            }
            11 -> { // RemoteManagerActivity
                throwable.printStackTrace()
            }
            else -> { // TextViewer
                throwable.printStackTrace()
            }
        }
    }

    /**
     * t is cast to the type each kind expects, so passing the wrong object for a kind throws
     * ClassCastException.
     */
    override fun apply(t: Any): Any {
        when (kind) {
            8 -> {
                val hostIp = t as String
                Messages.post("" + hostIp, true)
                try {
                    // Waits 600 ms after posting before reading the table. An interrupt is printed
                    // and the read still goes ahead.
                    Thread.sleep(600L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                val tempList = mutableListOf<DeviceInfo>()
                var bufferedReader: BufferedReader? = null
                try {
                    // Each line is parsed by fixed character positions, not by splitting on
                    // whitespace. The IP is read from columns 0–16, the HW type from 29–31 and the
                    // HW address from 41–62.
                    bufferedReader = BufferedReader(FileReader("/proc/net/arp"))
                    var line: String?
                    while (bufferedReader.readLine().also { line = it } != null) {
                        try {
                            // /proc/net/arp columns: IP address, HW type, flags, HW address
                            val trim = line!!.trim { it <= ' ' }
                            // Lines shorter than 63 characters cannot hold the address slice, so
                            // they are skipped before substring would throw.
                            if (trim.length < 63) continue
                            val locale = Locale.US
                            val upperCase = trim.uppercase(locale)
                            // Drops the header row, which is the line containing IP once
                            // upper-cased.
                            if (upperCase.contains("IP")) continue
                            val deviceIp = trim.substring(0, 17).trim { it <= ' ' }
                            val devciceType = trim.substring(29, 32).trim { it <= ' ' }
                            val macAddress = trim.substring(41, 63).trim { it <= ' ' }
                            // Entries whose hardware address is all zeros are left out of the
                            // result.
                            if (macAddress.contains("00:00:00:00:00:00")) continue
                            val deviceInfo = DeviceInfo().apply {
                                this.ip = deviceIp
                                this.mac = macAddress
                                this.flag = devciceType
                            }
                            // A line that throws while parsing is swallowed by the empty catch, so
                            // one malformed row does not end the scan.
                            tempList.add(deviceInfo)
                        } catch (e2: Exception) {
                        }
                    }
                } catch (e: Exception) {
                    // If the file cannot be opened or read, the error is printed and the rows
                    // collected so far are still returned. The finally block closes the reader on
                    // both paths.
                    e.printStackTrace()
                } finally {
                    IoUtils.closeQuietly(bufferedReader)
                }
                return tempList
            }
            9 -> {
                val gateway = t as String
                val list = mutableListOf<DeviceInfo>()
                val tempNet = gateway.substring(0, gateway.lastIndexOf("."))
                val executor: ExecutorService = AppExecutors.executor
                val reachableHosts = ArrayList<String>()
                for (i in 1 until 255) {
                    val host = "$tempNet.$i"
                    try {
                        // Probes run one after another with a 300 ms timeout each, so a range that
                        // never answers takes about 254 × 0.3 s ≈ 76 s. A host that throws
                        // IOException is printed and left out.
                        if (InetAddress.getByName(host).isReachable(300)) {
                            Log.v("JcifsHelper", "host: $host")
                            reachableHosts.add(host)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // Only the IP is set on these entries, so mac and type keep their DeviceInfo
                // defaults.
                for (ip in reachableHosts) {
                    val deviceInfo = DeviceInfo().apply {
                        this.ip = ip
                    }
                    list.add(deviceInfo)
                }
                return list
            }
            10 -> {
                val context = t as Context
                // Passes the remote DAO's database, the flags true and false and a DbQueryTask(9)
                // to na.c, then casts the result to a list.
                return na.c(
                    DatabaseHelper.get("dolphin-greendao-db").remoteDao().database as AppDatabase_Impl,
                    true,
                    false,
                    DbQueryTask(9)
                ) as List<*>
            }
            // Kinds 13 and 14 list a NetworkFile or a WebDavFile. Every other kind treats t as a
            // RemoteFile and calls listFiles.
            13 -> {
                return (t as NetworkFile).listDirectory(null)
            }
            14 -> {
                return (t as WebDavFile).listDirectory(null)
            }
            else -> {
                return (t as RemoteFile).listFiles(null)
            }
        }
    }

    /**
     * Kind 7 has an empty branch, so the dialog stays open. Kind 22 logs before dismissing, and
     * every other kind just dismisses.
     */
    override fun j(dialog: m8.k_2, which: m8.c_2) {
        when (kind) {
            2, 3, 4, 12 -> { // RemoteManagerActivity
                dialog.dismiss()
            }
            7 -> { // RemoteManagerActivity
            }
            22 -> { // TextViewer
                Log.i("TextViewer", "confirm onClick ")
                dialog.dismiss()
            }
            else -> { // TransparentAct
                dialog.dismiss()
            }
        }
    }

    /** The same press on RemoteManagerActivity's server forms (dialog.ListDialog): cancel closes them. */
    override fun onClick(form: dialog.InputDialog, which: dialog.ButtonType) {
        when (kind) {
            2, 3, 4, 12 -> form.dismiss()
        }
    }

    override fun b(dialog: m8.k_2, input: CharSequence?) {
        val hasInput = !TextUtils.isEmpty(input)
    }

    override fun onActivityResult(o: Any?) {
        val granted = o as Boolean
    }

    /**
     * Padding kinds (1, 16, 17, 20, 23, 26 and the default) copy the four values read with 129
     * onto the view. Margin kinds (5, 18, 21, 25) read with 519 and change only the left, bottom
     * and right margins, so the top margin set in the layout is kept. Every branch returns
     * u0.k2_2.b_2.
     */
    override fun v(v: View, insets: u0.k2_2): u0.k2_2 {
        when (kind) {
            1 -> { // RemoteManagerActivity
                val bars = insets.a.h(129)
                v.setPadding(bars.a_2, bars.b, bars.c, bars.d)
                return u0.k2_2.b_2
            }
            5 -> { // RemoteManagerActivity
                val bars = insets.a.h(519)
                val lp = v.layoutParams as ViewGroup.MarginLayoutParams
                lp.leftMargin = bars.a_2
                lp.bottomMargin = bars.d
                lp.rightMargin = bars.c
                // Assigning layoutParams back makes the view lay out again with the new margins.
                v.layoutParams = lp
                return u0.k2_2.b_2
            }
            16 -> { // SVGViewerActivity
                val bars = insets.a.h(129)
                v.setPadding(bars.a_2, bars.b, bars.c, bars.d)
                return u0.k2_2.b_2
            }
            17 -> { // Snakehead
                val bars = insets.a.h(129)
                v.setPadding(bars.a_2, bars.b, bars.c, bars.d)
                return u0.k2_2.b_2
            }
            18 -> { // Snakehead
                val bars = insets.a.h(519)
                val lp = v.layoutParams as ViewGroup.MarginLayoutParams
                lp.leftMargin = bars.a_2
                lp.bottomMargin = bars.d
                lp.rightMargin = bars.c
                v.layoutParams = lp
                return u0.k2_2.b_2
            }
            20 -> { // TextViewer
                val bars = insets.a.h(129)
                v.setPadding(bars.a_2, bars.b, bars.c, bars.d)
                return u0.k2_2.b_2
            }
            21 -> { // TextViewer
                val bars = insets.a.h(519)
                val lp = v.layoutParams as ViewGroup.MarginLayoutParams
                lp.leftMargin = bars.a_2
                lp.bottomMargin = bars.d
                lp.rightMargin = bars.c
                v.layoutParams = lp
                return u0.k2_2.b_2
            }
            23 -> { // TransferActivity
                val bars = insets.a.h(129)
                v.setPadding(bars.a_2, bars.b, bars.c, bars.d)
                return u0.k2_2.b_2
            }
            25 -> { // TransferCheckActivity
                val bars = insets.a.h(519)
                val lp = v.layoutParams as ViewGroup.MarginLayoutParams
                lp.leftMargin = bars.a_2
                lp.bottomMargin = bars.d
                lp.rightMargin = bars.c
                v.layoutParams = lp
                return u0.k2_2.b_2
            }
            26 -> { // TransferSettingActivity
                val bars = insets.a.h(129)
                v.setPadding(bars.a_2, bars.b, bars.c, bars.d)
                return u0.k2_2.b_2
            }
            else -> { // TrashActivity
                val bars = insets.a.h(129)
                v.setPadding(bars.a_2, bars.b, bars.c, bars.d)
                return u0.k2_2.b_2
            }
        }
    }
}
