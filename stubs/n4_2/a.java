/*
 * Stand-in for the measurement SDK's flag (not served) under its short name a: the static
 * factories build a flag from its id, its name and its default value (m and p for booleans,
 * n and q for longs, o and r for strings), and get gives the value. Analytics is not served, so
 * no flag is ever set remotely and get always gives the default.
 */
package n4_2;

public final class a {
    public final int id;
    public final String name;
    private final Object defaultValue;

    private a(int id, String name, Object defaultValue) {
        this.id = id;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }

    public static a m(int id, String name, boolean defaultValue) {
        return new a(id, name, defaultValue);
    }

    public static a p(int id, String name, boolean defaultValue) {
        return new a(id, name, defaultValue);
    }

    public static a n(long defaultValue, String name, int id) {
        return new a(id, name, defaultValue);
    }

    public static a q(long defaultValue, String name, int id) {
        return new a(id, name, defaultValue);
    }

    public static a o(int id, String name, String defaultValue) {
        return new a(id, name, defaultValue);
    }

    public static a r(int id, String name, String defaultValue) {
        return new a(id, name, defaultValue);
    }
}
