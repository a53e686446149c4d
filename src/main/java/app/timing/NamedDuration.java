/*
 * Immutable pair of a name and a timeout in milliseconds; the name goes through k_2.f before it is
 * stored.
 */
package app.timing;

import h00.k_2;

public final class NamedDuration {

    public final String name;
    public final long timeoutMillis;

    public NamedDuration(
            String name,
            long timeoutMillis
    ) {
        k_2.f(name, "name");
        this.name = name;
        this.timeoutMillis = timeoutMillis;
    }
}
