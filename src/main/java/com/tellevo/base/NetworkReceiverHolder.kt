package com.tellevo.base

import android.content.BroadcastReceiver

/**
 * The one connectivity-change receiver that the cloud screens register while they exist: the
 * process-wide receiver that ReceiverHolder holds.
 */
object NetworkReceiverHolder {
    val receiver: BroadcastReceiver
        get() = ReceiverHolder.receiver
}
