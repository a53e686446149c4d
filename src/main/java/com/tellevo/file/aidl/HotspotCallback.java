/*
 * Callback that a hotspot service invokes to report progress as a status and two strings, an error
 * code, or completion.
 */
package com.tellevo.file.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface HotspotCallback extends IInterface {

    void onFinished() throws RemoteException;

    void onProgress(int status, String message, String detail) throws RemoteException;

    void onError(int errorCode) throws RemoteException;
}
