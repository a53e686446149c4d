/*
 * Stand-in for the Play services auth service interface (IAuthManagerService) under its short
 * name k0: the local form of the auth service binder. The callers only test for it and reach the
 * service through the proxy, so it adds nothing to IInterface.
 */
package com.google.android.gms.internal.auth;

import android.os.IInterface;

public interface k0 extends IInterface {
}
