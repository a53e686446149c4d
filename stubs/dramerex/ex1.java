// Stands in for the mobile ads SDK's internal event logger (not served) under its short name: told an event code, an elapsed time,
// an error and extra data. Ads are not served, so the plain stand-in logs nothing.
package dramerex;

public class ex1 {
    public void a(int code, long elapsedMillis, Throwable error, Object extra) {
    }
}
