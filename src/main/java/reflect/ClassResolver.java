package reflect;

import binding.ClassBinding;

import java.util.HashMap;

import runtime.Intrinsics;

/**
 * Resolves classes by registered type name or through a {@link ClassBinding} annotation.
 */
public abstract class ClassResolver {

    /**
     * Maps registered type names to classes; classForName reads only this map, so an unregistered
     * name yields null.
     */
    public static final HashMap<String, Class> typeMap = new HashMap<>();

    /**
     * Caches each annotated runtime class's ClassBinding so getAnnotation is read once per class;
     * unannotated classes are never stored.
     */
    public static final HashMap<Class, ClassBinding> annotationCache = new HashMap<>();

    static {
        new HashMap<>();
    }

    /**
     * Returns the Class registered for the given type name.
     *
     * @param type Registered type name
     * @return Class, or null if none is registered
     */
    public static Class classForName(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return typeMap.get(type);
    }

    /**
     * Resolves the Class bound to the given object through its {@link ClassBinding} annotation.
     * If the annotation names a bind field, the value of that field is used as the type name.
     *
     * @param cls The object to resolve
     * @return The bound Class, or null if the object is null or not annotated
     */
    public static Class resolveClass(Object cls) {
        if (cls != null) {
            Class annotationKey = cls.getClass();
            ClassBinding binding = annotationCache.get(annotationKey);
            // Checks the cache first, then the annotation; a class without ClassBinding returns
            // null and is looked up again on every call.
            if (binding == null && (binding = (ClassBinding) annotationKey.getAnnotation(ClassBinding.class)) == null) {
                return null;
            }
            annotationCache.put(annotationKey, binding);
            String bindField = binding.bindField();
            // An empty bindField skips the field lookup and returns iClass directly.
            if (bindField.length() != 0) {
                try {
                    // The field must be public, because getField finds only public fields. Its
                    // toString() is the type name, and an unregistered name returns null rather
                    // than iClass. A failed lookup or a null field value falls through to iClass.
                    return classForName(annotationKey.getField(bindField).get(cls).toString());
                }
                catch (NoSuchFieldException noSuchField) {
                    noSuchField.printStackTrace();
                }
                catch (IllegalAccessException illegal) {
                    illegal.printStackTrace();
                }
                catch (Exception e3) {
                    e3.printStackTrace();
                }
            }

            return binding.iClass();
        }

        return null;
    }

}
