/*
 * Holds a result made of an int code, a copied extras Bundle, an elapsed-realtime timestamp and an
 * optional k5_2 error. It converts to a Bundle with b() and back with a(Bundle). The constructor
 * enforces how code and error must relate, so both the public constructors and a() go through that
 * check.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.SystemClock;

import checks.ArgumentChecks;
import util.Constants;

public final class m5_2 {
    public static final String e;
    public final int a;
    public static final String f;
    public static final String g;
    public final long c;
    public final k5_2 d;
    public static final String h;
    public final Bundle b;

    static {
        // Reads a Constants field so that class is initialized first.
        String info = Constants.INFO;
        // Base-36 of 0 through 3 gives the short keys "0" to "3", which a() and b() share.
        e = Integer.toString(0, 36);
        f = Integer.toString(1, 36);
        g = Integer.toString(2, 36);
        h = Integer.toString(3, 36);
    }

    public m5_2(int i) {
        // Code-only form: empty extras, the current time, and no error unless the code is
        // negative.
        this(i, Bundle.EMPTY, SystemClock.elapsedRealtime(), null);
    }

    public static m5_2 a(Bundle bundle) {
        // Missing entries default to a code of -1 and a timestamp of the current time. A stored
        // error bundle wins; otherwise any nonzero code gets a k5_2 made from it. Code 0 with no
        // error bundle gives a null error.
        int code = bundle.getInt(e, -1);
        Bundle extras = Constants.readBundle(bundle.getBundle(f));
        long timestamp = bundle.getLong(g, SystemClock.elapsedRealtime());
        Bundle errorBundle = bundle.getBundle(h);
        k5_2 sessionError = null;
        if (errorBundle != null) {
            sessionError = k5_2.a(errorBundle);
        } else if (code != 0) {
            sessionError = new k5_2(code);
        }
        return new m5_2(code, extras == null ? Bundle.EMPTY : extras, timestamp, sessionError);
    }

    public final Bundle b() {
        Bundle bundle = new Bundle();
        bundle.putInt(e, this.a);
        bundle.putBundle(f, this.b);
        bundle.putLong(g, this.c);
        if (this.d != null) {
            bundle.putBundle(h, this.d.b());
        }
        return bundle;
    }

    public m5_2(int code, Bundle extras, long timestamp, k5_2 sessionError) {
        // An error may be given only with a negative code or code 1. A null error always passes.
        ArgumentChecks.check(sessionError == null || code < 0 || code == 1);
        this.a = code;
        // Extras are copied, so later changes to the caller's bundle do not reach this result.
        this.b = new Bundle(extras);
        this.c = timestamp;
        // A negative code without an error gets one made from the code. For example, -2 gives a
        // k5_2(-2), while a code of 0 or more keeps whatever error was given.
        this.d = (sessionError != null || code >= 0) ? sessionError : new k5_2(code);
    }
}
