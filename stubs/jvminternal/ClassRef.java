// Stands in for Kotlin's kotlin.reflect.KClass under a renamed name: the Kotlin view of a Java
// class, handing on to the real KClass.
package jvminternal;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassRef {
    private final KClass<?> kclass;

    public ClassRef(Class<?> jClass) {
        this.kclass = JvmClassMappingKt.getKotlinClass(jClass);
    }

    public String qualifiedName() {
        return this.kclass.getQualifiedName();
    }

    public Class<?> javaClass() {
        return JvmClassMappingKt.getJavaClass(this.kclass);
    }
}
