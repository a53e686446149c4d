/*
 * Three-call contract for a hotspot service: register a callback, close, and unregister.
 */
package com.tellevo.file.aidl;

import android.os.IInterface;

public interface HotspotOAidlInterface extends IInterface {

    void registerCallback(com.tellevo.file.aidl.HotspotCallback callback);

    void close() ;

    void unregisterCallback();
}
