/*
 * Fills a template by putting each argument, in order, in place of the next %s, and turns any
 * argument into text without letting a failing toString escape. format scans with indexOf and
 * stops when either the arguments or the placeholders run out. Every argument, whether placed or
 * left over, goes through lenientToString, which handles null and thrown exceptions.
 */
package app.support5;

import dramerex.g_2;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MessageFormatter {
    public static String format(String str, Object... objArr) {
        int length = objArr.length;
        // Sizing hint only: a 10-character template with 2 arguments reserves 10 + 2 * 16 = 42
        // chars, and the builder grows past that if needed.
        int capacity = str.length() + (length * 16);
        StringBuilder sb = new StringBuilder(capacity);
        int i = 0;
        int start = 0;
        while (true) {
            if (i < objArr.length) {
                int placeholder = str.indexOf("%s", start);
                if (placeholder == -1) {
                    break;
                }
                sb.append(str, start, placeholder);
                sb.append(lenientToString(objArr[i]));
                start = placeholder + 2;
                i++;
            } else {
                break;
            }
        }
        sb.append(str, start, str.length());
        // Arguments left without a placeholder are listed in brackets, so format("a %s", 1, 2)
        // gives "a 1 [2]". Surplus placeholders stay literal, so format("%s %s", "x") gives "x
        // %s".
        if (i < objArr.length) {
            sb.append(" [");
            sb.append(lenientToString(objArr[i]));
            for (int rest = i + 1; rest < objArr.length; rest++) {
                sb.append(", ");
                sb.append(lenientToString(objArr[rest]));
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String name = o.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(o));
            int length = name.length();
            int hashLength = String.valueOf(hash).length();
            String objectToString = g_2.p(new StringBuilder(length + 1 + hashLength), name, "@", hash);
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(objectToString), e);
            String exceptionName = e.getClass().getName();
            // The 8 covers "<" plus " threw ", and the extra 1 below covers the closing ">".
            int prefixLength = objectToString.length() + 8;
            int exceptionNameLength = exceptionName.length();
            StringBuilder builder = new StringBuilder(prefixLength + exceptionNameLength + 1);
            g_2.w(builder, "<", objectToString, " threw ", exceptionName);
            return builder.append(">").toString();
        }
    }
}
