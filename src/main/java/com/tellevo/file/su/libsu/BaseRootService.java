/*
 * Logs a message from each of four overridden callbacks, labelled onCreate, onDestroy, onRebind
 * and onUnbind in the log text. Each message uses the tag from getServiceName, which subclasses
 * override, rather than reading serviceTag directly.
 */
package com.tellevo.file.su.libsu;

import android.content.Intent;
import android.util.Log;

import cn.talbetor.common.ProcessUtils;

import g00.k_2;

public abstract class BaseRootService extends mw.a_2 {
    private final String serviceTag = "IdRootService";
    /**
     * Captured once per instance, so every message from this object reports the same process
     * description.
     */
    private final String processInfo = ProcessUtils.getProcessInfo();

    public BaseRootService() {
        super(null);
    }

    public String getServiceName() {
        return this.serviceTag;
    }

    @Override
    public void h() {
        Log.d(getServiceName(), "onCreate, " + this.processInfo);
    }

    @Override
    public void i() {
        Log.d(getServiceName(), "onDestroy, " + this.processInfo);
    }

    @Override
    public void j(Intent intent) {
        k_2.f(intent, "intent");
        Log.d(getServiceName(), "onRebind, daemon process reused, " + this.processInfo);
    }

    @Override
    public boolean k(Intent intent) {
        k_2.f(intent, "intent");
        Log.d(getServiceName(), "onUnbind, client process unbound, " + this.processInfo);
        // Returns true for every intent that reaches this point.
        return true;
    }
}
