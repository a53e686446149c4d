/*
 * Shared text helpers: StringBuilders started from a piece of text, and the registry that
 * marshaller classes add their bindings to when they load.
 */
package app.text;

import java.util.ArrayList;
import java.util.List;

public final class TextFormat {
    private static final List<Object> REGISTERED = new ArrayList<>();

    private TextFormat() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(String.valueOf(text));
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Keeps a binding made by a marshaller's static initializer. */
    public static synchronized void register(Object binding) {
        REGISTERED.add(binding);
    }
}
