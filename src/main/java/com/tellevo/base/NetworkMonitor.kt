package com.tellevo.base

import com.tellevo.file.vFISHv
import network.NetworkUtil

/**
 * The device's network as the cloud screens read it: state is the current network type.
 */
object NetworkMonitor {
    val state: NetworkUtil.NetworkType
        get() = NetworkUtil.getNetworkType(vFISHv.getInstance())
}
