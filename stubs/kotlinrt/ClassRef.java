// Stands in for Kotlin's kotlin.reflect.KClass under a renamed name: the Kotlin view of a Java
// class, handing on to the real KClass.
package kotlinrt;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassRef {
    private final KClass<?> kclass;

    ClassRef(Class<?> jClass) {
        this.kclass = JvmClassMappingKt.getKotlinClass(jClass);
    }

    /** The Java class of this reference (JvmClassMappingKt.getJavaClass). */
    public Class<?> javaClass() {
        return JvmClassMappingKt.getJavaClass(this.kclass);
    }

    public String qualifiedName() {
        return this.kclass.getQualifiedName();
    }
}
