/*
 * Stand-in for Kotlin's JvmClassMappingKt under the short name p9_2: a gives the Java class of a
 * class reference (KClass.java; the h00.f_2 reference keeps it).
 */
package app.common;

public final class p9_2 {
    private p9_2() {
    }

    public static Class a(h00.f_2 classReference) {
        return classReference.jClass;
    }
}
