/*
 * Stand-in for RootBeer's Const under the short name a_2: a the packages of known root apps, b of
 * known dangerous apps, d the paths that should not be mounted writable, a() the directories su is
 * looked for in (Const.getPaths). Const is not public in the library, so these are read from it by
 * reflection.
 */
package vv;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class a_2 {
    public static final String[] a = read("knownRootAppsPackages");
    public static final String[] b = read("knownDangerousAppsPackages");
    public static final String[] d = read("pathsThatShouldNotBeWritable");

    private a_2() {
    }

    public static String[] a() {
        try {
            Method method = Class.forName("com.scottyab.rootbeer.Const").getDeclaredMethod("getPaths");
            method.setAccessible(true);
            return (String[]) method.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RootBeer's getPaths is not readable", e);
        }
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
