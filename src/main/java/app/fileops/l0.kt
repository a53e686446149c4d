/*
 * The continuation the cached crash reports are sent through once the app settings have loaded
 * (MultiRoleHolder, kind 17: a holds the Crashlytics controller in secondary). Null settings are
 * only logged; otherwise the app-exception events are logged, the cached reports sent on the
 * controller's worker and the "unsent reports handled" task completed. Either way the returned
 * task completes with null. Kotlin, as the holder it reaches is.
 */
package app.fileops

import android.util.Log
import app.core2.MultiRoleHolder
import yi.fa_2

class l0(@JvmField val a: MultiRoleHolder) : kj.h_2 {
    override fun k(result: Any?): kj.q_2 {
        if (result == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return fa_2.e(null)
        }
        val controller = a.secondary as xn.p_2
        xn.p_2.a(controller)
        controller.m.k(null, controller.e.a)
        controller.r.d(null)
        return fa_2.e(null)
    }
}
