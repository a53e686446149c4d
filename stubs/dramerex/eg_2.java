// Stands in for a mobile ads SDK session object (obfuscated, not served) under its short name: a(session, value) hands a
// value to the session. Ads are not served, so this plain stand-in does nothing with it.
package dramerex;

public class eg_2 {
    public static void a(eg_2 session, Object value) {
    }

    /** Starts the session of an ad with its death signal; nothing is started here, the result is Unit. */
    public static Object a(eg_2 session, String adSessionId, ve_2 deathSignal, kotlin.coroutines.Continuation<? super Object> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Hands a set of values to the session. */
    public static void a$1(eg_2 session, java.util.Set<?> values) {
    }
}
