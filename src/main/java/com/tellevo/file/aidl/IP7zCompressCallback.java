/*
 * The compression service's progress callback under the descriptor
 * "com.tellevo.file.aidl.IP7zCompressCallback" (P7zInterface.setCallback takes it; the app's
 * CompressCallbackStub receives it): P7zCallback, which has no methods of its own, under the
 * descriptor name.
 */
package com.tellevo.file.aidl;

public interface IP7zCompressCallback extends P7zCallback {
}
