/*
 * Holds one shared network-mode receiver, created when this class is first initialized.
 */
package com.tellevo.base;

public abstract class ReceiverHolder {

    public static final AppBroadcastReceiver receiver = new AppBroadcastReceiver();
}
