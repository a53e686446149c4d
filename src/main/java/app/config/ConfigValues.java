/*
 * A set of configuration values by key; EMPTY has none.
 */
package app.config;

import java.util.Collections;
import java.util.Map;

public final class ConfigValues {
    public static final ConfigValues EMPTY = new ConfigValues(Collections.emptyMap());

    public final Map values;

    public ConfigValues(Map values) {
        this.values = values;
    }
}
