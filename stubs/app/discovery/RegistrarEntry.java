// Stands in for the lazy registrar provider of Firebase's component discovery (com.google.firebase.components.ComponentDiscovery) under the name the callers use: it loads and makes the named ComponentRegistrar on first get().
package app.discovery;

import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.InvalidRegistrarException;
import com.google.firebase.inject.Provider;

import java.lang.reflect.InvocationTargetException;

public final class RegistrarEntry implements Provider<ComponentRegistrar> {
    public final int kind;
    public final String className;

    public RegistrarEntry(int kind, String className) {
        this.kind = kind;
        this.className = className;
    }

    /** The registrar, or null when its class is not there. */
    @Override
    public ComponentRegistrar get() {
        try {
            Class<?> cls = Class.forName(className);
            if (!ComponentRegistrar.class.isAssignableFrom(cls)) {
                throw new InvalidRegistrarException("Class " + className + " is not an instance of com.google.firebase.components.ComponentRegistrar");
            }
            return (ComponentRegistrar) cls.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("ComponentDiscovery", "Class " + className + " is not an found.");
            return null;
        } catch (IllegalAccessException e) {
            throw new InvalidRegistrarException("Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            throw new InvalidRegistrarException("Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            throw new InvalidRegistrarException("Could not instantiate " + className, e);
        } catch (InvocationTargetException e) {
            throw new InvalidRegistrarException("Could not instantiate " + className, e);
        }
    }
}
