/*
 * Feature switches of the app: DEBUG is on in debugging builds only.
 */
package config;

public final class FeatureFlags {
    public static final boolean DEBUG = false;

    private FeatureFlags() {
    }
}
