/*
 * The hotspot service's callback interface under the descriptor "com.tellevo.file.aidl.IHotspotOCallback"
 * (transactions: 1 onProgress, 2 onFinished, 3 onError): the same three calls as HotspotCallback, of
 * which it is the other name.
 */
package com.tellevo.file.aidl;

public interface IHotspotOCallback extends HotspotCallback {
}
