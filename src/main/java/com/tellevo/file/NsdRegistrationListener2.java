/*
 * Listens for network service discovery registration callbacks. Only a successful registration has
 * an effect: it logs the registered service name under the server-service tag. Failed
 * registration, unregistration and failed unregistration are left empty.
 */
package com.tellevo.file;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import app.fragment.effects.FragmentEffectUtils;

public final class NsdRegistrationListener2 implements NsdManager.RegistrationListener {
    @Override
    public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo serviceInfo) {
        FragmentEffectUtils.logError("onServiceRegistered: ", serviceInfo.getServiceName(), "LanChatServerService");
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }
}
