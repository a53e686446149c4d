/*
 * Builds strings by substituting arguments into %s placeholders in order, never failing on an
 * argument whose toString throws. format walks the template, and lenientToString renders each
 * argument, logging a warning and returning a marker instead of propagating the exception.
 */
package app.crypto.misc;

import dramerex.LogBuilder;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormatter {
    public static String format(String template, Object... args) {
        int i1 = 0;
        final int ctx = args.length;
        // Capacity guesses 16 characters per argument on top of the template length.
        final StringBuilder stringBuilder = new StringBuilder((((template.length()) + ((ctx * 16)))));
        int i2 = 0;
        int argIndex = 0;
        // Stops at whichever runs out first, placeholders or arguments; for example format("a %s b
        // %s", 1) yields "a 1 b %s", leaving the second %s as literal text.
        for (; argIndex < args.length && (i2 = template.indexOf("%s", i2)) != -1; argIndex++) {
            stringBuilder.append(template, i1, i2);
            stringBuilder.append(lenientToString(args[argIndex]));
            i2 += 2;
            i1 = i2;
        }
        stringBuilder.append(template, i1, template.length());
        // Arguments without a placeholder are appended in brackets.
        if (argIndex < args.length) {
            // For example format("x", 1, 2) yields "x [1, 2]".
            stringBuilder.append(" [");
            int i = argIndex + 1;
            stringBuilder.append(lenientToString(args[argIndex]));
            while (i < args.length) {
                stringBuilder.append(", ");
                stringBuilder.append(lenientToString(args[i]));
                i++;
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

    public static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            // The fallback uses only the class name and identity hash, so no method of the failing
            // object runs again.
            String s = o.getClass().getName();
            String s1 = Integer.toHexString(System.identityHashCode(o));
            String s2 = LogBuilder.buildString(new StringBuilder(s.length() + 1 + s1.length()), s, "@", s1);
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(s2), e);
            String s3 = e.getClass().getName();
            StringBuilder stringBuilder = new StringBuilder(s2.length() + 8 + s3.length() + 1);
            LogBuilder.appendAll(stringBuilder, "<", s2, " threw ", s3);
            stringBuilder.append(">");
            return stringBuilder.toString();
        }
    }
}
