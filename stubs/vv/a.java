/*
 * Stand-in for Firebase encoders' field-descriptor building under the short name a: v ends a
 * descriptor, as text.TextFormat.build does. Nothing reads a descriptor back, so it keeps nothing.
 */
package vv;

import text.TextFormat;

public final class a {
    private a() {
    }

    public static Object v(Object descriptor) {
        return TextFormat.build(descriptor);
    }
}
