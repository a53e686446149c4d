/* Stand-in for the Play services auth client under its short name (sign-in stand-in): it holds the context (o0O0ooOO) but never connects, so asking for the service (Oooo0o) fails as a dead connection. */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IInterface;

public class OooOoo0_2 {
    public Context o0O0ooOO;

    public IInterface Oooo0o() throws DeadObjectException {
        throw new DeadObjectException();
    }
}
