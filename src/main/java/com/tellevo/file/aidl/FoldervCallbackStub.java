/*
 * The folder service's listing callback as the bridge service calls it: told the items of a
 * folder it listed (onList). The cross-process form is CallbackProxy / FoldervCallbackProxy.
 */
package com.tellevo.file.aidl;

import android.os.RemoteException;

import java.util.List;

public interface FoldervCallbackStub extends IFoldervCallback {
    void onList(String path, List items) throws RemoteException;
}
