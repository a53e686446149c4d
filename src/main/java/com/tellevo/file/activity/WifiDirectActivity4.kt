/*
 * Reacts to local-only hotspot events for WifiDirectActivity. On start it reads the SSID and
 * pre-shared key from the reservation, builds a URL-encoded query string and passes it through an
 * Rx chain that ends in WifiDirectActivity41Capture, along with a shared ap reference; stop and
 * failure are only logged.
 */
package com.tellevo.file.activity

import android.net.wifi.WifiManager
import android.util.Log
import hotspot.ApInfo
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import io.reactivex.schedulers.Schedulers
import u25d.u794_2
import io.reactivex.android.schedulers.AndroidSchedulers
import app.support4.WifiUtils

class WifiDirectActivity4(private val activity: WifiDirectActivity) :
    WifiManager.LocalOnlyHotspotCallback() {
    override fun onStarted(reservation: WifiManager.LocalOnlyHotspotReservation) {
        super.onStarted(reservation)
        // Without a configuration the method returns before any query is built, so the activity's
        // qr text is left as it was.
        val wifiConfiguration = reservation.wifiConfiguration ?: return
        val hotspotIp = run {
            WifiUtils.getSecurityType(wifiConfiguration)
        }
        val ssid = wifiConfiguration.SSID
        // A null key becomes an empty pw parameter.
        val pw = wifiConfiguration.preSharedKey ?: ""
        // Wrapped in a Ref so that WifiDirectActivity41Capture reads ap.element when its callback
        // runs, not when it is constructed.
        val ap = Ref.ObjectRef<Any?>()
        ap.element = ApInfo(activity).getAp()


        // SSID and key are URL-encoded so characters such as & or spaces cannot split the query
        // string.
        u794_2.ߺ(
            "http://qr.example/?o=1&v=1&sid=${URLEncoder.encode(ssid, "UTF-8")}&pw=${
                URLEncoder.encode(
                    pw,
                    "UTF-8"
                )
            }&t=${hotspotIp}&ip=hotspotIp"
        )
            .འ(WifiDirectActivity41)
            .ર(Schedulers.io())
            .د(AndroidSchedulers.mainThread())
            .Ԫ(
                WifiDirectActivity41Capture(
                    activity,
                    ap
                ), WifiDirectActivity42Capture
            )
    }

    override fun onStopped() {
        super.onStopped()
        Log.e(activity.TAG, "onStopped: ")
    }

    override fun onFailed(reason: Int) {
        super.onFailed(reason)
        // Known error constants map to their names; any other code is logged as its bare number.
        val msg = when (reason) {
            ERROR_GENERIC -> "ERROR_GENERIC"
            ERROR_NO_CHANNEL -> "ERROR_NO_CHANNEL"
            ERROR_INCOMPATIBLE_MODE -> "ERROR_INCOMPATIBLE_MODE"
            ERROR_TETHERING_DISALLOWED -> "ERROR_TETHERING_DISALLOWED"
            else -> "$reason"
        }
        Log.e(activity.TAG, "onFailed: $msg")
    }
}
