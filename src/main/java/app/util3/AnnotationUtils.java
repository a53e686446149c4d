/*
 * Looks up an annotation on a reflective element, either directly or through the annotations on
 * its annotations, and gathers a class's interfaces and the methods carrying Collected across its
 * superclass chain.
 */
package app.util3;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;

import annotations.Collected;

public abstract class AnnotationUtils {

    public static Annotation findAnnotationRecursive(AnnotatedElement ae, Class<? extends Annotation> targetAnnotation, final HashSet<Object> collected) {
        // The shared visited set stops cycles, such as an annotation type that is annotated with
        // itself, and an element seen a second time yields null.
        if (collected.contains(ae))
            return null;
        collected.add(ae);

        Annotation annotation;

        if ((annotation = ae.getAnnotation(targetAnnotation)) != null)
            return annotation;
        // Look through meta-annotations as well
        for (Annotation a : ae.getAnnotations())
            if ((annotation = findAnnotationRecursive(a.annotationType(), targetAnnotation, collected)) != null)
                return annotation;
        return null;
    }

    public static Annotation findAnnotation(GenericDeclaration ae, Class<? extends Annotation> targetAnnotation) {
        return findAnnotationRecursive(ae, targetAnnotation, new HashSet<>());
    }

    public static void collectInterfaces(Class<?> clazz, ArrayList<Class<?>> results) {
        // The walk is depth-first, so each direct interface is added before its superinterfaces,
        // and an interface reached by two paths is added twice.
        for (Class<?> iface : clazz.getInterfaces()) {
            results.add(iface);
            collectInterfaces(iface, results);
        }
    }

    public static void collectAnnotatedMethods(Class<?> aClass, ArrayList<Method> results) {
        // If reading one class's methods throws, that class adds nothing, and the walk still moves
        // on to its superclass.
        try {
            for (Method m : aClass.getDeclaredMethods())
                if (findAnnotation(m, Collected.class) != null)
                    results.add(m);
        } catch (Exception ignored) {}
        if (!aClass.equals(Object.class) && aClass.getSuperclass() != null)
            collectAnnotatedMethods(aClass.getSuperclass(), results);
    }

}
