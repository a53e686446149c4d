// Stands in for the mobile ads SDK's load reporter (obfuscated, not served) under its short name: a is the event logger
// it reports to, and a(code, elapsed, error) reports a failed load with its code and elapsed time. Ads are not served,
// so the plain stand-in hands the failure to its logger, which logs nothing.
package dramerex;

public class la {
    public final Object a;

    public la(ex1 logger) {
        this.a = logger;
    }

    public void a(int code, long elapsedMillis, Exception error) {
        ((ex1) a).a(code, elapsedMillis, error, null);
    }
}
