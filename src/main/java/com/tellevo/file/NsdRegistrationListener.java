/*
 * Registration listener for the HttpService's network service advertisement. On success it stores
 * the registered name in the service's NsdServiceName field and logs it. Failure and
 * unregistration callbacks do nothing.
 */
package com.tellevo.file;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
    public final HttpService service;

    public NsdRegistrationListener(HttpService httpService) {
        this.service = httpService;
    }

    @Override
    public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
        // NSD may rename a service to resolve a name conflict, so the name from the callback is
        // kept rather than the one requested.
        this.service.NsdServiceName = nsdServiceInfo.getServiceName();
        Log.e("HttpService", "onServiceRegistered: " + this.service.NsdServiceName);
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }
}
