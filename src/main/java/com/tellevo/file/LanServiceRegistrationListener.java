/*
 * Registration listener for network service discovery used by the LAN chat server. Only a
 * successful registration is acted on, by logging the registered service name; the failure and
 * unregistration callbacks just check their argument.
 */
package com.tellevo.file;

import android.net.nsd.NsdServiceInfo;

import logging.Logger2;

import runtime.Intrinsics;

public final class LanServiceRegistrationListener implements android.net.nsd.NsdManager.RegistrationListener {
    @Override
    public void onServiceRegistered(NsdServiceInfo serviceInfo) {
        // checkNotNullParameter throws if the platform passes a null serviceInfo.
        Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
        Logger2.debug("onServiceRegistered: ", serviceInfo.getServiceName(), "LanChatServerService");
    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
        Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
    }
}
