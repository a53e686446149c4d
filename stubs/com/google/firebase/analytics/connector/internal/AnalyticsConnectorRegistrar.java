/* Stand-in for Firebase Analytics' connector registrar (not served): there is no analytics, so the connector it makes for a component container is null. */
package com.google.firebase.analytics.connector.internal;

public class AnalyticsConnectorRegistrar {
    public static Object zza(Object container) {
        return null;
    }
}
