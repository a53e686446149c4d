// Stands in for Kotlin's kotlin.jvm.internal.Reflection under a renamed name: turns a Java class
// into its Kotlin class reference.
package kotlinrt;

public final class ClassRefs {
    private ClassRefs() {}

    public static ClassRef of(Class<?> jClass) {
        return new ClassRef(jClass);
    }
}
