/*
 * Stand-in for OkHttp's Route under the short name t0_2 (the app carries a renamed OkHttp copy):
 * the route (address, proxy, socket address) a request took, handed to an authenticator with the
 * response that asks for credentials; a is the served Route, and the callers only pass it on.
 */
package d30;

import okhttp3.Route;

public final class t0_2 {
    public final Route a;

    public t0_2(Route route) {
        this.a = route;
    }
}
