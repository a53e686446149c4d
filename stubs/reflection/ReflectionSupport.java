/*
 * Stand-in for Gson's ReflectionHelper under the name the callers use: the reflection accessor
 * (only held), a constructor's description for error messages (handed on to the served
 * ReflectionHelper) and the troubleshooting note added to an access failure, which only applies to
 * Java module access errors and so is empty on Android.
 */
package reflection;

import java.lang.reflect.Constructor;

import access.AccessHandle;

import com.google.gson.internal.reflect.ReflectionHelper;

public final class ReflectionSupport {
    public static final AccessHandle accessor = new AccessHandle() {
    };

    private ReflectionSupport() {
    }

    public static String describe(Constructor<?> constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }

    public static String troubleshootingNote(Exception e) {
        return "";
    }
}
