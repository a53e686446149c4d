/*
 * Holds two fixed HTTP response headers in an unmodifiable map that keeps insertion order, so
 * Cache-Control always comes before X-Content-Type-Options.
 */
package app.webreader;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class SecurityHeaders {
    public static final Map securityHeaders;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("Cache-Control", "no-store");
        linkedHashMap.put("X-Content-Type-Options", "nosniff");
        securityHeaders = Collections.unmodifiableMap(linkedHashMap);
    }
}
