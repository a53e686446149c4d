/*
 * Waits for the Bluetooth adapter to report the expected name, then looks up device text for that
 * name and shows it with an IP address. On each run where the name differs, the task reposts
 * itself on btHandler after 500 ms until the end time passes. After that it stops without any
 * notice. On a match, DeviceLookup.find runs on the io scheduler, and its result is shown on the
 * main thread. A lookup error only prints a stack trace.
 */
package com.tellevo.file.fragment

import android.text.TextUtils
import java.util.TimerTask
import schedulers.WorkerSchedulers
import device.DeviceLookup
import util.NetworkInfo
import ui.AndroidSchedulers

internal class TransferReceiveFragment7_1(
    private val name: String,
    private val fragment: TransferReceiveFragment,
    private val end: Long
) : TimerTask() {

    override fun run() {
        val s = fragment.mBluetoothAdapter?.name
        // A null adapter or name never equals name, so polling runs until the deadline.
        if (name == s) {
            DeviceLookup.find(name)
                .subscribeOn(WorkerSchedulers.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showDeviceInfo(fragment, it)
                }) {
                    logError(it)
                }
        } else {
            // Keep polling until the adapter reports the new name or the deadline passes.
            if (System.currentTimeMillis() < end) {
                fragment.btHandler.postDelayed(this, 500)
            }
        }
    }

    companion object {

        private fun logError(it: Throwable) {
            it.printStackTrace()
        }

        private fun showDeviceInfo(fragment: TransferReceiveFragment, it: String) {
            fragment.binding?.deviceNameText?.text = it
            // If getIpAddress throws, the address falls back to the empty string.
            val address: String = try {
                NetworkInfo.getIpAddress(fragment.context)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            fragment.binding?.ipText?.text = address
            // An empty IP, from a failure or an empty result, is replaced by the Bluetooth adapter
            // address.
            if (TextUtils.isEmpty(address)) {
                fragment.binding?.ipText?.text = fragment.mBluetoothAdapter?.address
            }
        }
    }
}
