/*
 * Stores a received string in activity.qr and shows it on qrText, followed by &ap= and the shared
 * ap value.
 */
package com.tellevo.file.activity

import kotlin.jvm.internal.Ref

class WifiDirectActivity41Capture(private val activity: WifiDirectActivity, val ap: Ref.ObjectRef<Any?>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        updateQrView(it)
    }

    fun updateQrView(it: String) {
        activity.qr = it
        activity.binding?.qrText?.text = "$it&ap=" + ap.element
    }

}
