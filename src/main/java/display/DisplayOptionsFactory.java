package display;

import app.core3.DisplayOptions;
import app.core3.DisplayOptionsBuilder;

/**
 * Display options with every value at its default: no placeholder images, no caching, default
 * scaling and bitmap config.
 */
public final class DisplayOptionsFactory {
    private DisplayOptionsFactory() {
    }

    public static DisplayOptions createDefault() {
        return new DisplayOptions(new DisplayOptionsBuilder());
    }
}
