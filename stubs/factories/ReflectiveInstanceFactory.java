/*
 * Stand-in for Gson's ConstructorConstructor reflective constructors under a renamed name (the app
 * carries its own copy of Gson's reflection): kind 17 calls the type's no-argument constructor,
 * kind 18 allocates the class without a constructor through Gson's UnsafeAllocator. Failures read
 * as Gson's do.
 */
package factories;

import com.google.gson.JsonIOException;
import com.google.gson.internal.UnsafeAllocator;

import instances.InstanceFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ReflectiveInstanceFactory implements InstanceFactory {
    public final int kind;
    private final Constructor<?> constructor;
    private final Class<?> rawType;

    public ReflectiveInstanceFactory(int kind, Constructor<?> constructor) {
        this.kind = kind;
        this.constructor = constructor;
        this.rawType = constructor.getDeclaringClass();
    }

    public ReflectiveInstanceFactory(int kind, Class<?> rawType) {
        this.kind = kind;
        this.constructor = null;
        this.rawType = rawType;
    }

    @Override
    public Object construct() {
        if (constructor == null) {
            try {
                return UnsafeAllocator.INSTANCE.newInstance(rawType);
            } catch (Exception e) {
                throw new RuntimeException("Unable to create instance of " + rawType + ". Registering an InstanceCreator"
                        + " or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
            }
        }
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + describe(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke constructor '" + describe(constructor) + "' with no args",
                    e.getCause());
        } catch (IllegalAccessException e) {
            throw new JsonIOException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain"
                    + " ReflectionAccessFilter features require Java >= 9 to work correctly.", e);
        }
    }

    private static String describe(Constructor<?> constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('#')
                .append(constructor.getDeclaringClass().getSimpleName()).append('(');
        Class<?>[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(parameters[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
