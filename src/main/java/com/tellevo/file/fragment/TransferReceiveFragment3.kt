/*
 * Finds the hotspot host that answers with this device's echo server response. The runnable waits
 * half a second and keeps only the "192.168.43." prefix. It probes the host saved in preferences,
 * then sends a GET to each address ending 0 through 254, each with its own callback. A matching
 * callback sets found, which stops the loop at its next check; requests already sent are not
 * withdrawn.
 */
package com.tellevo.file.fragment

import android.text.TextUtils
import android.util.Log
import util.Prefs
import net.HttpUtil

internal class TransferReceiveFragment3(
    private val fragment: TransferReceiveFragment
) : Runnable {

    /**
     * Written by the callbacks on a match and read by the scan loop; volatile so a write from
     * another thread is seen.
     */
    @Volatile
    var found = false

    override fun run() {
        var ip = "192.168.43.1"
        try {
            Thread.sleep(500)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // Keep the subnet prefix, e.g. "192.168.43."
        var index = ip.lastIndexOf(".") + 1
        ip = ip.substring(0, index)
        index = 0
        // Probe the last known host first, then every address of the subnet until one answers.
        fragment.activity?.let {
            val host = Prefs.getString(it, "key_hotspot_host_ip")
            if (!TextUtils.isEmpty(host)) {
                val protocol = if (fragment.useHttps) "https://" else "http://"
                HttpUtil.get(
                    "$protocol$host:${fragment.port}",
                    TransferReceiveFragment3_1(host, fragment, this)
                )
            }
        }
        while (index < 255 && !found) {
            val newip = "$ip$index"
            Log.d(TransferReceiveFragment.TAG, "newip: $newip")
            val protocol = if (fragment.useHttps) "https://" else "http://"
            HttpUtil.get(
                "$protocol$newip:${fragment.port}",
                TransferReceiveFragment3_1_(newip, fragment, this)
            )
            index++
        }
    }
}
