/*
 * Plain stand-in for the mobile ads SDK's initializer (ads are not served): loading does nothing
 * and nothing is reported.
 */
package feature.flags;

public final class SessionLoader {
    public static final SessionLoader INSTANCE = new SessionLoader();

    public void load(Object request, Object callback) {
    }
}
