/*
 * Stand-in for RootBeer's Const under the short name a_2: a the packages of known root apps, b of
 * known dangerous apps, d the paths that should not be mounted writable. Const is not public in
 * the library, so the lists are read from it once by reflection.
 */
package vv;

import java.lang.reflect.Field;

public final class a_2 {
    public static final String[] a = read("knownRootAppsPackages");
    public static final String[] b = read("knownDangerousAppsPackages");
    public static final String[] d = read("pathsThatShouldNotBeWritable");

    private a_2() {
    }

    private static String[] read(String name) {
        try {
            Field field = Class.forName("com.scottyab.rootbeer.Const").getDeclaredField(name);
            field.setAccessible(true);
            return ((String[]) field.get(null)).clone();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RootBeer's " + name + " is not readable", e);
        }
    }
}
