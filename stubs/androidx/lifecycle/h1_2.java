/*
 * Stand-in for lifecycle's ViewModelProvider.Factory under the short name h1_2: b creates a view
 * model for a Kotlin class with creation extras, a for a Java class with extras, c for a Java class
 * alone. As in the real Factory, each hands on to the next; c without an answer is unsupported.
 */
package androidx.lifecycle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import viewmodel.CreationData;

public interface h1_2 {
    default <T extends e1> T b(KClass<T> modelClass, CreationData extras) {
        return a(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    default <T extends e1> T a(Class<T> modelClass, CreationData extras) {
        return c(modelClass);
    }

    default <T extends e1> T c(Class<T> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
