/*
 * Handles the reply for the saved host address. A non-empty response equal to the fragment's echo
 * server response counts as a match. On a match it sets found to stop the scan, saves the address
 * on the fragment and in preferences for the next scan, posts a HostIpMessage through MediaScanner
 * and shows the IP. A failed request is only logged.
 */
package com.tellevo.file.fragment

import android.text.TextUtils
import android.util.Log
import bus.MediaScanner
import util.Prefs
import net.HttpCallback
import event.HostIpMessage

internal class TransferReceiveFragment3_1(
    private val address: String,
    private val fragment: TransferReceiveFragment,
    private val owner: TransferReceiveFragment3
) : HttpCallback {

    override fun onSuccess(response: String) {
        Log.e(TransferReceiveFragment.TAG, "echo Success: $address ${fragment.port}")
        if (!TextUtils.isEmpty(response)) {
            // The host is ours only if it echoes this device's echo server response.
            val s1: String? = fragment.echoHttpServer?.echoResponse
            // With no echo server, s1 is null, so a non-empty response never matches.
            if (response == s1) {
                owner.found = true
                fragment.ip = address
                fragment.activity?.let {
                    Prefs.putString(it, "key_hotspot_host_ip", address)
                }
                val msg = HostIpMessage(HostIpMessage.nextId())
                msg.ip = address
                MediaScanner.getInstance().post(msg)
                fragment.showIp("IP:${fragment.ip}")
            }
        }
    }

    override fun onFailure(i: Int, e: Exception) {
        Log.d(TransferReceiveFragment.TAG, "failed: $address ${fragment.port}")
    }
}
