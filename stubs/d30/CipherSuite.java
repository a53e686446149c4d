/*
 * Stand-in for OkHttp's CipherSuite under the name the callers use (the app carries a renamed
 * OkHttp copy): a TLS cipher suite known by its Java name. INSTANCES holds every suite made so
 * far by name; the callers fill and read it.
 */
package d30;

import java.util.LinkedHashMap;

public final class CipherSuite {
    public static final LinkedHashMap INSTANCES = new LinkedHashMap();

    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
