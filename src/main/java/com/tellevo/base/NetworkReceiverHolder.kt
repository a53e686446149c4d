package com.tellevo.base

import android.content.BroadcastReceiver
import com.tellevo.file.fragment.NetworkObserverFragment

/**
 * The one connectivity-change receiver that the cloud screens register while they exist.
 */
object NetworkReceiverHolder {
    val receiver: BroadcastReceiver by lazy { NetworkObserverFragment.NetworkChangeReceiver() }
}
