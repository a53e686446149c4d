package model;

import com.google.android.gms.internal.consent_sdk.a0_2;
import com.google.android.gms.internal.consent_sdk.g_2;
import com.google.android.gms.internal.consent_sdk.r0_2;

/**
 * The consent components that TaggedHolder kind 6 builds from its four providers, kept as they
 * were given.
 */
public final class ConsentComponents {
    public final r0_2 errorDetails;
    public final Object notification;
    public final g_2 descriptor;
    public final a0_2 identity;

    public ConsentComponents(r0_2 errorDetails, Object notification, g_2 descriptor, a0_2 identity) {
        this.errorDetails = errorDetails;
        this.notification = notification;
        this.descriptor = descriptor;
        this.identity = identity;
    }
}
