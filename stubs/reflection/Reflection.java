/*
 * Stand-in for Kotlin's Reflection.getOrCreateKotlinClass (kotlin.jvm.internal.Reflection, served)
 * under the name the home page calls: classOf gives the class's KClass, which on the JVM is a
 * kotlin.jvm.internal.ClassReference.
 */
package reflection;

import kotlin.jvm.internal.ClassReference;

public final class Reflection {
    private Reflection() {
    }

    public static ClassReference classOf(Class<?> type) {
        return (ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
