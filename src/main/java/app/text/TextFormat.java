/*
 * Shared text helpers: StringBuilders started from a piece of text, dates after a pattern, and
 * the registry that marshaller classes add their bindings to when they load, with the two steps
 * that build a binding (chain a property type, depth an index, as text.TextFormat builds them).
 */
package app.text;

import android.content.Context;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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

    /** The text as it is shown: a message's hex digits, a notification's display name. */
    public static String normalize(String text) {
        return String.valueOf(text);
    }

    public static String toDisplayName(String name) {
        return String.valueOf(name);
    }

    /** The time in milliseconds after the given pattern, in the default locale and time zone. */
    public static String formatDate(Context context, long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static Object chain(Class<?> type, Object value) {
        return text.TextFormat.withProperty(type, value);
    }

    public static Object depth(int depth, Object value) {
        return text.TextFormat.withIndex(depth, value);
    }

    /** Keeps a binding made by a marshaller's static initializer. */
    public static synchronized void register(Object binding) {
        REGISTERED.add(binding);
    }
}
