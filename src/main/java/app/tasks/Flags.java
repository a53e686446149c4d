/*
 * Measurement feature flags the callers test (analytics is a plain stand-in here: every flag is
 * off).
 */
package app.tasks;

public final class Flags {
    public static final Flags DEEP_LINK_CAMPAIGN = new Flags("measurement.deep_link.campaign");

    public final String name;

    private Flags(String name) {
        this.name = name;
    }
}
