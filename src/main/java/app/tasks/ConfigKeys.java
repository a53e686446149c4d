/*
 * Keys of the analytics configuration with their default values (analytics is a plain stand-in
 * here, so the defaults are what the runtime answers). DEEP_LINK_TTL: how long a saved deep link
 * stays valid, in ms.
 */
package app.tasks;

public final class ConfigKeys {
    public static final ConfigKeys DEEP_LINK_TTL = new ConfigKeys(30L * 60L * 1000L);

    public final long defaultValue;

    private ConfigKeys(long defaultValue) {
        this.defaultValue = defaultValue;
    }
}
