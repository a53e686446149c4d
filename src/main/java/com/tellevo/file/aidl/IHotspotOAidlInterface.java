/*
 * The hotspot service's interface under the descriptor "com.tellevo.file.aidl.IHotspotOAidlInterface"
 * (transactions: 1 registerCallback, 2 close — which starts the local-only hotspot —, 3
 * stopHotspot), as HotspotServiceStub serves it.
 */
package com.tellevo.file.aidl;

import android.os.IInterface;

public interface IHotspotOAidlInterface extends IInterface {

    void registerCallback(IHotspotOCallback callback);

    void close();

    void stopHotspot();
}
