/*
 * Stand-in for Kotlin's KClass (ClassReference) under the short name f_2: the class it stands
 * for; b is its qualified name and c its simple name (KClass.qualifiedName, simpleName).
 */
package h00;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class f_2 {
    public final Class jClass;

    public f_2(Class jClass) {
        this.jClass = jClass;
    }

    public String b() {
        return kotlinClass().getQualifiedName();
    }

    public String c() {
        return kotlinClass().getSimpleName();
    }

    private KClass kotlinClass() {
        return JvmClassMappingKt.getKotlinClass(jClass);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && jClass.equals(((f_2) other).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
