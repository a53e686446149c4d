// Stands in for the mobile ads SDK's measurement session client (obfuscated, not served) under its short name:
// c its session tracker (f the error reporter), a(client, view, purpose, continuation) registers a view. Ads are not
// served, so nothing is registered: a plain stand-in that answers Unit.
package dramerex;

import android.util.Log;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ii2 {
    public final Tracker c = new Tracker();

    public static Object a(ii2 client, View view, xz0 purpose, Continuation<? super Object> continuation) {
        return Unit.INSTANCE;
    }

    /** The session tracker; f reports errors. */
    public static class Tracker {
        public final Reporter f = new Reporter();
    }

    /** Reports an error of a named step (logged only). */
    public static class Reporter {
        public void a(String step, Throwable error) {
            Log.w("Ads", step, error);
        }
    }
}
