/*
 * Stand-in for OkHttp's empty tag map of a new request builder (Kotlin's shared empty map) under
 * the name the callers use: value is the immutable empty map a builder starts with; adding a tag
 * replaces it with a map of the builder's own.
 */
package requestdefaults;

import java.util.Collections;
import java.util.Map;

public final class DefaultTags {
    public static final Map value = Collections.emptyMap();

    private DefaultTags() {
    }
}
