// Stand-in for OkHttp's internal host name helper under the name the callers use: toCanonicalHost gives the
// canonical (lower-case, punycode, IP-normalised) host, or null when it is not valid; it hands on to the real one.
package hosts;

import okhttp3.internal.HostnamesKt;

public final class HostNames {
    private HostNames() {
    }

    public static String toCanonicalHost(String host) {
        return HostnamesKt.toCanonicalHost(host);
    }
}
