/*
 * Stand-in for the measurement SDK's one-time initialisation hook (not served): called before a
 * tracker is used; analytics is not served, so there is nothing to set up.
 */
package runtime;

public final class Bootstrap {
    private Bootstrap() {}

    public static void ensureInitialized() {}
}
