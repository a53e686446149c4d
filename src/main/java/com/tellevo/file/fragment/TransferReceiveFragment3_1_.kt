/*
 * Handles the reply for one subnet address from the scan loop. A match is a non-empty response
 * equal to the fragment's echo server response. It stops the scan through found, records the
 * address on the fragment and under the hotspot preference key, posts a HostIpMessage and shows
 * the IP. A failure is logged as a warning, and the loop moves on.
 */
package com.tellevo.file.fragment

import android.text.TextUtils
import android.util.Log
import bus.MediaScanner
import util.Prefs
import net.HttpCallback
import event.HostIpMessage

internal class TransferReceiveFragment3_1_(
    private val address: String,
    private val fragment: TransferReceiveFragment,
    private val owner: TransferReceiveFragment3
) : HttpCallback {

    override fun onSuccess(response: String) {
        Log.e(TransferReceiveFragment.TAG, "echo Success: $address ${fragment.port}")
        if (!TextUtils.isEmpty(response)) {
            // The host is ours only if it echoes this device's echo server response.
            val s1: String? = fragment.echoHttpServer?.echoResponse
            // The response is compared as an exact string, so any extra whitespace or wrapping
            // makes the match fail.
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
        Log.w(TransferReceiveFragment.TAG, "failed: $address ${fragment.port}")
    }
}
