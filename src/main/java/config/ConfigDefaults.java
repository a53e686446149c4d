/*
 * The default configuration a data-file holder (DataHolder kind 10) starts with; callers only
 * store DEFAULT.
 */
package config;

public final class ConfigDefaults {
    public static final ConfigDefaults DEFAULT = new ConfigDefaults();

    private ConfigDefaults() {
    }
}
