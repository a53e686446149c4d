/*
 * Small functions told apart by kind. Kind 3: the produce-new-data function of the session
 * settings DataStore's corruption handler (vx.b kind 14): a corrupt settings file is logged and
 * replaced by the default session configs (cp.j_2.b_2, every setting unknown).
 */
package xc;

import android.util.Log;

import kotlin.jvm.functions.Function1;

public final class b3_2 implements Function1<Object, Object> {
    public final int kind;

    public b3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object exception) {
        Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", (Throwable) exception);
        return cp.j_2.b_2;
    }
}
