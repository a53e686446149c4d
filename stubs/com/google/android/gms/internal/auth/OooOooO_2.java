/* Stand-in for the Play services auth callbacks interface under its short name: the binder interface the auth service answers through. */
package com.google.android.gms.internal.auth;

import android.os.IInterface;

public interface OooOooO_2 extends IInterface {
}
