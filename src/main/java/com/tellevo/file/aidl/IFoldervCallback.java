/*
 * Marker interface for the callback binders the service receives through registerCallback.
 */
package com.tellevo.file.aidl;

import android.os.IInterface;

public interface IFoldervCallback extends IInterface {
}
